/*
 * Loads images from a file path or byte array and downsamples them to a size limit, then
 * compresses bitmaps to byte arrays. It also reads and writes the EXIF orientation tag and rotates
 * image bytes with a matrix picked from a degree table. Decoding runs in two passes: a bounds-only
 * pass measures the image, then a second pass decodes at the chosen sample size. bitmapToBytes
 * recycles the bitmap it compresses, and the rotate and server paths depend on that. One shared
 * instance is created on first request, and saving or loading bitmaps on disk goes to the
 * FileHelper singleton.
 */
package my.function_library.HelperClass;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.view.Display;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

import my.function_library.HelperClass.Model.DefaultErrorListener;

/*
* 图片操作
* */
public class ImageHelper {
    private static ImageHelper mImageHelper;

    private ImageHelper() {
    }

    /**
     * The instance is created on the first call and the same object is returned afterwards.
     */
    public static ImageHelper getSington() {
        if (mImageHelper == null) {
            mImageHelper = new ImageHelper();
        }
        return mImageHelper;
    }

    //调用照相机返回图片文件
    public String ACTION_IMAGE_CAPTURE = "android.media.action.IMAGE_CAPTURE";

    /**
     * 获取缩放后的图片
     *
     * @param path   图片的路径
     * @param width  缩放后限制图片的最大宽度
     * @param height 缩放后限制图片的最大高度
     * @return
     */
    public BitmapDrawable getScaledDrawable(String path, int width,
                                            int height) {
        if (TextUtils.isEmpty(path)) return null;
        try {
            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // allocates no pixels, so a large file can be measured cheaply.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            float optWidth = options.outWidth;
            float optHeight = options.outHeight;

            int inSampleSize = 1;

            // Height takes precedence: once the height exceeds the limit, only the height ratio is
            // used. Example: a 4000x3000 image with limits 1000x1000 gives Math.round(3000/1000) =
            // 3, and the width ratio of 4 is ignored.
            if (optHeight > height || optWidth > width) {
                if (optHeight > height) {
                    inSampleSize = Math.round(optHeight / height);
                } else {
                    inSampleSize = Math.round(optWidth / width);
                }
            }

            // A fresh Options object clears inJustDecodeBounds, so this second decode returns real
            // pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;

            FileInputStream fileInputStream = new FileInputStream(path);

            Bitmap bitmap;
            // The finally block closes the file stream whether or not decoding throws.
            try {
                bitmap = BitmapFactory.decodeStream(fileInputStream, null, options);
            } finally {
                fileInputStream.close();
            }

            // The bitmap is wrapped with the application's Resources so the drawable uses the
            // device's display metrics.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(MyApplicationHelper.getMyApplicationHelper().getResources(), bitmap);

            return bitmapDrawable;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 获取缩放后的图片
     *
     * @param maxWidth    缩放后限制图片的最大宽度
     * @param maxHeight   缩放后限制图片的最大高度
     * @param jpegQuality 质量百分比
     * @return
     */
    public byte[] getServerDrawable(byte[] bytes, int maxWidth, int maxHeight, int jpegQuality) {
        if (bytes == null) return null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            float optWidth = options.outWidth;
            float optHeight = options.outHeight;

            int inSampleSize = 1;

            // The rule is the same as in getScaledDrawable, but the cast truncates instead of
            // rounding. Example: height 2500 with maxHeight 1000 gives 2 here, where Math.round
            // would give 3.
            if (optHeight > maxHeight || optWidth > maxWidth) {
                if (optHeight > maxHeight) {
                    inSampleSize = (int) optHeight / maxHeight;
                } else {
                    inSampleSize = (int) optWidth / maxWidth;
                }
            }

            options = new BitmapFactory.Options();
            options.inSampleSize = inSampleSize;

            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);

            Bitmap bitmap = BitmapFactory.decodeStream(byteArrayInputStream, null, options);

            // The JPEG bytes are produced at the caller's quality, and bitmapToBytes recycles the
            // decoded bitmap.
            byte[] result = bitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, jpegQuality);

            bitmap.recycle();
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * 读取照片exif方向信息
     *
     * @param path
     * @return
     */
    public int getPicDegree(String path) {
        // An unreadable file leaves exifInterface null. Then, as for any orientation other than
        // the three rotations, including mirrored ones, the method returns 0.
        ExifInterface exifInterface = null;
        try {
            exifInterface = new ExifInterface(path);
        } catch (IOException e) {
            new DefaultErrorListener(e);
        }
        if (exifInterface != null) {
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                return 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                return 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            }
        }
        return 0;
    }

    /**
     * 设置照片exif方向信息
     *
     * @param degree
     * @return
     */
    public boolean setPicDegree(String path, int degree) {
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            if (exifInterface != null) {
                // The strings written match ExifInterface.ORIENTATION_ROTATE_90, _180 and _270, so
                // getPicDegree reads back the same degree. Any other degree writes "0", which
                // getPicDegree reports as 0.
                switch (degree) {
                    case 90:
                        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
                        break;
                    case 180:
                        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "3");
                        break;
                    case 270:
                        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "8");
                        break;
                    default:
                        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "0");
                        break;
                }
                // setAttribute changes only the in-memory tags. saveAttributes writes them to the
                // file, and true is returned only after it succeeds, while an IOException yields
                // false.
                exifInterface.saveAttributes();
            }
            return true;
        } catch (IOException e) {
            new DefaultErrorListener(e);
        }
        return false;
    }

    /**
     * bitmap转byte[]
     *
     * @param map
     * @param format      转换格式
     * @param jpegQuality
     * @return
     */
    public byte[] bitmapToBytes(Bitmap map, Bitmap.CompressFormat format, int jpegQuality) {

        // A null bitmap or format gives null before any stream is created.
        if (map == null || format == null) return null;

        try {

            byte[] bytes = null;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

            map.compress(format, jpegQuality, byteArrayOutputStream);
            bytes = byteArrayOutputStream.toByteArray();

            // The input bitmap is recycled here, so callers give up ownership and must not draw or
            // reuse it after this call.
            map.recycle();
            byteArrayOutputStream.close();
            return bytes;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * byte[]转bitmap
     *
     * @param bytes
     * @return
     */
    public Bitmap bytesToBimap(byte[] bytes) {
        // Null or empty input gives null without calling the decoder.
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 返回竖屏的byte[]
     *
     * @param bytes
     * @return
     */
    public byte[] getVerticalScreenByte(byte[] bytes, int degree, int jpegQuality) {
        // The decoded bitmap is used directly, so the bytes are expected to form a decodable
        // image.
        Bitmap bitmap = bytesToBimap(bytes);
        Matrix matrix = getVerticalScreenMatrix(degree);
        // When a matrix exists, the rotated copy replaces the original and the original is
        // recycled. For an unmapped degree the image is compressed unrotated.
        if (matrix != null) {
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            bitmap.recycle();
            bitmap = bitmap2;
        }
        return bitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG, jpegQuality);
    }

    /**
     * 返回竖屏的矩阵
     *
     * @param degree
     * @return
     */
    public Matrix getVerticalScreenMatrix(int degree) {
        // Each supported degree maps to a rotation 90 more than itself: 0 gives 90, 90 gives 180
        // and 180 gives 270. Any other value returns null, which callers treat as no rotation.
        Matrix matrix = new Matrix();
        switch (degree) {
            case 90:
                matrix.preRotate(180);
                break;
            case 180:
                matrix.preRotate(270);
                break;
            case 0:
                matrix.preRotate(90);
                break;
            default:
                return null;
        }
        return matrix;
    }

    /*获取屏幕的属性*/
    @SuppressWarnings("deprecation")
    public Display getDefaultDisplay(Activity ac) {
        // A null activity gives null instead of a Display.
        if (ac == null) {
            return null;
        }
        return ac.getWindowManager().getDefaultDisplay();
    }

    /*清空指定ImageView的图片*/
    public void clearImageView(ImageView imageView) {
        if (imageView == null) return;
        // The cast expects the view to hold a BitmapDrawable.
        BitmapDrawable bitmapDrawable = (BitmapDrawable) imageView.getDrawable();
        if (bitmapDrawable != null) {
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // The bitmap is recycled before the drawable is detached. The view is cleared only
            // when a bitmap was present.
            if (bitmap != null) {
                bitmap.recycle();
                imageView.setImageDrawable(null);
            }
        }

    }

    /*保存图片Bitmap*/
    public boolean saveBitmap(Bitmap bitmap, String filePath, String fileName) {
        return FileHelper.getSington().saveBitmap(bitmap, filePath, fileName);
    }

    /*获取图片Bitmap*/
    public Bitmap getBitmap(String filePath, String fileName) {
        return FileHelper.getSington().getBitmap(filePath, fileName);
    }

}
