/*
 * Covers phone marketing under Robolectric: the probe's visitor list, its filter screen, and the
 * detail screen with intention setting, number entry and dialing. There is no login in start.
 * Tests call openPhoneList, which logs in, waits for the home tab to cache the devices under
 * "maodieList", and follows PhoneTab_Activity into Phone_Activity. Because login is per test,
 * listNeedsADevice can clear the store's devices before logging in. Results from other screens are
 * handed back with returnResult or receiveResult, and the test then checks toasts, text views and
 * records in the store.
 */
package com.example.hrcm.phone;

import static com.example.hrcm.AppTestSupport.follow;
import static com.example.hrcm.AppTestSupport.open;
import static com.example.hrcm.AppTestSupport.returnResult;
import static com.example.hrcm.AppTestSupport.rows;
import static com.example.hrcm.AppTestSupport.tapRow;
import static com.example.hrcm.AppTestSupport.toast;
import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.user.UserPhoneManager_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import model.MacLog;
import my.function_library.HelperClass.HelperManager;

/**
 * Phone marketing from the home tab's phone entry: the visitor numbers the account's probe collected
 * today (Phone_Activity, filtered by PhoneScreening_Activity) and one number's details, intention
 * and call (PhoneDetail_Activity).
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneMarketingTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Logs in, lets the home tab cache the devices under "maodieList", opens the real-time customers. */
    private Phone_Activity openPhoneList() {
        AppTestSupport.logIn();
        // The device list has to be cached before Phone_Activity opens, because with no device the
        // screen refuses and closes.
        waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("maodieList", "").isEmpty());
        PhoneTab_Activity tab = open(PhoneTab_Activity.class, new Intent());
        tab.findViewById(R.id.iv_sskh).performClick();
        return follow(tab, Phone_Activity.class);
    }

    private String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTodaysVisitorsOfTheDeviceAndFilters() {
        Phone_Activity phones = openPhoneList();
        // Today's three visitors of the demo probe; the one of three days ago and another
        // account's probe stay out.
        assertEquals(3, rows(phones, R.id.lv_maclog));

        phones.findViewById(R.id.tv_sx).performClick();
        PhoneScreening_Activity screening = follow(phones, PhoneScreening_Activity.class);
        // Selecting ll_tfxb_nv and confirming returns a filter to the list. Only one of the three
        // visitors passes it, and its detail shows 女.
        screening.findViewById(R.id.ll_tfxb_nv).performClick();
        screening.findViewById(R.id.b_ok).performClick();
        returnResult(phones, screening);

        waitUntil(() -> rows(phones, R.id.lv_maclog) == 1);
        tapRow(phones, R.id.lv_maclog, 0);
        PhoneDetail_Activity detail = follow(phones, PhoneDetail_Activity.class);
        waitUntil(() -> text(detail, R.id.tv_company).equals("中国联通"));
        // The detail screen masks the middle four digits of the visitor's number.
        assertEquals("139****5602", text(detail, R.id.tv_phone));
        assertEquals("女", text(detail, R.id.tv_sex));
    }

    @Test
    public void detailSetsIntentionAndCallsThroughTheMiddleNumber() {
        Phone_Activity phones = openPhoneList();
        rows(phones, R.id.lv_maclog);
        // Row 2 is the visitor whose carrier reads 中国移动 and whose number is 13912345601.
        tapRow(phones, R.id.lv_maclog, 2);
        PhoneDetail_Activity detail = follow(phones, PhoneDetail_Activity.class);
        waitUntil(() -> text(detail, R.id.tv_company).equals("中国移动"));

        detail.findViewById(R.id.tv_select).performClick();
        SetInformationByList_Activity intentions = follow(detail, SetInformationByList_Activity.class);
        // Row 0 of the intention list is stored as intention 1 against the visitor's mac and shown
        // as 有意向.
        tapRow(intentions, R.id.Data_ListView, 0);
        returnResult(detail, intentions);
        waitUntil(() -> "设置成功!".equals(toast()));
        List<JsonObject> set = backend.store().account(AppTestSupport.DEMO_PHONE).records("visitorIntentions");
        assertEquals("3C:A3:48:11:22:01", set.get(0).get("mac").getAsString());
        assertEquals(1, set.get(0).get("intention").getAsInt());
        assertEquals("有意向", text(detail, R.id.tv_intentionFlag));

        // Without a calling number of the account's own, the number list opens first.
        detail.findViewById(R.id.b_bddh).performClick();
        // The call button checks for a calling number before dialing, then starts
        // UserPhoneManager_Activity instead.
        assertEquals("请先设置拨打号码!", toast());
        Intent numbers = shadowOf(detail).getNextStartedActivity();
        assertEquals(UserPhoneManager_Activity.class.getName(), numbers.getComponent().getClassName());
        // What UserPhoneManager_Activity does on choosing the default number.
        HelperManager.getAppConfigHelper().putData("defaultPhone", "13800000000");
        // The result carries no data. The screen reads the number from the config entry set just
        // above.
        shadowOf(detail).receiveResult(numbers, android.app.Activity.RESULT_OK, null);
        assertEquals("拨打号码 13800000000", text(detail, R.id.tv_szhm));

        detail.findViewById(R.id.b_bddh).performClick();
        // The dial intent starts only after an asynchronous step, so the test waits for it.
        waitUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialer is given the middle number 17100000001, not the visitor's own. The backend
        // keeps the visitor's number under "tm" in the call record.
        assertEquals("tel:17100000001", dial.getDataString());
        JsonObject call = backend.store().account(AppTestSupport.DEMO_PHONE).records("calls").get(0);
        assertEquals("13912345601", call.get("tm").getAsString());
    }

    @Test
    public void numberlessVisitorGetsItsNumberAndDetailChecks() {
        Phone_Activity phones = openPhoneList();
        rows(phones, R.id.lv_maclog);
        tapRow(phones, R.id.lv_maclog, 0);
        PhoneDetail_Activity detail = follow(phones, PhoneDetail_Activity.class);
        waitUntil(() -> text(detail, R.id.tv_company).equals("中国电信"));
        // Row 0 is the visitor with no number, so there is nothing to call.
        assertEquals("暂无号码", text(detail, R.id.tv_phone));
        detail.findViewById(R.id.b_bddh).performClick();
        assertEquals("没有可拨打的号码!", toast());

        detail.findViewById(R.id.tv_edit).performClick();
        typeInDialog("12345");
        AppTestSupport.clickDialog(R.id.ok);
        // The dialog validates the number before submitting, and "12345" is refused with a toast.
        assertEquals("请输入正确的手机号码!", toast());
        typeInDialog("13712340000");
        AppTestSupport.clickDialog(R.id.ok);
        waitUntil(() -> "提交成功!".equals(toast()));
        // The accepted number is masked the same way as the others.
        assertEquals("137****0000", text(detail, R.id.tv_phone));

        // The list reloads and shows the provided number.
        detail.findViewById(R.id.iv_back).performClick();
        returnResult(phones, detail);
        waitUntil(() -> rows(phones, R.id.lv_maclog) == 3);
        ListView list = phones.findViewById(R.id.lv_maclog);
        // After reloading, the first row carries the number just submitted in its msisdn field.
        assertEquals("13712340000", ((MacLog) list.getAdapter().getItem(0)).msisdn);

        // Without a record the detail screen closes at once.
        PhoneDetail_Activity empty = open(PhoneDetail_Activity.class, new Intent());
        // With an empty intent, the detail screen has no record, so it toasts and finishes in
        // onCreate.
        assertEquals("没有号码信息!", toast());
        assertTrue(empty.isFinishing());
    }

    private static void typeInDialog(String text) {
        ((EditText) AppTestSupport.dialogWith(R.id.et_message).findViewById(R.id.et_message)).setText(text);
    }

    @Test
    public void listNeedsADevice() {
        // Clearing devices before login makes the home tab cache an empty "[]" list, which is what
        // the wait below expects.
        backend.store().account(AppTestSupport.DEMO_PHONE).records("devices").clear();
        AppTestSupport.logIn();
        waitUntil(() -> "[]".equals(HelperManager.getAppConfigHelper().getDataString("maodieList", "")));
        PhoneTab_Activity tab = open(PhoneTab_Activity.class, new Intent());
        tab.findViewById(R.id.iv_sskh).performClick();
        Phone_Activity phones = follow(tab, Phone_Activity.class);
        assertEquals("请先添加设备!", toast());
        // Without a device, Phone_Activity toasts and finishes instead of loading.
        assertTrue(phones.isFinishing());
    }

    @Test
    public void settingPhoneOpensByItsIntentAndGoesBack() {
        // Needs no login or backend data; it only checks that the back button finishes the screen.
        SettingPhone_Activity setting = open(SettingPhone_Activity.class, new Intent());
        setting.findViewById(R.id.iv_back).performClick();
        assertTrue(setting.isFinishing());
    }
}
