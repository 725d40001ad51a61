/*
 * Logs in and exercises MainActivity: the home tab's unread badge and the account values it writes
 * to the app config, and switching across six tab fragments. It also covers logging out from
 * Settings_Activity, changing the password through UpdatePassword_Activity, and resuming from
 * StartPage_Activity with a stored token. The helpers share one pattern: click, idle the main
 * looper, then look fragments up by tag or follow the started intent with AppTestSupport.follow.
 * Every logged-out check goes through backAtLogin, which expects Login_Activity next and an empty
 * token.
 */
package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.example.hrcm.user.Settings_Activity;
import com.example.hrcm.user.UpdatePassword_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * MainActivity after logging in: its six tabs and the home tab's account data from the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Reads a string from the app config with "" for a missing key, so a cleared token and an
     * absent one compare the same.
     */
    private static String config(String key) {
        return HelperManager.getAppConfigHelper().getDataString(key, "");
    }

    private static void idle() {
        // Runs the work posted to the main looper, so fragment transactions committed by a click
        // have run before tags are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment tab(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void sixTabsKeepTheirPagesAndHomeLoadsTheAccount() {
        MainActivity main = AppTestSupport.logIn();
        TextView unread = main.findViewById(R.id.iv_notificationCount);
        // Waits for the home tab's answers: the badge becoming visible and the config holding the
        // maodieList and transaction_amount entries the test expects.
        AppTestSupport.waitUntil(() -> unread.getVisibility() == View.VISIBLE
                && config("maodieList").contains("门店探针1") && config("transaction_amount").equals("1000.0"));
        assertEquals("2", unread.getText().toString());

        // Insertion-ordered so both passes click the tabs in the same order; each key is also the
        // fragment tag of its page.
        Map<String, Integer> tabs = new LinkedHashMap<>();
        tabs.put("sy", R.id.ib_sy);
        tabs.put("klfx", R.id.ib_klfx);
        tabs.put("yxgl", R.id.ib_yxgl);
        tabs.put("sjzx", R.id.ib_sjzx);
        tabs.put("tjbb", R.id.ib_tjbb);
        tabs.put("zh", R.id.ib_zh);
        // First pass records each tab's fragment after its first click and requires the clicked
        // button to be activated.
        Map<String, Fragment> pages = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> entry : tabs.entrySet()) {
            main.findViewById(entry.getValue()).performClick();
            idle();
            pages.put(entry.getKey(), tab(main, entry.getKey()));
            assertTrue(entry.getKey(), pages.get(entry.getKey()).isVisible());
            assertTrue(main.findViewById(entry.getValue()).isActivated());
        }
        // Second pass clicks every tab again. assertSame proves the fragments are reused, not
        // recreated, and only the clicked tab's page is visible; for example, after ib_klfx only
        // klfx is visible and the other five are hidden.
        for (Map.Entry<String, Integer> entry : tabs.entrySet()) {
            main.findViewById(entry.getValue()).performClick();
            idle();
            for (String tag : tabs.keySet()) {
                assertSame(pages.get(tag), tab(main, tag));
                assertEquals(tag, tag.equals(entry.getKey()), tab(main, tag).isVisible());
            }
        }
        assertFalse(main.isFinishing());
    }

    /** Opens Settings_Activity from the account tab. */
    private static Settings_Activity openSettings(MainActivity main) {
        main.findViewById(R.id.ib_zh).performClick();
        idle();
        main.findViewById(R.id.ll_settings).performClick();
        return AppTestSupport.follow(main, Settings_Activity.class);
    }

    /** Checks that the screen went back to Login_Activity without a token. */
    private static void backAtLogin(Activity screen) {
        AppTestSupport.follow(screen, Login_Activity.class);
        assertEquals("", config("token"));
    }

    @Test
    public void logoutReturnsToLogin() {
        MainActivity main = AppTestSupport.logIn();
        Settings_Activity settings = openSettings(main);
        settings.findViewById(R.id.b_exit).performClick();
        // The exit button asks for confirmation in a dialog; its ok button performs the logout.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        backAtLogin(settings);
        // Both the main screen and the settings screen finish, leaving only Login_Activity.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }

    /**
     * Fills the three password fields, presses ok and returns the latest toast. For the screen's
     * own checks the toast is already there on return; backend answers still need waitUntil.
     */
    private static String ok(UpdatePassword_Activity screen, String old, String fresh, String again) {
        AppTestSupport.type(screen, R.id.et_old_password, old);
        AppTestSupport.type(screen, R.id.et_new_password, fresh);
        AppTestSupport.type(screen, R.id.et_new_password_again, again);
        screen.findViewById(R.id.b_ok).performClick();
        return AppTestSupport.toast();
    }

    @Test
    public void changedPasswordLogsInAfterTheChecks() {
        Settings_Activity settings = openSettings(AppTestSupport.logIn());
        settings.findViewById(R.id.ll_password).performClick();
        UpdatePassword_Activity update = AppTestSupport.follow(settings, UpdatePassword_Activity.class);
        // Each call fills one more field, so each of the screen's checks is reached in turn,
        // ending with the mismatch of the two new entries.
        assertEquals("请输入旧的密码!", ok(update, "", "", ""));
        assertEquals("请输入新的密码!", ok(update, "demo1234", "", ""));
        assertEquals("请输入确认新的密码!", ok(update, "demo1234", "new12345", ""));
        assertEquals("两次新的密码不一致!", ok(update, "demo1234", "new12345", "new1234"));
        // The backend rejects the old password; its toast is awaited and the screen stays open.
        ok(update, "wrong", "new12345", "new12345");
        AppTestSupport.waitUntil(() -> "系统提示：旧密码错误!".equals(AppTestSupport.toast()));
        assertFalse(update.isFinishing());

        ok(update, "demo1234", "new12345", "new12345");
        AppTestSupport.waitUntil(update::isFinishing);
        assertEquals("密码修改成功", AppTestSupport.toast());
        // Hands update's result back to settings, which then returns to Login_Activity. Logging in
        // with the new password proves the backend stored it.
        AppTestSupport.returnResult(settings, update);
        backAtLogin(settings);
        AppTestSupport.logIn(AppTestSupport.DEMO_PHONE, "new12345");
    }

    /** Skips the start screen with a stored token, as a returning user would. */
    private static MainActivity startWithToken(String token, String password) {
        // Seeds the config as a previous login would: the token, user_code, and the password as
        // its MD5 hash.
        HelperManager.getAppConfigHelper().putData("token", token);
        HelperManager.getAppConfigHelper().putData("user_code", AppTestSupport.DEMO_PHONE);
        HelperManager.getAppConfigHelper().putData("password", HelperManager.getMD5Helper().getMD5(password));
        StartPage_Activity start = AppTestSupport.open(StartPage_Activity.class, new Intent());
        // Clicking tv_jump leaves the start screen and starts MainActivity.
        start.findViewById(R.id.tv_jump).performClick();
        return AppTestSupport.follow(start, MainActivity.class);
    }

    @Test
    public void staleTokenIsRenewedOrSendsBackToLogin() {
        // A stale token with the right stored password: the app ends up holding a token the
        // backend recognises, and the main screen stays open.
        MainActivity main = startWithToken("stale", AppTestSupport.DEMO_PASSWORD);
        AppTestSupport.waitUntil(() -> backend.store().accountOfToken(config("token")) != null);
        assertFalse(main.isFinishing());
        // the home tab's other first posts may still be answered with the stale token meanwhile
        while (shadowOf(main).getNextStartedActivity() != null) {
        }

        // Same stale token, but a stored password the backend no longer accepts. Renewal fails,
        // and the screen sends the user back to Login_Activity. showedToast searches all toasts
        // shown, not just the latest.
        main = startWithToken("stale", "changed elsewhere");
        backAtLogin(main);
        assertTrue(ShadowToast.showedToast("登录时间过长,请重新登录!"));
        assertTrue(main.isFinishing());
    }
}
