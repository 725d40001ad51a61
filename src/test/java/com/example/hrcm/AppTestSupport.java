package com.example.hrcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;

/**
 * What the app's screen tests share: the backend stand-in, waiting for its answers on the main
 * looper, following the intents one screen starts, and logging in as the demo account.
 */
public final class AppTestSupport {
    public static final String DEMO_PHONE = "13800000000";
    public static final String DEMO_PASSWORD = "demo1234";

    private AppTestSupport() {
    }

    /** A fresh stand-in: new store, data.json read again. */
    public static Backend backend() {
        return Backend.start();
    }

    /** Runs the main looper until the condition holds; the stand-in answers on its own threads. */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a screen with the intent its caller builds, as the system would. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        OPENED.add(opened);
        return opened;
    }

    private static final List<Activity> OPENED = new ArrayList<>();

    /**
     * Stops the SMS countdowns of the screens opened so far. No screen is destroyed here, so a
     * countdown would otherwise tick into the tests that follow.
     */
    public static void stopTimers() {
        for (Activity screen : OPENED) {
            if (screen instanceof MasterActivity && ((MasterActivity) screen).getTimer() != null) {
                ((MasterActivity) screen).getTimer().cancel();
            }
        }
        OPENED.clear();
    }

    /** Waits for the screen to start another, checks which, and opens it with that intent. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return open(expected, intent);
    }

    /** Types text into a field of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The text of the newest toast, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through Login_Activity and returns the MainActivity it opens. */
    public static MainActivity logIn(String phone, String password) {
        Login_Activity login = open(Login_Activity.class, new Intent());
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        int tokens = Backend.current().store().tokenCount();
        login.findViewById(R.id.b_login).performClick();
        MainActivity main = follow(login, MainActivity.class);
        // The home tab logs in again with the stored account; wait until it holds that token.
        waitUntil(() -> Backend.current().store().tokenCount() == tokens + 2
                && token().equals(Backend.current().store().lastToken()));
        return main;
    }

    private static String token() {
        return HelperManager.getAppConfigHelper().getDataString("token", "");
    }

    /** Logs in as the demo account of stubs/backend/data.json. */
    public static MainActivity logIn() {
        return logIn(DEMO_PHONE, DEMO_PASSWORD);
    }

    /** Hands the caller the result the finished callee set, as the system would on its return. */
    public static void returnResult(Activity caller, Activity callee) {
        assertTrue("the callee has not finished", callee.isFinishing());
        shadowOf(caller).receiveResult(callee.getIntent(), shadowOf(callee).getResultCode(),
                shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest dialog still showing, or null. */
    public static Dialog dialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing())
                return shown.get(i);
        return null;
    }

    /** The text of a view (R.id.message, R.id.title, ...) of the newest dialog showing, or null. */
    public static String dialogText(int id) {
        Dialog dialog = dialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /** Clicks a view (R.id.ok, R.id.cancel) of the newest dialog showing. */
    public static void clickDialog(int id) {
        dialogWith(id).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the list shows at least one row, then returns how many (header and footer rows left out). */
    public static int rows(Activity screen, int listId) {
        android.widget.ListView list = screen.findViewById(listId);
        waitUntil(() -> list.getAdapter() != null && count(list) > 0);
        return count(list);
    }

    private static int count(android.widget.ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** Taps a row of the screen's list as the user would. */
    public static void tapRow(Activity screen, int listId, int position) {
        android.widget.ListView list = screen.findViewById(listId);
        int row = position + list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getAdapter().getItemId(row));
    }

    /** The newest shown dialog that has the view id. */
    public static android.app.Dialog dialogWith(int id) {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null)
                return dialogs.get(i);
        throw new AssertionError("no shown dialog has the view");
    }

    /** Hands the caller the result the callee set, as the system does when the callee finishes. */
    public static void returnResult(Activity caller, Intent request, Activity callee) {
        shadowOf(caller).receiveResult(request, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a TextView of the screen, or null when the screen has no such view (yet). */
    public static String text(Activity screen, int id) {
        android.widget.TextView view = screen.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** The text of a TextView in the list's row at position, as the list's adapter draws it. */
    public static String row(android.widget.ListView list, int position, int id) {
        android.view.View row = list.getAdapter().getView(position, null, list);
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** Shows the account tab of the main screen, taps one of its entries and opens the screen it starts. */
    public static <T extends Activity> T fromAccountTab(MainActivity main, int entry, Class<T> expected) {
        main.findViewById(R.id.ib_zh).performClick();
        waitUntil(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return follow(main, expected);
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static java.util.List<String> texts(android.view.View root) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (root.getVisibility() != android.view.View.VISIBLE)
            return texts;
        if (root instanceof android.widget.TextView)
            texts.add(((android.widget.TextView) root).getText().toString());
        if (root instanceof android.view.ViewGroup && !(root instanceof android.widget.AdapterView))
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++)
                texts.addAll(texts(((android.view.ViewGroup) root).getChildAt(i)));
        return texts;
    }

    /** The texts of the list's row at position, as the list's adapter draws it. */
    public static java.util.List<String> rowTexts(android.widget.ListView list, int position) {
        android.view.View row = list.getAdapter().getView(position, null, list);
        android.databinding.ViewDataBinding binding = android.databinding.DataBindingUtil.getBinding(row);
        if (binding != null)
            binding.executePendingBindings();
        return texts(row);
    }

    /** The texts the screen shows once its pending data bindings ran (on the next frame). */
    public static java.util.List<String> screenTexts(Activity screen) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        return texts(screen.getWindow().getDecorView());
    }

    /** Waits for a shown dialog of the helper library (CustormDialog) whose message holds text. */
    public static my.function_library.HelperClass.Model.CustormDialog showing(String text) {
        my.function_library.HelperClass.Model.CustormDialog[] found = new my.function_library.HelperClass.Model.CustormDialog[1];
        waitUntil(() -> {
            for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (dialog instanceof my.function_library.HelperClass.Model.CustormDialog && dialog.isShowing()
                        && String.valueOf(((my.function_library.HelperClass.Model.CustormDialog) dialog).getMessage()).contains(text))
                    found[0] = (my.function_library.HelperClass.Model.CustormDialog) dialog;
            return found[0] != null;
        });
        return found[0];
    }

    /** Draws the home tab's round menu, touches the item with this text and opens the screen it starts. */
    public static <T extends Activity> T fromHomeTab(MainActivity main, String text, Class<T> expected) {
        tapRound(main.findViewById(R.id.cr_content), text);
        return follow(main, expected);
    }

    /** Draws the home tab's round menu, as the screen would, and touches the item with this text. */
    @SuppressWarnings("unchecked")
    public static void tapRound(controls.CustomRound01 round, String text) {
        round.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(round.getWidth(), round.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        try {
            java.lang.reflect.Field rows = controls.CustomRound01.class.getDeclaredField("mRows");
            rows.setAccessible(true);
            for (controls.MyCustomRoundItem item : (java.util.List<controls.MyCustomRoundItem>) rows.get(round)) {
                if (text.equals(item.Text)) {
                    round.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, item.Rect.exactCenterX(), item.Rect.exactCenterY(), 0));
                    return;
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no item " + text);
    }

    /** Waits until the screen's requests are answered: none of its dialogs (such as the loading one) shows. */
    public static void settled(Activity screen) {
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                android.content.Context context = dialog.getContext();
                while (context instanceof android.content.ContextWrapper && !(context instanceof Activity))
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                if (context == screen && dialog.isShowing())
                    return false;
            }
            return true;
        });
    }

    /** Taps the view and picks the day so many days from today in the date picker it opens. */
    public static void pickDay(Activity screen, int id, int daysFromToday) {
        screen.findViewById(id).performClick();
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, daysFromToday);
        dialog.getDatePicker().updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A small PNG (30 x 20) for the "gallery" to hand over, written into the app's cache folder. */
    public static java.io.File picture(String name) throws java.io.IOException {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(30, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 30; x++)
            for (int y = 0; y < 20; y++)
                image.setRGB(x, y, (x * 7) << 16 | (y * 11) << 8 | 0x80);
        java.io.File file = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }

    /** Taps the view that opens the gallery and hands the screen the file as the gallery would. */
    public static void pickFile(Activity screen, View tap, java.io.File file) {
        tap.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** Picks the file in the gallery and waits for the upload's "图片上传成功". */
    public static void uploadFile(Activity screen, View tap, java.io.File file) {
        int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
        pickFile(screen, tap, file);
        waitUntil(() -> org.robolectric.shadows.ShadowToast.shownToastCount() > toasts);
        assertEquals("图片上传成功", toast());
    }
}
