/*
 * Launches every activity the manifest lists with class names under the my.function_library.Test
 * prefix, through Robolectric. Failures are collected instead of stopping the loop at the first
 * one. They are joined into one string and compared with the empty string, so a broken screen
 * shows its class name and its exception in the assertion message.
 */
package my.function_library.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Every demo screen of the helper library (Test, Test.Mode, TestControls, TestStyle,
 * TestSupportControls) that the manifest registers comes up through its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    @Test
    @SuppressWarnings("unchecked")
    public void everyDemoScreenOpens() throws Exception {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        List<String> failed = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES).activities) {
            // startsWith also admits TestControls, TestStyle and TestSupportControls, because they
            // share this prefix.
            if (!info.name.startsWith("my.function_library.Test")) {
                continue;
            }
            Intent intent = new Intent().setClassName(pkg, info.name);
            try {
                // setup takes the activity through create, start and resume, so an exception in
                // any of those steps counts as a failure.
                Robolectric.buildActivity((Class<? extends Activity>) Class.forName(info.name), intent).setup();
                opened++;
            } catch (Throwable e) {
                failed.add(info.name + ": " + e);
            }
        }
        assertEquals("", String.join("\n", failed));
        // The count stops the loop from passing trivially when fewer screens are found or opened
        // than expected.
        assertEquals(68, opened);
    }
}
