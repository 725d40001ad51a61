/*
 * Runs FastMessage_Activity under Robolectric and compares what its dialogs say with what the
 * backend and the app keep afterwards. start seeds the demo account with a balance and an approved
 * sign, logs in, and waits until the app has stored the balance in its config; only then can
 * open() start the screen from main. Each test picks or writes a template, sign and numbers,
 * sends, and then checks the account's flashSms, signs and template records, the balance and the
 * config copy of it. Child screens are entered with follow and answer through
 * AppTestSupport.returnResult.
 */
package com.example.hrcm.message;

import static com.example.hrcm.AppTestSupport.clickDialog;
import static com.example.hrcm.AppTestSupport.dialogText;
import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.type;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.datacentre.DataCentreTest;
import com.example.hrcm.user.Pay_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.Backend;
import backend.Store;
import my.function_library.HelperClass.HelperManager;

/**
 * Sending a flash SMS from FastMessage_Activity against the backend stand-in. The demo account
 * has topped up to 3000 (the least flash send, 10000 numbers at 0.12, costs 1200) and holds one
 * approved sign: adding a sign needs the sign book picture upload of the qualifications issue.
 */
@RunWith(RobolectricTestRunner.class)
public class FastMessageTest {
    private Backend backend;
    private MainActivity main;
    /**
     * The demo account's record on the backend; tests change its balance and read its records
     * through this one reference.
     */
    private Store.Account account;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        account = backend.store().account(AppTestSupport.DEMO_PHONE);
        // The balance is set on the backend before logIn, so the figure the app loads at login is
        // already 3000.00.
        account.transaction_amount = new BigDecimal("3000.00");
        addApprovedSign(account);
        main = AppTestSupport.logIn();
        // The app stores the balance in its config after login; the send dialogs compute with it,
        // so the tests must not start before it is there.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("transaction_amount", "").isEmpty());
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** An approved flash SMS sign of the account, as the platform's review leaves it. */
    public static void addApprovedSign(Store.Account account) {
        JsonObject sign = new JsonObject();
        sign.addProperty("id", "951");
        sign.addProperty("user_id", account.id);
        sign.addProperty("sign", "演示小店");
        sign.addProperty("commitTime", "2018-06-05 10:00:00");
        sign.addProperty("checkState", 1);
        account.records("signs").add(sign);
    }

    @Test
    public void approvedTemplateGoesOutAndIsCharged() {
        FastMessage_Activity screen = open();
        MessageTest.pickTemplate(screen, 0, "到店有礼");
        screen.findViewById(R.id.ll_sign).performClick();
        FastMessageSignList_Activity signs = follow(screen, FastMessageSignList_Activity.class);
        ListView list = signs.findViewById(R.id.lv_content);
        // The list loads asynchronously, and the one approved sign is its only row.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppTestSupport.returnResult(screen, signs);
        assertEquals("演示小店", ((TextView) screen.findViewById(R.id.et_sign)).getText().toString());
        type(screen, R.id.et_phone, "13900000001");
        // 10000 numbers come from the big-data import, on top of the one number typed by hand.
        MessageTest.fromBigData(screen, 10000);

        screen.findViewById(R.id.tv_send).performClick();
        // 10000 imported plus 1 typed make 10001 numbers in one segment; 10001 * 0.12 = 1200.12,
        // and 3000.0 - 1200.12 = 1799.88.
        assertEquals("号码个数:10001个\n闪信条数:1条\n当前余额:3000.0\n发送后余额:1799.88\n\n是否真的要发送", dialogText(R.id.message));
        clickDialog(R.id.ok);
        // The result of the send arrives after the backend answers, so the test waits for the
        // dialog text to change.
        waitUntil(() -> "成功:10001,失败:0,发送成功!".equals(dialogText(R.id.message)));

        // 1 segment x 10001 numbers x 0.12
        assertEquals(new BigDecimal("1799.88"), account.transaction_amount);
        // The app writes the new balance back to its config as the same string.
        assertEquals("1799.88", HelperManager.getAppConfigHelper().getDataString("transaction_amount", ""));
        assertEquals(1, account.records("flashSms").size());
        JsonObject flash = account.records("flashSms").get(0);
        assertEquals("【演示小店】今日到店消费即送精美礼品一份", flash.get("content").getAsString());
        // total_amount keeps the full charge of 1200.12; checkState 1 records the send as having
        // gone out.
        assertEquals(new BigDecimal("1200.12"), flash.get("total_amount").getAsBigDecimal());
        assertEquals(1, flash.get("checkState").getAsInt());
        // smsId ties the send to the picked template, as the other test checks by comparing with
        // its own template.
        assertEquals("851", flash.get("smsId").getAsString());
    }

    @Test
    public void ownTemplateWaitsForReviewAfterTheScreensChecks() {
        FastMessage_Activity screen = open();
        screen.findViewById(R.id.tv_yxmb).performClick();
        Template_Activity templates = follow(screen, Template_Activity.class);
        ((TabLayout) templates.findViewById(R.id.tl_head)).getTabAt(2).select();
        templates.findViewById(R.id.iv_add).performClick();
        AddTemplate_Activity add = follow(templates, AddTemplate_Activity.class);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_usageScenario).getVisibility());
        type(add, R.id.et_name, "开业酬宾");
        type(add, R.id.et_sign, "演示门店");
        type(add, R.id.et_message, "开业酬宾全场八折");
        type(add, R.id.et_usageScenario, "开业宣传");
        add.findViewById(R.id.tv_submit).performClick();
        clickDialog(R.id.ok);
        waitUntil(() -> "提交成功!".equals(dialogText(R.id.message)));
        clickDialog(R.id.ok);
        AppTestSupport.returnResult(templates, add);
        ListView list = templates.findViewById(R.id.lv_content);
        // The new template is listed first once the list reloads.
        waitUntil(() -> MessageTest.position(list, "开业酬宾") == 0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppTestSupport.returnResult(screen, templates);
        JsonObject own = account.records("flashSmsTemplates").get(0);
        assertEquals("开业宣传", own.get("usageScenario").getAsString());

        // Before any numbers are loaded, the least send of 10000 is the first check.
        assertEquals("闪信,发送数量10000起发!", MessageTest.refusal(screen));
        MessageTest.fromBigData(screen, 10000);
        type(screen, R.id.et_sign, "签名");
        // The screen refuses this sign text, and the test then goes back to the valid one.
        assertEquals("请输入正确的闪信签名!", MessageTest.refusal(screen));
        type(screen, R.id.et_sign, "演示门店");
        type(screen, R.id.et_phone, "12345");
        // A typed number must be a valid mobile number; clearing it afterwards leaves the big-data
        // numbers alone.
        assertEquals("\"12345\"不是有效的手机号!", MessageTest.refusal(screen));
        type(screen, R.id.et_phone, "");
        // 130 characters are over the limit of 128, so the send is refused before any dialog
        // opens.
        type(screen, R.id.et_message, new String(new char[130]).replace('\0', '好'));
        assertEquals("总字数超过128个，不能发送!", MessageTest.refusal(screen));
        type(screen, R.id.et_message, "开业酬宾全场八折");

        // 30000 numbers cost 3600: the screen offers to top up.
        MessageTest.fromBigData(screen, 30000);
        screen.findViewById(R.id.tv_send).performClick();
        // 30000 * 0.12 = 3600, which is 600 more than the 3000 balance, so the dialog offers to
        // top up and send.
        assertEquals("您的余额不足,还差600.0个,点击确定将进行充值后直接发送!", dialogText(R.id.message));
        clickDialog(R.id.ok);
        // Confirming the top-up offer opens Pay_Activity instead of sending.
        assertEquals(Pay_Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        MessageTest.fromBigData(screen, 10000);
        screen.findViewById(R.id.tv_send).performClick();
        clickDialog(R.id.ok);
        // A template of one's own is not charged at once: the send waits for review, and the
        // balance stays at 3000.
        waitUntil(() -> "提交成功,内审通过后将直接发送!".equals(dialogText(R.id.message)));
        assertEquals(0, new BigDecimal("3000").compareTo(account.transaction_amount));
        assertEquals("3000.0", HelperManager.getAppConfigHelper().getDataString("transaction_amount", ""));
        JsonObject flash = account.records("flashSms").get(0);
        // checkState 0 marks the send as waiting for review, and its smsId is that of the template
        // written above.
        assertEquals(0, flash.get("checkState").getAsInt());
        assertEquals(own.get("smsId").getAsString(), flash.get("smsId").getAsString());

        // The month's costs leave out what was not charged.
        main.findViewById(R.id.ib_sjzx).performClick();
        // Advancing the main looper by 600 ms lets the data centre tab finish its delayed work
        // before its month page is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        View month = DataCentreTest.monthPage(main);
        // The send in review was not charged, so both the flash SMS cost and the total for the
        // month are 0.00.
        assertEquals("0.00", ((TextView) month.findViewById(R.id.tv_sxTotalCost)).getText().toString());
        assertEquals("0.00", ((TextView) month.findViewById(R.id.tv_totalCost)).getText().toString());

        screen.findViewById(R.id.iv_illustrate).performClick();
        MessageHelp_Activity help = follow(screen, MessageHelp_Activity.class);
        assertEquals("闪信内容说明", ((TextView) help.findViewById(R.id.tv_title)).getText().toString());
        // The help screen opens on the flash SMS part, under its own title.
        assertEquals(View.VISIBLE, help.findViewById(R.id.sv_fastmessage).getVisibility());
    }

    @Test
    public void signWithItsPictureIsSubmittedAndTheSignBookServed() throws Exception {
        FastMessage_Activity screen = open();
        screen.findViewById(R.id.ll_sign).performClick();
        FastMessageSignList_Activity signs = follow(screen, FastMessageSignList_Activity.class);
        signs.findViewById(R.id.tv_add).performClick();
        AddFastMessageSign_Activity add = follow(signs, AddFastMessageSign_Activity.class);
        type(add, R.id.et_signName, "演示新店");
        add.findViewById(R.id.tv_submit).performClick();
        // A sign without its picture is refused with a toast before any request is made.
        assertEquals("未上传图片!", toast());

        AppTestSupport.uploadFile(add, add.findViewById(R.id.iv_add), AppTestSupport.picture("sign.png"));
        add.findViewById(R.id.tv_submit).performClick();
        clickDialog(R.id.ok);
        // The sign screen reports RESULT_OK only after the backend has stored the sign, hence the
        // wait.
        waitUntil(() -> shadowOf(add).getResultCode() == android.app.Activity.RESULT_OK);
        java.util.List<JsonObject> kept = backend.store().account(AppTestSupport.DEMO_PHONE).records("signs");
        // The new sign is the last entry after the approved one seeded in start.
        assertEquals("演示新店", kept.get(kept.size() - 1).get("sign").getAsString());

        // The sign book opens in the browser (the host's part) from the stand-in.
        add.findViewById(R.id.tv_downFile).performClick();
        // The download starts an ACTION_VIEW intent on the backend's loadSignBook address, not an
        // in-app screen.
        Intent view = shadowOf(add).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(backend.url() + "loadSignBook", view.getDataString());
        // The address is fetched over HTTP to check that the backend serves the sign book page.
        try (InputStream in = new URL(view.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>闪信签名授权书</h1>"));
        }
    }

    /** FastMessage_Activity as the marketing and home entries start it. */
    private FastMessage_Activity open() {
        // Starts the screen from main, so open() only works after start has logged in.
        return AppTestSupport.open(FastMessage_Activity.class, new Intent(main, FastMessage_Activity.class));
    }
}
