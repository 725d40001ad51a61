/*
 * Drives two control demo screens with Robolectric. The date-time demo opens a DateTimePickDialog
 * seeded from a text view and writes the picked value back into it. The side-bar demo shows the
 * item under a touch on a SideBar in a text view. The touch events are built by touch and sent
 * straight to the bar, so no real input is involved.
 */
package my.function_library.TestControls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import my.function_library.Controls.SideBar;
import my.function_library.HelperClass.Model.DateTimePickDialog;
import my.function_library.R;

/**
 * The control demo screens whose buttons compute something from what is entered.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlDemosTest {

    @Test
    public void dateTimeDemoReopensAtTheShownTimeAndWritesThePickedOne() {
        DateTimePickDialog_TestActivity screen = Robolectric.buildActivity(DateTimePickDialog_TestActivity.class, new Intent()).setup().get();
        TextView content = screen.findViewById(R.id.tv_content);
        // The dialog takes its starting value from this text, so the text is set before the button
        // opens the dialog.
        content.setText("2016-04-28 11:11");
        screen.findViewById(R.id.b_select).performClick();

        DateTimePickDialog dialog = (DateTimePickDialog) ShadowDialog.getLatestDialog();
        // The title shows the seeded value in the dialog's own format, which shows that the text
        // view's value was parsed.
        assertEquals("2016年04月28日 11:11", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        // Month 0 is January in the picker; only the hour is changed, so the minute keeps its
        // seeded 11.
        dialog.getDatePicker().updateDate(2017, 0, 2);
        dialog.getTimePicker().setCurrentHour(23);
        dialog.findViewById(R.id.ok).performClick();

        // OK writes the pickers back in the text view's own format and closes the dialog.
        assertEquals("2017-01-02 23:11", content.getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sideBarDemoShowsTheTouchedItem() {
        SideBar_TestActivity screen = Robolectric.buildActivity(SideBar_TestActivity.class, new Intent()).setup().get();
        SideBar bar = screen.findViewById(R.id.Py_SideBar);
        TextView shown = screen.findViewById(R.id.Py_TextView);
        // The button is clicked first so that the bar holds its items before it is touched.
        screen.findViewById(R.id.Cx_Button).performClick();

        // The last third of the bar holds the third of the three items.
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, bar.getHeight() * 5 / 6f));
        assertEquals("333", shown.getText().toString());
        assertEquals(View.VISIBLE, shown.getVisibility());
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, bar.getHeight() / 6f));
        assertEquals("111", shown.getText().toString());
        bar.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, bar.getHeight() / 6f));
        assertEquals(View.INVISIBLE, shown.getVisibility());
    }

    private static MotionEvent touch(int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and x is fixed at 10 with no meta state,
        // so only y decides which item is hit.
        return MotionEvent.obtain(now, now, action, 10, y, 0);
    }
}
