/*
 * Lists the probe devices from the account tab, opens one's detail and binds a new device. The new
 * device gets a name, a shop picked in SelectShop_Activity, a MAC address and a region. Validation
 * is checked one field at a time, and each message appears only after the earlier fields pass.
 * Start intents are peeked before follow so the child screens' results can be returned with
 * returnResult. Success is confirmed on the list rows and in the backend's stored device records.
 */
package com.example.hrcm.user;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/**
 * The probe devices (Device_Activity, DeviceDetail_Activity, AddDevice_Activity with
 * SelectShop_Activity) from the account tab against the backend stand-in. Changing a device's
 * area in DeviceDetail_Activity is in HomeTabTest, where the home tab leads to it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {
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
    public void listsOpensAndBindsDevices() {
        Device_Activity devices = fromAccountTab(logIn(), R.id.ll_sbgl, Device_Activity.class);
        ListView list = devices.findViewById(R.id.lv_device);
        // The account starts with one device.
        waitUntil(() -> list.getAdapter().getCount() == 1);
        // rowTexts gives the row's name, shop and area in that order.
        assertEquals(List.of("门店探针1", "演示门店", "广东省深圳市南山区"), rowTexts(list, 0));
        // A null view with position 0 and id 0 is enough to fire the list's item click.
        list.performItemClick(null, 0, 0);
        DeviceDetail_Activity detail = follow(devices, DeviceDetail_Activity.class);
        assertTrue(screenTexts(detail).toString(), screenTexts(detail).containsAll(List.of("门店探针1", "演示门店", "AC:23:3F:00:00:01", "广东省深圳市南山区")));

        devices.findViewById(R.id.iv_add).performClick();
        Intent toAdd = shadowOf(devices).peekNextStartedActivity();
        AddDevice_Activity add = follow(devices, AddDevice_Activity.class);
        // The form's fields are found by their order in the view tree: index 0 is the name and
        // index 1 is the MAC.
        List<EditText> fields = editTexts(add.getWindow().getDecorView());
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请输入设备名称!", toast());
        fields.get(0).setText("收银台探针");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("请选择店铺!", toast());

        add.findViewById(R.id.ll_xzdp).performClick();
        Intent toShops = shadowOf(add).peekNextStartedActivity();
        SelectShop_Activity select = follow(add, SelectShop_Activity.class);
        ListView shops = select.findViewById(R.id.lv_shop);
        waitUntil(() -> shops.getAdapter().getCount() == 1);
        shops.performItemClick(null, 0, 0);
        // Tapping a shop closes the picker by itself.
        assertTrue(select.isFinishing());
        returnResult(add, toShops, select);
        assertTrue(screenTexts(add).contains("演示门店"));

        fields.get(1).setText("AC-23");
        add.findViewById(R.id.b_add).performClick();
        // A MAC written with dashes is rejected, and only the colon form passes.
        assertEquals("不是有效的MAC地址!", toast());
        fields.get(1).setText("AC:23:3F:00:00:09");
        add.findViewById(R.id.b_add).performClick();
        assertEquals("必须选择设备所在区域!", toast());
        add.findViewById(R.id.ll_area).performClick();
        Intent toRegion = shadowOf(add).peekNextStartedActivity();
        SelectRegion_Activity region = follow(add, SelectRegion_Activity.class);
        region.findViewById(R.id.ok).performClick();
        returnResult(add, toRegion, region);
        // Saves the region text the wheels produced, because the new row's area must match it.
        String area = text(add, R.id.tv_area);

        add.findViewById(R.id.b_add).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        returnResult(devices, toAdd, add);
        waitUntil(() -> list.getAdapter().getCount() == 2);
        // The new device is added after the existing one, at row 1.
        assertEquals(List.of("收银台探针", "演示门店", area), rowTexts(list, 1));
        // Checks the second stored device record as well as the list.
        assertEquals("901", backend.store().account(DEMO_PHONE).records("devices").get(1).get("businessID").getAsString());
    }

    /**
     * Walks the tree depth-first and keeps the EditTexts in layout order. It returns an empty list
     * when there are none.
     */
    private static List<EditText> editTexts(View root) {
        List<EditText> found = new ArrayList<>();
        if (root instanceof EditText)
            found.add((EditText) root);
        else if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++)
                found.addAll(editTexts(((ViewGroup) root).getChildAt(i)));
        return found;
    }
}
