/*
 * Tests the big-data crowd picker opened from Message_Activity. A region and optional gender
 * filters set the crowd size shown in tv_count, and MatchingCount_Activity picks how many numbers
 * to take within limits. OK fetches the numbers and leaves them in CacheUtils for
 * Message_Activity, which shows the requested count and clears the cache when it receives the
 * result.
 */
package com.example.hrcm.bigData;

import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.open;
import static com.example.hrcm.AppTestSupport.returnResult;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;
import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.example.hrcm.message.Message_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import utils.CacheUtils;

/**
 * Big-data numbers for Message_Activity: SelectBigPhoneCount_Activity counts a crowd, takes a
 * count from MatchingCount_Activity and hands the fetched numbers over through CacheUtils.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBigPhoneCountTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        AppTestSupport.logIn();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private SelectBigPhoneCount_Activity openFromMessage(Message_Activity message) {
        // ll_ptsj_sy is clicked first; ll_selectBigPhone then opens the crowd picker.
        message.findViewById(R.id.ll_ptsj_sy).performClick();
        message.findViewById(R.id.ll_selectBigPhone).performClick();
        return follow(message, SelectBigPhoneCount_Activity.class);
    }

    /** The region the wheels open on: 北京市 北京市 东城区. */
    private void pickRegion(SelectBigPhoneCount_Activity crowd) {
        // Pressing OK on the untouched wheels returns the region they open on.
        crowd.findViewById(R.id.ll_area).performClick();
        SelectRegion_Activity regions = follow(crowd, SelectRegion_Activity.class);
        regions.findViewById(R.id.ok).performClick();
        returnResult(crowd, regions);
    }

    /** Opens the count picker, sets the count typed and confirms it. */
    private MatchingCount_Activity pickCount(SelectBigPhoneCount_Activity crowd, String count) {
        // The typed count is confirmed but not returned here, so callers decide whether to hand
        // the result back.
        crowd.findViewById(R.id.ll_count).performClick();
        MatchingCount_Activity picker = follow(crowd, MatchingCount_Activity.class);
        type(picker, R.id.et_count, count);
        picker.findViewById(R.id.ok).performClick();
        return picker;
    }

    @Test
    public void fetchedNumbersReachMessageThroughTheCache() {
        Message_Activity message = open(Message_Activity.class, new Intent());
        SelectBigPhoneCount_Activity crowd = openFromMessage(message);
        pickRegion(crowd);
        assertEquals("北京市北京市东城区", text(crowd, R.id.tv_area));
        // The region alone matches 20000 people; ll_tfxb_nv restricts the crowd to women, 7000 of
        // them.
        waitUntil(() -> text(crowd, R.id.tv_count).equals("20000人"));
        crowd.findViewById(R.id.ll_tfxb_nv).performClick();
        waitUntil(() -> text(crowd, R.id.tv_count).equals("7000人"));

        returnResult(crowd, pickCount(crowd, "2000"));
        assertEquals("2000人", text(crowd, R.id.tv_count));
        crowd.findViewById(R.id.b_ok).performClick();
        waitUntil(crowd::isFinishing);
        // 2000 asked for, fetched scaled down to 2000 / 5.3 = 377 numbers of the women's crowd.
        String[] numbers = CacheUtils.getBigData().split(",");
        assertEquals(377, numbers.length);
        // The fetched numbers start at the first of the Backend's women's numbers.
        assertEquals("13502000000", numbers[0]);

        returnResult(message, crowd);
        // The message screen shows the 2000 asked for, not the 377 fetched, and taking the result
        // empties the cache.
        assertEquals("已导入2000个", text(message, R.id.tv_selectBigPhone));
        assertNull(CacheUtils.getBigData());
    }

    @Test
    public void checksOfTheCrowdAndTheCountPicker() {
        Message_Activity message = open(Message_Activity.class, new Intent());
        SelectBigPhoneCount_Activity crowd = openFromMessage(message);
        // With no region chosen, OK refuses before any request is made.
        crowd.findViewById(R.id.b_ok).performClick();
        assertEquals("请选择人群区域!", toast());

        // 500 is below the picker's minimum of 1000; iv_minus at that minimum refuses with its own
        // toast.
        MatchingCount_Activity picker = pickCount(crowd, "500");
        assertEquals("不能小于最小数额1000!", toast());
        picker.findViewById(R.id.iv_minus).performClick();
        assertEquals("已经是最小数额了!", toast());

        pickRegion(crowd);
        waitUntil(() -> text(crowd, R.id.tv_count).equals("20000人"));
        // 30000 exceeds the 20000 people in the crowd, so the pick is refused and the label keeps
        // 20000.
        returnResult(crowd, pickCount(crowd, "30000"));
        assertEquals("超出可选数量上限20000", toast());
        assertEquals("20000人", text(crowd, R.id.tv_count));
    }
}
