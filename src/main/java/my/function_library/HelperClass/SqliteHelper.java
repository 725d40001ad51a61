/*
 * Wraps SQLiteDatabase calls so that a null database gives back false, -1 or null, and any thrown
 * exception goes to a DefaultErrorListener at the SQLITE level instead of reaching the caller.
 * Besides checking sqlite_master and a table's columns, it turns cursor rows into string maps or
 * into objects of a given class by reflection. Only public fields whose MyAnno annotation reports
 * isSqlColumn take part: toEntity and setFieldValue copy matching columns into them, and toValues
 * and getColumnNames read them back for writes. The row readers advance the cursor themselves, so
 * callers pass a cursor positioned before the first row they want.
 */
package my.function_library.HelperClass;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MyAnno;

/***
 * 有关Sqlite的相关操作
 */
@SuppressLint("SimpleDateFormat") public class SqliteHelper {

    /**
     * The one shared instance, created on the first getSington call and returned by every later
     * call.
     */
    private static SqliteHelper mSqliteHelper;

    private SqliteHelper() {
    }

    /***
     * 获得单例
     * 
     * @return
     */
    public static SqliteHelper getSington() {
        if (mSqliteHelper == null)
            mSqliteHelper = new SqliteHelper();
        return mSqliteHelper;
    }

    /***
     * 判断表是否存在
     * 
     * @param database
     * @param tableName
     * @return
     */
    public boolean existsTable(SQLiteDatabase database, String tableName) {

        if (database == null)
            return false;

        if (TextUtils.isEmpty(tableName))
            return false;

        // count(*) always yields exactly one row, so the answer comes from the count's value, not
        // from whether a row exists; the table name is bound as an argument rather than pasted
        // into the SQL.
        String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";

        Cursor cursor = database.rawQuery(sql, new String[] { tableName });

        if (cursor == null)
            return false;

        // A count above zero means sqlite_master lists a table with exactly this name.
        if (cursor.moveToNext())
            if (cursor.getInt(0) > 0)
                return true;

        cursor.close();

        return false;

    }

    /***
     * 判断索引是否存在
     * 
     * @param database
     * @param indexName
     * @return
     */
    public boolean existsIndex(SQLiteDatabase database, String indexName) {

        if (database == null)
            return false;

        if (TextUtils.isEmpty(indexName))
            return false;

        // Same lookup as existsTable, but matches rows of type 'index' in sqlite_master.
        String sql = "select count(*) as c from sqlite_master where type ='index' and name = ? ";

        Cursor cursor = database.rawQuery(sql, new String[] { indexName });

        if (cursor == null)
            return false;

        if (cursor.moveToNext())
            if (cursor.getInt(0) > 0)
                return true;

        cursor.close();

        return false;

    }

    /**
     * 判断字段是否存在
     * 
     * @param database
     *            SQLiteDatabase
     * @param tableName
     *            表名
     * @param fieldName
     *            字段名
     * @return
     */
    public boolean existsField(SQLiteDatabase database, String tableName, String fieldName) {

        if (database == null)
            return false;

        if (TextUtils.isEmpty(tableName))
            return false;

        if (TextUtils.isEmpty(fieldName))
            return false;

        // Checking the table first makes a missing table return false instead of letting the
        // select below throw.
        if (!existsTable(database, tableName))
            return false;

        // The field is found by reading the table's column names from an empty result set, so
        // only a column whose whole name matches counts.
        String sql = "select * from \"" + tableName.replace("\"", "\"\"") + "\" limit 0";

        Cursor cursor = database.rawQuery(sql, null);

        if (cursor == null)
            return false;

        // getColumnIndex returns -1 for an unknown name, so any index of zero or more means the
        // column exists; for a table with columns id and name, "name" gives 1 and so true.
        boolean exists = cursor.getColumnIndex(fieldName) >= 0;

        cursor.close();

        return exists;

    }

    /***
     * 执行SQL语句
     * 
     * @param database
     * @param sql
     */
    public void execSQL(SQLiteDatabase database, String sql) {

        if (database == null)
            return;

        if (TextUtils.isEmpty(sql))
            return;

        try {
            // A failing statement is reported to the listener and swallowed, so callers cannot
            // tell success from failure through this method.
            database.execSQL(sql);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

    }

    /***
     * 插入一条数据，ID从1开始，失败返回-1
     * 
     * @param database
     * @param table
     * @param nullColumnHack
     * @param values
     * @return
     */
    public long insert(SQLiteDatabase database, String table, String nullColumnHack, ContentValues values) {

        if (database == null)
            return -1;

        try {
            // SQLiteDatabase.insert itself returns the new row id or -1; an exception also ends in
            // -1 through the return below.
            return database.insert(table, nullColumnHack, values);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return -1;
    }

    /***
     * 修改数据，成功返回影响的行数，失败返回-1
     * 
     * @param database
     * @param table
     * @param values
     * @param whereClause
     * @param whereArgs
     * @return
     */
    public int update(SQLiteDatabase database, String table, ContentValues values, String whereClause, String[] whereArgs) {

        if (database == null)
            return -1;

        try {
            // The result is the number of rows changed, so 0 means nothing matched, which differs
            // from the -1 given for a null database or an exception.
            return database.update(table, values, whereClause, whereArgs);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return -1;
    }

    /***
     * 删除，成功返回影响的行数，失败返回-1
     * 
     * @param database
     * @param table
     * @param whereClause
     * @param whereArgs
     * @return
     */
    public int delete(SQLiteDatabase database, String table, String whereClause, String[] whereArgs) {

        if (database == null)
            return -1;

        try {
            // As with SQLiteDatabase.delete, a null whereClause removes every row of the table.
            return database.delete(table, whereClause, whereArgs);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return -1;
    }

    /***
     * 查询数据
     */
    public Cursor query(SQLiteDatabase database, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {

        if (database == null)
            return null;

        try {
            // The caller owns the returned cursor and must close it; null means either a null
            // database or a query that threw.
            return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * 查询数据
     */
    public Cursor query(SQLiteDatabase database, String table, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {

        if (database == null)
            return null;

        try {
            // Same as the overload above, with limit passed through as LIMIT text such as "10" or
            // "20,10".
            return database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * 查询数据
     */
    public Cursor query(SQLiteDatabase database, String table, boolean distinct, String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy, String limit) {

        if (database == null)
            return null;

        try {
            // distinct is passed first to match SQLiteDatabase.query's parameter order.
            return database.query(distinct, table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * SQL数据查询
     */
    public Cursor rawQuery(SQLiteDatabase database, String sql, String[] selectionArgs) {

        if (database == null)
            return null;

        try {
            // selectionArgs are bound in order to the ? placeholders in sql.
            return database.rawQuery(sql, selectionArgs);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * 游标移到下一行并转Map
     * 
     * @param cursor
     * @return
     */
    public Map<String, String> toMap(Cursor cursor) {

        if (cursor == null)
            return null;

        try {
            // moveToNext advances before reading, so a fresh cursor at position -1 yields its
            // first row, and a cursor already on its last row yields null.
            if (cursor.moveToNext()) {

                Map<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    // Every value is read through getString, so numbers come back as text and SQL
                    // NULL becomes a null map value; if two columns share a name, the later one
                    // wins.
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                return map;
            }
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;

    }

    /***
     * 游标转MapList
     * 
     * @param cursor
     * @return
     */
    public List<Map<String, String>> toListMap(Cursor cursor) {

        if (cursor == null)
            return null;

        List<Map<String, String>> list = new ArrayList<Map<String, String>>();

        try {
            // Each pass reads one row through toMap, and the loop ends once the cursor sits on the
            // last row. For three rows starting at -1, toMap reads positions 0, 1 and 2. An empty
            // cursor is never on its last row, so the getCount check is what ends the loop.
            while (!cursor.isLast())
                if (cursor.getCount() > 0)
                    list.add(toMap(cursor));
                else
                    break;

            return list;
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * 游标移到下一行并转实体
     * 
     * @param cursor
     * @param classz
     * @return
     */
    public <T> T toEntity(Cursor cursor, Class<T> classz) {

        if (cursor == null || classz == null)
            return null;

        try {
            // 获取类中的字段
            Field[] fs = classz.getFields();

            if (cursor.moveToNext()) {

                // 创建类
                T t = classz.newInstance();

                for (int j = 0; j < cursor.getColumnCount(); j++) {

                    // 判断【游标列】是否在【数据库表中】
                    if (isExistsFieid(fs, cursor.getColumnName(j))) {

                        // 获取游标列对应的字段
                        Field f = classz.getField(cursor.getColumnName(j));

                        // 给字段赋值
                        setFieldValue(f, t, cursor, j);
                    }

                }

                return t;

            }
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * 游标转实体
     * 
     * @param cursor
     * @param classz
     * @return
     */
    public <T> List<T> toListEntity(Cursor cursor, Class<T> classz) {

        if (cursor == null)
            return null;

        if (classz == null)
            return null;

        List<T> l = new ArrayList<T>();

        try {

            // Same row walk as toListMap, building one instance per row through toEntity.
            while (!cursor.isLast()) {

                if (cursor.getCount() > 0) {
                    T t = toEntity(cursor, classz);
                    l.add(t);
                } else
                    break;

            }

            return l;

        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * 给对象的字段赋值
     * 
     * @param f
     *            字段
     * @param t
     *            实例
     * @param cursor
     *            游标
     * @param columnIndex
     *            游标列
     */
    public void setFieldValue(Field f, Object t, Cursor cursor, int columnIndex) {

        if (f == null || cursor == null)
            return;

        if (columnIndex < 0)
            return;

        if (columnIndex >= cursor.getColumnCount())
            return;

        try {

            // Field types are tested one at a time; a primitive field receives 0 for SQL NULL,
            // while its boxed counterpart receives null.
            if (f.getType().equals(int.class)) {
                f.set(t, (int) (cursor.isNull(columnIndex) ? 0 : cursor.getInt(columnIndex)));
                return;
            }

            if (f.getType().equals(Integer.class)) {
                f.set(t, (Integer) (cursor.isNull(columnIndex) ? null : cursor.getInt(columnIndex)));
                return;
            }

            if (f.getType().equals(double.class)) {
                f.set(t, (double) (cursor.isNull(columnIndex) ? 0 : cursor.getDouble(columnIndex)));
                return;
            }

            if (f.getType().equals(Double.class)) {
                f.set(t, (Double) (cursor.isNull(columnIndex) ? null : cursor.getDouble(columnIndex)));
                return;
            }

            if (f.getType().equals(float.class)) {
                f.set(t, (float) (cursor.isNull(columnIndex) ? 0 : cursor.getFloat(columnIndex)));
                return;
            }

            if (f.getType().equals(Float.class)) {
                f.set(t, (Float) (cursor.isNull(columnIndex) ? null : cursor.getFloat(columnIndex)));
                return;
            }

            if (f.getType().equals(BigDecimal.class)) {
                // The BigDecimal is built from a double read, so it carries only double precision.
                f.set(t, (BigDecimal) (cursor.isNull(columnIndex) ? null : BigDecimal.valueOf(cursor.getDouble(columnIndex))));
                return;
            }

            if (f.getType().equals(long.class)) {
                f.set(t, (long) (cursor.isNull(columnIndex) ? 0 : cursor.getLong(columnIndex)));
                return;
            }

            if (f.getType().equals(Long.class)) {
                f.set(t, (Long) (cursor.isNull(columnIndex) ? null : cursor.getLong(columnIndex)));
                return;
            }

            if (f.getType().equals(short.class)) {
                f.set(t, (short) (cursor.isNull(columnIndex) ? 0 : cursor.getShort(columnIndex)));
                return;
            }

            if (f.getType().equals(Short.class)) {
                f.set(t, (Short) (cursor.isNull(columnIndex) ? null : cursor.getShort(columnIndex)));
                return;
            }

            if (f.getType().equals(Date.class)) {
                if (cursor.isNull(columnIndex))
                    f.set(t, null);
                else {

                    String value = cursor.getString(columnIndex);

                    // Text longer than ten characters is parsed with the full pattern including
                    // the time of day, which is 19 characters. Shorter text, such as a
                    // ten-character date alone, goes to FormatHelper's one-argument stringToDate.
                    if (value.length() > 10)
                        f.set(t, FormatHelper.getSington().stringToDate(value, "yyyy-MM-dd HH:mm:ss"));
                    else
                        f.set(t, FormatHelper.getSington().stringToDate(value));

                }
                return;
            }

            // Any other field type, String included, receives the column text; a type that cannot
            // hold a String makes set throw, and that case is logged with the field name below.
            f.set(t, cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));

        } catch (Exception e) {
            LogUtils.d("debug", "赋值错误的属性是:" + f.getName());
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

    }

    /***
     * 实体转Values
     * 
     * @param t
     * @return
     */
    public <T> ContentValues toValues(T t) {

        if (t == null)
            return null;

        try {

            // 取得t里面的公共字段
            Field[] field = t.getClass().getFields();

            ContentValues values = new ContentValues();

            for (int i = 0; i < field.length; i++) {

                // 如果field[i]不是数据库字段，则跳到下一个循环
                if (!isSqlColumn(field[i]))
                    continue;

                // 获取【字段】对应的【值】
                Object obj = field[i].get(t);

                // A null field value is stored as an explicit null, so the column is set to NULL
                // rather than left out of the values.
                if (obj == null)
                    values.put(field[i].getName(), (String) null);
                else if (field[i].getType().equals(Date.class)) {
                    // Only a date with a non-zero time of day is written with the time part. A date
                    // at exactly midnight uses the one-argument format.
                    if (((Date) obj).getHours() > 0 || ((Date) obj).getMinutes() > 0 || ((Date) obj).getSeconds() > 0)
                        values.put(field[i].getName(), FormatHelper.getSington().dateToString((Date) obj, "yyyy-MM-dd HH:mm:ss"));
                    else
                        values.put(field[i].getName(), FormatHelper.getSington().dateToString((Date) obj));
                } else if (field[i].getType().equals(int.class) || field[i].getType().equals(Integer.class))
                    values.put(field[i].getName(), (Integer) obj);
                else if (field[i].getType().equals(double.class) || field[i].getType().equals(Double.class))
                    values.put(field[i].getName(), (Double) obj);
                else if (field[i].getType().equals(float.class) || field[i].getType().equals(Float.class))
                    values.put(field[i].getName(), (Float) obj);
                else if (field[i].getType().equals(long.class) || field[i].getType().equals(Long.class))
                    values.put(field[i].getName(), (Long) obj);
                else if (field[i].getType().equals(short.class) || field[i].getType().equals(Short.class))
                    values.put(field[i].getName(), (Short) obj);
                else
                    values.put(field[i].getName(), obj.toString());

            }

            // Keys are the Java field names, so they must match the table's column names exactly
            // for insert or update to work.
            return values;

        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }

        return null;
    }

    /***
     * 获取所有数据库字段名，若class为null，返回null
     * 
     * @param classz
     * @return
     */
    public <T> String[] getColumnNames(Class<T> classz) {

        if (classz == null)
            return null;

        Field[] fs = classz.getFields();

        ArrayList<String> l = new ArrayList<String>();

        // Names are collected in the order getFields returns them, and only annotated columns are
        // kept.
        for (int j = 0; j < fs.length; j++)
            if (isSqlColumn(fs[j]))
                l.add(fs[j].getName());

        return FormatHelper.getSington().toString(l);
    }

    /**
     * 判断属性是否数据库字段
     * 
     * @param fs
     * @param fieldName
     * @return
     */
    public boolean isExistsFieid(Field[] fs, String fieldName) {

        if (fs == null)
            return false;

        if (TextUtils.isEmpty(fieldName))
            return false;
        /* 判断【游标列】是否在【数据库表中】start */
        boolean isExists = false;

        // Search ends at the first field that has this name and is marked as a column.
        for (int i = 0; i < fs.length; i++) {

            Field f = fs[i];

            if (f.getName().equals(fieldName))
                if (isSqlColumn(f)) {
                    isExists = true;
                    break;
                }

        }
        /* 判断【游标列】是否在【数据库表中】end */

        return isExists;
    }

    /**
     * 判断属性是否数据库字段
     * 
     * @param f
     *            字段
     * @return
     */
    public boolean isSqlColumn(Field f) {
        if (f == null)
            return false;
        // Fields without MyAnno, or with isSqlColumn false, are left out of every mapping in this
        // class.
        if (!f.isAnnotationPresent(MyAnno.class))
            return false;
        if (!f.getAnnotation(MyAnno.class).isSqlColumn())
            return false;
        return true;
    }

}
