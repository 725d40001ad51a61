/*
 * Opens Location and the map from the settings and follows each screen's failure path, because
 * AMap's servers give no answer here. Location permission is granted before each test, so the
 * screens do not stop at a permission prompt. The location test sees AMap's answer, checks that it
 * carries an error, and confirms that the screen stays on its waiting text and saves no province.
 * The map test then checks the order of its confirm rules: choose an area, then locate an address,
 * and a search for the address finds nothing.
 */
package com.example.hrcm.user;

import static com.example.hrcm.AppTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.example.hrcm.AppTestSupport;
import com.example.hrcm.PositioningMap_Activity;
import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * Location (Location_Activity) and the map (PositioningMap_Activity) from the settings. AMap's
 * servers cannot answer here, so both screens take their own failure paths.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
        // What the user allows at the system's permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void withoutAMapsServersLocationFailsAndTheMapFindsNothing() {
        Settings_Activity settings = fromAccountTab(logIn(), R.id.ll_settings, Settings_Activity.class);
        settings.findViewById(R.id.ll_location).performClick();
        Location_Activity location = follow(settings, Location_Activity.class);
        // Sees AMap's answer on its way to the screen's own listener.
        List<AMapLocation> answers = new ArrayList<>();
        // Replaces the screen's listener with one that records AMap's answer and then passes it
        // on, so the screen still reacts as it would on its own.
        location.mLocationClient.setLocationListener(answer -> {
            answers.add(answer);
            location.mLocationListener.onLocationChanged(answer);
        });
        waitUntil(() -> {
            // Each poll moves the main looper forward 200 ms so the location client's delayed
            // callbacks can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return !answers.isEmpty();
        });
        // A nonzero error code means the location failed, and its error text becomes the assertion
        // message.
        assertTrue(answers.get(0).getErrorInfo(), answers.get(0).getErrorCode() != 0);
        assertEquals("正在定位...", text(location, R.id.tv_content));
        // A failed location leaves the saved province unset.
        assertEquals("", HelperManager.getAppConfigHelper().getDataString("userInformationProvince", ""));

        settings.findViewById(R.id.ll_map).performClick();
        PositioningMap_Activity map = follow(settings, PositioningMap_Activity.class);
        map.findViewById(R.id.tv_ok).performClick();
        // Confirming before an area is chosen is refused.
        assertEquals("请先选择地区!", toast());
        map.findViewById(R.id.ll_area).performClick();
        Intent toRegion = shadowOf(map).peekNextStartedActivity();
        SelectRegion_Activity region = follow(map, SelectRegion_Activity.class);
        region.findViewById(R.id.ok).performClick();
        returnResult(map, toRegion, region);
        assertFalse(text(map, R.id.tv_area).isEmpty());

        type(map, R.id.et_address, "科技园");
        // Moves the main looper forward 900 ms after typing, so any delayed work from the typing
        // can run before waiting for the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        waitUntil(() -> "没有搜索到结果!".equals(toast()));
        map.findViewById(R.id.tv_ok).performClick();
        // The search found nothing, so no address was located and confirming is refused again.
        assertEquals("请定位具体地址!", toast());
    }
}
