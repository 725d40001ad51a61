/*
 * Exercises Notification_Activity, opened from MainActivity's notice button. Its pages are
 * fragments tagged "sysMessage" and "payMessage", each holding a ListView lv_content that list()
 * finds. The unread test reads a system notice and checks that the backend marked it read. It then
 * passes results back up through returnResult, so MainActivity lowers its badge from 2 to 1. The
 * other tests open a recharge detail from the second tab and check that the system list survives
 * recreation.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/**
 * The notices (Notification_Activity, its system and recharge pages and their details) against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void readingANoticeLowersTheUnreadCount() {
        MainActivity main = logIn();
        waitUntil(() -> "2".equals(text(main, R.id.iv_notificationCount)));
        main.findViewById(R.id.rl_notification).performClick();
        // peek leaves the intent queued for follow and keeps it for the returnResult call later.
        Intent toNotices = shadowOf(main).peekNextStartedActivity();
        Notification_Activity notices = follow(main, Notification_Activity.class);

        ListView list = list(notices, "sysMessage");
        // Rows arrive from the backend after the screen opens, so the list is awaited until it has
        // more than two.
        waitUntil(() -> list.getAdapter().getCount() > 2);
        assertEquals("短信营销规范提醒", row(list, 0, R.id.tv_title));
        assertEquals("平台服务升级通知", row(list, 1, R.id.tv_title));
        list.performItemClick(null, 0, 0);
        Intent toDetails = shadowOf(notices).peekNextStartedActivity();
        NotificationSysDetails_Activity details = follow(notices, NotificationSysDetails_Activity.class);
        assertEquals("短信营销规范提醒", text(details, R.id.tv_sysTitle));
        assertEquals("2018-06-10 10:30:00", text(details, R.id.tv_time));
        // The details screen sets RESULT_OK once the notice is marked read; the store's
        // readNotices holding the id "2" confirms the backend recorded it.
        waitUntil(() -> shadowOf(details).getResultCode() == Activity.RESULT_OK);
        assertTrue(backend.store().account(DEMO_PHONE).readNotices.contains("2"));

        // Results flow back in order: details to notices, then notices, closed with iv_back, to
        // main, which refreshes the badge.
        returnResult(notices, toDetails, details);
        notices.findViewById(R.id.iv_back).performClick();
        returnResult(main, toNotices, notices);
        waitUntil(() -> "1".equals(text(main, R.id.iv_notificationCount)));
    }

    @Test
    public void theRechargePageOpensARecharge() {
        MainActivity main = logIn();
        main.findViewById(R.id.rl_notification).performClick();
        Notification_Activity notices = follow(main, Notification_Activity.class);
        ((TabLayout) notices.findViewById(R.id.tl_head)).getTabAt(1).select();
        // The recharge page's fragment or its view may be missing until the tab switch is done, so
        // list() is polled until it is non-null.
        waitUntil(() -> list(notices, "payMessage") != null);
        ListView list = list(notices, "payMessage");
        // Waits for more than one row, then asserts exactly two, so an extra row fails the test.
        waitUntil(() -> list.getAdapter().getCount() > 1);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("￥1015.70", row(list, 0, R.id.tv_amount));
        assertEquals("支付宝充值", row(list, 0, R.id.tv_remark));
        list.performItemClick(null, 0, 0);
        NotificationPlyDetails_Activity details = follow(notices, NotificationPlyDetails_Activity.class);
        assertEquals("支付宝支付", text(details, R.id.tv_payMode));
        assertEquals("201806050930120001", text(details, R.id.tv_out_trade_no));
        assertEquals("2018-06-05 09:30:12", text(details, R.id.tv_gmt_payment));
    }

    @Test
    public void turningTheScreenKeepsTheNotices() {
        MainActivity main = logIn();
        main.findViewById(R.id.rl_notification).performClick();
        // Built with a controller instead of follow so the activity can be recreated as on a
        // rotation.
        ActivityController<Notification_Activity> notices = Robolectric.buildActivity(Notification_Activity.class, shadowOf(main).getNextStartedActivity()).setup();
        waitUntil(() -> list(notices.get(), "sysMessage") != null && list(notices.get(), "sysMessage").getAdapter().getCount() > 2);
        notices.recreate();
        // Polls notices.get() again, which after recreate is the new instance with freshly
        // restored fragments.
        waitUntil(() -> list(notices.get(), "sysMessage") != null && list(notices.get(), "sysMessage").getAdapter().getCount() > 2);
    }

    private static ListView list(Notification_Activity notices, String tag) {
        android.support.v4.app.Fragment page = notices.getSupportFragmentManager().findFragmentByTag(tag);
        // Null when the page or its view is not there yet, which lets callers poll it inside
        // waitUntil.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.lv_content);
    }
}
