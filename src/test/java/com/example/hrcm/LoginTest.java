/*
 * Covers three outcomes of Login_Activity. A right password, through AppTestSupport.logIn, leaves
 * a token in the app config that the backend maps to the demo account. A wrong one leaves an empty
 * token and no started activity once the backend's refusal toast shows. An empty phone is refused
 * by the screen itself.
 */
package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * Logging in through Login_Activity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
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
    public void rightPasswordStoresTokenAndOpensMain() {
        MainActivity main = AppTestSupport.logIn();
        String token = HelperManager.getAppConfigHelper().getDataString("token", "");
        // Compares account ids rather than the token text, so the test holds whatever token the
        // backend issues.
        assertEquals(backend.store().account(AppTestSupport.DEMO_PHONE).id, backend.store().accountOfToken(token).id);
        assertFalse(main.isFinishing());
    }

    @Test
    public void wrongPasswordStaysWithTheRefusal() {
        Login_Activity login = AppTestSupport.open(Login_Activity.class, new Intent());
        AppTestSupport.type(login, R.id.et_phone, AppTestSupport.DEMO_PHONE);
        AppTestSupport.type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.b_login).performClick();
        // The refusal arrives asynchronously, so the test polls for a toast containing the
        // backend's message before checking that nothing was started.
        AppTestSupport.waitUntil(() -> AppTestSupport.toast() != null && AppTestSupport.toast().contains("密码错误"));
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", HelperManager.getAppConfigHelper().getDataString("token", ""));
    }

    @Test
    public void emptyPhoneGetsTheScreensCheck() {
        Login_Activity login = AppTestSupport.open(Login_Activity.class, new Intent());
        AppTestSupport.type(login, R.id.et_phone, "");
        login.findViewById(R.id.b_login).performClick();
        // No waitUntil: the toast is already there right after the click, since this check runs in
        // the screen before any request.
        assertEquals("未输入手机号码!", AppTestSupport.toast());
    }
}
