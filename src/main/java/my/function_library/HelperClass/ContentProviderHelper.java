package my.function_library.HelperClass;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

/**
 * ContentProvider操作类，提供数据的增删改查
 *
 */
public class ContentProviderHelper {

    /**
     * Shared instance, created on the first getSington call. It holds no state, so every method
     * only forwards to the application's ContentResolver.
     */
    private static ContentProviderHelper contentProviderHelper = null;

    // 构造方法私有化，只允许内部初始化
    private ContentProviderHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return ContentProviderHelper对象
     */
    public static ContentProviderHelper getSington() {
        if (contentProviderHelper == null) {
            contentProviderHelper = new ContentProviderHelper();
        }
        return contentProviderHelper;
    }

    /**
     * 查询数据，参数包含在uri对象中
     *
     * @param uri           查询语句
     * @param projection    查询的 列
     * @param selection     条件语句 如：“字段名=？ and 字段名=？”
     * @param selectionArgs 参数 0....n
     * @param sortOrder     排序字段 字段名
     * @return 查询的数据游标对象
     */
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // The resolver always comes from the application helper, so no Activity is needed. The
        // Cursor may be null if the provider fails, and the caller must close it.
        Cursor cursor = MyApplicationHelper.getMyApplicationHelper()
                .getContentResolver()
                .query(uri, projection, selection, selectionArgs, sortOrder);
        return cursor;
    }

    /**
     * 删除数据 参数包含在uri对象中
     *
     * @param uri           删除语句
     * @param selection     条件语句 如：“字段名=？ and 字段名=？”
     * @param selectionArgs 参数 0....n
     * @return 被删除的总行数
     */
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the row count reported by the provider, which is 0 when nothing matched the
        // selection.
        return MyApplicationHelper.getMyApplicationHelper().getContentResolver()
                .delete(uri, selection, selectionArgs);
    }

    /**
     * 插入数据 参数包含在uri对象中
     *
     * @param uri     插入语句
     * @param content 插入数据
     * @return 刚插入的记录的Uri
     */
    public Uri insert(Uri uri, ContentValues content) {
        // May return null when the provider returns no Uri or fails.
        return MyApplicationHelper.getMyApplicationHelper().getContentResolver()
                .insert(uri, content);
    }

    /**
     * 更新数据 参数包含在uri对象中
     *
     * @param uri           更新语句
     * @param values        更新数据
     * @param selection     条件语句 如：“字段名=？ and 字段名=？”
     * @param selectionArgs 参数 0....n
     * @return 被更新的总行数
     */
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return MyApplicationHelper.getMyApplicationHelper().getContentResolver()
                .update(uri, values, selection, selectionArgs);
    }
}
