/*
 * Shows a date picker and an optional 24-hour time picker from the "datetimepickdialog" layout,
 * with a title kept in step with the pickers. The constructor stores the initial date and time.
 * Init, run from onCreate, finds the views by name, seeds the pickers and registers change
 * listeners that call changeTitle. It also wires ok to pass the picked values to OnDateSetListener
 * before hiding, while cancel only hides. The date-only constructor sets the hour and minute to 0
 * and turns the time picker off.
 */
package my.function_library.HelperClass.Model;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import my.function_library.HelperClass.AccessResources;
import my.function_library.HelperClass.HelperManager;

// 日期,时间选择对话框.
public class DateTimePickDialog extends Dialog {
    private TextView mTitle;
    private Context mContext;
    private Button ok, cancel;
    private DatePicker mDatePicker;
    private TimePicker mTimePicker;
    /**
     * mMonth is zero-based, as DatePicker.init expects, so 0 means January.
     */
    private int mYear, mMonth, mDay, mHour, mMinute;
    /**
     * Read by Init to hide the time picker and by changeTitle to pick the format. A change made
     * after the dialog is created only affects the title format.
     */
    private boolean mShowTime = true;
    private OnDateSetListener onDateSetListener;

    /**
     * Resolved once, when the class loads; if the name is missing (-1), the constructor passes 0,
     * which gives the default dialog theme.
     */
    private static int mStyle = AccessResources.getIntId("CustormDialog_Mask", "style");
    private int mResource;

    public DateTimePickDialog(Context context, OnDateSetListener l, int year,
                              int monthOfYear, int dayOfMonth, int hour, int minute) {
        super(context, mStyle == -1 ? 0 : mStyle);
        this.mContext = context;
        this.onDateSetListener = l;
        this.mYear = year;
        this.mMonth = monthOfYear;
        this.mDay = dayOfMonth;
        this.mHour = hour;
        this.mMinute = minute;
        // -1 here means Init inflates nothing, so every view field stays null and only the
        // null-safe paths run.
        this.mResource = AccessResources.getIntId("datetimepickdialog", "layout");
    }

    public DateTimePickDialog(Context context, OnDateSetListener l, int year,
                              int monthOfYear, int dayOfMonth) {
        this(context, l, year, monthOfYear, dayOfMonth, 0, 0);
        // Runs after the full constructor, so the date-only form has time 00:00 and a hidden time
        // picker.
        setShowTime(false);
    }

    public void setShowTime(boolean mShowTime) {
        this.mShowTime = mShowTime;
    }

    public boolean isShowTime() {
        return this.mShowTime;
    }

    public DatePicker getDatePicker() {
        return mDatePicker;
    }

    public TimePicker getTimePicker() {
        return mTimePicker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Init();
    }

    public void Init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (mResource != -1) {
            View view = inflater.inflate(mResource, null);
            this.setContentView(view);
            mDatePicker = (DatePicker) view.findViewById(AccessResources.getIntId("datepicker", "id"));
            mTimePicker = (TimePicker) view.findViewById(AccessResources.getIntId("timepicker", "id"));
            cancel = (Button) view.findViewById(AccessResources.getIntId("cancel", "id"));
            ok = (Button) view.findViewById(AccessResources.getIntId("ok", "id"));
            mTitle = (TextView) view.findViewById(AccessResources.getIntId("title", "id"));
        }

        if (mDatePicker != null) {
            // Sets the initial date and the change listener in one call; each later date change
            // rewrites the title.
            mDatePicker.init(mYear, mMonth, mDay,
                    new DatePicker.OnDateChangedListener() {
                        @Override
                        public void onDateChanged(DatePicker view,
                                                  int year, int monthOfYear,
                                                  int dayOfMonth) {
                            changeTitle();
                        }
                    });
        }
        if (mTimePicker != null) {
            // 24-hour mode keeps the stored hour in 0–23 with no AM/PM split.
            mTimePicker.setIs24HourView(true);
            mTimePicker.setCurrentHour(mHour);
            mTimePicker.setCurrentMinute(mMinute);
            mTimePicker
                    .setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(TimePicker view,
                                                  int hourOfDay, int minute) {
                            changeTitle();
                        }
                    });
            if (!mShowTime) {
                // The picker is only hidden and stays non-null, so ok still reports its values,
                // which are 0 and 0 for the date-only constructor.
                mTimePicker.setVisibility(View.GONE);
            }
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    hide();
                }
            });
        }
        if (ok != null) {
            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The listener is called only when both pickers were found; otherwise ok just
                    // hides the dialog.
                    if (onDateSetListener != null && mDatePicker != null && mTimePicker != null) {
                        onDateSetListener.onDateSet(mDatePicker, mTimePicker,
                                mDatePicker.getYear(),
                                mDatePicker.getMonth(), mDatePicker
                                        .getDayOfMonth(),
                                mTimePicker.getCurrentHour(), mTimePicker
                                        .getCurrentMinute());
                    }
                    // hide keeps the dialog and its picker state, so showing it again resumes
                    // where the user left off.
                    hide();
                }
            });
        }
        changeTitle();
    }

    public void changeTitle() {
        if (mDatePicker != null && mTimePicker != null) {
            // Seconds and milliseconds keep the current clock values from getInstance, but neither
            // format prints them.
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.set(mDatePicker.getYear(), mDatePicker.getMonth(),
                    mDatePicker.getDayOfMonth(), mTimePicker.getCurrentHour(),
                    mTimePicker.getCurrentMinute());
            if (mTitle != null)
                mTitle.setText(HelperManager.getFormatHelper().dateToString(mCalendar.getTime(),
                        mShowTime ? "yyyy年MM月dd日 HH:mm" : "yyyy年MM月dd日"));
        } else {
            // A fixed fallback title is used when either picker is missing.
            if (mTitle != null)
                mTitle.setText("日期时间选择");
        }
    }

    public interface OnDateSetListener {
        /**
         * month is zero-based, as returned by DatePicker.getMonth, and currentHour is in 24-hour
         * form.
         */
        void onDateSet(DatePicker datePicker, TimePicker timePicker,
                       int year, int month, int dayOfMonth, int currentHour, int currentMinute);
    }
}
