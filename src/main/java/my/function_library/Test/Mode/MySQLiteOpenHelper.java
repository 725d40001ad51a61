/*
 * Manages the local SQLite database and its two tables, PUB_DICTIONARY and SCM_ASSETS. A fresh
 * database gets them through resetCreate, while a version change drops both with dropTables and
 * then recreates them, so stored rows are discarded on upgrade. Every create or drop step first
 * calls existsTabls, which counts matching sqlite_master entries, so tables already present are
 * skipped. Failures are passed to a new DefaultErrorListener and returned as false.
 */
package my.function_library.Test.Mode;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.MyApplicationHelper;

public class MySQLiteOpenHelper extends SQLiteOpenHelper{
    private static final String databaseName = "MyFunctionLibrary";  // 数据库的名称
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, passing the
     * stored and the new version.
     */
    private static final int version = 5;   // 数据库的版本

    public MySQLiteOpenHelper() {
        // Opens against the context returned by MyApplicationHelper rather than one from the
        // caller; the null factory selects the default cursor.
        super(MyApplicationHelper.getMyApplicationHelper(), databaseName, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        resetCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Tables are recreated only when the drop step returned true; if it failed, the upgrade
        // ends without creating anything.
        if(dropTables(db)){
            resetCreate(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
    }

    /**
     * 创建数据库表
     * */
    public boolean resetCreate(SQLiteDatabase db){
        try {
            // 基础的字典表
            if(!existsTabls(db, "PUB_DICTIONARY")) {
                // When an insert gives no MODIFY_DATE, the column default fills in the current
                // local time.
                String sql = "CREATE TABLE [PUB_DICTIONARY] ([ID] integer PRIMARY KEY autoincrement,[ITEM_ID] VARCHAR2(20) NOT NULL,[PRICE] NUMBER(12,3) NULL,[ITEM_NAME] VARCHAR2(100) NOT NULL,[ITEM_TYPE] VARCHAR2(10) NOT NULL,[MODIFY_DATE] DATETIME DEFAULT (datetime('now', 'localtime')) NULL)";
                db.execSQL(sql);
            }
            // 采购入库实体表
            if(!existsTabls(db,"SCM_ASSETS")) {
                String sql = "CREATE TABLE [SCM_ASSETS] ([ID] integer PRIMARY KEY autoincrement,[ASSETS_ID] VARCHAR2(12) NULL,[STORE_ID] VARCHAR2(10) NULL,[ASSETS_TYPE] VARCHAR2(10) NULL,[ASSETS_CODE] VARCHAR2(12) NULL,[ACC_ID1] VARCHAR2(10) NULL,[ACC_ID2] VARCHAR2(10) NULL,[SERIAL_CODE] VARCHAR2(30) NULL,[PRODUCT_TYPE] VARCHAR2(10) NULL,[PRODUCT_ID] VARCHAR2(10) NULL,[PRODUCT_NAME] VARCHAR2(100) NULL,[SPEC_ID] VARCHAR2(10) NULL,[SPEC_NAME] VARCHAR2(100) NULL,[MIN_UNIT] VARCHAR2(10) NULL,[STOCK_ID] VARCHAR2(12) NULL,[DEPT_ID] VARCHAR2(10) NULL,[DEPT_NAME] VARCHAR2(50) NULL,[SUPPLY_ID] VARCHAR2(10) NULL,[SUPPLY_NAME] VARCHAR2(100) NULL,[GET_DATE] DATETIME DEFAULT (datetime('now', 'localtime')) NULL,[USER_ID] VARCHAR2(12) NULL,[USER_NAME] VARCHAR2(50) NULL)";
                db.execSQL(sql);
            }

            // Reached only when each table either already existed or was created without an
            // exception.
            return true;
        } catch (Exception ex) {
            new DefaultErrorListener(ex);
            return false;
        }
    }

    /**
     * 批量删除数据库里的表
     * */
    public boolean dropTables(SQLiteDatabase db){
        try {
            if (existsTabls(db, "PUB_DICTIONARY")) {
                db.execSQL("DROP TABLE [PUB_DICTIONARY]");
            }
            if (existsTabls(db, "SCM_ASSETS")) {
                db.execSQL("DROP TABLE [SCM_ASSETS]");
            }
            return true;
        } catch (Exception ex) {
            new DefaultErrorListener(ex);
            return false;
        }
    }

    /**
     * 删除一个表
     * */
    public boolean dropTables(SQLiteDatabase db, String tableName){
        try {
            if (existsTabls(db, tableName)) {
                db.execSQL("DROP TABLE ["+tableName+"]");
            }
            return true;
        } catch (Exception ex) {
            new DefaultErrorListener(ex);
            return false;
        }
    }

    /**
     * 判断一个表是否存在
     * */
    public boolean existsTabls(SQLiteDatabase db, String tableName){
        // The table name is bound as a parameter, and count(*) always yields one row, so any count
        // above zero means the table exists.
        String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
        Cursor cursor = db.rawQuery(sql, new String[]{tableName});
        if (cursor.moveToNext()) {
            int count = cursor.getInt(0);
            if (count > 0) {
                // The cursor is closed on both return paths.
                cursor.close();
                return true;
            }
        }
        cursor.close();
        return false;
    }
}
