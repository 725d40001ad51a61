package my.function_library.HelperClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import model.Region;
import my.function_library.Test.Mode.Pub_Dictionary;
import my.function_library.HelperClass.Model.BaseEntityManager;

/**
 * BaseEntityManager stores and queries the @MyAnno columns of a model on SQLite.
 */
@RunWith(RobolectricTestRunner.class)
public class SqliteHelperTest {

    /** A region table, as the app keeps one. */
    static class Regions extends BaseEntityManager<Region> {
        private final SQLiteOpenHelper open;

        Regions(Context context) {
            open = new SQLiteOpenHelper(context, "regions.db", null, 1) {
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("create table region (REGION_ID integer primary key, PARENT_ID integer,"
                            + " REGION_CODE text, REGION_NAME text, REGION_NAME_EN text,"
                            + " REGION_SHORTNAME_EN text, REGION_LEVEL integer, REGION_ORDER integer)");
                }

                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }

        public SQLiteOpenHelper getSQLiteOpenHelper() {
            return open;
        }

        public String getTableName() {
            return "region";
        }

        public String getPrimaryKeyName() {
            return "REGION_ID";
        }
    }

    /** A REGION row; PickersTest adds such rows to the app's region table too. */
    public static Region region(int id, int parent, String name, int level) {
        Region region = new Region();
        region.REGION_ID = id;
        region.PARENT_ID = parent;
        region.REGION_NAME = name;
        region.REGION_LEVEL = level;
        return region;
    }

    @Test
    public void storesQueriesUpdatesAndDeletes() {
        Regions regions = new Regions(RuntimeEnvironment.getApplication());
        assertEquals(3, regions.insert(Arrays.asList(region(1, 0, "广东省", 1),
                region(2, 1, "广州市", 2), region(3, 1, "深圳市", 2))));

        List<Region> cities = regions.queryList(Region.class, "PARENT_ID=?", new String[]{"1"});
        assertEquals(2, cities.size());
        assertEquals("广州市", cities.get(0).REGION_NAME);
        assertEquals(2, cities.get(1).REGION_LEVEL);

        Region shenzhen = regions.load("3", Region.class);
        shenzhen.REGION_NAME = "深圳";
        assertEquals(1, regions.update(shenzhen));
        assertEquals("深圳", regions.load("3", Region.class).REGION_NAME);

        assertEquals(1, regions.delete("2"));
        assertNull(regions.load("2", Region.class));
        assertEquals(2, regions.queryList(Region.class).size());

        // Inserted inside the caller's own transaction, which the caller then ends.
        SQLiteDatabase db = regions.beginTransaction();
        assertEquals(1, regions.insert(db, Arrays.asList(region(4, 1, "珠海市", 2))));
        regions.setTransactionSuccessful(db);
        regions.endTransaction(db);
        assertEquals(3, regions.queryList(Region.class).size());
    }

    @Test
    public void columnsMatchWholeAndTimesAfterMidnightKeepTheirMinutes() {
        SqliteHelper sqlite = HelperManager.getSqliteHelper();
        SQLiteDatabase db = new Regions(RuntimeEnvironment.getApplication()).getSQLiteOpenHelper().getWritableDatabase();
        assertTrue(sqlite.existsField(db, "region", "REGION_NAME"));
        assertFalse(sqlite.existsField(db, "region", "NAME"));

        Pub_Dictionary item = new Pub_Dictionary();
        item.MODIFY_DATE = new GregorianCalendar(2016, 3, 28, 0, 30, 15).getTime();
        assertEquals("2016-04-28 00:30:15", sqlite.toValues(item).getAsString("MODIFY_DATE"));
    }
}
