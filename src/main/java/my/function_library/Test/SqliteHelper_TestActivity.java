/*
 * Drives a SQLite helper library from a button-driven test screen: each button runs one database
 * operation against the PUB_DICTIONARY or SCM_ASSETS tables and writes the result to the debug
 * log. Direct-call buttons go through HelperManager.getSqliteHelper() with a database taken from
 * the activity's MySQLiteOpenHelper. They turn entities into ContentValues with toValues and read
 * cursors back with toEntity, toListEntity, toMap or toListMap. Manager-based buttons instead use
 * the inner Pub_Dictionary_Manager subclass of BaseEntityManager, which carries its own open
 * helper. The import button copies SCM_ASSETS rows from an external database file into the app
 * database inside one transaction.
 */
package my.function_library.Test;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.io.File;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.BaseEntityManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.HelperClass.SqliteHelper;
import my.function_library.R;
import my.function_library.Test.Mode.Assets;
import my.function_library.Test.Mode.MySQLiteOpenHelper;
import my.function_library.Test.Mode.Pub_Dictionary;

public class SqliteHelper_TestActivity extends MasterActivity {
    /**
     * Shared by every direct-call listener and assigned in onCreate, so no listener may run before
     * onCreate has finished; each click asks it for a readable or writable database anew.
     */
    private MySQLiteOpenHelper mMySQLiteOpenHelper;
    private Button InsertAssets_Button, Insert_Button, Updaet_Button, Delete_Button, Select_Button, SelectList_Button, ToMap_Button,
            ToListMap_Button, RawQuary_Button,
            InsertManager_Button, UpdaetManager_Button, DeleteManager_Button, SelectManager_Button, SelectListManager_Button,
            SelectListManagerIndex_Button,importTable_Button,insertList_Button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sqlitehelper_test);
        // Created before the listeners are attached below, since every direct-call listener reads
        // this field when clicked.
        mMySQLiteOpenHelper = new MySQLiteOpenHelper();
        InsertAssets_Button = (Button) findViewById(R.id.InsertAssets_Button);
        Insert_Button = (Button) findViewById(R.id.Insert_Button);
        Updaet_Button = (Button) findViewById(R.id.Updaet_Button);
        Delete_Button = (Button) findViewById(R.id.Delete_Button);
        Select_Button = (Button) findViewById(R.id.Select_Button);
        SelectList_Button = (Button) findViewById(R.id.SelectList_Button);
        ToMap_Button = (Button) findViewById(R.id.ToMap_Button);
        ToListMap_Button = (Button) findViewById(R.id.ToListMap_Button);
        RawQuary_Button = (Button) findViewById(R.id.RawQuary_Button);
        InsertManager_Button = (Button) findViewById(R.id.InsertManager_Button);
        UpdaetManager_Button = (Button) findViewById(R.id.UpdaetManager_Button);
        DeleteManager_Button = (Button) findViewById(R.id.DeleteManager_Button);
        SelectManager_Button = (Button) findViewById(R.id.SelectManager_Button);
        SelectListManager_Button = (Button) findViewById(R.id.SelectListManager_Button);
        SelectListManagerIndex_Button = (Button) findViewById(R.id.SelectListManagerIndex_Button);
        importTable_Button = (Button) findViewById(R.id.importTable_Button);
        insertList_Button = (Button) findViewById(R.id.insertList_Button);


        // Each button gets the listener field of the matching name; those fields are already set
        // because field initializers run before onCreate.
        InsertAssets_Button.setOnClickListener(InsertAssets_Button_Click);
        Insert_Button.setOnClickListener(Insert_Button_Click);
        Updaet_Button.setOnClickListener(Updaet_Button_Click);
        Delete_Button.setOnClickListener(Delete_Button_Click);
        Select_Button.setOnClickListener(Select_Button_Click);
        SelectList_Button.setOnClickListener(SelectList_Button_Click);
        ToMap_Button.setOnClickListener(ToMap_Button_Click);
        ToListMap_Button.setOnClickListener(ToListMap_Button_Click);
        RawQuary_Button.setOnClickListener(RawQuary_Button_Click);
        InsertManager_Button.setOnClickListener(InsertManager_Button_Click);
        UpdaetManager_Button.setOnClickListener(UpdaetManager_Button_Click);
        DeleteManager_Button.setOnClickListener(DeleteManager_Button_Click);
        SelectManager_Button.setOnClickListener(SelectManager_Button_Click);
        SelectListManager_Button.setOnClickListener(SelectListManager_Button_Click);
        SelectListManagerIndex_Button.setOnClickListener(SelectListManagerIndex_Button_Click);
        importTable_Button.setOnClickListener(importTable_Button_Click);
        insertList_Button.setOnClickListener(insertList_Button_Click);
    }

    /**
     * Inserts 5000 identical SCM_ASSETS rows one at a time; the two log lines bracket the loop so
     * its duration shows in the log timestamps.
     */
    View.OnClickListener InsertAssets_Button_Click = new View.OnClickListener() {
        @Override
        @SuppressWarnings("unchecked")
        public void onClick(View v) {
            Log.d("debug", "开始插入");
            for (int i = 0; i < 5000; i++) {
                Assets mAssets = new Assets();
                mAssets.ASSETS_ID = "0000004451";
                mAssets.STORE_ID = "1";
                mAssets.ASSETS_TYPE = "1";
                mAssets.ASSETS_CODE = "0000000393";
                mAssets.ACC_ID1 = "11";
                mAssets.ACC_ID2 = "1104";
                mAssets.SERIAL_CODE = "6849010111-2001-141X";
                mAssets.PRODUCT_TYPE = "01";
                mAssets.PRODUCT_ID = "0000010838";
                mAssets.PRODUCT_NAME = "陈列柜";
                mAssets.SPEC_ID = "0000034384";
                mAssets.SPEC_NAME = "CJ-S-1水平层流单人";
                mAssets.MIN_UNIT = "台";
                mAssets.STOCK_ID = "0000005909";
                mAssets.DEPT_ID = "0000000300";
                mAssets.DEPT_NAME = "门诊西药房";
                mAssets.SUPPLY_ID = "0000000479";
                mAssets.SUPPLY_NAME = "示例供应商";
                mAssets.USER_ID = "1301";
                mAssets.USER_NAME = "张三";
                // Each iteration converts the entity with toValues and inserts it on its own,
                // fetching the writable database again every time, with no explicit transaction
                // around the loop.
                ContentValues values = HelperManager.getSqliteHelper().toValues(mAssets);
                HelperManager.getSqliteHelper().insert(mMySQLiteOpenHelper.getWritableDatabase(), "SCM_ASSETS", "ID", values);
            }
            Log.d("debug", "结束插入");
        }
    };
    View.OnClickListener Insert_Button_Click = new View.OnClickListener() {
        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            Pub_Dictionary mPub_Dictionary = new Pub_Dictionary();
            mPub_Dictionary.ITEM_ID = "111";
            mPub_Dictionary.ITEM_NAME = "时间地方";
            mPub_Dictionary.ITEM_TYPE = "";
            mPub_Dictionary.PRICE = BigDecimal.valueOf(12.15);
            ContentValues values = HelperManager.getSqliteHelper().toValues(mPub_Dictionary);
            // The helper's insert result is narrowed to int only for logging.
            int iReturn = (int) HelperManager.getSqliteHelper().insert(mMySQLiteOpenHelper.getWritableDatabase(), "PUB_DICTIONARY", "ID", values);
            Log.d("debug", "" + iReturn);
        }
    };

    View.OnClickListener Updaet_Button_Click = new View.OnClickListener() {
        @SuppressWarnings("unchecked")
        @Override
        public void onClick(View v) {
            Pub_Dictionary mPub_Dictionary = new Pub_Dictionary();
            // The where clause id=? with argument 2 below targets the same key that is set here;
            // whatever toValues builds from this entity, including the null PRICE and the current
            // MODIFY_DATE, is what gets written.
            mPub_Dictionary.ID = 2;
            mPub_Dictionary.ITEM_ID = "222";
            mPub_Dictionary.ITEM_NAME = "时间地方";
            mPub_Dictionary.ITEM_TYPE = "";
            mPub_Dictionary.PRICE = null;
            mPub_Dictionary.MODIFY_DATE = new Date();
            ContentValues values = HelperManager.getSqliteHelper().toValues(mPub_Dictionary);
            int iReturn = (int) HelperManager.getSqliteHelper().update(mMySQLiteOpenHelper.getWritableDatabase(), "PUB_DICTIONARY", values, "id=?", new String[]{"2"});
            Log.d("debug", "" + iReturn);
        }
    };

    View.OnClickListener Delete_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Deletes by selection rather than by entity: the argument 20 fills the single
            // placeholder, and the logged number is the helper's return value cast to int.
            int iReturn = (int) HelperManager.getSqliteHelper()
                    .delete(mMySQLiteOpenHelper.getWritableDatabase(), "PUB_DICTIONARY", "id=?", new String[]{"20"});
            Log.d("debug", "" + iReturn);
        }
    };
    View.OnClickListener Select_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pub_Dictionary mPub_Dictionary_New = null;
            // The projection is one string holding a comma-separated column list; because SQLite
            // splices projection entries into the SELECT text, it acts like six separate entries,
            // and null as MODIFY_DATE yields a MODIFY_DATE column that is NULL for every row.
            Cursor cursor = HelperManager.getSqliteHelper().query(mMySQLiteOpenHelper.getReadableDatabase(), "PUB_DICTIONARY",
                    new String[]{"id,item_id,item_name,item_type,null as MODIFY_DATE,PRICE"}, "id=?", new String[]{"2"}, "", "", "");
            mPub_Dictionary_New = HelperManager.getSqliteHelper().toEntity(cursor, Pub_Dictionary.class);
            Log.d("debug", "New:" + mPub_Dictionary_New.ID);
            // The column count comes from SqliteHelper.getSington() rather than HelperManager and
            // is the number of names derived from the Pub_Dictionary class.
            Log.d("debug", "数据库字段个数:" + SqliteHelper.getSington().getColumnNames(Pub_Dictionary.class).length);
        }
    };

    View.OnClickListener SelectList_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            List<Pub_Dictionary> mList = null;
            // An empty selection with an empty argument array reads every row; only four columns
            // are selected, so ID and PRICE are not in the cursor for toListEntity to fill.
            Cursor cursor = HelperManager.getSqliteHelper().query(mMySQLiteOpenHelper.getReadableDatabase(), "PUB_DICTIONARY",
                    new String[]{"item_id,item_name,item_type,modify_date"}, "", new String[0], "", "", "");
            mList = HelperManager.getSqliteHelper().toListEntity(cursor, Pub_Dictionary.class);
            // get(0) needs at least one row; on an empty list it throws IndexOutOfBoundsException
            // under the List contract.
            Log.d("debug", "" + mList.size() + "," + mList.get(0).MODIFY_DATE + "," + mList.get(0).ITEM_NAME);
        }
    };

    View.OnClickListener ToMap_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Cursor cursor = HelperManager.getSqliteHelper().query(mMySQLiteOpenHelper.getReadableDatabase(), "PUB_DICTIONARY",
                    new String[]{"item_id,item_name,item_type,modify_date,PRICE"}, "id=?", new String[]{"2"}, "", "", "");
            // toMap turns the cursor's row into string values keyed by column name, so MODIFY_DATE
            // comes back as text rather than a Date.
            Map<String, String> mMap = HelperManager.getSqliteHelper().toMap(cursor);
            Log.d("debug", "值:" + mMap.get("MODIFY_DATE"));
        }
    };

    View.OnClickListener ToListMap_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only three columns are selected, so the MODIFY_DATE key looked up below is not among
            // this cursor's columns.
            Cursor cursor = HelperManager.getSqliteHelper().query(mMySQLiteOpenHelper.getReadableDatabase(), "PUB_DICTIONARY",
                    new String[]{"item_id,item_name,item_type"}, "", new String[0], "", "", "");
            List<Map<String, String>> mListMap = HelperManager.getSqliteHelper().toListMap(cursor);
            Log.d("debug", "" + mListMap.size() + "," + mListMap.get(0).get("MODIFY_DATE") + "," + mListMap.get(0).get("ITEM_NAME"));
        }
    };
    View.OnClickListener RawQuary_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The argument array is null because the SQL has no placeholders; a.* returns every
            // PUB_DICTIONARY column, unlike the narrowed projections above.
            Cursor cursor = HelperManager.getSqliteHelper().rawQuery(mMySQLiteOpenHelper.getReadableDatabase(),
                    "select a.* from PUB_DICTIONARY a", null);
            List<Map<String, String>> mListMap = HelperManager.getSqliteHelper().toListMap(cursor);
            Log.d("debug", "" + mListMap.size() + "," + mListMap.get(0).get("MODIFY_DATE") + "," + mListMap.get(0).get("ITEM_NAME"));
        }
    };


    /**
     * Binds the generic entity manager to the PUB_DICTIONARY table with ID as the key column name,
     * supplying the open helper it works through.
     */
    public class Pub_Dictionary_Manager extends BaseEntityManager<Pub_Dictionary> {
        /**
         * Each manager instance opens the database through its own MySQLiteOpenHelper rather than
         * the activity's field, and every manager listener below builds a fresh manager per click.
         */
        private MySQLiteOpenHelper mMySQLiteOpenHelper=new MySQLiteOpenHelper();
        @Override
        public SQLiteOpenHelper getSQLiteOpenHelper() {
            return mMySQLiteOpenHelper;
        }
        @Override
        public String getPrimaryKeyName() {
            return "ID";
        }
        @Override
        public String getTableName() {
            return "PUB_DICTIONARY";
        }
    }

    View.OnClickListener InsertManager_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // No ID is set on this entity; the logged value is whatever BaseEntityManager.insert
            // returns for it.
            Pub_Dictionary_Manager mPub_Dictionary_Manager=new Pub_Dictionary_Manager();
            Pub_Dictionary mPub_Dictionary = new Pub_Dictionary();
            mPub_Dictionary.ITEM_ID = "111";
            mPub_Dictionary.ITEM_NAME = "lin";
            mPub_Dictionary.PRICE = BigDecimal.valueOf(11.213);
            mPub_Dictionary.ITEM_TYPE = "Manager";
            mPub_Dictionary.MODIFY_DATE =new Date();
            Log.d("debug", "" + mPub_Dictionary_Manager.insert(mPub_Dictionary));
        }
    };
    View.OnClickListener UpdaetManager_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pub_Dictionary_Manager mPub_Dictionary_Manager=new Pub_Dictionary_Manager();
            Pub_Dictionary mPub_Dictionary = new Pub_Dictionary();
            // ID 3 is set on the entity, and update takes the entity as its only input, with no
            // separate where clause or arguments.
            mPub_Dictionary.ID = 3;
            mPub_Dictionary.ITEM_ID = "222";
            mPub_Dictionary.ITEM_NAME = "lin22";
            mPub_Dictionary.ITEM_TYPE = "Manager";
            mPub_Dictionary.MODIFY_DATE =new Date();
            Log.d("debug", "" + mPub_Dictionary_Manager.update(mPub_Dictionary));
        }
    };
    View.OnClickListener DeleteManager_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pub_Dictionary_Manager mPub_Dictionary_Manager=new Pub_Dictionary_Manager();
            // Deletes by a key value passed as a string rather than by entity.
            Log.d("debug", "" + mPub_Dictionary_Manager.delete("2"));
        }
    };
    View.OnClickListener SelectManager_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pub_Dictionary_Manager mPub_Dictionary_Manager=new Pub_Dictionary_Manager();
            // load receives the key as a string plus the class to build, and its result is
            // dereferenced on the next lines without a null check.
            Pub_Dictionary mPub_Dictionary=mPub_Dictionary_Manager.load("3",Pub_Dictionary.class);
            mPub_Dictionary.getString("PRICE");
            // The pattern uses HH, so hours print on the 24-hour clock.
            Log.d("debug", mPub_Dictionary.ITEM_NAME + ","+HelperManager.getFormatHelper().dateToString(mPub_Dictionary.MODIFY_DATE,"yyyy-MM-dd HH:mm:ss"));
        }
    };
    View.OnClickListener SelectListManager_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pub_Dictionary_Manager mPub_Dictionary_Manager=new Pub_Dictionary_Manager();
            // queryList is given only the entity class, with no selection, so it loads the table
            // without a filter.
            List<Pub_Dictionary> mList=mPub_Dictionary_Manager.queryList(Pub_Dictionary.class);
            Log.d("debug", "" + mList.size()+","+ mList.get(0).ITEM_NAME+","+HelperManager.getFormatHelper().dateToString(mList.get(0).MODIFY_DATE,"yyyy-MM-dd HH:mm:ss"));
        }
    };
    View.OnClickListener SelectListManagerIndex_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pub_Dictionary_Manager mPub_Dictionary_Manager=new Pub_Dictionary_Manager();
            List<Pub_Dictionary> mList=mPub_Dictionary_Manager.queryList(Pub_Dictionary.class);
            // The probe carries only ID 3; the logged number is what indexOf reports for it within
            // the loaded list.
            Pub_Dictionary mPub_Dictionary=new Pub_Dictionary();
            mPub_Dictionary.ID=3;
            Log.d("debug", "" + mList.size()+","+ mList.get(0).ITEM_NAME+","+mPub_Dictionary_Manager.indexOf(mList,mPub_Dictionary));
        }
    };
    View.OnClickListener importTable_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The database file MyFunctionLibrary lives under the path getSDPath returns for a
            // folder named after the app package.
            File file = new File(HelperManager.getFileHelper().getSDPath("/" + HelperManager.getAppConfigHelper().getAppPackageName() + "/"), "MyFunctionLibrary");
            // openOrCreateDatabase can create the file but not missing folders, so the parent
            // directories are made first.
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs(); //if the folder does not exists, create it
            }
            //打开外部库
            SQLiteDatabase entityDb = SQLiteDatabase.openOrCreateDatabase(file, null);
            SQLiteDatabase myDb=null;
            SQLiteStatement insertStmt;
            myDb = mMySQLiteOpenHelper.getWritableDatabase();
            try
            {
                // This delete runs before beginTransaction, so it takes effect on its own and
                // stays in effect even if the copy below rolls back.
                myDb.execSQL("delete from scm_assets");
                Log.d("debug", "开始另外一个库!");
                if (entityDb != null && entityDb.isOpen()) {
                    // The projection is the column list derived from Assets, so the cursor's
                    // columns match what toEntity maps into Assets.
                    Cursor cursor = entityDb.query("SCM_ASSETS", SqliteHelper.getSington().getColumnNames(Assets.class), "", new String[0], null, null, null);
                    Log.d("debug", "开始插入台帐数据！");
                    // 创建一个执行插入数据的语句
                    String sql = "insert into SCM_ASSETS(ASSETS_ID,STORE_ID,ASSETS_TYPE,ASSETS_CODE,ACC_ID1,ACC_ID2,SERIAL_CODE,PRODUCT_TYPE,PRODUCT_ID,PRODUCT_NAME,SPEC_ID,SPEC_NAME,MIN_UNIT,STOCK_ID,DEPT_ID,DEPT_NAME,SUPPLY_ID,SUPPLY_NAME,USER_ID,USER_NAME) " +
                            "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                    // Compiled once and reused for every row; its 20 placeholders are filled by
                    // position in the column order of the SQL, 1 = ASSETS_ID through 20 =
                    // USER_NAME.
                    insertStmt = myDb.compileStatement(sql);
                    Assets mAssets=null;
                    // 开始事务
                    myDb.beginTransaction();
                    // The loop continues only while the cursor has rows and is not yet positioned
                    // on its last one.
                    while (!cursor.isLast() && cursor.getCount()>0) {
                        mAssets=HelperManager.getSqliteHelper().toEntity(cursor,Assets.class);//读取记录并封装为Entity
                        // bindString rejects a null value with IllegalArgumentException; that
                        // reaches the catch before setTransactionSuccessful, so endTransaction in
                        // finally rolls back every row inserted so far.
                        insertStmt.bindString(1,mAssets.ASSETS_ID);
                        insertStmt.bindString(2,mAssets.STORE_ID);
                        insertStmt.bindString(3,mAssets.ASSETS_TYPE);
                        insertStmt.bindString(4,mAssets.ASSETS_CODE);
                        insertStmt.bindString(5,mAssets.ACC_ID1);
                        insertStmt.bindString(6,mAssets.ACC_ID2);
                        insertStmt.bindString(7,mAssets.SERIAL_CODE);
                        insertStmt.bindString(8,mAssets.PRODUCT_TYPE);
                        insertStmt.bindString(9,mAssets.PRODUCT_ID);
                        insertStmt.bindString(10,mAssets.PRODUCT_NAME);
                        insertStmt.bindString(11,mAssets.SPEC_ID);
                        insertStmt.bindString(12,mAssets.SPEC_NAME);
                        insertStmt.bindString(13,mAssets.MIN_UNIT);
                        insertStmt.bindString(14,mAssets.STOCK_ID);
                        insertStmt.bindString(15,mAssets.DEPT_ID);
                        insertStmt.bindString(16,mAssets.DEPT_NAME);
                        insertStmt.bindString(17,mAssets.SUPPLY_ID);
                        insertStmt.bindString(18,mAssets.SUPPLY_NAME);
                        insertStmt.bindString(19,mAssets.USER_ID);
                        insertStmt.bindString(20,mAssets.USER_NAME);
                        insertStmt.executeInsert();
                    }
                    // Only marks the transaction for commit; the commit itself happens when
                    // endTransaction runs in the finally block.
                    myDb.setTransactionSuccessful();
                    if (cursor != null) {
                        cursor.close();//关闭指针，释放内存
                    }
                    Log.d("debug", "结束插入！");
                }
                Log.d("debug", "结束另外一个库!");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (myDb != null)
                {
                    // endTransaction without a matching beginTransaction throws
                    // IllegalStateException, which happens when the source database was not open
                    // and the copy branch was skipped.
                    if (myDb.inTransaction()) {
                        myDb.endTransaction();
                    }
                    myDb.close();
                }
                // The external database is closed whether the copy succeeded, rolled back or never
                // started.
                if (entityDb != null) {
                    entityDb.close();
                }
            }
        }
    };

    View.OnClickListener insertList_Button_Click = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Pub_Dictionary_Manager mPub_Dictionary_Manager=new Pub_Dictionary_Manager();
            Pub_Dictionary mPub_Dictionary = new Pub_Dictionary();
            // Both entities carry explicit IDs 3 and 4; deleteTable is called just before the list
            // insert, and the logged count is what insert(mList) returns.
            mPub_Dictionary.ID=3;
            mPub_Dictionary.ITEM_ID = "111";
            mPub_Dictionary.ITEM_NAME = "lin";
            mPub_Dictionary.ITEM_TYPE = "Manager";
            mPub_Dictionary.MODIFY_DATE =new Date();
            List<Pub_Dictionary> mList=new LinkedList<>();
            mList.add(mPub_Dictionary);

            Pub_Dictionary mPub_Dictionary2 = new Pub_Dictionary();
            mPub_Dictionary2.ID=4;
            mPub_Dictionary2.ITEM_ID = "2222";
            mPub_Dictionary2.ITEM_NAME = "huang";
            mPub_Dictionary2.ITEM_TYPE = "Manager";
            mPub_Dictionary2.MODIFY_DATE =new Date();
            mList.add(mPub_Dictionary2);

            mPub_Dictionary_Manager.deleteTable();
            Log.d("debug", "插入的条数为:" + mPub_Dictionary_Manager.insert(mList));
        }
    };
    /**
     * Same binding as Pub_Dictionary_Manager but for SCM_ASSETS, again with its own
     * MySQLiteOpenHelper instance and ID as the key column name.
     */
    public class Assets_Manager extends BaseEntityManager<Assets>{
        private MySQLiteOpenHelper mMySQLiteOpenHelper=new MySQLiteOpenHelper();
        @Override
        public SQLiteOpenHelper getSQLiteOpenHelper() {
            return mMySQLiteOpenHelper;
        }
        @Override
        public String getPrimaryKeyName() {
            return "ID";
        }
        @Override
        public String getTableName() {
            return "SCM_ASSETS";
        }
    }
}
