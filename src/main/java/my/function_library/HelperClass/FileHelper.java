/*
 * Groups the app's file work behind one shared instance: storage paths, measuring, deleting and
 * creating files, UTF-8 text and bitmaps, resolving picker Uris to paths, app-private files,
 * SharedPreferences, and background upload and download. Writers that take a folder and a file
 * name go through getFile, which makes missing folders and the file before a stream opens. Streams
 * are closed in finally blocks through close, and I/O failures are printed and turned into false
 * or null instead of being thrown. SD paths start at getSDRoot, which falls back to internal
 * storage when external storage can't be written.
 */
package my.function_library.HelperClass;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;

import org.dom4j.Document;
import org.dom4j.io.SAXReader;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import my.function_library.HelperClass.Model.DownHttpFileAsyncTask;
import my.function_library.HelperClass.Model.DownHttpFileProgress;
import my.function_library.HelperClass.Model.UpLoadHttpFileAsyncTask;
import my.function_library.HelperClass.Model.UpLoadHttpFileProgress;
import my.function_library.Model.Attachment;

/**
 * 文件操作类：SD卡文件、应用私有文件、SharedPreferences、文件上传下载
 */
public class FileHelper {

    private static FileHelper mFileHelper = null;

    /**
     * Text is always written and read as UTF-8.
     */
    private static final String CHARSET = "UTF-8";

    private FileHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return FileHelper对象
     */
    public static FileHelper getSington() {
        // Made on the first call and reused; the class holds no other state, so each method acts
        // only on its arguments.
        if (mFileHelper == null) {
            mFileHelper = new FileHelper();
        }
        return mFileHelper;
    }

    /*************************************************SD卡相关方法*****************************************************/

    /**
     * 获取SD卡根目录下的路径（不会创建目录）
     *
     * @param path 相对SD卡根目录的路径，如"/包名/LOG/"
     * @return SD卡根目录 + path
     */
    public String getSDPath(String path) {
        // Only the string is built. Writers such as setData, createNewFile and DownHttpFile create
        // missing folders themselves.
        return getSDRoot() + (path == null ? "" : path);
    }

    /**
     * 获取常用的存储目录，以"/"结尾
     *
     * @param type 0:SD卡根目录；1:应用在SD卡上的私有文件目录；2:应用在SD卡上的私有缓存目录；
     *             3:应用内部文件目录；4:SD卡上以应用包名命名的目录；其他值同0
     * @return 目录路径
     */
    public String getSDPath(int type) {
        // The application-wide context from MyApplicationHelper is used, so callers pass no
        // Context.
        Context context = MyApplicationHelper.getMyApplicationHelper();
        File dir = null;
        // Type 0 and any unknown value leave dir null and drop through to the root below.
        switch (type) {
            case 1:
                dir = context.getExternalFilesDir(null);
                break;
            case 2:
                dir = context.getExternalCacheDir();
                break;
            case 3:
                dir = context.getFilesDir();
                break;
            case 4:
                // Example: package a.b gives the SD root + "/a.b/"; the folder is not created.
                return getSDPath("/" + context.getPackageName() + "/");
        }
        // The private external folders are null when no SD card is usable; the root is used then.
        if (dir == null)
            return getSDRoot() + "/";
        return dir.getAbsolutePath() + "/";
    }

    /**
     * SD卡根目录；SD卡不可用（未挂载或不可写）时使用应用内部文件目录
     */
    private String getSDRoot() {
        // External storage is used only when it is mounted and writable. A read-only card falls
        // back to the internal files folder, so paths built here may point into app-private
        // storage.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File root = Environment.getExternalStorageDirectory();
            if (root != null && root.canWrite())
                return root.getAbsolutePath();
        }
        return MyApplicationHelper.getMyApplicationHelper().getFilesDir().getAbsolutePath();
    }

    /**
     * 获取文件或目录的大小（目录为其中所有文件大小之和）
     *
     * @param file 文件或目录
     * @return 字节数，文件不存在时为0
     */
    public long getFileSize(File file) {
        // Walks folders recursively, and a folder that listFiles can't read adds 0. Example: a
        // folder with files of 100 and 250 bytes and a subfolder holding 50 gives 400.
        if (file == null || !file.exists())
            return 0;
        if (file.isFile())
            return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileSize(child);
            }
        }
        return size;
    }

    /**
     * 获取文件扩展名（不含"."）
     *
     * @param file 文件
     * @return 扩展名，如"jpg"；没有扩展名时为""
     */
    public String getFileExtension(File file) {
        if (file == null)
            return "";
        String name = file.getName();
        int index = name.lastIndexOf('.');
        // A leading dot (".nomedia") or a trailing dot gives no extension.
        if (index <= 0 || index == name.length() - 1)
            return "";
        return name.substring(index + 1);
    }

    /**
     * 删除文件或目录（目录连同其中所有内容）
     *
     * @param path 文件或目录路径
     * @return 删除后不存在返回true
     */
    public boolean deleteFile(String path) {
        if (TextUtils.isEmpty(path))
            return false;
        // The recursive File overload returns true when the path does not exist, so a missing path
        // counts as deleted here.
        return deleteFile(new File(path));
    }

    /**
     * 删除目录下的文件
     *
     * @param path     目录
     * @param fileName 文件名
     * @return 文件存在并被删除返回true
     */
    public boolean deleteFile(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName))
            return false;
        File file = new File(path, fileName);
        // Unlike deleteFile(String), a missing file returns false here.
        if (!file.exists())
            return false;
        return deleteFile(file);
    }

    private boolean deleteFile(File file) {
        if (!file.exists())
            return true;
        // Children go first because File.delete fails on a non-empty folder. Their results are
        // ignored, so any child that stays makes the folder's final delete return false.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    /**
     * 在目录下创建新文件（目录不存在时先创建）
     *
     * @param path     目录
     * @param fileName 文件名
     * @return 创建的文件（已存在时返回该文件），失败返回null
     */
    public File createNewFile(String path, String fileName) {
        return getFile(path, fileName, true);
    }

    /**
     * 获取目录下的文件
     *
     * @param path     目录
     * @param fileName 文件名
     * @param create   不存在时是否创建目录和文件
     * @return 文件；create为true且创建失败时为null
     */
    public File getFile(String path, String fileName, boolean create) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName))
            return null;
        File file = new File(path, fileName);
        // The result of mkdirs is not checked; if the folder could not be made, createNewFile
        // throws and null is returned.
        if (create && !file.exists()) {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists())
                dir.mkdirs();
            try {
                // createNewFile returns false when the file appeared in the meantime, which still
                // counts as success while it exists.
                if (!file.createNewFile() && !file.exists())
                    return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        // With create false the File comes back whether or not it exists, so callers must check.
        return file;
    }

    /**
     * 写入文本到指定目录的文件（目录不存在时先创建）
     *
     * @param path     目录
     * @param fileName 文件名
     * @param append   true:附加到文件末尾；false:覆盖原内容
     * @param data     文本
     * @return 成功返回true
     */
    public boolean setData(String path, String fileName, boolean append, String data) {
        File file = getFile(path, fileName, true);
        if (file == null)
            return false;
        OutputStream output = null;
        try {
            // With append false the file is truncated, so null data leaves an empty file.
            output = new FileOutputStream(file, append);
            output.write((data == null ? "" : data).getBytes(CHARSET));
            output.flush();
            return true;
        } catch (IOException e) {
            // Only printed: LogUtils writes its log through this method, so logging here could
            // loop.
            e.printStackTrace();
            return false;
        } finally {
            close(output);
        }
    }

    /**
     * 读取指定目录文件的文本
     *
     * @param path     目录
     * @param fileName 文件名
     * @return 文本，文件不存在或读取失败时为null
     */
    public String getData(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName))
            return null;
        File file = new File(path, fileName);
        // isFile turns away both a missing path and a folder.
        if (!file.isFile())
            return null;
        InputStream input = null;
        try {
            input = new FileInputStream(file);
            // The whole file is read into memory before decoding, so a multi-byte character is
            // never split between reads.
            return new String(readAll(input), CHARSET);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(input);
        }
    }

    /**
     * 复制assets中的文件到指定目录（目录不存在时先创建）
     *
     * @param assetManager assets管理器
     * @param assetName    assets中的文件名
     * @param path         目标目录
     * @param cover        目标文件已存在时是否覆盖；false时保留原文件并返回true
     * @return 目标文件可用返回true
     */
    public boolean copyFile(AssetManager assetManager, String assetName, String path, boolean cover) {
        if (assetManager == null || TextUtils.isEmpty(assetName) || TextUtils.isEmpty(path))
            return false;
        File target = new File(path, assetName);
        // The target keeps the asset's name inside path, so an asset name with subfolders such as
        // "a/b.db" creates those subfolders too.
        if (target.exists() && !cover)
            return true;
        File dir = target.getParentFile();
        if (dir != null && !dir.exists())
            dir.mkdirs();
        InputStream input = null;
        OutputStream output = null;
        try {
            input = assetManager.open(assetName);
            output = new FileOutputStream(target);
            copy(input, output);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            // A half-written copy is removed, so the next call copies again.
            close(output);
            // The stream is already closed, and nulling it keeps the finally block from closing it
            // again.
            output = null;
            target.delete();
            return false;
        } finally {
            close(input);
            close(output);
        }
    }

    /**
     * 获取res/raw资源的Uri字符串
     *
     * @param rawId 资源ID，如R.raw.start
     * @return 形如"android.resource://包名/资源ID"的字符串
     */
    public String getRawFilePath(int rawId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                + MyApplicationHelper.getMyApplicationHelper().getPackageName() + "/" + rawId;
    }

    /**
     * 根据Uri（选择图片、视频等返回的）获取文件的绝对路径
     *
     * @param context 上下文对象
     * @param uri     文件Uri（file://或content://）
     * @return 绝对路径，无法解析时为null
     */
    public String getAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null)
            return null;
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a plain path.
        if (scheme == null || "file".equalsIgnoreCase(scheme))
            return uri.getPath();
        if (!"content".equalsIgnoreCase(scheme))
            return null;

        // Document Uris from the system picker are resolved by provider; any other content Uri is
        // queried directly at the end.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String authority = uri.getAuthority();
            String documentId = DocumentsContract.getDocumentId(uri);
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Ids look like "primary:DCIM/a.jpg"; only the primary volume maps to a path.
                String[] split = documentId.split(":", 2);
                if (split.length == 2 && "primary".equalsIgnoreCase(split[0]))
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                return null;
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // A download id starting with "raw:" carries the path itself after the prefix.
                if (documentId.startsWith("raw:"))
                    return documentId.substring(4);
                try {
                    // Any other download id is a number turned into a public downloads row; an id
                    // that isn't a number gives null.
                    Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(documentId));
                    return getDataColumn(context, contentUri, null, null);
                } catch (NumberFormatException e) {
                    return null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Ids look like "image:42".
                String[] split = documentId.split(":", 2);
                if (split.length != 2)
                    return null;
                Uri contentUri;
                // Example: "image:42" queries the external images table for _ID 42.
                if ("image".equals(split[0]))
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                else if ("video".equals(split[0]))
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                else if ("audio".equals(split[0]))
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                else
                    return null;
                // The part after the colon is the row id in the matching media table.
                return getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
            }
        }
        // Plain content Uris are queried directly; a provider with no data column gives null.
        return getDataColumn(context, uri, null, null);
    }

    /**
     * Reads the file path column that media providers keep for each row.
     */
    private String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Returns null when the provider has no row, has no data column or the query throws; the
        // cursor is closed every time.
        Cursor cursor = null;
        try {
            // Only the DATA column is asked for, so the provider returns the file path it keeps
            // for the row.
            cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                    selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0)
                    return cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /*************************************************图片相关方法*****************************************************/

    /**
     * 保存图片到指定目录（目录不存在时先创建）；文件名以.png结尾时存为PNG，否则存为JPEG
     *
     * @param bitmap   图片
     * @param path     目录
     * @param fileName 文件名
     * @return 成功返回true
     */
    public boolean saveBitmap(Bitmap bitmap, String path, String fileName) {
        if (bitmap == null)
            return false;
        File file = getFile(path, fileName, true);
        if (file == null)
            return false;
        // fileName can't be empty here, since getFile returned a file. The format follows the file
        // name's ending, and quality 100 matters only for JPEG.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            // compress's own result is returned, so a bitmap that cannot be encoded gives false
            // even though the stream opened.
            boolean flag = bitmap.compress(format, 100, output);
            output.flush();
            return flag;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(output);
        }
    }

    /**
     * 读取指定目录的图片
     *
     * @param path     目录
     * @param fileName 文件名
     * @return 图片，文件不存在或不是图片时为null
     */
    public Bitmap getBitmap(String path, String fileName) {
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(fileName))
            return null;
        File file = new File(path, fileName);
        if (!file.isFile())
            return null;
        // decodeFile returns null for a file that is not an image, and the bitmap is loaded at
        // full size with no scaling.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /*************************************************应用私有文件相关方法*****************************************************/

    /**
     * 保存文本到应用私有文件
     *
     * @param context  上下文对象
     * @param fileName 文件名（不含路径）
     * @param mode     Context.MODE_PRIVATE覆盖，Context.MODE_APPEND附加
     * @param data     文本
     * @return 成功返回true
     */
    public boolean setDataToFile(Context context, String fileName, int mode, String data) {
        // Unlike the byte[] overload, null text is saved as an empty file instead of being
        // refused.
        if (data == null)
            data = "";
        try {
            // The text becomes UTF-8 bytes here, and the byte[] overload writes them unchanged.
            return setDataToFile(context, fileName, mode, data.getBytes(CHARSET));
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 保存Xml文档到应用私有文件
     *
     * @param context  上下文对象
     * @param fileName 文件名（不含路径）
     * @param mode     Context.MODE_PRIVATE覆盖，Context.MODE_APPEND附加
     * @param document Xml文档
     * @return 成功返回true
     */
    public boolean setDataToFile(Context context, String fileName, int mode, Document document) {
        if (document == null)
            return false;
        // The document is stored as its XML text in UTF-8 through the String overload.
        return setDataToFile(context, fileName, mode, document.asXML());
    }

    /**
     * 保存字节数据（如图片）到应用私有文件
     *
     * @param context  上下文对象
     * @param fileName 文件名（不含路径）
     * @param mode     Context.MODE_PRIVATE(0)覆盖，Context.MODE_APPEND附加
     * @param data     数据
     * @return 成功返回true
     */
    public boolean setDataToFile(Context context, String fileName, int mode, byte[] data) {
        if (context == null || TextUtils.isEmpty(fileName) || data == null)
            return false;
        OutputStream output = null;
        try {
            // openFileOutput places the file in the app's internal files folder, so fileName must
            // be a bare name with no path separator.
            output = context.openFileOutput(fileName, mode);
            output.write(data);
            output.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(output);
        }
    }

    /**
     * 读取应用私有文件的文本
     *
     * @param context  上下文对象
     * @param fileName 文件名（不含路径）
     * @return 文本，文件不存在或读取失败时为null
     */
    public String getDataToFile(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName))
            return null;
        InputStream input = null;
        try {
            input = context.openFileInput(fileName);
            return new String(readAll(input), CHARSET);
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            close(input);
        }
    }

    /**
     * 读取应用私有文件为Xml文档
     *
     * @param context  上下文对象
     * @param fileName 文件名（不含路径）
     * @return Xml文档，文件不存在或不是有效的Xml时为null
     */
    public Document getDataToFileXml(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName))
            return null;
        InputStream input = null;
        try {
            input = context.openFileInput(fileName);
            // Parse errors from SAXReader fall into the general catch below and give null.
            return new SAXReader().read(input);
        } catch (FileNotFoundException e) {
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            close(input);
        }
    }

    /**
     * 删除应用私有文件
     *
     * @param context  上下文对象
     * @param fileName 文件名（不含路径）
     * @return 文件存在并被删除返回true
     */
    public boolean deleteDataToFile(Context context, String fileName) {
        if (context == null || TextUtils.isEmpty(fileName))
            return false;
        // Context.deleteFile returns false when there is no such file.
        return context.deleteFile(fileName);
    }

    /**
     * 获取应用私有文件的绝对路径（setDataToFile写入的位置）
     *
     * @param context  上下文对象
     * @param fileName 文件名（不含路径）
     * @return 绝对路径
     */
    public String getAbsoluteFilePath(Context context, String fileName) {
        // This is the location openFileOutput writes to, so the path can be handed to code that
        // needs a file path.
        return context.getFileStreamPath(fileName).getAbsolutePath();
    }

    /*************************************************SharedPreferences相关方法*****************************************************/

    /**
     * 保存多个Key/Value到SharedPreferences
     *
     * @param context 上下文对象
     * @param name    SharedPreferences名称
     * @param mode    Context.MODE_APPEND:保留已有的值，只添加或修改；其他:先清空已有的值再写入
     * @param data    Key/Value，为null时只按mode处理已有的值
     * @return 成功返回true
     */
    public boolean setDataToSharedPreferences(Context context, String name, int mode, HashMap<String, String> data) {
        // Unless mode is MODE_APPEND, getEditor clears the store first, so the map becomes its
        // whole contents. Example: store {a:1, b:2} and data {b:3} give {a:1, b:3} with
        // MODE_APPEND and {b:3} with MODE_PRIVATE.
        SharedPreferences.Editor editor = getEditor(context, name, mode);
        if (editor == null)
            return false;
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                editor.putString(entry.getKey(), entry.getValue());
            }
        }
        // commit writes at once and returns whether the write succeeded.
        return editor.commit();
    }

    /**
     * 保存一个Key/Value到SharedPreferences
     *
     * @param context 上下文对象
     * @param name    SharedPreferences名称
     * @param mode    Context.MODE_APPEND:保留已有的值，只添加或修改；其他:先清空已有的值再写入
     * @param key     键
     * @param value   值，null时删除该键
     * @return 成功返回true
     */
    public boolean setDataToSharedPreferences(Context context, String name, int mode, String key, String value) {
        SharedPreferences.Editor editor = getEditor(context, name, mode);
        // A null key is refused after the editor is made; nothing changes, because that edit is
        // never committed.
        if (editor == null || key == null)
            return false;
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * 保存一个Key/Set&lt;Value&gt;到SharedPreferences
     *
     * @param context 上下文对象
     * @param name    SharedPreferences名称
     * @param mode    Context.MODE_APPEND:保留已有的值，只添加或修改；其他:先清空已有的值再写入
     * @param key     键
     * @param value   值，null时删除该键
     * @return 成功返回true
     */
    public boolean setDataToSharedPreferences(Context context, String name, int mode, String key, Set<String> value) {
        SharedPreferences.Editor editor = getEditor(context, name, mode);
        if (editor == null || key == null)
            return false;
        editor.putStringSet(key, value);
        return editor.commit();
    }

    /**
     * 删除SharedPreferences中的一个Key
     *
     * @param context 上下文对象
     * @param name    SharedPreferences名称
     * @param mode    打开模式
     * @param key     键
     * @return 成功返回true
     */
    public boolean removeDataToSharedPreferences(Context context, String name, int mode, String key) {
        // The store is opened directly, not through getEditor, so removing one key never clears
        // the rest, whatever mode is given.
        SharedPreferences preferences = getDataToSharedPreferences(context, name, mode);
        if (preferences == null || key == null)
            return false;
        return preferences.edit().remove(key).commit();
    }

    /**
     * 清空SharedPreferences
     *
     * @param context 上下文对象
     * @param name    SharedPreferences名称
     * @param mode    打开模式
     * @return 成功返回true
     */
    public boolean clearDataToSharedPreferences(Context context, String name, int mode) {
        SharedPreferences preferences = getDataToSharedPreferences(context, name, mode);
        if (preferences == null)
            return false;
        // clear and commit in one edit empty the stored values as well as the copy in memory.
        return preferences.edit().clear().commit();
    }

    /**
     * 获取SharedPreferences
     *
     * @param context 上下文对象
     * @param name    SharedPreferences名称
     * @param mode    打开模式
     * @return SharedPreferences，context或name为空时为null
     */
    public SharedPreferences getDataToSharedPreferences(Context context, String name, int mode) {
        if (context == null || TextUtils.isEmpty(name))
            return null;
        // MODE_APPEND only says how values are written; the store itself is always opened private.
        return context.getSharedPreferences(name, mode == Context.MODE_APPEND ? Context.MODE_PRIVATE : mode);
    }

    /**
     * 获取SharedPreferences中Key对应的字符串
     *
     * @param context       上下文对象
     * @param name          SharedPreferences名称
     * @param mode          打开模式
     * @param key           键
     * @param defaultValue  不存在时的默认值
     * @return 值
     */
    public String getDataToSharedPreferencesString(Context context, String name, int mode, String key, String defaultValue) {
        SharedPreferences preferences = getDataToSharedPreferences(context, name, mode);
        if (preferences == null)
            return defaultValue;
        return preferences.getString(key, defaultValue);
    }

    /**
     * 获取SharedPreferences中Key对应的字符串集合
     *
     * @param context       上下文对象
     * @param name          SharedPreferences名称
     * @param mode          打开模式
     * @param key           键
     * @param defaultValue  不存在时的默认值
     * @return 值
     */
    public Set<String> getDataToSharedPreferencesString(Context context, String name, int mode, String key, Set<String> defaultValue) {
        SharedPreferences preferences = getDataToSharedPreferences(context, name, mode);
        if (preferences == null)
            return defaultValue;
        return preferences.getStringSet(key, defaultValue);
    }

    private SharedPreferences.Editor getEditor(Context context, String name, int mode) {
        SharedPreferences preferences = getDataToSharedPreferences(context, name, mode);
        if (preferences == null)
            return null;
        SharedPreferences.Editor editor = preferences.edit();
        // Any mode other than MODE_APPEND rewrites the store: clear() in the same edit drops the
        // old keys before the new ones are put.
        if (mode != Context.MODE_APPEND)
            editor.clear();
        return editor;
    }

    /*************************************************上传下载相关方法*****************************************************/

    /**
     * 下载文件到指定目录（目录不存在时先创建），在后台线程执行
     *
     * @param url                  下载地址
     * @param path                 保存目录
     * @param fileName             保存的文件名
     * @param downHttpFileProgress 进度、结果与停止接口，可为null
     */
    public void DownHttpFile(String url, String path, String fileName, DownHttpFileProgress downHttpFileProgress) {
        // Only the folder is made here. DownHttpFileAsyncTask gets the target file and
        // downHttpFileProgress and does the transfer.
        File dir = new File(path);
        if (!dir.exists())
            dir.mkdirs();
        new DownHttpFileAsyncTask(url, new File(dir, fileName), downHttpFileProgress).execute();
    }

    /**
     * 上传一个附件，在后台线程执行
     *
     * @param url                    上传地址
     * @param parms                  附带的参数
     * @param attachment             附件（ABSOLUTE_PATH为本地文件），为null时直接回调失败结果
     * @param upLoadHttpFileProgress 进度、结果与停止接口，可为null
     */
    public void UpLoadHttpFile(String url, Map<String, String> parms, Attachment attachment,
                               UpLoadHttpFileProgress upLoadHttpFileProgress) {
        // The parameters are copied into a new HashMap, so later changes to the caller's map don't
        // reach the upload; a null map stays null.
        new UpLoadHttpFileAsyncTask(url, parms == null ? null : new HashMap<String, String>(parms),
                upLoadHttpFileProgress).execute(attachment);
    }

    /*************************************************流操作*****************************************************/

    private byte[] readAll(InputStream input) throws IOException {
        // Reads the stream to its end into memory, so the text readers hold a whole file on the
        // heap at once.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copy(input, output);
        return output.toByteArray();
    }

    private void copy(InputStream input, OutputStream output) throws IOException {
        // Copies in 8 KB chunks until read returns -1. A read may fill less than the buffer, so
        // only count bytes are written each time.
        byte[] buffer = new byte[1024 * 8];
        int count;
        while ((count = input.read(buffer)) != -1) {
            output.write(buffer, 0, count);
        }
        // The final flush pushes buffered bytes to the target before the caller closes it or reads
        // it back.
        output.flush();
    }

    /**
     * Closes without throwing, so a failed close in a finally block cannot replace the method's
     * return value.
     */
    private void close(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
