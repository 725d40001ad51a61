/*
 * Drives Message_Activity end to end under Robolectric. start gets the backend, logs in the demo
 * account and waits for the cached balance. Each test then fills in recipients, sign and content,
 * and checks the screen's dialogs, the store's account and the app config. The picker screens
 * never run: fromCustomers, fromPhones and fromBigData take the intent the screen started and
 * answer it with receiveResult, while pickTemplate drives Template_Activity and hands its result
 * back. These static helpers and refusal accept any Activity, and ReportsTest reuses them for its
 * own SMS and flash sends.
 */
package com.example.hrcm.message;

import static com.example.hrcm.AppTestSupport.clickDialog;
import static com.example.hrcm.AppTestSupport.dialogText;
import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.SelectPhone_Activity;
import com.example.hrcm.bigData.SelectBigPhoneCount_Activity;
import com.example.hrcm.shopMembers.ShopMembers_Activity;
import com.example.hrcm.user.PayRecords_Activity;
import com.example.hrcm.user.Pay_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

import backend.Backend;
import backend.Store;
import model.Template;
import my.function_library.HelperClass.HelperManager;
import utils.CacheUtils;

/**
 * Sending an SMS from Message_Activity against the backend stand-in, logged in as the demo account
 * (balance 1000). The pickers of customers, phones and big data belong to the customers issue:
 * their results are handed to the screen as those screens build them.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private Backend backend;
    private MainActivity main;

    @Before
    public void start() {
        // The backend is fetched before logIn runs, and stop shuts it down after each test, so
        // every test works against its own session.
        backend = AppTestSupport.backend();
        main = AppTestSupport.logIn();
        // The home tab stores the balance the send screens check.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("transaction_amount", "").isEmpty());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void sendChargesTheBalanceAndKeepsTheRecord() {
        // Recipients come from four sources that the screen adds up into tv_count.
        Message_Activity screen = open();
        type(screen, R.id.et_phone, "13900000001,13900000002");
        fromCustomers(screen, "13900000011,13900000012");
        fromPhones(screen, "13900000021");
        fromBigData(screen, 10000);
        pickTemplate(screen, 1, "餐饮会员关怀");
        assertEquals("演示门店", text(screen, R.id.et_sign));
        // 2 typed + 2 from customers + 1 from phones + 10000 from big data = 10005. Big data adds
        // its selectCount here, not the 1886 numbers it actually put in the cache.
        assertEquals("10005", text(screen, R.id.tv_count));

        screen.findViewById(R.id.tv_send).performClick();
        // The confirmation dialog must show the same 10005, a single segment, and the balance
        // cached at login.
        assertTrue(dialogText(R.id.message).startsWith("号码个数:10005个\n短信条数:1条\n当前余额:1000.0"));
        clickDialog(R.id.ok);
        waitUntil(() -> "发送成功!".equals(dialogText(R.id.message)));

        // 1 segment x 10005 numbers x 0.08 (an industry template)
        Store.Account account = backend.store().account(AppTestSupport.DEMO_PHONE);
        // 10005 × 0.08 = 800.40 is taken from the starting 1000, which leaves 199.60.
        assertEquals(new BigDecimal("199.60"), account.transaction_amount);
        // After a successful send, the screen writes the new balance back into the config cache.
        assertEquals("199.60", HelperManager.getAppConfigHelper().getDataString("transaction_amount", ""));
        List<JsonObject> sent = account.records("sms");
        assertEquals(1, sent.size());
        JsonObject sms = sent.get(0);
        assertEquals("【演示门店】感谢您光临本店,凭此短信到店用餐赠送饮品一份回T退订", sms.get("content").getAsString());
        assertEquals(10005, sms.get("sendNum").getAsInt());
        assertEquals(new BigDecimal("800.40"), sms.get("total_amount").getAsBigDecimal());
        assertEquals("811", sms.get("template_id").getAsString());
        // All three picker sources are named in the source field, not just the last one used.
        assertEquals("精准客户,实时客户,本店会员", sms.get("source").getAsString());
        // Typed numbers come first, then customers, then phones, then the cached big-data numbers,
        // which begin at 13700000000.
        assertTrue(sms.get("datas").getAsString().startsWith("13900000001,13900000002,13900000011,13900000012,13900000021,1370000"));

        // The charge heads the money records.
        PayRecords_Activity records = AppTestSupport.fromAccountTab(main, R.id.ll_xfjl, PayRecords_Activity.class);
        ListView list = records.findViewById(R.id.lv_content);
        // The records page loads asynchronously, so the test waits for its four rows before
        // reading the top one.
        waitUntil(() -> list.getAdapter().getCount() == 4);
        assertEquals("短信消费-" + sms.get("orderNum").getAsString(), AppTestSupport.row(list, 0, R.id.tv_payType));
        // The charge appears as a negative amount equal to the record's total_amount.
        assertEquals("-800.40", AppTestSupport.row(list, 0, R.id.tv_totalAmount));
    }

    @Test
    public void screenChecksGiveItsMessages() {
        Message_Activity screen = open();
        // No recipients: the 10000 minimum is the message that stays.
        assertEquals("短信,发送数量10000起发!", refusal(screen));
        // Once the 10000 minimum is met, the next refusal is about the missing sign.
        fromBigData(screen, 10000);
        assertEquals("未填写短信签名,不能发送!", refusal(screen));
        type(screen, R.id.et_sign, "签名");
        // A sign that is present but not accepted gets its own message, separate from the
        // missing-sign one.
        assertEquals("请输入正确的短信签名!", refusal(screen));
        type(screen, R.id.et_sign, "演示门店");
        assertEquals("未填写短信内容，不能发送!", refusal(screen));

        // Own text and no template: budgeted at the marketing price, 0.18 x 10000.
        type(screen, R.id.et_message, "本周会员日全场九折");
        screen.findViewById(R.id.tv_send).performClick();
        // 0.18 × 10000 = 1800 against a balance of 1000 leaves 800.0 short, and the screen offers
        // to recharge that amount.
        assertEquals("您的余额不足,还差800.0个,点击确定将进行充值后直接发送!", dialogText(R.id.message));
        clickDialog(R.id.ok);
        // Confirming the shortfall starts Pay_Activity instead of sending. The missing 800.0
        // travels in its "amount" extra.
        Intent pay = shadowOf(screen).getNextStartedActivity();
        assertEquals(Pay_Activity.class.getName(), pay.getComponent().getClassName());
        assertEquals(800.0, pay.getDoubleExtra("amount", 0), 0.001);

        // The help screen opened from here shows the SMS section and hides the flash-SMS one.
        screen.findViewById(R.id.iv_illustrate).performClick();
        MessageHelp_Activity help = follow(screen, MessageHelp_Activity.class);
        assertEquals(View.VISIBLE, help.findViewById(R.id.sv_message).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.sv_fastmessage).getVisibility());
    }

    @Test
    public void badImportsAndBannedTextAreRefused() {
        Message_Activity screen = open();
        fromBigData(screen, 10000);
        pickTemplate(screen, 1, "餐饮会员关怀");
        fromPhones(screen, "13900000021,12345");
        // Every imported number is validated, and the refusal names the first invalid one.
        assertEquals("导入的\"12345\"不是有效的手机号!", refusal(screen));
        // This clicks the counterpart of the ll_zysb_sy option that fromPhones uses. The send
        // below reaches its confirmation, so the bad import no longer blocks it.
        screen.findViewById(R.id.ll_zysb_bsy).performClick();

        type(screen, R.id.et_sign, "演示门店");
        type(screen, R.id.et_message, "本店免费试吃,欢迎品尝");
        screen.findViewById(R.id.tv_send).performClick();
        clickDialog(R.id.ok);
        // The banned-word check happens after confirmation, and its result arrives as a toast, not
        // a dialog.
        waitUntil(() -> "系统提示：内容含有违禁词:免费".equals(AppTestSupport.toast()));
        Store.Account account = backend.store().account(AppTestSupport.DEMO_PHONE);
        // A refused send leaves the balance at 1000 and writes no SMS record. compareTo is used so
        // the BigDecimal scale does not matter.
        assertEquals(0, new BigDecimal("1000").compareTo(account.transaction_amount));
        assertTrue(account.records("sms").isEmpty());
        assertEquals("1000.0", HelperManager.getAppConfigHelper().getDataString("transaction_amount", ""));
    }

    /** Message_Activity as the marketing and home entries start it. */
    private Message_Activity open() {
        return AppTestSupport.open(Message_Activity.class, new Intent(main, Message_Activity.class));
    }

    /** Clicks send and returns the message of the screen's refusal dialog. */
    static String refusal(Activity screen) {
        // Dismissing the dialog with OK lets the next call read a fresh dialog instead of this
        // one.
        screen.findViewById(R.id.tv_send).performClick();
        String message = dialogText(R.id.message);
        clickDialog(R.id.ok);
        return message;
    }

    private static String text(Activity screen, int id) {
        return ((android.widget.TextView) screen.findViewById(id)).getText().toString();
    }

    /** Picks the template of the given name on a tab of Template_Activity (0 marketing, 1 industry). */
    public static void pickTemplate(Activity screen, int tab, String name) {
        screen.findViewById(R.id.tv_yxmb).performClick();
        // Template_Activity is reached through the screen's own click, not built directly, so the
        // result goes back to the caller.
        Template_Activity templates = follow(screen, Template_Activity.class);
        ((TabLayout) templates.findViewById(R.id.tl_head)).getTabAt(tab).select();
        ListView list = templates.findViewById(R.id.lv_content);
        // Templates load asynchronously, so the test waits until the name appears before taking
        // its position.
        waitUntil(() -> position(list, name) >= 0);
        int position = position(list, name);
        // The click goes through the adapter's own row view, so the list's item listener runs as
        // it would on a tap.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppTestSupport.returnResult(screen, templates);
    }

    /**
     * Returns the index of the first Template whose name matches, or -1 while the list lacks it.
     * Every adapter item is assumed to be a Template.
     */
    static int position(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (name.equals(((Template) list.getAdapter().getItem(i)).name))
                return i;
        return -1;
    }

    /** "本店会员" yes, then the numbers ShopMembers_Activity returns. */
    static void fromCustomers(Activity screen, String phones) {
        screen.findViewById(R.id.ll_bdhy_sy).performClick();
        // ll_bdhy_sy has to be set first, because this selection entry belongs to the "本店会员"
        // source.
        screen.findViewById(R.id.ll_bdhySelectPhone).performClick();
        Intent request = started(screen, ShopMembers_Activity.class);
        // ShopMembers_Activity is asked to act as a picker through its "type" extra.
        assertEquals("selectPhone", request.getStringExtra("type"));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("count", phones.split(",").length).putExtra("phones", phones));
    }

    /** "实时客户" yes, then the numbers SelectPhone_Activity returns. */
    static void fromPhones(Activity screen, String phones) {
        screen.findViewById(R.id.ll_zysb_sy).performClick();
        // Same pattern as fromCustomers, but SelectPhone_Activity gets no "type" extra to check.
        screen.findViewById(R.id.ll_selectPhone).performClick();
        Intent request = started(screen, SelectPhone_Activity.class);
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK,
                new Intent().putExtra("count", phones.split(",").length).putExtra("phones", phones));
    }

    /**
     * "精准客户" yes, then what SelectBigPhoneCount_Activity returns for a count: the numbers it
     * fetched (count / 5.3 of them) in CacheUtils, the count and its filters in the intent.
     */
    public static void fromBigData(Activity screen, int count) {
        screen.findViewById(R.id.ll_ptsj_sy).performClick();
        screen.findViewById(R.id.ll_selectBigPhone).performClick();
        Intent request = started(screen, SelectBigPhoneCount_Activity.class);
        StringBuilder numbers = new StringBuilder();
        // For a count of 10000 this gives (int) (10000 / 5.3) = 1886 numbers, from 13700000000 to
        // 13700001885.
        int fetched = (int) (count / 5.3);
        for (int i = 0; i < fetched; i++)
            numbers.append(i == 0 ? "" : ",").append(13700000000L + i);
        // The numbers themselves go through CacheUtils; the intent carries only the two counts and
        // the area filters.
        CacheUtils.setBigData(numbers.toString());
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("count", fetched).putExtra("selectCount", count).putExtra("ptsjTfxb", "")
                .putExtra("ptsjAge", "").putExtra("province", "广东省").putExtra("city", "深圳市").putExtra("district", "南山区"));
    }

    private static Intent started(Activity screen, Class<?> callee) {
        // getNextStartedActivity consumes the intent, so each picker helper must run right after
        // the click that started it.
        Intent request = shadowOf(screen).getNextStartedActivity();
        assertEquals(callee.getName(), request.getComponent().getClassName());
        return request;
    }
}
