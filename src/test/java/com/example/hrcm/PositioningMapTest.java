/*
 * Runs PositioningMap_Activity with its region given in extras and no region picker. It then feeds
 * the screen place tips by calling onGetInputtips directly, as AMap's search callback would. The
 * flow checks that ok is refused before a place is chosen and that tips without a point are
 * dropped. It also checks that choosing a tip fills the address and shows the scope bar, and that
 * ok returns the place, the region and the radius in km.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.open;
import static com.example.hrcm.AppTestSupport.rowTexts;
import static com.example.hrcm.AppTestSupport.text;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * PositioningMap_Activity with AMap's real map and place search. AMap's servers cannot answer
 * here: the search's own request ends in its failure path, and the test hands the screen the
 * place tips as AMap's server would.
 */
@RunWith(RobolectricTestRunner.class)
public class PositioningMapTest {

    /**
     * Builds a tip with a fixed district and adcode; only the name, address and point vary between
     * calls.
     */
    private static Tip tip(String name, String address, LatLonPoint point) {
        Tip tip = new Tip();
        tip.setName(name);
        tip.setAddress(address);
        tip.setDistrict("广东省深圳市南山区");
        tip.setAdcode("440305");
        tip.setPostion(point);
        return tip;
    }

    @Test
    public void searchedPlaceIsShownWithItsScopeAndReturned() {
        // As WeChatSelectCity_Activity opens it: the region given, no region picker.
        Intent intent = new Intent();
        intent.putExtra("isSelectArea", false);
        intent.putExtra("province", "广东省");
        intent.putExtra("city", "深圳市");
        intent.putExtra("district", "南山区");
        PositioningMap_Activity map = open(PositioningMap_Activity.class, intent);
        // AMap's own location fix (its answer here carries no address): the region given stays,
        // and the map shows.
        waitUntil(() -> map.findViewById(R.id.mv_map).getVisibility() == View.VISIBLE);
        assertEquals("广东省深圳市南山区", text(map, R.id.tv_area));
        map.findViewById(R.id.ll_area).performClick();
        // With isSelectArea false, tapping the area row starts nothing.
        assertNull(shadowOf(map).getNextStartedActivity());
        map.findViewById(R.id.tv_ok).performClick();
        assertEquals("请定位具体地址!", toast());

        // Typing searches through Inputtips; AMap's server cannot answer here.
        type(map, R.id.et_address, "科技园");
        // Advances the main looper 900 ms so the search for the typed text runs; its failed
        // request then shows the no-result toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitUntil(() -> "没有搜索到结果!".equals(toast()));

        // AMap's answer as its server would give it: tips without a point are left out.
        List<Tip> tips = new ArrayList<>();
        tips.add(tip("科技园", "科技园南路", new LatLonPoint(22.5405, 113.9534)));
        tips.add(tip("科技园(地铁站)", "", null));
        // Of the two tips, only the one with a point becomes a row.
        map.onGetInputtips(tips, 1000);
        ListView list = map.findViewById(R.id.lv_searchContent);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        // A row shows the name, then the tip's district joined to its address with a dash.
        assertEquals(List.of("科技园", "广东省深圳市南山区-科技园南路"), rowTexts(list, 0));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("科技园", text(map, R.id.et_address));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_scope).getVisibility());
        // 995 m, shown in km at two decimals by the helper library.
        assertEquals("1.0千米", text(map, R.id.tv_scope));
        ((SeekBar) map.findViewById(R.id.sb_scope)).setProgress(50);
        // Moving the bar to progress 50 changes the scope to 2.75 km, the value ok later returns
        // as circleValue.
        assertEquals("2.75千米", text(map, R.id.tv_scope));

        map.findViewById(R.id.tv_ok).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("南山区", result.getStringExtra("district"));
        assertEquals("科技园", result.getStringExtra("name"));
        assertEquals("科技园南路", result.getStringExtra("address"));
        // The result carries the district from the extras, the chosen tip's name and address, and
        // the scope in km.
        assertEquals(2.75, result.getDoubleExtra("circleValue", 0), 0.0001);

        // An answer with no tips.
        org.robolectric.shadows.ShadowToast.reset();
        // The toast shadow was reset just before, so only this empty answer can produce the
        // no-result toast checked next.
        map.onGetInputtips(new ArrayList<>(), 1000);
        assertEquals("没有搜索到结果!", toast());
    }
}
