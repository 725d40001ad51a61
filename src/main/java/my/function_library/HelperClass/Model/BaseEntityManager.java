/*
 * Maps one SQLite table to entity type T. Subclasses name the table and primary key and supply the
 * SQLiteOpenHelper, and every operation converts entities to ContentValues, bound parameters or
 * cursor reads through SqliteHelper. Write methods come in pairs: one takes an explicit
 * SQLiteDatabase so several calls can share a transaction begun with beginTransaction, and the
 * other fetches the writable database itself. That database is the one saved with
 * setWritableDatabase if there is one, otherwise a new one from the helper, while reads always use
 * the helper's readable database. Errors go to DefaultErrorListener and come back as -1, 0 or
 * null; they are not thrown.
 */
package my.function_library.HelperClass.Model;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Interface.IsConformListener;
import my.function_library.HelperClass.SqliteHelper;

/**
 * 实体同步类
 */
public abstract class BaseEntityManager<T extends BaseEntity<T>>
{
    /**
     * 持有的WritableDatabase对象
     */
    private SQLiteDatabase mWritableDatabase;

    /**
     * 获取SQLiteOpenHelper对象,来获取底层db读写对象
     * @return SQLiteOpenHelper
     */
    public abstract SQLiteOpenHelper getSQLiteOpenHelper();

    /**
     * 执行sql语句
     * @param sql
     */
    public void execSQL(String sql)
    {
        SqliteHelper.getSington().execSQL(this.getWritableDatabase(), sql);
    }

    /**
     * 获取表名称
     */
    public abstract String getTableName();

    /**
     * 获取主键名称
     */
    public abstract String getPrimaryKeyName();

    /**
     * 向Sqlite添加记录，不指定数据库连接对象
     * @param t 实体,不要为null
     * @return 返回 <0 表示有错误
     */
    public long insert(T t)
    {
        return insert(this.getWritableDatabase(), t);
    }

    /**
     * 向Sqlite添加一条记录
     * @param tr 数据库对象
     * @param t 实体
     * @return 插入结果, -1 表示有错误
     */
    public long insert(SQLiteDatabase tr, T t)
    {
        // Returns -1 before any SQL runs when either argument is null; otherwise the result comes
        // from SqliteHelper.insert.
        if(tr == null || t == null)
            return -1;

        ContentValues initialValues = SqliteHelper.getSington().toValues(t);
        return SqliteHelper.getSington().insert(tr, this.getTableName(), this.getPrimaryKeyName(), initialValues);
    }

    /**
     * 向Sqlite添加一组记录，不指定数据库连接对象，此方法将自动释放
     * @param ts
     * @return -1 就代表有错误
     */
    public long insert(List<T> ts)
    {
        return insert(this.getWritableDatabase(),ts);
    }

    /**
     * 向Sqlite添加一组记录,完成后关闭数据库(已保存的连接或调用方事务中的连接除外)
     * @param db 数据库对象
     * @param ts
     * @return -1 就代表有错误
     */
    public long insert(SQLiteDatabase db, List<T> ts)
    {
        if (db == null)
            return -1;

        if(ts == null || ts.size() == 0)
            return 0;

        // Column names come from the first element's class, so every element is expected to have
        // those fields; an element missing one binds NULL, because isNull reports true for absent
        // fields.
        String [] columnNames = SqliteHelper.getSington().getColumnNames(ts.get(0).getClass());
        if(columnNames == null || columnNames.length == 0)
            return 0;

        String strColumns = "";
        String strSign = "";

        // Example: columns {id,name} give strColumns "id,name" and strSign "?,?", which build
        // "insert into T(id,name) values(?,?)".
        for (String temp : columnNames) {
            //拼SQL字符串
            if(TextUtils.isEmpty(strColumns))
                strColumns = temp;
            else
                strColumns += "," + temp;

            if(TextUtils.isEmpty(strSign))
                strSign = "?";
            else
                strSign += ",?";
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("insert into ");

        stringBuilder.append(this.getTableName());
        stringBuilder.append("(");
        stringBuilder.append(strColumns);
        stringBuilder.append(") values(");
        stringBuilder.append(strSign);
        stringBuilder.append(")");

        // Decided before any work starts: the database is closed afterwards only when it is not
        // the saved connection and is not already inside a caller's transaction. A database
        // obtained from beginTransaction() therefore stays open for the caller to finish.
        boolean closeAfter = db != mWritableDatabase && !(db.isOpen() && db.inTransaction());
        try
        {
            if(db != null && db.isOpen())
            {
                // The statement is compiled once and rebound for each entity, so all rows share
                // one prepared statement.
                SQLiteStatement insertStmt = db.compileStatement(stringBuilder.toString());
                // If the caller already holds a transaction, this one nests inside it, and the
                // rows are committed only when the caller's outer transaction succeeds.
                db.beginTransaction();

                for (T t : ts)
                {
                    // Bind indexes are 1-based, hence i + 1. Every non-null value is bound as text
                    // from getString, so a Date is stored as "yyyy-MM-dd HH:mm:ss".
                    for (int i = 0; i < columnNames.length; i++)
                    {
                        if (t.isNull(columnNames[i]))
                            insertStmt.bindNull(i + 1);// 设置替换位为空
                        else
                            insertStmt.bindString(i + 1, t.getString(columnNames[i]));
                    }
                    insertStmt.executeInsert();// 执行插入
                }

                db.setTransactionSuccessful();
                // Returns the number of entities passed in, not a count read back from SQLite.
                return ts.size();
            }
        }
        catch (Exception e)
        {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
            return -1;
        }
        finally{
            if (db != null)
            {
                // Ending the transaction without setTransactionSuccessful, as happens after an
                // exception, rolls the batch back.
                if (db.inTransaction())
                    db.endTransaction();
                if (closeAfter)
                    db.close();
            }
        }
        // Reached only when db is not open; nothing is written and 0 is returned.
        return 0;
    }

    /**
     * 根据 ID 删除表记录
     * @param id ID
     * @return 返回受影响的行数 -1 就代表有错误
     */
    public int delete(String id)
    {
        return delete(this.getWritableDatabase(),id);
    }

    /**
     * 根据 ID 删除表记录
     * @param tr 数据库事务
     * @param id 删除记录的ID
     * @return 返回受影响的行数 -1 就代表有错误
     */
    public int delete(SQLiteDatabase tr, String id)
    {
        // An empty id returns -1 without touching the database; otherwise the primary key is
        // matched through a bound "key=?" argument.
        if (TextUtils.isEmpty(id))
            return -1;
        return delete(tr, this.getPrimaryKeyName() + "=?", new String[] { id });
    }

    /**
     * 删除表记录
     * @param where where条件
     * @param args where 参数
     * @return 返回受影响的行数 -1 就代表有错误
     */
    public int delete(String where, String[] args)
    {
        return delete(this.getWritableDatabase(),where, args);
    }

    /**
     * 删除表记录
     * @param tr 数据库事务
     * @param where where条件
     * @param args where 参数
     * @return 返回受影响的行数 -1 就代表有错误
     */
    public int delete(SQLiteDatabase tr, String where, String[] args)
    {
        if (tr == null)
            return -1;

        int result;
        try
        {
            result = SqliteHelper.getSington().delete(tr, this.getTableName(), where, args);
        }
        catch (Exception ex)
        {
            new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
            return -1;
        }
        return result;
    }

    /**
     * 删除全部数据表(数据库表结构仍然保留，只是数据全部删除)
     * @return 返回受到影响的行数 -1表示有错误
     */
    public int deleteTable() {

        return deleteTable(this.getWritableDatabase());
    }

    /**
     * 删除全部数据表(数据库表结构仍然保留，只是数据全部删除)
     * @param db 	数据库事务对象
     * @return 	返回受到影响的行数 -1表示有错误
     */
    public int deleteTable(SQLiteDatabase db){
        if(db == null)
            return -1;

        int result = -1;
        try {
            // Passes an empty where clause and no arguments to SqliteHelper.delete.
            result = SqliteHelper.getSington().delete(db,this.getTableName(),"",new String[0]);
        } catch (Exception e) {
            new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.SQLITE);
        }
        return result;
    }

    /**
     * 更新对象 主键必须赋值
     * @param t 待更新对象
     * @return 返回受影响的行数 -1 就代表有错误
     */
    public int update(T t)
    {
        return update(this.getWritableDatabase(), t);
    }

    /**
     * 更新对象 主键必须赋值
     * @param tr 数据库事务
     * @param t 待更新对象
     * @return 返回受影响的行数 -1 就代表有错误
     */
    public int update(SQLiteDatabase tr, T t)
    {
        if(tr == null || t == null)
            return -1;

        try
        {
            // The key is read by reflection, so the primary key must be a public field of T; a
            // missing field throws into the catch and returns -1.
            Object primaryKeyValue = t.getClass().getField(this.getPrimaryKeyName()).get(t);
            // A null or "" key returns -1 before any update. Otherwise the key's toString is bound
            // into "key=?", and every column from toValues is written to that row.
            if(primaryKeyValue == null || primaryKeyValue.equals(""))
                return -1;

            ContentValues initialValues = SqliteHelper.getSington().toValues(t);
            return SqliteHelper.getSington().update(tr, this.getTableName(), initialValues, this.getPrimaryKeyName() + "=?", new String[] { primaryKeyValue.toString() });
        }
        catch (Exception ex)
        {
            new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
            return -1;
        }
    }

    /**
     * 根据主键名称查找单条记录
     * @param keyValue 主键值
     * @return 如果记录未找到，返回null，否则返回对象
     */
    public T load(String keyValue, Class<T> type) {
        return load(this.getPrimaryKeyName(),keyValue,type);
    }

    /**
     * 根据keyName名称查找单条记录
     * @param keyName 查找关键字名称
     * @param keyValue 关键字值
     * @return 如果记录未找到，返回null，否则返回对象
     */
    public T load(String keyName, String keyValue, Class<T> type)
    {
        T t = null;
        Cursor c = null;
        try
        {
            // An empty keyValue or a null type skips the query and returns null; the cursor is
            // closed in finally whether or not conversion succeeded.
            if(!TextUtils.isEmpty(keyValue) && null != type)
            {
                // Reads go through getReadableDatabase, which ignores any saved writable
                // connection.
                c = SqliteHelper.getSington().query(this.getReadableDatabase(), this.getTableName(), SqliteHelper.getSington().getColumnNames(type), keyName + "=?", new String[] { keyValue }, null, null, null);
                t = SqliteHelper.getSington().toEntity(c, type);
            }
        }
        catch (final Exception ex)
        {
            new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return t;
    }

    /**
     * 查询当前指定表中所有的数据
     * @return 返回db的列表数据
     */
    public List<T> queryList(Class<T> type)
    {
        return queryList(type,"",new String[0]);
    }

    /**
     * 查询当前指定表中所有的数据
     * @return 返回db的列表数据
     */
    public List<T> queryList(Class<T> type, String [] columns)
    {
        return queryList(type,columns,"",new String[0]);
    }

    /**
     * 查询当前指定表中满足给定条件的数据
     * @param selection where条件
     * @param selectionArgs 条件参数
     * @return 返回db的列表数据
     */
    public List<T> queryList(Class<T> type,String [] columns,String selection, String[] selectionArgs){

        return queryList(type,columns,selection,selectionArgs,null,null,null);
    }

    /**
     * 查询当前指定表中满足给定条件的数据
     * @param selection where条件
     * @param selectionArgs 条件参数
     * @return 返回db的列表数据
     */
    public List<T> queryList(Class<T> type,String selection, String[] selectionArgs)
    {
        return queryList(type,selection,selectionArgs,null,null,null);
    }

    /**
     * 查询当前指定表中满足给定条件的数据
     * @param selection where条件
     * @param selectionArgs 条件参数
     * @return 返回db的列表数据
     */
    public List<T> queryList(Class<T> type,String [] columns,String selection, String[] selectionArgs,String groupBy,
                             String having,String orderBy)
    {
        if (type == null)
            return null;

        List<T> items = null;
        Cursor c = null;
        try
        {
            // A null columns array means every column known for the type; the shorter overloads
            // pass null here.
            if(columns == null)
                columns = SqliteHelper.getSington().getColumnNames(type);

            c = SqliteHelper.getSington().query(getReadableDatabase(), this.getTableName(), columns, selection, selectionArgs, groupBy, having, orderBy);
            items = SqliteHelper.getSington().toListEntity(c,type);
        }
        catch (final Exception ex)
        {
            new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
            // A null result signals an error, which callers can tell apart from whatever list
            // toListEntity returns when there are no rows.
            return null;
        }
        finally
        {
            if (c != null)
                c.close();
        }
        return items;
    }

    /**
     * 查询当前指定表中满足给定条件的数据
     * @param selection where条件
     * @param selectionArgs 条件参数
     * @param groupBy 分组条件
     * @param having 分组时的条件
     * @param orderBy 排序
     * @return 返回db的列表数据
     */
    public List<T> queryList(Class<T> type,String selection, String[] selectionArgs,String groupBy, String having,String orderBy)
    {
        return queryList(type,null,selection,selectionArgs,groupBy,having,orderBy);
    }

    /**
     * 执行sql查询 (返回的是List<Map<>>)
     * @param sql
     * @return
     */
    public List<Map<String, String>> queryList(String sql,String[] selectionArgs)
    {
        List<Map<String, String>> items = null;
        Cursor c = null;
        try
        {
            // Runs caller-supplied SQL with bound selectionArgs, and SqliteHelper turns each row
            // into a map.
            c = SqliteHelper.getSington().rawQuery(this.getReadableDatabase(), sql, selectionArgs);
            items = SqliteHelper.getSington().toListMap(c);
        }
        catch (final Exception ex)
        {
            new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
            return null;
        }
        finally
        {
            if (c != null)
                c.close();
        }

        return items;
    }

    /**
     * 实现list的where逻辑
     * @param list 需要过滤的List数据
     * @param conform 判断是否符合条件的回调接口
     * @return List
     */
    public <E> List<E> where(List<E> list,IsConformListener<E> conform)
    {
        return HelperManager.getEntityHelper().where(list, conform);
    }

    /**
     * 获取某一项在list的索引值
     * @param list 搜索的List
     * @param obj 搜索的对象
     * @return 如果不存在，返回-1
     */
    public int indexOf(List<T> list, T obj){
        return this.indexOf(list,obj,this.getPrimaryKeyName());
    }

    /**
     * 获取某一项在list的索引值
     *
     * @param list 搜索List
     * @param obj 搜索的对象
     * @param keyPropName 用于比较的属性名称
     *
     * @return 如果不存在，返回-1
     */
    public int indexOf(List<T> list, T obj,String keyPropName){

        if(list == null || obj == null)
            return -1;

        // Matches on the string value of keyPropName, so two entities count as equal here when
        // getString returns the same text for that field.
        return HelperManager.getEntityHelper().indexOf(list,keyPropName,obj.getString(keyPropName));
    }

    /**
     * 根据某一个String类型的属性获取某一项值的索引值。
     * @param list 搜索List
     * @param propName 字段名称
     * @param value 字段对应的值
     * @return  如果不存在，返回-1
     */
    public int indexOf(List<T> list,String propName,String value)
    {
        return HelperManager.getEntityHelper().indexOf(list,propName,value);
    }

    /**
     * 获取writableDatabase事务对象，并调用beginTransaction
     * @return SQLiteDatabase
     */
    public SQLiteDatabase beginTransaction(){
        // The caller owns the returned transaction: pass it to the SQLiteDatabase overloads, then
        // call setTransactionSuccessful and endTransaction with the same object. Returns null if
        // no writable database could be opened.
        SQLiteDatabase result = this.getWritableDatabase();
        if (result != null)
            result.beginTransaction();
        return result;
    }

    /**
     * 如果db存在事务中 ，做 endTransaction
     * @param tr SQLiteDatabase
     */
    public void endTransaction(SQLiteDatabase tr)
    {
        // Guarded so that a null database, or one outside a transaction, is a no-op.
        if (tr != null && tr.inTransaction())
            tr.endTransaction();
    }

    /**
     * 如果db存在事务中, 做setTransactionSuccessful
     * @param tr SQLiteDatabase
     */
    public void setTransactionSuccessful(SQLiteDatabase tr)
    {
        if (tr != null && tr.inTransaction())
            tr.setTransactionSuccessful();
    }

    /**
     * 获取WritableDatabase，获取失败则返回null.
     * 如果已保存了数据库链接，则直接返回该链接
     * @return SQLiteDatabase
     */
    public SQLiteDatabase getWritableDatabase(){
        // A saved connection takes priority; otherwise each call asks the helper, and any failure
        // is reported and returns null.
        if(mWritableDatabase != null)
            return mWritableDatabase;

        SQLiteOpenHelper dbHelp = getSQLiteOpenHelper();
        if(dbHelp == null)
            return null;

        SQLiteDatabase result = null;
        try{
            result = dbHelp.getWritableDatabase();
        }catch(Exception ex){
            new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
        }
        return result;
    }

    /**
     * 保存同步对象用到的数据库链接
     * @param mWritableDatabase SQLiteDatabasae
     */
    public void setWritableDatabase(SQLiteDatabase mWritableDatabase)
    {
        // Passing null clears the saved connection, so later calls use databases from the helper
        // again.
        this.mWritableDatabase = mWritableDatabase;
    }

    /**
     * 获取ReadableDatabase,获取失败则返回null
     * @return SQLiteDatabase
     */
    public SQLiteDatabase getReadableDatabase() {

        // Unlike getWritableDatabase, this never uses the saved connection.
        SQLiteOpenHelper dbHelp = getSQLiteOpenHelper();
        if(dbHelp == null)
            return null;

        SQLiteDatabase result = null;
        try{
            result = dbHelp.getReadableDatabase();
        }catch(Exception ex){
            new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
        }
        return result;
    }
}
