/*
 * Tests the account tab of MainActivity against the Backend. After logging in, the tab's labels
 * must show the demo account. Changing the stored amount and calling onRefresh must update the
 * balance. Each entry must then start its screen.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import com.example.hrcm.cardVoucher.CardVoucher_Activity;
import com.example.hrcm.user.Device_Activity;
import com.example.hrcm.user.IngotHelp_Activity;
import com.example.hrcm.user.NewQualificationInformation_Activity;
import com.example.hrcm.user.PayRecords_Activity;
import com.example.hrcm.user.Pay_Activity;
import com.example.hrcm.user.Settings_Activity;
import com.example.hrcm.user.Shop_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import backend.Backend;

/**
 * The account tab (User_Fragment) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTabTest {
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
    public void showsTheAccountRefreshesAndOpensEachEntry() {
        MainActivity main = logIn();
        // ib_zh switches to the account tab, whose fragment is found below under the tag "zh".
        main.findViewById(R.id.ib_zh).performClick();
        waitUntil(() -> "1000.00".equals(text(main, R.id.tv_amount)));
        assertEquals("演示商户", text(main, R.id.tv_name));
        assertEquals("138****0000", text(main, R.id.tv_userCode));
        assertEquals("已有1家店铺", text(main, R.id.tv_busCount));
        assertEquals("已冻结: 0.00", text(main, R.id.tv_dj));

        // Changes the amount in the Backend's store directly, so only a new request can bring
        // 880.50 to the screen.
        backend.store().account(DEMO_PHONE).transaction_amount = new BigDecimal("880.50");
        User_Fragment tab = (User_Fragment) main.getSupportFragmentManager().findFragmentByTag("zh");
        tab.onRefresh();
        waitUntil(() -> "880.50".equals(text(main, R.id.tv_amount)));

        // entries[i] must start screens[i]; the two arrays must keep the same order and length.
        int[] entries = {R.id.tv_cz, R.id.ll_xfjl, R.id.ll_help, R.id.ll_xxzx, R.id.ll_zzxx, R.id.ll_settings,
                R.id.ll_dpgl, R.id.ll_sbgl, R.id.ll_kqgl};
        Class<?>[] screens = {Pay_Activity.class, PayRecords_Activity.class, IngotHelp_Activity.class,
                LearningCenter_Activity.class, NewQualificationInformation_Activity.class, Settings_Activity.class,
                Shop_Activity.class, Device_Activity.class, CardVoucher_Activity.class};
        for (int i = 0; i < entries.length; i++) {
            main.findViewById(entries[i]).performClick();
            // getNextStartedActivity consumes the intent, so each check only sees the screen its
            // own click started.
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
