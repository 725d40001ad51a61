/*
 * Drives the coupon screens through Robolectric and checks each validation toast, the stored
 * coupon record, the SMS send step, the list rows and redemption. Each test gets a new Backend in
 * start(), which stop() shuts down, so records put into backend.store() are seen only by that
 * test. The first test goes add, send, list, redeem, history in that order, and each screen is
 * reached by following the Intent the previous one started. The second seeds a coupon whose dates
 * are all past and checks how the list and the search show it. submit and pickToday are the shared
 * steps of the add form.
 */
package com.example.hrcm.cardVoucher;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;
import com.example.hrcm.message.MessageTest;
import com.example.hrcm.message.Message_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.List;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;

/**
 * The coupons (CardVoucher_Activity, CardVoucherAdd_Activity, CardVoucherCancel_Activity,
 * CardVoucherCancelFinal_Activity, CardVoucherCancelHistory_Activity) from the account tab
 * against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CardVoucherTest {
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
    public void addsListsAndRedeemsACoupon() {
        // The balance is set before logIn(), so the account already has it when the screens load;
        // the send step below waits until transaction_amount appears in the app config.
        backend.store().account(DEMO_PHONE).transaction_amount = new BigDecimal("3000.00");
        CardVoucher_Activity coupons = fromAccountTab(logIn(), R.id.ll_kqgl, CardVoucher_Activity.class);
        coupons.findViewById(R.id.ll_add).performClick();
        // The Intent is peeked, not taken, so it stays queued for follow() and can later be handed
        // to returnResult to deliver the add screen's result back to the list.
        Intent toAdd = shadowOf(coupons).peekNextStartedActivity();
        CardVoucherAdd_Activity add = follow(coupons, CardVoucherAdd_Activity.class);
        // Each submit reports only the first field that fails, so the expected toasts follow the
        // form's order: amounts, phone, start time, end time.
        submit(add, "满减金额不正确!");
        // A lone "." is still rejected with the same amount message as an empty field.
        type(add, R.id.et_man, ".");
        submit(add, "满减金额不正确!");
        type(add, R.id.et_man, "100");
        type(add, R.id.et_jian, "20");
        submit(add, "请输入联系电话!");
        type(add, R.id.et_phone, "13900000003");
        type(add, R.id.et_rule, "每桌限用一张");
        submit(add, "请选择开始时间!");
        pickToday(add, R.id.ll_startTime);
        submit(add, "请选择结束时间!");
        // No day before the start date can be picked as the end.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        pickToday(add, R.id.ll_overTime);
        // The start is today, so the end picker's minimum must be later than this moment
        // yesterday. For example, with yesterday 10:00 as the bound, a minimum at today 00:00
        // passes.
        assertTrue(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMinDate() > yesterday.getTimeInMillis());
        add.findViewById(R.id.b_submit).performClick();
        // The confirm dialog is found by its message text, and its ok button triggers the create
        // call.
        showing("新增该优惠券").findViewById(R.id.ok).performClick();
        // The toast and the next Intent exist only once the add screen has finished, so both are
        // read after this wait.
        waitUntil(add::isFinishing);
        assertEquals("优惠券生成成功!", toast());
        // getNextStartedActivity consumes the Intent. The add screen hands the new coupon to
        // Message_Activity with type sendCoupon.
        Intent toSend = shadowOf(add).getNextStartedActivity();
        assertEquals(Message_Activity.class.getName(), toSend.getComponent().getClassName());
        assertEquals("sendCoupon", toSend.getStringExtra("type"));
        // The code comes from the first stored coupon record and is used below in the list row,
        // the search and the history.
        String code = backend.store().account(DEMO_PHONE).records("coupons").get(0).get("orderNo").getAsString();

        // Sent by SMS to 10000 of the platform's numbers before the list shows again.
        Message_Activity send = open(Message_Activity.class, toSend);
        // 10000 recipients are picked, and that count shows up again in the list row as the number
        // issued.
        MessageTest.fromBigData(send, 10000);
        type(send, R.id.et_sign, "演示门店");
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("transaction_amount", "").isEmpty());
        send.findViewById(R.id.tv_send).performClick();
        clickDialog(R.id.ok);
        waitUntil(() -> "发送成功!".equals(dialogText(R.id.message)));

        // Returning the add screen's result through toAdd makes the list screen reload, and the
        // wait holds until rows are back before row 0 is read.
        returnResult(coupons, toAdd, add);
        ListView list = coupons.findViewById(R.id.lv_content);
        waitUntil(() -> list.getAdapter().getCount() > 1);
        List<String> row = rowTexts(list, 0);
        // ￥20 and 满100元减20元 come from the 100 and 20 typed into et_man and et_jian; the phone and
        // rule typed earlier appear unchanged.
        assertTrue(row.toString(), row.containsAll(List.of("￥20", "满减券", "满100元减20元", "已生效", "优惠券码:" + code, "每桌限用一张",
                "发行量: 10000张　|　已核销: 0张")));

        coupons.findViewById(R.id.ll_cancel).performClick();
        CardVoucherCancel_Activity cancel = follow(coupons, CardVoucherCancel_Activity.class);
        cancel.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入卡券码!", toast());
        // Prefixing "x" gives a code that matches no record, so the search ends in the not-found
        // toast.
        type(cancel, R.id.et_keyword, "x" + code);
        cancel.findViewById(R.id.tv_search).performClick();
        // The empty search is rejected at once, but a real lookup needs the backend's answer, so
        // this toast is awaited.
        waitUntil(() -> "未找到该优惠券!".equals(toast()));
        type(cancel, R.id.et_keyword, code);
        cancel.findViewById(R.id.tv_search).performClick();
        // The redeem dialog is found by its message, which has a space after the colon, unlike the
        // list row's text.
        CustormDialog use = showing("优惠券码: " + code);
        assertEquals("满100元减20元", use.getTitle().toString());
        use.findViewById(R.id.ok).performClick();
        // The dialog will not redeem without the user's phone.
        assertEquals("请输入使用人手机号!", toast());
        use.setEditTextText(R.id.et_phone, "13900000004");
        use.findViewById(R.id.ok).performClick();
        CardVoucherCancelFinal_Activity done = follow(cancel, CardVoucherCancelFinal_Activity.class);
        // The phone typed in the dialog, 13900000004, is shown masked with its first three and
        // last four digits kept: 139****0004.
        assertEquals("使用者: 139****0004", text(done, R.id.tv_phone));
        // Redemption is checked in the store: the coupon's useNum went from 0 to 1.
        assertEquals(1, backend.store().account(DEMO_PHONE).records("coupons").get(0).get("useNum").getAsInt());

        cancel.findViewById(R.id.iv_history).performClick();
        CardVoucherCancelHistory_Activity history = follow(cancel, CardVoucherCancelHistory_Activity.class);
        ListView uses = history.findViewById(R.id.lv_content);
        waitUntil(() -> uses.getAdapter().getCount() > 1);
        assertEquals("优惠券码:" + code, row(uses, 0, R.id.tv_orderNo));
        // Only the prefix is compared; the rest of the line is the time of use.
        assertTrue(row(uses, 0, R.id.tv_useDate).startsWith("使用者: 139****0004 | "));
    }

    @Test
    public void anExpiredCouponIsOnlyShown() {
        // A coupon is seeded directly into the store with all dates in 2018, so today falls after
        // overTime. With cType 2 and lijian 5 the row reads ￥5 and 立减券.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("id", "7001");
        coupon.addProperty("orderNo", "20180601");
        coupon.addProperty("cType", 2);
        coupon.addProperty("lijian", 5);
        coupon.addProperty("startTime", "2018-06-01 00:00:00");
        coupon.addProperty("overTime", "2018-06-30 23:59:59");
        coupon.addProperty("submitTime", "2018-05-30 10:00:00");
        coupon.addProperty("useNum", 0);
        backend.store().account(DEMO_PHONE).records("coupons").add(coupon);

        CardVoucher_Activity coupons = fromAccountTab(logIn(), R.id.ll_kqgl, CardVoucher_Activity.class);
        ListView list = coupons.findViewById(R.id.lv_content);
        waitUntil(() -> list.getAdapter().getCount() > 1);
        assertTrue(rowTexts(list, 0).containsAll(List.of("￥5", "立减券", "已过期")));
        coupons.findViewById(R.id.ll_cancel).performClick();
        CardVoucherCancel_Activity cancel = follow(coupons, CardVoucherCancel_Activity.class);
        type(cancel, R.id.et_keyword, "20180601");
        cancel.findViewById(R.id.tv_search).performClick();
        // Searching the expired code still opens a dialog, found by its message built from lijian;
        // its title marks it expired.
        CustormDialog shown = showing("立减5元,全部店铺产品通用");
        assertEquals("该卡券已过期", shown.getTitle().toString());
    }

    /**
     * Clicks submit and compares the latest toast. Repeated steps with the same message, as in the
     * two amount checks, each need a new click to produce it.
     */
    private static void submit(CardVoucherAdd_Activity add, String check) {
        add.findViewById(R.id.b_submit).performClick();
        assertEquals(check, toast());
    }

    /** Opens the date picker and confirms the day it opens on (today). */
    private static void pickToday(CardVoucherAdd_Activity add, int field) {
        add.findViewById(field).performClick();
        // The latest dialog is the picker the click just opened; its positive button keeps the
        // preset day.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper tasks the date callback posted, so the chosen date is applied
        // before the next submit.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
