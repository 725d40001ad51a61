package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/**
 * A forgotten password: ForgotPassword_Activity, then ForgotPasswordNextTwo_Activity, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private static final String PHONE = AppTestSupport.DEMO_PHONE;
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

    private ForgotPassword_Activity openForgot() {
        Login_Activity login = AppTestSupport.open(Login_Activity.class, new Intent());
        login.findViewById(R.id.tv_wjmm).performClick();
        return AppTestSupport.follow(login, ForgotPassword_Activity.class);
    }

    /** Asks for a code for the number and waits until the screen counts down. */
    private static String sendCode(ForgotPassword_Activity screen) {
        AppTestSupport.type(screen, R.id.et_phone, PHONE);
        screen.findViewById(R.id.tv_fsyzm).performClick();
        AppTestSupport.waitUntil(() -> screen.findViewById(R.id.tv_fsyzm).getVisibility() == View.GONE);
        return Backend.lastSmsCode(PHONE);
    }

    private static String click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        return AppTestSupport.toast();
    }

    private static void waitForToast(String text) {
        AppTestSupport.waitUntil(() -> text.equals(AppTestSupport.toast()));
    }

    @Test
    public void newPasswordLogsInAndOldOneNoLonger() {
        ForgotPassword_Activity forgot = openForgot();
        AppTestSupport.type(forgot, R.id.et_verficationCode, sendCode(forgot));
        forgot.findViewById(R.id.b_next).performClick();
        ForgotPasswordNextTwo_Activity next = AppTestSupport.follow(forgot, ForgotPasswordNextTwo_Activity.class);
        AppTestSupport.type(next, R.id.et_mima, "fresh5678");
        AppTestSupport.type(next, R.id.et_mima2, "fresh5678");
        next.findViewById(R.id.b_ok).performClick();
        AppTestSupport.waitUntil(next::isFinishing);
        assertEquals("恭喜您设置成功!", AppTestSupport.toast());
        AppTestSupport.returnResult(forgot, next);
        assertEquals(true, forgot.isFinishing());

        Login_Activity login = AppTestSupport.open(Login_Activity.class, new Intent());
        AppTestSupport.type(login, R.id.et_phone, PHONE);
        AppTestSupport.type(login, R.id.et_password, AppTestSupport.DEMO_PASSWORD);
        login.findViewById(R.id.b_login).performClick();
        waitForToast("系统提示：密码错误!");
        AppTestSupport.logIn(PHONE, "fresh5678");
    }

    @Test
    public void checksAndRefusalsKeepTheOldPassword() {
        ForgotPassword_Activity forgot = openForgot();
        AppTestSupport.type(forgot, R.id.et_phone, "138");
        assertEquals("请输入正确的手机号码!", click(forgot, R.id.tv_fsyzm));
        assertEquals("请输入正确的手机号码!", click(forgot, R.id.b_next));
        AppTestSupport.type(forgot, R.id.et_phone, PHONE);
        assertEquals("请输入短信验证码!", click(forgot, R.id.b_next));
        AppTestSupport.type(forgot, R.id.et_verficationCode, "123456");
        assertEquals("还未发送验证码!", click(forgot, R.id.b_next));

        AppTestSupport.type(forgot, R.id.et_phone, "13911112222");
        forgot.findViewById(R.id.tv_fsyzm).performClick();
        waitForToast("系统提示：该手机号码未注册!");

        String code = sendCode(forgot);
        AppTestSupport.type(forgot, R.id.et_verficationCode, code.equals("000000") ? "111111" : "000000");
        forgot.findViewById(R.id.b_next).performClick();
        waitForToast("系统提示：短信验证码错误!");
        assertNull(shadowOf(forgot).getNextStartedActivity());

        AppTestSupport.type(forgot, R.id.et_verficationCode, code);
        forgot.findViewById(R.id.b_next).performClick();
        ForgotPasswordNextTwo_Activity next = AppTestSupport.follow(forgot, ForgotPasswordNextTwo_Activity.class);
        assertEquals("请输入新密码!", click(next, R.id.b_ok));
        AppTestSupport.type(next, R.id.et_mima, "fresh5678");
        AppTestSupport.type(next, R.id.et_mima2, "fresh567");
        assertEquals("两个密码不一致!", click(next, R.id.b_ok));
        AppTestSupport.logIn();
    }
}
