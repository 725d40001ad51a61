/*
 * Starts the Backend and then the app's launcher activity, the way a launcher intent would. It
 * prints the activity's class and every visible non-empty text, then renders the window at
 * 720x1280 and saves a PNG. The status bar must be set before the activity is built so that its
 * layout leaves room for the bar.
 */
package com.example.hrcm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The start command (see README): starts the backend stand-in, then the app as the launcher intent does, prints the screen's
 * activity and visible texts, and writes a picture of it to target/start.png. Its name keeps it
 * out of the test run; README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The Backend is started before the activity, so the launcher's first requests can reach
        // it.
        Backend.start();
        statusBar();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the manifest's launch intent rather than named, so the
        // class that launches is always the one shown.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work posted during setup, so the printed texts and the picture show the settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        System.out.println("Activity: " + activity.getClass().getName());
        printTexts(root);

        // The window is never attached to a display, so it is measured and laid out at exactly
        // 720x1280 before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Gives the host a phone's status bar (Robolectric has none by default), so that the screens'
     * room for it shows. Robolectric 4.18.1 keeps this setting in its package-private SystemUi.
     */
    private static void statusBar() throws ReflectiveOperationException {
        // The class is package-private, so its static accessor, the status-bar constant and the
        // setter are reached by reflection and made accessible first. The accessor is invoked with
        // null because it is static.
        Class<?> systemUi = Class.forName("org.robolectric.shadows.SystemUi");
        Method display = systemUi.getDeclaredMethod("systemUiForDefaultDisplay");
        Field standard = systemUi.getDeclaredField("STANDARD_STATUS_BAR");
        Method behavior = systemUi.getDeclaredMethod("setStatusBarBehavior", standard.getType());
        display.setAccessible(true);
        standard.setAccessible(true);
        behavior.setAccessible(true);
        behavior.invoke(display.invoke(null), standard.get(null));
    }

    private static void printTexts(View view) {
        // An invisible view returns before its children are visited, so nothing under a hidden
        // group is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
