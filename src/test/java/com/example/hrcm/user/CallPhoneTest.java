package com.example.hrcm.user;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.example.hrcm.AppTestSupport;
import com.example.hrcm.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * The calling numbers (UserPhoneManager_Activity, AddUserPhone_Activity) from the settings against
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CallPhoneTest {
    private static final String PHONE = "13900000002";
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        AppTestSupport.stopTimers();
        backend.stop();
    }

    @Test
    public void addsMakesDefaultAndVoidsANumber() {
        Settings_Activity settings = fromAccountTab(logIn(), R.id.ll_settings, Settings_Activity.class);
        assertEquals("请设置默认号码", text(settings, R.id.tv_phone));
        settings.findViewById(R.id.ll_phone).performClick();
        Intent toPhones = shadowOf(settings).peekNextStartedActivity();
        UserPhoneManager_Activity phones = follow(settings, UserPhoneManager_Activity.class);
        ListView list = phones.findViewById(R.id.lv_content);

        phones.findViewById(R.id.b_add).performClick();
        Intent toAdd = shadowOf(phones).peekNextStartedActivity();
        AddUserPhone_Activity add = follow(phones, AddUserPhone_Activity.class);
        add.findViewById(R.id.tv_fsyzm).performClick();
        assertEquals("请输入正确的手机号码!", toast());
        type(add, R.id.et_phone, PHONE);
        add.findViewById(R.id.b_finish).performClick();
        assertEquals("请发送验证码!", toast());
        add.findViewById(R.id.tv_fsyzm).performClick();
        waitUntil(() -> add.findViewById(R.id.tv_djs).getVisibility() == View.VISIBLE);
        type(add, R.id.et_verficationCode, "000000".equals(Backend.lastSmsCode(PHONE)) ? "111111" : "000000");
        add.findViewById(R.id.b_finish).performClick();
        assertEquals("验证码不正确!", toast());
        type(add, R.id.et_verficationCode, Backend.lastSmsCode(PHONE));
        // The code holds only for the number it was sent to.
        type(add, R.id.et_phone, "13900000003");
        add.findViewById(R.id.b_finish).performClick();
        assertEquals("请发送验证码!", toast());
        type(add, R.id.et_phone, PHONE);
        add.findViewById(R.id.b_finish).performClick();
        waitUntil(add::isFinishing);
        assertEquals("添加成功!", toast());
        returnResult(phones, toAdd, add);
        waitUntil(() -> list.getAdapter().getCount() == 1);
        assertEquals("139****0002", row(list, 0, R.id.tv_phone));

        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_default).performClick();
        assertEquals("默认号码设置成功!", toast());
        returnResult(settings, toPhones, phones);
        assertEquals("139****0002", text(settings, R.id.tv_phone));

        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_delete).performClick();
        showing("作废该号码").findViewById(R.id.ok).performClick();
        waitUntil(() -> "作废成功!".equals(toast()));
        waitUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals("", HelperManager.getAppConfigHelper().getDataString("defaultPhone", ""));
        assertTrue(backend.store().account(DEMO_PHONE).records("callPhones").isEmpty());
    }
}
