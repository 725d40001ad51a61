/*
 * Tests picking today's visitors' numbers for a message. After logging in, the test waits until
 * the home tab has cached devices under "maodieList" in app config, because SelectPhone_Activity
 * builds its list from that cache. Message_Activity opens the picker, and the tabs filter the
 * list. Single picks and select-all update the count in the title, and OK returns the comma-joined
 * numbers to Message_Activity.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.open;
import static com.example.hrcm.AppTestSupport.returnResult;
import static com.example.hrcm.AppTestSupport.rows;
import static com.example.hrcm.AppTestSupport.tapRow;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.TextView;

import com.example.hrcm.message.Message_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * Picking the numbers of today's visitors (SelectPhone_Activity, over the devices the home tab
 * cached under "maodieList") for Message_Activity.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPhoneTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void pickedNumbersReturnToMessage() {
        AppTestSupport.logIn();
        // Without this wait the picker could open before the cache exists and show no rows.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("maodieList", "").isEmpty());
        Message_Activity message = open(Message_Activity.class, new Intent());
        message.findViewById(R.id.ll_zysb_sy).performClick();
        message.findViewById(R.id.ll_selectPhone).performClick();
        SelectPhone_Activity select = follow(message, SelectPhone_Activity.class);

        // Today's visitors with a number: the regular one and the staying one.
        assertEquals(2, rows(select, R.id.lv_content));
        TabLayout tabs = select.findViewById(R.id.tl_head);
        tabs.getTabAt(1).select();
        // The second tab keeps only one of the two visitors; selecting the first tab again shows
        // both, so the filter can be undone.
        waitUntil(() -> rows(select, R.id.lv_content) == 1);
        tabs.getTabAt(0).select();
        waitUntil(() -> rows(select, R.id.lv_content) == 2);

        // Tapping a row toggles its pick, and the title shows the running count.
        tapRow(select, R.id.lv_content, 1);
        assertEquals("全部(1)", text(select, R.id.tv_title));
        // Select all: the first tap clears every pick, the second picks all.
        select.findViewById(R.id.tv_qx).performClick();
        assertEquals("全部(0)", text(select, R.id.tv_title));
        select.findViewById(R.id.tv_qx).performClick();
        assertEquals("全部(2)", text(select, R.id.tv_title));

        select.findViewById(R.id.tv_ok).performClick();
        // The numbers come back comma-joined, in the order asserted here.
        assertEquals("13912345602,13912345601", org.robolectric.Shadows.shadowOf(select).getResultIntent().getStringExtra("phones"));
        returnResult(message, select);
        // Message_Activity reports how many numbers were imported, taken from the returned result.
        assertEquals("已导入2个", text(message, R.id.tv_selectPhone));
    }
}
