/*
 * Renders text as a CODE_128 barcode or a QR code bitmap with ZXing's MultiFormatWriter. Both
 * create methods send the encoded BitMatrix through getBitmap. Any encoding exception is printed
 * and gives null. The lazily created single instance holds no state.
 */
package my.function_library.HelperClass;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

/**
 * 二维码Helper
 */
public class BarcodeHelper {
	private static BarcodeHelper mBarcodeHelper;

	private BarcodeHelper() {
	}

	/**
	 * 获取该对象
	 * 
	 * @return
	 */
	public static BarcodeHelper getSington() {
		if (mBarcodeHelper == null) {
			mBarcodeHelper = new BarcodeHelper();
		}
		return mBarcodeHelper;
	}

	/**
	 * 创建一维条码
	 * 
	 * @param contents
	 *            内容
	 * @param width
	 *            宽
	 * @param height
	 *            高
	 * @return
	 */
	public Bitmap createOneDCode(String contents, int width, int height) {
		// 生成一维条码
		MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
		BitMatrix matrix;
		try {
			// width and height are passed to the encoder; an exception here, such as content that
			// can't be encoded, makes the method return null.
			matrix = multiFormatWriter.encode(contents, BarcodeFormat.CODE_128,
					width, height);
			return getBitmap(matrix);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 创建二维码
	 * 
	 * @param contents
	 *            内容
	 * @param width
	 *            宽
	 * @param height
	 *            高
	 * @return
	 */
	public Bitmap createTwoDCode(String contents, int width, int height) {
		// 生成二维码
		MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
		BitMatrix matrix;
		try {
			matrix = multiFormatWriter.encode(contents, BarcodeFormat.QR_CODE,
					width, height);
			return getBitmap(matrix);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据条码位图matrix得到Bitmap
	 * 
	 * @param matrix
	 *            位图
	 * @return bitmap的高宽像素和matrix对应
	 */
	public Bitmap getBitmap(BitMatrix matrix) {
		if (matrix == null) {
			return null;
		}
		int width = matrix.getWidth();
		int height = matrix.getHeight();
		// Pixels are row-major: the point at column j and row i goes to index i*width+j. For
		// example, with width 4, column 1 of row 2 is index 9. Entries left at 0 stay fully
		// transparent.
		int[] rawData = new int[width * height];
		for (int i = 0; i < height; i++) {
			for (int j = 0; j < width; j++) {
				// 置位的点为黑色，其余保持透明
				if (matrix.get(j, i)) {
					// Opaque black: alpha 0xFF with zero red, green and blue.
					rawData[i * width + j] = 0xFF000000;
				}
			}
		}
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The stride equals width because rawData rows are packed with no padding.
		bitmap.setPixels(rawData, 0, width, 0, 0, width, height);
		return bitmap;
	}
}
