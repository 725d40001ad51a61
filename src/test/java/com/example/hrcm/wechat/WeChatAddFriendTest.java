/*
 * Drives the add-friends screens from a logged-in MainActivity against a Backend whose Store
 * account the tests read and change directly. Each test taps views and types into fields, then
 * checks toasts, dialogs, started intents and the records the account holds. Results from other
 * screens are handed in with receiveResult after the test checks which activity was started, so
 * the pickers and the payment screen never run. A fresh Backend is made before each test and
 * stopped after it.
 */
package com.example.hrcm.wechat;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.SelectPhone_Activity;
import com.example.hrcm.bigData.SelectBigPhoneCount_Activity;
import com.example.hrcm.shopMembers.ShopMembers_Activity;
import com.example.hrcm.user.Pay_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import backend.Backend;
import backend.Store;
import model.AddfriendsOrder;
import my.function_library.HelperClass.HelperManager;
import utils.CacheUtils;

/**
 * The add-friends service against the backend stand-in: an order from WeChatAddFriend_Activity
 * through WeChatAddFriendBudget_Activity, paid from the balance (surePayMoney) or cancelled
 * (deselectPayMoney), and the trial on WeChatAddFriendMain_Activity (addFriendsByPhone). The
 * pickers of customers, phones and big data are handed over as those screens build their results;
 * Alipay cannot be had, so a top-up is what Pay_Activity does once paid.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatAddFriendTest {
    /**
     * Made for each test in start and stopped in stop, so records from one test never reach the
     * next.
     */
    private Backend backend;
    /**
     * The demo account's entry in the store. Tests seed its records and set its balance directly,
     * then read back what the screens wrote.
     */
    private Store.Account account;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        account = backend.store().account(DEMO_PHONE);
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Submits the budget form once per check in the order name, phone, email, since each submit
     * stops at the first empty or malformed field. It then pays once the balance covers the price.
     */
    @Test
    public void orderFromHomeIsPaidAfterATopUp() throws Exception {
        MainActivity main = logIn();
        WeChatAddFriend_Activity buy = fromHomeTab(main, "添加好友", WeChatAddFriend_Activity.class);
        // Opened from home with no unpaid order, the screen gets no addfriendsOrder extra.
        assertNull(buy.getIntent().getSerializableExtra("addfriendsOrder"));
        buy.findViewById(R.id.tv_add).performClick();
        // Peeked rather than taken, so follow can still start the budget screen and returnResult
        // can later answer this same request.
        Intent toBudget = shadowOf(buy).peekNextStartedActivity();
        WeChatAddFriendBudget_Activity budget = follow(buy, WeChatAddFriendBudget_Activity.class);
        budget.findViewById(R.id.b_submit).performClick();
        assertEquals("请输入您的姓名!", toast());
        type(budget, R.id.et_name, "张三");
        type(budget, R.id.et_phone, "1390000");
        budget.findViewById(R.id.b_submit).performClick();
        assertEquals("请输入正确的手机号!", toast());
        type(budget, R.id.et_phone, "13900000001");
        type(budget, R.id.et_email, "zhang");
        budget.findViewById(R.id.b_submit).performClick();
        assertEquals("请输入正确的邮箱!", toast());
        type(budget, R.id.et_email, "zhang@example.com");
        budget.findViewById(R.id.b_submit).performClick();
        // The form finishes only once the order is made, so its result is returned after that.
        waitUntil(budget::isFinishing);
        returnResult(buy, toBudget, budget);

        // The record is live: its state is read again after payment to see it move from 0 to 1.
        JsonObject order = account.records("addfriendsOrders").get(0);
        assertEquals(0, order.get("state").getAsInt());
        Dialog payment = dialogWith(R.id.b_submit);
        assertEquals("6880", ((TextView) payment.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(order.get("orderNo").getAsString(), ((TextView) payment.findViewById(R.id.tv_orderNo)).getText().toString());

        // The demo balance (1000) is 5880 short: the user is sent to top up.
        payment.findViewById(R.id.b_submit).performClick();
        showing("您的余额不足,还差5880.0,请前往充值!");
        clickDialog(R.id.ok);
        // getNextStartedActivity takes the Pay_Activity request off the queue so receiveResult can
        // answer it.
        Intent toPay = shadowOf(buy).getNextStartedActivity();
        assertEquals(Pay_Activity.class.getName(), toPay.getComponent().getClassName());
        // The min extra is the shortfall: the price of 6880 less the balance of 1000 gives 5880.
        assertEquals(5880.0, toPay.getDoubleExtra("min", 0), 0.001);
        // A paid top-up is mimicked by raising both the account's balance and the cached balance
        // to 7000.
        account.transaction_amount = new BigDecimal("7000.00");
        HelperManager.getAppConfigHelper().putData("transaction_amount", "7000.00");
        shadowOf(buy).receiveResult(toPay, Activity.RESULT_OK, null);

        payment.findViewById(R.id.b_submit).performClick();
        waitUntil(() -> dialog() != null && dialog().findViewById(R.id.tv_final) != null);
        assertEquals(1, order.get("state").getAsInt());
        // Paying 6880 from 7000 leaves 120, and both the account and the cached value must show
        // it.
        assertEquals(new BigDecimal("120.00"), account.transaction_amount);
        assertEquals("120.00", HelperManager.getAppConfigHelper().getDataString("transaction_amount", ""));
        clickDialog(R.id.tv_final);
        // Confirming the final dialog closes the buy screen with RESULT_OK.
        assertTrue(buy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
    }

    /**
     * Seeds an unpaid order (state 0) before login, so home finds it and opens the buy screen with
     * the order attached.
     */
    @Test
    public void unpaidOrderShownByHomeIsCancelled() throws Exception {
        JsonObject unpaid = new JsonObject();
        unpaid.addProperty("orderNo", "20240101120000999");
        unpaid.addProperty("name", "张三");
        unpaid.addProperty("phone", "13900000001");
        unpaid.addProperty("email", "zhang@example.com");
        unpaid.addProperty("timeLimit", 2);
        unpaid.addProperty("money", 6880);
        unpaid.addProperty("state", 0);
        account.records("addfriendsOrders").add(unpaid);
        MainActivity main = logIn();
        // Waits for home to cache addWxFlag before the buy screen is opened.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("addWxFlag", "").isEmpty());

        WeChatAddFriend_Activity buy = fromHomeTab(main, "添加好友", WeChatAddFriend_Activity.class);
        assertEquals("20240101120000999", ((AddfriendsOrder) buy.getIntent().getSerializableExtra("addfriendsOrder")).orderNo);
        Dialog payment = dialogWith(R.id.b_cancel);
        assertEquals("张三", ((TextView) payment.findViewById(R.id.tv_name)).getText().toString());
        payment.findViewById(R.id.b_cancel).performClick();
        waitUntil(() -> "订单取消成功!".equals(toast()));
        assertFalse(payment.isShowing());
        // Cancelling sets the record's state to 2 and leaves the balance of 1000 untouched.
        assertEquals(2, unpaid.get("state").getAsInt());
        // compareTo ignores scale, so 1000 and 1000.00 match.
        assertEquals(0, new BigDecimal("1000").compareTo(account.transaction_amount));
        assertEquals(Activity.RESULT_OK, shadowOf(buy).getResultCode());
    }

    /**
     * Tries each source of numbers in turn and checks the refusals one at a time. It then sends
     * the merged list and checks the saved record.
     */
    @Test
    public void trialAddsTheTypedAndImportedNumbers() {
        logIn();
        // Both the send limit and the greeting message must be cached before the trial screen
        // reads them.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("parm_addfriendsNum", "").isEmpty()
                && !HelperManager.getAppConfigHelper().getDataString("message_addFriendsMsg", "").isEmpty());
        // The extra is set to null so the buy screen opens with no pending order.
        WeChatAddFriend_Activity buy = open(WeChatAddFriend_Activity.class, new Intent().putExtra("addfriendsOrder", (AddfriendsOrder) null));
        buy.findViewById(R.id.tv_trial).performClick();
        Intent toTrial = shadowOf(buy).peekNextStartedActivity();
        WeChatAddFriendMain_Activity trial = follow(buy, WeChatAddFriendMain_Activity.class);
        assertEquals(2, ((ViewGroup) trial.findViewById(R.id.ll_remark)).getChildCount());

        submit(trial);
        assertEquals("发送数量必须大于0", toast());
        // Sixty big-data numbers are more than the trial allows, so the send is refused. Tapping
        // ll_ptsj_bsy then turns big data off.
        fromBigData(trial, 60);
        submit(trial);
        assertEquals("发送数量超出上限,不能发送!", toast());
        trial.findViewById(R.id.ll_ptsj_bsy).performClick();
        type(trial, R.id.et_phone, "13900000001,13900000002");
        fromCustomers(trial, "13900000011");
        // The five-digit 12345 is named in the refusal. Picking again with only the valid number
        // replaces the earlier pick.
        fromPhones(trial, "13900000021,12345");
        submit(trial);
        assertEquals("\"12345\"不是有效的手机号!", toast());
        fromPhones(trial, "13900000021");
        submit(trial);
        assertEquals("请输入您的微信账号", toast());
        type(trial, R.id.et_wxUserName, "wx_demo");
        type(trial, R.id.et_wxPassWord, "wx1234");
        type(trial, R.id.et_greetings, "您好,我是演示门店");
        submit(trial);
        clickDialog(R.id.ok);
        waitUntil(trial::isFinishing);
        assertEquals("提交成功!", toast());

        JsonObject added = account.records("addfriendByPhones").get(0);
        // Two typed numbers, one member and one customer make 4, joined in that order.
        assertEquals(4, added.get("totalCount").getAsInt());
        assertEquals("13900000001,13900000002,13900000011,13900000021", added.get("wxPhone").getAsString());
        assertEquals("1", account.addWxFlag);
        returnResult(buy, toTrial, trial);
        // Once a trial has been sent, the buy screen disables its trial entry.
        assertFalse(buy.findViewById(R.id.tv_trial).isEnabled());
    }

    private static void submit(WeChatAddFriendMain_Activity trial) {
        trial.findViewById(R.id.b_submit).performClick();
    }

    /** "本店会员" yes, then the numbers ShopMembers_Activity returns. */
    private static void fromCustomers(Activity screen, String phones) {
        screen.findViewById(R.id.ll_bdhy_sy).performClick();
        screen.findViewById(R.id.ll_bdhySelectPhone).performClick();
        // count is the number of comma-separated phones, matching the phones string it comes with.
        hand(screen, ShopMembers_Activity.class, new Intent().putExtra("count", phones.split(",").length).putExtra("phones", phones));
    }

    /** "实时客户" yes, then the numbers SelectPhone_Activity returns. */
    private static void fromPhones(Activity screen, String phones) {
        screen.findViewById(R.id.ll_zysb_sy).performClick();
        screen.findViewById(R.id.ll_selectPhone).performClick();
        hand(screen, SelectPhone_Activity.class, new Intent().putExtra("count", phones.split(",").length).putExtra("phones", phones));
    }

    /** "精准客户" yes, then SelectBigPhoneCount_Activity's count, its numbers left in CacheUtils. */
    private static void fromBigData(Activity screen, int count) {
        screen.findViewById(R.id.ll_ptsj_sy).performClick();
        screen.findViewById(R.id.ll_selectBigPhone).performClick();
        StringBuilder numbers = new StringBuilder();
        // Builds count numbers starting at 13700000000, comma-separated with no comma before the
        // first. For 60 the last number is 13700000059.
        for (int i = 0; i < count; i++)
            numbers.append(i == 0 ? "" : ",").append(13700000000L + i);
        // The numbers themselves go through CacheUtils. The result intent carries only the counts
        // and the region.
        CacheUtils.setBigData(numbers.toString());
        hand(screen, SelectBigPhoneCount_Activity.class, new Intent().putExtra("count", count).putExtra("selectCount", count)
                .putExtra("ptsjTfxb", "").putExtra("ptsjAge", "").putExtra("province", "广东省").putExtra("city", "深圳市").putExtra("district", "南山区"));
    }

    /**
     * Takes the next started request, checks that it targets callee, then answers it with
     * RESULT_OK and result. A wrong or missing start fails here.
     */
    private static void hand(Activity screen, Class<?> callee, Intent result) {
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(callee.getName(), request.getComponent().getClassName());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
    }
}
