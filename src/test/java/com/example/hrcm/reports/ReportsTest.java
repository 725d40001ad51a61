/*
 * Exercises the reports tab of MainActivity. Its pages are tabs whose fragments are found by tag.
 * page shows the tab, selects one, and waits for rows. open taps a row and follows the details
 * activity that main starts. Records reach the store in two ways: by real sends through
 * Message_Activity, FastMessage_Activity and PhoneDetail_Activity (reusing MessageTest's helpers),
 * or by adding JSON shaped as those services keep them. The tests then check row texts, detail
 * fields, remarks, paging on scroll, and the reload after switching tabs.
 */
package com.example.hrcm.reports;

import static com.example.hrcm.AppTestSupport.clickDialog;
import static com.example.hrcm.AppTestSupport.dialogText;
import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.rowTexts;
import static com.example.hrcm.AppTestSupport.text;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.message.FastMessageSignList_Activity;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.FastMessageTest;
import com.example.hrcm.message.MessageTest;
import com.example.hrcm.message.Message_Activity;
import com.example.hrcm.phone.PhoneDetail_Activity;
import com.example.hrcm.phone.PhoneTab_Activity;
import com.example.hrcm.phone.Phone_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import backend.Backend;
import backend.Store;
import my.function_library.HelperClass.HelperManager;

/**
 * The reports tab of MainActivity against the backend stand-in, logged in as the demo account
 * (balance raised to 3000 and one approved flash SMS sign, as FastMessageTest has them): its pages
 * list the account's records and open their details.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private Backend backend;
    /**
     * The store's own account object. Changes to it made in start or in a test are what the
     * backend serves.
     */
    private Store.Account account;
    private MainActivity main;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        account = backend.store().account(AppTestSupport.DEMO_PHONE);
        // Set before logIn, so the balance cached at login covers both the 800 SMS and the flash
        // send.
        account.transaction_amount = new BigDecimal("3000.00");
        // The flash send's sign list is expected to hold exactly this one approved sign.
        FastMessageTest.addApprovedSign(account);
        main = AppTestSupport.logIn();
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("transaction_amount", "").isEmpty());
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void sentMessagesShowInTheirPagesAndDetails() {
        sendSms();
        sendFlashSms();
        // Order numbers are read from the store because the send itself produces them.
        String sms = account.records("sms").get(0).get("orderNum").getAsString();
        String flash = account.records("flashSms").get(0).get("orderNum").getAsString();

        ListView list = page(0, "reportsMessage");
        List<String> row = rowTexts(list, 0);
        assertEquals("【演示门店】感谢您光临本店,凭此短信到店用餐赠送饮品一份回T退订", row.get(0));
        assertEquals("审核中", row.get(row.size() - 1));
        MessageDetails_Activity details = open(list, 0, MessageDetails_Activity.class);
        assertEquals("短信" + sms, text(details, R.id.tv_title));
        assertEquals("审核中", text(details, R.id.tv_checkStateName));
        // The count comes from fromBigData's selectCount of 10000, because no other recipients
        // were added.
        assertEquals("10000人", text(details, R.id.tv_rsCount));
        assertEquals("800.0" + ingot(), text(details, R.id.tv_total_amount));
        // The budget range runs from 10000 × 0.08 = 800 to 10000 × 0.18 = 1800, the industry and
        // marketing prices.
        assertEquals("800.0-1800.0" + ingot(), text(details, R.id.tv_budget_amount));

        list = page(1, "reportsFastmessage");
        assertEquals("【演示小店】今日到店消费即送精美礼品一份", rowTexts(list, 0).get(0));
        FastMessageDetails_Activity flashDetails = open(list, 0, FastMessageDetails_Activity.class);
        assertEquals("闪信" + flash, text(flashDetails, R.id.tv_title));
        // Success and failure counts are separated by full-width spaces, with no failures here.
        assertEquals("成功　10000　失败　0", text(flashDetails, R.id.tv_count));
    }

    @Test
    public void otherRecordsListAndOpenTheirDetails() {
        // DSP and WeChat orders as dspMarket and weChatAdvPush keep them (their screens take many
        // steps and uploads); the call through PhoneDetail_Activity's middle number.
        account.records("dsp").add(dsp("DSP201806100001", 4, ""));
        // State 4 is shown as 已完成 and -1 as 已作废. The order created on the 12th is listed above the
        // one from the 10th.
        account.records("dsp").add(dsp("DSP201806120001", -1, ""));
        account.records("wxfriends").add(wxfriends());
        // The call is made after the DSP and WeChat records are added. It also fills the phone
        // page checked at the end.
        callThroughMiddleNumber();

        ListView list = page(4, "reportsDsp");
        assertEquals(2, rows(list));
        assertEquals(Arrays.asList("DSP201806120001", "创建时间:2018-06-12 09:30:00", "已作废"), rowTexts(list, 0));
        assertEquals("已完成", rowTexts(list, 1).get(2));
        ReportsDspDetails_Activity dsp = open(list, 1, ReportsDspDetails_Activity.class);
        // The detail formats raw fields: distance "3" becomes 3千米, holiday 1 becomes 节假日, an empty
        // time_interval becomes 全部时段, 500.00 becomes 500.0, and exposureCount 3 becomes 3次.
        assertEquals(Arrays.asList("DSP201806100001", "已完成", "掌上资讯安卓版", "信息流小图", "3千米",
                        "2018-06-15 至 2018-06-30", "节假日", "全部时段", "500.0", "3次"),
                Arrays.asList(text(dsp, R.id.tv_title), text(dsp, R.id.tv_checkStateName), text(dsp, R.id.tv_media_name),
                        text(dsp, R.id.tv_advPlace), text(dsp, R.id.tv_distance), text(dsp, R.id.tv_put_time),
                        text(dsp, R.id.tv_holiday), text(dsp, R.id.tv_time_interval), text(dsp, R.id.tv_total_budget),
                        text(dsp, R.id.tv_exposureCount)));
        // The completed order hides its remark entry. The voided one below shows it, with an empty
        // reason displayed as 无.
        assertEquals(View.GONE, dsp.findViewById(R.id.tv_remark).getVisibility());
        dsp = open(list, 0, ReportsDspDetails_Activity.class);
        dsp.findViewById(R.id.tv_remark).performClick();
        assertEquals("无", text(follow(dsp, Remark_Activity.class), R.id.tv_remark));

        list = page(3, "reportsWechat");
        // sendState -2 is shown as 外审不通过, and the row time comes from submitTime.
        assertEquals(Arrays.asList("WX201806110001", "提交时间:2018-06-11 10:00:00", "外审不通过"), rowTexts(list, 0));
        ReportsWechatDetails_Activity wechat = open(list, 0, ReportsWechatDetails_Activity.class);
        // The city JSON is shown as name plus CircleValue in 千米, and isDayPush false as 自定义时间段投放.
        // The dates are joined with pushStartTime and pushEndTime.
        assertEquals(Arrays.asList("夏季新品", "国贸商城(3千米)", "自定义时间段投放", "2018-06-15 09:00", "2018-06-30 21:00", "5040.00"),
                Arrays.asList(text(wechat, R.id.tv_advName), text(wechat, R.id.tv_city), text(wechat, R.id.tv_isDayPush),
                        text(wechat, R.id.tv_startTime), text(wechat, R.id.tv_overTime), text(wechat, R.id.tv_budget)));
        wechat.findViewById(R.id.tv_remark).performClick();
        assertEquals("外层素材不清晰", text(follow(wechat, Remark_Activity.class), R.id.tv_remark));

        // The call just made (no result reported yet) above the platform's earlier one.
        list = page(2, "reportsPhone");
        assertEquals(2, rows(list));
        // The row for the new call masks tm 13912345601. With no result reported, its duration and
        // cost are 0 and its end time and state are blank.
        assertEquals(Arrays.asList("139****5601", "通话时长:0秒", "花费:0" + ingot(), "结束时间:", ""), rowTexts(list, 0));
        assertEquals(Arrays.asList("139****5608", "通话时长:1315秒", "花费:3.20" + ingot(), "结束时间:2018-06-09 11:20:05", "已通话"),
                rowTexts(list, 1));
    }

    @Test
    public void pagesLoadOnScrollAndRefreshOnReturn() {
        for (int i = 1; i <= 25; i++)
            account.records("sms").add(sms("第" + i + "条", String.format("2018-06-%02d 10:00:00", i), i == 25 ? -1 : 1, i == 25 ? "签名未报备" : ""));
        ListView list = page(0, "reportsMessage");
        // The first page holds 20 of the 25 records, newest first.
        assertEquals(20, rows(list));
        assertEquals("第25条", rowTexts(list, 0).get(0));
        // checkState -1 is shown as 审核被驳回.
        assertEquals("审核被驳回", rowTexts(list, 0).get(2));
        // Scrolling to the last loaded row fetches the next page. That brings the total to 25,
        // with the oldest record last.
        list.setSelection(19);
        waitUntil(() -> rows(list) == 25);
        assertEquals("第1条", rowTexts(list, 24).get(0));

        MessageDetails_Activity details = open(list, 0, MessageDetails_Activity.class);
        assertEquals("审核被驳回", text(details, R.id.tv_checkStateName));
        // A rejected order hides its success and failure counts.
        assertEquals(View.GONE, details.findViewById(R.id.tv_count).getVisibility());
        details.findViewById(R.id.tv_remark).performClick();
        assertEquals("签名未报备", text(follow(details, Remark_Activity.class), R.id.tv_remark));
        details = open(list, 1, MessageDetails_Activity.class);
        // Row 1 is the approved 第24条: 10000 sent minus sendFalseNum 2 gives 9998 successes, and
        // its empty remark hides the remark entry.
        assertEquals("成功　9998　失败　2", text(details, R.id.tv_count));
        assertEquals(View.GONE, details.findViewById(R.id.tv_remark).getVisibility());

        // Back on the tab after another one, the page loads again from its first page.
        account.records("sms").add(sms("第26条", "2018-06-26 10:00:00", 0, ""));
        // Leaving the reports tab and coming back reloads the page from its first page. The new
        // 第26条 then heads 20 rows, not 26.
        main.findViewById(R.id.ib_sy).performClick();
        main.findViewById(R.id.ib_tjbb).performClick();
        waitUntil(() -> rows(list) == 20 && "第26条".equals(rowTexts(list, 0).get(0)));
    }

    /** An SMS record as send_sms keeps it, sent to 10000 numbers. */
    private static JsonObject sms(String content, String commitTime, int checkState, String remark) {
        JsonObject sms = new JsonObject();
        // The order number is the commit time with non-digits removed, so "2018-06-01 10:00:00"
        // becomes "20180601100000".
        sms.addProperty("orderNum", commitTime.replaceAll("\\D", ""));
        sms.addProperty("content", content);
        sms.addProperty("sendNum", 10000);
        sms.addProperty("sendFalseNum", 2);
        sms.addProperty("total_amount", 800);
        sms.addProperty("commitTime", commitTime);
        sms.addProperty("sendtime", commitTime);
        sms.addProperty("checkState", checkState);
        // Only approved records are marked as sent.
        sms.addProperty("sendState", checkState == 1 ? 1 : 0);
        sms.addProperty("type", 1);
        sms.addProperty("remark", remark);
        return sms;
    }

    /** A DSP order as dspMarket keeps it, in a state the platform has since given it. */
    private JsonObject dsp(String orderno, int state, String reason) {
        JsonObject dsp = new JsonObject();
        dsp.addProperty("orderno", orderno);
        dsp.addProperty("user_id", account.id);
        dsp.addProperty("media", "611");
        dsp.addProperty("media_name", "掌上资讯安卓版");
        dsp.addProperty("adv_id", "711");
        dsp.addProperty("advPlace", "信息流小图");
        dsp.addProperty("advertisement_name", "夏季新品");
        dsp.addProperty("sex", "不限");
        dsp.addProperty("age", "不限");
        dsp.addProperty("put_area", "广东省深圳市南山区");
        dsp.addProperty("distance", "3");
        dsp.addProperty("speed", "匀速");
        dsp.addProperty("time_interval", "");
        dsp.addProperty("billingMethods", "CPM");
        dsp.addProperty("put_starttime", "2018-06-15 00:00:00");
        dsp.addProperty("put_endtime", "2018-06-30 00:00:00");
        dsp.addProperty("total_budget", new BigDecimal("500.00"));
        dsp.addProperty("exposureCount", 3);
        dsp.addProperty("holiday", 1);
        dsp.addProperty("fileFlag", 1);
        dsp.addProperty("state", state);
        dsp.addProperty("reason", reason);
        // Characters 9 and 10 of the order number are its day, so "DSP201806100001" gives
        // "2018-06-10 09:30:00".
        dsp.addProperty("createtime", "2018-06-" + orderno.substring(9, 11) + " 09:30:00");
        return dsp;
    }

    /** A moments ad as weChatAdvPush keeps the screens' Wxfriends (dates as they post them), turned down by the platform. */
    private JsonObject wxfriends() {
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "WX201806110001");
        order.addProperty("user_id", account.id);
        order.addProperty("advName", "夏季新品");
        order.addProperty("tgmendian", "演示门店");
        order.addProperty("mendian", "北京市朝阳区建国门外大街1号");
        order.addProperty("mendianCity", "北京市");
        order.addProperty("purchaseType", "竞价购买");
        // The circles are stored as a JSON string inside the property, not as a nested object.
        order.addProperty("city", "[{\"Name\":\"国贸商城\",\"Address\":\"国贸商城\",\"CircleValue\":3}]");
        order.addProperty("hobby", "火锅");
        order.addProperty("pushSex", "不限");
        order.addProperty("pushAge", "18-40");
        order.addProperty("isDayPush", false);
        order.addProperty("pushStartTime", "09:00");
        order.addProperty("pushEndTime", "21:00");
        order.addProperty("startTime", "2018-06-15");
        order.addProperty("overTime", "2018-06-30");
        order.addProperty("offerPrice", 30);
        order.addProperty("budget", new BigDecimal("5040.00"));
        order.addProperty("exposure", 168000);
        order.addProperty("sendState", -2);
        order.addProperty("remark", "外层素材不清晰");
        order.addProperty("submitTime", "2018-06-11 10:00:00");
        return order;
    }

    /** Calls a visitor of the demo probe from PhoneDetail_Activity, as PhoneMarketingTest does. */
    private void callThroughMiddleNumber() {
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("maodieList", "").isEmpty());
        // With a default phone already cached, the call button dials straight away instead of
        // opening the number list first.
        HelperManager.getAppConfigHelper().putData("defaultPhone", AppTestSupport.DEMO_PHONE);
        PhoneTab_Activity tab = AppTestSupport.open(PhoneTab_Activity.class, new Intent());
        tab.findViewById(R.id.iv_sskh).performClick();
        Phone_Activity phones = follow(tab, Phone_Activity.class);
        AppTestSupport.rows(phones, R.id.lv_maclog);
        // Row 2 is the 中国移动 visitor, whose masked number 139****5601 leads the phone page.
        AppTestSupport.tapRow(phones, R.id.lv_maclog, 2);
        PhoneDetail_Activity detail = follow(phones, PhoneDetail_Activity.class);
        waitUntil(() -> "中国移动".equals(text(detail, R.id.tv_company)));
        detail.findViewById(R.id.b_bddh).performClick();
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:17100000001", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    /** Sends an SMS of 10000 numbers with an industry template through Message_Activity (800). */
    private void sendSms() {
        Message_Activity screen = AppTestSupport.open(Message_Activity.class, new Intent(main, Message_Activity.class));
        MessageTest.fromBigData(screen, 10000);
        // The industry template also fills in the sign, so nothing is typed before sending.
        MessageTest.pickTemplate(screen, 1, "餐饮会员关怀");
        screen.findViewById(R.id.tv_send).performClick();
        clickDialog(R.id.ok);
        waitUntil(() -> "发送成功!".equals(dialogText(R.id.message)));
        clickDialog(R.id.ok);
    }

    /** Sends a flash SMS of 10000 numbers with an approved template through FastMessage_Activity. */
    private void sendFlashSms() {
        FastMessage_Activity screen = AppTestSupport.open(FastMessage_Activity.class, new Intent(main, FastMessage_Activity.class));
        // pickTemplate works on FastMessage_Activity too, because that screen also opens
        // Template_Activity from tv_yxmb.
        MessageTest.pickTemplate(screen, 0, "到店有礼");
        screen.findViewById(R.id.ll_sign).performClick();
        FastMessageSignList_Activity signs = follow(screen, FastMessageSignList_Activity.class);
        ListView list = signs.findViewById(R.id.lv_content);
        // The approved sign added in start is the only entry in this list.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        AppTestSupport.returnResult(screen, signs);
        MessageTest.fromBigData(screen, 10000);
        screen.findViewById(R.id.tv_send).performClick();
        clickDialog(R.id.ok);
        waitUntil(() -> "成功:10000,失败:0,发送成功!".equals(dialogText(R.id.message)));
        clickDialog(R.id.ok);
    }

    /** Shows the reports tab, selects its tab at position and waits for that page's first rows. */
    private ListView page(int position, String tag) {
        main.findViewById(R.id.ib_tjbb).performClick();
        // Idling the main looper lets the tab switch commit its fragment before the lookup by
        // "tjbb".
        shadowOf(Looper.getMainLooper()).idle();
        Fragment reports = main.getSupportFragmentManager().findFragmentByTag("tjbb");
        ((TabLayout) reports.getView().findViewById(R.id.tl_head)).getTabAt(position).select();
        // A second idle lets the selected page's fragment attach, so its tag resolves to a view.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = main.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.lv_content);
        // Returns only once the page has at least one row, so it is not used for empty pages.
        waitUntil(() -> rows(list) > 0);
        return list;
    }

    private static int rows(ListView list) {
        // Load-more footers count as adapter items, so they are subtracted to leave only records.
        return list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Taps the row and opens the details screen the page starts. */
    private <T extends android.app.Activity> T open(ListView list, int position, Class<T> details) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // The page's fragment starts the details activity from main, so the test follows main and
        // not the list.
        return follow(main, details);
    }

    private static String ingot() {
        // The unit name that follows every amount on these screens.
        return utils.OemUtils.getSington().getIngotName();
    }
}
