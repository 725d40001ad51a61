/*
 * Lets the user narrow a device list by an optional date range and returns that range to the
 * caller. init reads FIRST_DATE and LAST_DATE from the intent, where null means no bound and is
 * shown as "全部", and refresh renders both labels. Each date row opens a picker bounded by the
 * other date so the start cannot pass the end, then writes the picked day back to its field and
 * renders again. The confirm button returns both dates as RESULT_OK extras under the same keys
 * they came in with.
 */
package com.example.hrcm.dsp;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectdspmacscreeningBinding;

import controls.DefaultActivity;

import java.util.Calendar;
import java.util.Date;

import my.function_library.HelperClass.HelperManager;

import utils.OnSecurityClickListener;

public class SelectDspMacScreening_Activity extends DefaultActivity {
    private ActivitySelectdspmacscreeningBinding mBinding;
    private DatePickerDialog datePickerDialog;
    /**
     * Null means the range is open on this side; these two fields are the state shared by the
     * pickers, refresh and the confirm button.
     */
    private Date FIRST_DATE;
    private Date LAST_DATE;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectdspmacscreening);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llFirstDate.setOnClickListener(new OnSecurityClickListener(this, llFirstDateCLick));
        mBinding.llLastDate.setOnClickListener(new OnSecurityClickListener(this, llLastDateClick));
        mBinding.bOk.setOnClickListener(bOkClick);
        init();
    }

    public void init() {
        Intent mIntent = getIntent();
        // A missing extra stays null rather than reaching the cast, so the screen also opens with
        // no prior range.
        FIRST_DATE = mIntent.getSerializableExtra("FIRST_DATE") == null ? null : (Date) mIntent.getSerializableExtra("FIRST_DATE");
        LAST_DATE = mIntent.getSerializableExtra("LAST_DATE") == null ? null : (Date) mIntent.getSerializableExtra("LAST_DATE");
        mType = TextUtils.isEmpty(mIntent.getStringExtra("type")) ? "" : mIntent.getStringExtra("type");
        refresh();
    }

    public void refresh() {
        if (FIRST_DATE == null) {
            mBinding.tvFristDate.setText("全部");
        } else {
            mBinding.tvFristDate.setText(HelperManager.getFormatHelper().dateToString(FIRST_DATE, "yyyy年MM月dd日"));
        }
        if (LAST_DATE == null) {
            mBinding.tvLastDate.setText("全部");
        } else {
            mBinding.tvLastDate.setText(HelperManager.getFormatHelper().dateToString(LAST_DATE, "yyyy年MM月dd日"));
        }


    }

    View.OnClickListener llFirstDateCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker starts on the current start date, or on today when none is set.
            Calendar c = Calendar.getInstance();
            if (FIRST_DATE != null)
                c.setTime(FIRST_DATE);
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(SelectDspMacScreening_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Caps the picker at the end date so the chosen start cannot be later than it.
            if (LAST_DATE != null)
                datePickerDialog.getDatePicker().setMaxDate(LAST_DATE.getTime());
            // The positive button is replaced so the picked day is read straight from the
            // DatePicker at the moment it is pressed.
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    java.util.Calendar c = java.util.Calendar.getInstance();
                    // Calendar.set with year, month and day keeps the current time of day, so
                    // picking 5 March at 14:30 yields 5 March 14:30 with the current seconds;
                    // DatePicker months are zero-based like Calendar's, so they pass through
                    // unchanged.
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    FIRST_DATE = c.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };
    View.OnClickListener llLastDateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar c = Calendar.getInstance();
            if (LAST_DATE != null)
                c.setTime(LAST_DATE);
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(SelectDspMacScreening_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Mirrors the start picker: the minimum is the start date, so the end cannot fall
            // before it.
            if (FIRST_DATE != null)
                datePickerDialog.getDatePicker().setMinDate(FIRST_DATE.getTime());
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    java.util.Calendar c = java.util.Calendar.getInstance();
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    LAST_DATE = c.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener bOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mIntent = new Intent();
            // Null dates are put as well, so the caller reads an unset bound back as null.
            mIntent.putExtra("FIRST_DATE", FIRST_DATE);
            mIntent.putExtra("LAST_DATE", LAST_DATE);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    };


}
