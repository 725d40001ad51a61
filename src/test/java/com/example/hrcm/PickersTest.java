package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import model.Drop_Down_Item;
import model.Region;
import modelManager.Region_Manager;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.SqliteHelperTest;
import utils.DropDownSources;

/**
 * The pickers: SelectRegion_Activity's wheels from res/raw/region.csv and
 * SetInformationByList_Activity's list, each handing back what was picked.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    private static WheelView<?> wheel(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static String picked(Activity screen, String key) {
        return ((Region) shadowOf(screen).getResultIntent().getSerializableExtra(key)).REGION_NAME;
    }

    @Test
    public void regionWheelsStartAtTheGivenNamesAndFollowEachOther() {
        SelectRegion_Activity region = AppTestSupport.open(SelectRegion_Activity.class, new Intent()
                .putExtra("province", "广东省").putExtra("city", "深圳市").putExtra("district", "南山区"));
        assertEquals(5, wheel(region, R.id.wv_province).getCurrentPosition());
        assertEquals(1, wheel(region, R.id.wv_city).getCurrentPosition());
        assertEquals(2, wheel(region, R.id.wv_district).getCurrentPosition());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        wheel(region, R.id.wv_province).setSelection(2);
        region.findViewById(R.id.ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(region).getResultCode());
        assertEquals("江苏省", picked(region, "province"));
        assertEquals("南京市", picked(region, "city"));
        assertEquals("玄武区", picked(region, "district"));
    }

    @Test
    public void aRegionWithoutChildrenEmptiesTheWheelsBelowIt() {
        Region_Manager.getSington().insert(SqliteHelperTest.region(61, 7, "东莞市", 2));
        Region_Manager.getSington().insert(SqliteHelperTest.region(62, 1, "台湾省", 1));
        SelectRegion_Activity region = AppTestSupport.open(SelectRegion_Activity.class, new Intent()
                .putExtra("province", "广东省"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        wheel(region, R.id.wv_city).setSelection(3);
        region.findViewById(R.id.ok).performClick();
        assertEquals("东莞市", picked(region, "city"));
        assertNull(shadowOf(region).getResultIntent().getSerializableExtra("district"));

        wheel(region, R.id.wv_province).setSelection(7);
        region.findViewById(R.id.ok).performClick();
        assertEquals("台湾省", picked(region, "province"));
        assertNull(shadowOf(region).getResultIntent().getSerializableExtra("city"));
        assertNull(shadowOf(region).getResultIntent().getSerializableExtra("district"));
    }

    @Test
    public void listPickerMarksTheCurrentItemAndReturnsThePickedOne() {
        Drop_Down_Item current = new Drop_Down_Item();
        current.Value = "男";
        SetInformationByList_Activity list = AppTestSupport.open(SetInformationByList_Activity.class, new Intent()
                .putExtra("select_item", current)
                .putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getTfxb())));
        ListView rows = list.findViewById(R.id.Data_ListView);
        shadowOf(rows).populateItems();
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.CORRECT_ImageView).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.CORRECT_ImageView).getVisibility());

        shadowOf(rows).performItemClick(2);
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Drop_Down_Item item = (Drop_Down_Item) shadowOf(list).getResultIntent().getSerializableExtra("select_item");
        assertEquals("女", item.Value);
    }
}
