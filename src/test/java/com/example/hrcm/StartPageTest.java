/*
 * Tests the app's entry point through the real launch intent. A skip without a stored token leads
 * to Login_Activity, and the end of the video with a token leads to MainActivity. Every activity
 * in the manifest must resolve to an Activity class.
 */
package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import my.function_library.HelperClass.HelperManager;

/**
 * The app's start: the launcher screen, where it leads, and the activities the manifest registers.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

    private StartPage_Activity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.example.hrcm");
        // Fails if the manifest's launcher is ever not StartPage_Activity.
        assertEquals(StartPage_Activity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StartPage_Activity.class, intent).setup().get();
    }

    private static String next(Activity activity) {
        // Reads and consumes the next activity started by this one.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void skipWithoutTokenGoesToLogin() {
        StartPage_Activity start = launch();
        start.findViewById(R.id.tv_jump).performClick();
        assertEquals(Login_Activity.class.getName(), next(start));
    }

    @Test
    public void videoEndWithTokenGoesToMain() {
        // The token is stored before launch, because the start page reads it when it decides where
        // to go.
        HelperManager.getAppConfigHelper().putData("token", "t1");
        StartPage_Activity start = launch();
        VideoView video = (VideoView) start.findViewById(R.id.vv_content);
        // Calls the video's completion listener directly, as the end of playback would; the player
        // argument is null.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(MainActivity.class.getName(), next(start));
    }

    @Test
    public void everyRegisteredActivityResolves() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ActivityInfo[] activities = pm.getPackageInfo("com.example.hrcm", PackageManager.GET_ACTIVITIES).activities;
        for (ActivityInfo info : activities) {
            Class<?> screen = Class.forName(info.name);
            // Every manifest entry must load as an Activity subclass; the entry's name is the
            // failure message.
            assertEquals(info.name, true, Activity.class.isAssignableFrom(screen));
            Intent intent = new Intent().setComponent(new ComponentName("com.example.hrcm", info.name));
            assertNotNull(info.name, pm.resolveActivity(intent, 0));
        }
        // A lower bound of 110 makes a shortened manifest fail the test instead of passing
        // trivially.
        assertEquals(true, activities.length >= 110);
    }
}
