/*
 * Logs in and checks what the home tab shows and where its entries lead. The first test reads the
 * notification badge and the figures the tab stores in the app config, then touches each item of
 * the round menu and checks which screen it started. The second test adds a device with no area to
 * the demo account before logging in. It follows the prompt this raises through the device list,
 * the device detail and the region choice to a saved area, then feeds the results back until the
 * prompt closes. Each test gets its own backend.
 */
package com.example.hrcm;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.hrcm.cardVoucher.CardVoucher_Activity;
import com.example.hrcm.dsp.DspBusinessCircle_Activity;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.Message_Activity;
import com.example.hrcm.phone.PhoneTab_Activity;
import com.example.hrcm.user.DeviceDetail_Activity;
import com.example.hrcm.user.Device_Activity;
import com.example.hrcm.wechat.WeChatAddFriend_Activity;
import com.example.hrcm.wechat.WeChatTwo_Activity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import backend.Backend;
import controls.CustomRound01;
import controls.MyCustomRoundItem;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;

/**
 * The home tab (NewNavigation_Fragment) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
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
    public void showsTheAccountsFiguresAndOpensEachEntry() throws Exception {
        MainActivity main = logIn();
        TextView badge = main.findViewById(R.id.iv_notificationCount);
        // The badge becomes visible only once the backend's count arrives, and the test expects
        // the demo data to give 2.
        waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals("2", badge.getText().toString());
        // Both figures reach the app config asynchronously, so the test waits until neither is
        // empty.
        waitUntil(() -> !config("transaction_amount").isEmpty() && !config("maodieList").isEmpty());
        assertEquals("1000.0", config("transaction_amount"));
        assertTrue(config("maodieList").contains("门店探针1"));

        // texts and screens are paired by index: the i-th menu item must start the i-th screen.
        String[] texts = {"电话", "优惠券", "DSP", "短信", "闪信", "微信", "添加好友"};
        Class<?>[] screens = {PhoneTab_Activity.class, CardVoucher_Activity.class, DspBusinessCircle_Activity.class,
                Message_Activity.class, FastMessage_Activity.class, WeChatTwo_Activity.class, WeChatAddFriend_Activity.class};
        CustomRound01 round = main.findViewById(R.id.cr_content);
        for (int i = 0; i < texts.length; i++) {
            tap(round, texts[i]);
            // getNextStartedActivity removes each intent, so every tap is checked against its own
            // intent, and the screens themselves are never opened.
            assertEquals(texts[i], screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        main.findViewById(R.id.rl_notification).performClick();
        assertEquals(Notification_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeviceWithoutAreaLeadsToSettingIt() {
        // The device has no loaclArea property, and the test later reads that property back from
        // this same object.
        JsonObject device = new JsonObject();
        device.addProperty("id", "912");
        device.addProperty("businessID", "901");
        device.addProperty("businessName", "演示门店");
        device.addProperty("equipmentName", "门店探针2");
        device.addProperty("sta", "AC:23:3F:00:00:02");
        device.addProperty("type", 1);
        // The device is added to the store before logging in, so the home tab's first load sees
        // it.
        backend.store().account(DEMO_PHONE).records("devices").add(device);

        MainActivity main = logIn();
        CustormDialog prompt = showing("没有设置");
        prompt.findViewById(R.id.ok).performClick();
        Intent toDevices = shadowOf(main).peekNextStartedActivity();
        // peekNextStartedActivity leaves the intent queued for follow, and the intent is kept so
        // the main screen can be answered at the end.
        assertEquals("checkDevice", toDevices.getStringExtra("type"));
        Device_Activity devices = follow(main, Device_Activity.class);
        ListView list = devices.findViewById(R.id.lv_device);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // Position 1, the second row, is tapped with a null view; it must be the added device,
        // since the saved area is read back from that device.
        list.performItemClick(null, 1, 1);
        Intent toDetail = shadowOf(devices).peekNextStartedActivity();
        DeviceDetail_Activity detail = follow(devices, DeviceDetail_Activity.class);

        detail.findViewById(R.id.tv_save).performClick();
        // Saving without an area is refused by the screen.
        assertEquals("必须选择设备所在区域!", toast());
        detail.findViewById(R.id.ll_area).performClick();
        Intent toRegion = shadowOf(detail).peekNextStartedActivity();
        SelectRegion_Activity region = follow(detail, SelectRegion_Activity.class);
        region.findViewById(R.id.ok).performClick();
        // The region screen's ok finishes it, and its result gives the detail screen a non-empty
        // area.
        returnResult(detail, toRegion, region);
        String area = ((TextView) detail.findViewById(R.id.tv_area)).getText().toString();
        assertFalse(area.isEmpty());
        detail.findViewById(R.id.tv_save).performClick();
        showing("确定要保存吗").findViewById(R.id.ok).performClick();
        // Saving asks for confirmation, and the detail screen finishes once the backend answers.
        waitUntil(detail::isFinishing);
        assertEquals("修改成功!", toast());
        // The backend writes the area into the very JsonObject the test added, which is how the
        // save is checked.
        assertEquals(area, device.get("loaclArea").getAsString());

        returnResult(devices, toDetail, detail);
        // The device list sets RESULT_OK once it gets the detail's result, and that result is then
        // handed to the main screen by hand, as the system would.
        waitUntil(() -> shadowOf(devices).getResultCode() == Activity.RESULT_OK);
        shadowOf(main).receiveResult(toDevices, Activity.RESULT_OK, null);
        // Receiving that result closes the prompt.
        assertFalse(prompt.isShowing());
    }

    private static String config(String key) {
        // Reads a value the app stored in its config, or an empty string when it is absent.
        return HelperManager.getAppConfigHelper().getDataString(key, "");
    }

    /** Draws the round menu, as the screen would, and touches the item with this text. */
    @SuppressWarnings("unchecked")
    private static void tap(CustomRound01 round, String text) throws Exception {
        // The menu is drawn onto a throwaway bitmap of its size before the private mRows list is
        // read by reflection.
        round.draw(new Canvas(Bitmap.createBitmap(round.getWidth(), round.getHeight(), Bitmap.Config.ARGB_8888)));
        Field rows = CustomRound01.class.getDeclaredField("mRows");
        rows.setAccessible(true);
        for (MyCustomRoundItem item : (List<MyCustomRoundItem>) rows.get(round)) {
            if (text.equals(item.Text)) {
                // Only an ACTION_DOWN at the item's centre is sent, and the test expects a screen
                // to start from that alone.
                round.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, item.Rect.exactCenterX(), item.Rect.exactCenterY(), 0));
                return;
            }
        }
        // Reached only when no item has the text.
        fail("no item " + text);
    }
}
