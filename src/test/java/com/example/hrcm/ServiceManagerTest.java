/*
 * Tests services.ServiceManager against the Backend. The first test seeds a newer app version. It
 * then expects the login screen to start UpdateApp_Activity with an absolute download address, and
 * the update button to download a real zip and start an ACTION_VIEW install. The second test logs
 * in and checks that parameters are stored in app config under "parm_" keys and prompts under
 * "message_" keys, where the screens read them.
 */
package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.zip.ZipFile;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * services.ServiceManager against the backend stand-in: the version check with the update screen
 * and its download, and the stored parameters and prompts.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceManagerTest {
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
    public void newerVersionOpensUpdateAndDownloadsFromTheStandIn() throws Exception {
        JsonObject version = new JsonObject();
        // The update screen only starts if 208 is higher than the app's own version code.
        version.addProperty("versionCode", 208);
        version.addProperty("newVername", "v4.0.8");
        // The remark holds a literal backslash-n; the assertion below shows the screen turning it
        // into a real line break.
        version.addProperty("remarks", "1.新版本\\n2.更快");
        // The address is relative, and the extra checked below shows ServiceManager prefixing it
        // with the Backend's url.
        version.addProperty("downLoadUrl", "download/app.apk");
        backend.data().getAsJsonArray("appVersions").add(version);

        AppTestSupport.open(Login_Activity.class, new Intent());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The version check runs asynchronously after the login screen opens, so the test polls
        // for a started activity.
        AppTestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent intent = app.getNextStartedActivity();
        assertEquals(UpdateApp_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(backend.url() + "download/app.apk", intent.getStringExtra("downLoadUrl"));

        UpdateApp_Activity update = AppTestSupport.open(UpdateApp_Activity.class, intent);
        assertTrue(((TextView) update.findViewById(R.id.Title_TextView)).getText().toString().endsWith("v4.0.8版本更新说明"));
        assertEquals("1.新版本\n2.更快", ((TextView) update.findViewById(R.id.Content_TextView)).getText().toString());
        update.findViewById(R.id.Ok_Button).performClick();
        AppTestSupport.waitUntil(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The installed file opens as a zip containing README.txt, which shows the downloaded
        // bytes are the Backend's archive.
        try (ZipFile apk = new ZipFile(new File(install.getData().getPath()))) {
            assertTrue(apk.getEntry("README.txt") != null);
        }
        assertEquals("立即更新", ((TextView) update.findViewById(R.id.Ok_Button)).getText().toString());
    }

    @Test
    public void parametersAndPromptsAreStoredUnderTheKeysTheScreensRead() {
        AppTestSupport.logIn();
        // Both values are written asynchronously after login, so the test waits for both keys
        // before comparing them.
        AppTestSupport.waitUntil(() -> !HelperManager.getAppConfigHelper().getDataString("message_addFriendsMsg", "").isEmpty()
                && !HelperManager.getAppConfigHelper().getDataString("parm_addfriendsNum", "").isEmpty());
        assertEquals("50", HelperManager.getAppConfigHelper().getDataString("parm_addfriendsNum", ""));
        assertEquals(backend.data().getAsJsonObject("messages").get("addFriendsMsg").getAsString(),
                HelperManager.getAppConfigHelper().getDataString("message_addFriendsMsg", ""));
    }
}
