/*
 * Keeps the REGION table in a separate SQLite database and exposes it through BaseEntityManager,
 * with REGION_ID as the key. getSington lazily creates one shared instance, which owns one
 * RegionSQLiteOpenHelper. The first access through that helper runs onCreate, which builds the
 * table and imports the bundled CSV; a higher version drops the table and imports it again.
 */
package modelManager;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.example.hrcm.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import model.Region;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.BaseEntityManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.MyApplicationHelper;

/**
 * 地区表同步类
 * The REGION table lives in its own database. It is created and filled from res/raw/region.csv the
 * first time it is opened: one root row (REGION_ID 1), provinces under it (PARENT_ID 1, level 1),
 * cities (level 2) and districts (level 3). Rows are read back in REGION_ID order, which the file
 * keeps equal to REGION_ORDER within each parent.
 */
public class Region_Manager extends BaseEntityManager<Region> {
    private static Region_Manager mRegion_Manager;
    /**
     * There is one helper per manager, so all queries share the database the helper caches.
     */
    private RegionSQLiteOpenHelper mRegionSQLiteOpenHelper = new RegionSQLiteOpenHelper();

    private Region_Manager() {
    }

    /**
     * 获取该对象
     */
    public static Region_Manager getSington() {
        if (mRegion_Manager == null) {
            mRegion_Manager = new Region_Manager();
        }
        return mRegion_Manager;
    }

    @Override
    public SQLiteOpenHelper getSQLiteOpenHelper() {
        return mRegionSQLiteOpenHelper;
    }

    @Override
    public String getTableName() {
        return "REGION";
    }

    @Override
    public String getPrimaryKeyName() {
        return "REGION_ID";
    }

    /**
     * 地区数据库: 建表并导入地区数据文件
     */
    private static class RegionSQLiteOpenHelper extends SQLiteOpenHelper {
        private static final String databaseName = "Region";  // 数据库的名称
        /**
         * Raising this drops the table and loads the data file again.
         */
        private static final int version = 1;   // 数据库的版本

        public RegionSQLiteOpenHelper() {
            // Uses the application context, so no activity is held; null selects the default
            // cursor factory.
            super(MyApplicationHelper.getMyApplicationHelper(), databaseName, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // 地区表
            db.execSQL("CREATE TABLE [REGION] ([REGION_ID] integer PRIMARY KEY,[PARENT_ID] integer NOT NULL,[REGION_CODE] VARCHAR2(20) NULL,[REGION_NAME] VARCHAR2(100) NOT NULL,[REGION_NAME_EN] VARCHAR2(100) NULL,[REGION_SHORTNAME_EN] VARCHAR2(20) NULL,[REGION_LEVEL] integer NOT NULL,[REGION_ORDER] integer NULL)");
            // If the import throws, the error is only reported; the table is still created and
            // keeps any rows already inserted.
            importRegion(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Existing rows are thrown away, not migrated, and the whole table is rebuilt from the
            // file.
            db.execSQL("DROP TABLE IF EXISTS [REGION]");
            onCreate(db);
        }

        /**
         * 导入地区数据文件
         * The first line of the file names the columns; every further line is one row, its cells
         * separated by commas in the same order. onCreate already runs in a transaction, so the
         * rows are committed together with the table.
         */
        private void importRegion(SQLiteDatabase db) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(
                        MyApplicationHelper.getMyApplicationHelper().getResources().openRawResource(R.raw.region), "UTF-8"));
                // The header names become the ContentValues keys, so they must match the table's
                // columns. An empty file makes readLine return null, and the resulting exception
                // is caught below.
                String[] columns = reader.readLine().split(",");
                String line;
                while ((line = reader.readLine()) != null) {
                    // Blank lines are skipped rather than inserted as empty rows.
                    if (TextUtils.isEmpty(line.trim()))
                        continue;
                    // This is a plain comma split: a cell containing a comma shifts every column
                    // after it, and split drops trailing empty cells.
                    String[] cells = line.split(",");
                    ContentValues values = new ContentValues();
                    // Stops at the shorter of the header and the line. For example, 8 header names
                    // and a 5-cell line fill only the first 5 columns, and extra cells are
                    // ignored.
                    for (int i = 0; i < columns.length && i < cells.length; i++) {
                        // Values are stored as text; SQLite's integer affinity converts numeric
                        // text in the integer columns.
                        values.put(columns[i], cells[i]);
                    }
                    HelperManager.getSqliteHelper().insert(db, "REGION", "REGION_ID", values);
                }
            } catch (Exception ex) {
                // A failure stops the import, and any rows already inserted stay in the table.
                new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (Exception ex) {
                        new DefaultErrorListener(ex, DefaultErrorListener.ErrorLevel.SQLITE);
                    }
                }
            }
        }
    }
}
