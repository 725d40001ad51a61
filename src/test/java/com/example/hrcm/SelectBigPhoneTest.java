/*
 * Tests the big-data number screen, opened either from the phone tab for browsing or directly as a
 * picker that returns numbers. Every test logs in first. The pickRegion and pickIndustry helpers
 * narrow the crowd through their picker screens and pass the result back with returnResult. Counts
 * arrive asynchronously, so the tests poll tv_count until it shows the expected total: 37000 with
 * no filter, 20000 for the region, and 9000 for region plus industry, as seeded in the Backend.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.open;
import static com.example.hrcm.AppTestSupport.returnResult;
import static com.example.hrcm.AppTestSupport.rows;
import static com.example.hrcm.AppTestSupport.tapRow;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.example.hrcm.phone.PhoneDetail_Activity;
import com.example.hrcm.phone.PhoneTab_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import model.Industry;

/**
 * Big-data numbers in SelectBigPhone_Activity: filtered by the region of SelectRegion_Activity and
 * the industry of SelectIndustry_Activity, one number's details, and fetching them.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBigPhoneTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        // Each test begins logged in before any screen is opened.
        AppTestSupport.logIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The region the wheels open on: 北京市 北京市 东城区. */
    private void pickRegion(SelectBigPhone_Activity numbers) {
        numbers.findViewById(R.id.ll_rqqy).performClick();
        SelectRegion_Activity regions = follow(numbers, SelectRegion_Activity.class);
        // Pressing OK without turning a wheel returns the region the wheels open on.
        regions.findViewById(R.id.ok).performClick();
        returnResult(numbers, regions);
    }

    /** The first industry the platform lists: 餐饮美食. */
    private void pickIndustry(SelectBigPhone_Activity numbers) {
        numbers.findViewById(R.id.ll_hyxz).performClick();
        SelectIndustry_Activity industries = follow(numbers, SelectIndustry_Activity.class);
        // The wheel opens on the screen's own "不限" until the platform's industries arrive.
        android.widget.ListView wheel = industries.findViewById(R.id.wv_industry);
        // Scans every adapter item until one is a platform Industry named 教育培训, which shows the
        // Backend's list has replaced the screen's placeholder. Only then is OK pressed, so it
        // picks the first platform industry.
        waitUntil(() -> {
            for (int i = 0; i < wheel.getAdapter().getCount(); i++)
                if (wheel.getAdapter().getItem(i) instanceof Industry && "教育培训".equals(((Industry) wheel.getAdapter().getItem(i)).name))
                    return true;
            return false;
        });
        industries.findViewById(R.id.ok).performClick();
        returnResult(numbers, industries);
    }

    @Test
    public void browsingFromThePhoneTabFiltersAndShowsANumber() {
        PhoneTab_Activity tab = open(PhoneTab_Activity.class, new Intent());
        tab.findViewById(R.id.iv_jzkh).performClick();
        SelectBigPhone_Activity numbers = follow(tab, SelectBigPhone_Activity.class);
        // Opened from the phone tab, the screen hides its OK button, shows a first page of 20 rows
        // and counts all 37000 numbers.
        assertEquals(View.GONE, numbers.findViewById(R.id.tv_ok).getVisibility());
        assertEquals(20, rows(numbers, R.id.lv_content));
        assertEquals("查询37000个号码", text(numbers, R.id.tv_count));

        pickRegion(numbers);
        assertEquals("北京市北京市东城区", text(numbers, R.id.tv_rqqy));
        // The count is requested again after each filter, so the test polls until the Backend's
        // reply is shown.
        waitUntil(() -> text(numbers, R.id.tv_count).equals("查询20000个号码"));
        pickIndustry(numbers);
        assertEquals("餐饮美食", text(numbers, R.id.tv_hyxz));
        waitUntil(() -> text(numbers, R.id.tv_count).equals("查询9000个号码"));

        rows(numbers, R.id.lv_content);
        tapRow(numbers, R.id.lv_content, 0);
        PhoneDetail_Activity detail = follow(numbers, PhoneDetail_Activity.class);
        // The detail screen masks the middle four digits and hides the edit and intent sections
        // for a big-data number.
        assertEquals("135****0000", text(detail, R.id.tv_phone));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_edit).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_khyx).getVisibility());
    }

    @Test
    public void fetchNeedsTenThousandMatchesAndReturnsTheChosenCount() {
        // Opened with the screen's own defaults: count picker and OK shown, at most 10000 numbers.
        SelectBigPhone_Activity narrow = open(SelectBigPhone_Activity.class, new Intent());
        // Opened without extras, the screen caps its count at 10000.
        waitUntil(() -> text(narrow, R.id.tv_count).equals("查询10000个号码"));
        pickRegion(narrow);
        pickIndustry(narrow);
        // Region plus industry matches only 9000 numbers, below the 10000 minimum, so OK refuses
        // with a toast.
        waitUntil(() -> text(narrow, R.id.tv_count).equals("查询9000个号码"));
        narrow.findViewById(R.id.tv_ok).performClick();
        assertEquals("请最少选择10000条号码!", toast());

        // All 37000, capped at the count picked in MatchingCount_Activity.
        SelectBigPhone_Activity numbers = open(SelectBigPhone_Activity.class, new Intent());
        waitUntil(() -> text(numbers, R.id.tv_count).equals("查询10000个号码"));
        numbers.findViewById(R.id.tv_xz).performClick();
        MatchingCount_Activity count = follow(numbers, MatchingCount_Activity.class);
        // One press of iv_add raises the picked count from 10000 to 11000, which is what the label
        // shows after returnResult.
        count.findViewById(R.id.iv_add).performClick();
        count.findViewById(R.id.ok).performClick();
        returnResult(numbers, count);
        waitUntil(() -> text(numbers, R.id.tv_count).equals("查询11000个号码"));

        numbers.findViewById(R.id.tv_ok).performClick();
        waitUntil(numbers::isFinishing);
        assertEquals("导入成功!", toast());
        Intent result = shadowOf(numbers).getResultIntent();
        // The result carries the chosen count and the numbers joined by commas, starting from the
        // Backend's first big-data numbers.
        assertEquals(11000, result.getIntExtra("count", 0));
        assertTrue(result.getStringExtra("phones").startsWith("13501000000,13501000001,"));
    }
}
