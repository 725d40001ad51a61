/*
 * Drives the recharge screen, the money records and the ingot help from the account tab after a
 * login, with each test on its own backend that start creates and stop shuts down. Assertions read
 * the screens, the toasts, the backend's store for the demo account and the balance that the app
 * keeps in its config.
 */
package com.example.hrcm.user;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * Recharge (Pay_Activity with the PayTask stand-in, which answers unpaid), the money records
 * (PayRecords_Activity) and the ingot help, from the account tab against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    /**
     * Set by start before each test and stopped by stop after it, so every test reads a store that
     * it filled itself.
     */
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
    public void anUnpaidRechargeLeavesTheBalance() {
        MainActivity main = logIn();
        // Waits until the login has written the balance into the app config, so the unchanged
        // balance checked at the end is the one fetched at login.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("transaction_amount", "").isEmpty());
        Pay_Activity pay = fromAccountTab(main, R.id.tv_cz, Pay_Activity.class);
        assertEquals("(1元=1个元宝)", text(pay, R.id.tv_bz));
        pay.findViewById(R.id.b_pay).performClick();
        assertEquals("请选择充值金额!", toast());
        ((ViewGroup) pay.findViewById(R.id.tfl_content)).getChildAt(0).performClick();
        pay.findViewById(R.id.b_pay).performClick();
        waitUntil(() -> "充值失败".equals(toast()));

        List<JsonObject> orders = backend.store().account(DEMO_PHONE).records("payOrders");
        assertEquals(1, orders.size());
        // BigDecimal equality counts the scale, so the order must hold exactly two decimals (500.0
        // would not match).
        assertEquals(new BigDecimal("500.00"), orders.get(0).get("total_amount").getAsBigDecimal());
        assertEquals(0, orders.get(0).get("state").getAsInt());
        // The order stays at state 0 (unpaid), so the account balance is still 1000.00.
        assertEquals(new BigDecimal("1000.00"), backend.store().account(DEMO_PHONE).transaction_amount);
        // The config keeps the balance as a string with one decimal, unlike the store's two.
        assertEquals("1000.0", HelperManager.getAppConfigHelper().getDataString("transaction_amount", ""));
        assertFalse(pay.isFinishing());
        // The screen stays open and sets no result, so a caller would read a cancel.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    @Test
    public void recordsAndIngotHelp() {
        MainActivity main = logIn();
        PayRecords_Activity records = fromAccountTab(main, R.id.ll_xfjl, PayRecords_Activity.class);
        ListView list = records.findViewById(R.id.lv_content);
        // Waits until all three records have loaded; the rows keep the backend's order, with
        // charges signed minus and the recharge signed plus.
        waitUntil(() -> list.getAdapter().getCount() == 3);
        assertEquals("电话花费-CALL201806090001", row(list, 0, R.id.tv_payType));
        assertEquals("-3.20", row(list, 0, R.id.tv_totalAmount));
        assertEquals("短信消费-SMS201806080001", row(list, 1, R.id.tv_payType));
        assertEquals("充值", row(list, 2, R.id.tv_payType));
        assertEquals("+1015.70", row(list, 2, R.id.tv_totalAmount));

        IngotHelp_Activity help = fromAccountTab(main, R.id.ll_help, IngotHelp_Activity.class);
        assertEquals("元宝", text(help, R.id.tv_title));
        assertTrue(text(help, R.id.tv_ingotHelp3).contains("元宝"));
    }
}
