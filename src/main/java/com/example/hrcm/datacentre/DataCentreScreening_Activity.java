/*
 * Filter screen where the user picks a start date, an end date, a single date and a state, then
 * hands them back to the screen that launched it. init reads the starting values from the
 * launching Intent, selects the matching state row by simulating a click on it, and calls refresh
 * to write the three dates into their labels. Each date row opens a picker whose confirm button
 * stores the chosen day in a shared field and calls refresh again. The three state rows share
 * itemClick handlers that keep one row activated and copy its view tag into STATE, and the OK
 * button returns all four values with RESULT_OK.
 */
package com.example.hrcm.datacentre;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityDatacentrescreeningBinding;

import controls.DefaultActivity;

import java.util.Calendar;
import java.util.Date;

import my.function_library.HelperClass.HelperManager;

import utils.OnSecurityClickListener;

public class DataCentreScreening_Activity extends DefaultActivity{

    private ActivityDatacentrescreeningBinding mBinding;
    private Date FIRST_DATE;
    private Date LAST_DATE;
    private Date DATETIME;
    private String STATE;
    private DatePickerDialog datePickerDialog;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_datacentrescreening);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llDateTime.setOnClickListener(new OnSecurityClickListener(this, llDateTimeClick));
        mBinding.llFirstDate.setOnClickListener(new OnSecurityClickListener(this, llFirstDateCLick));
        mBinding.llLastDate.setOnClickListener(new OnSecurityClickListener(this, llLastDateClick));
        mBinding.llStateWcx.setOnClickListener(new itemClick("state"));
        mBinding.llStateYcx.setOnClickListener(new itemClick("state"));
        mBinding.llStateAll.setOnClickListener(new itemClick("state"));
        mBinding.bOk.setOnClickListener(bOkClick);
        // init must run after the listeners are attached, because it selects a state row through
        // callOnClick, which only has an effect once that row's itemClick is in place.
        init();
    }

    public void init() {
        Intent intent = getIntent();
        // A missing start or end date stays null, meaning no bound, while a missing DATETIME falls
        // back to the current moment.
        FIRST_DATE =  intent.getSerializableExtra("FIRST_DATE") == null ? null : (Date)intent.getSerializableExtra("FIRST_DATE");
        LAST_DATE =  intent.getSerializableExtra("LAST_DATE") == null ? null : (Date)intent.getSerializableExtra("LAST_DATE");
        DATETIME =  intent.getSerializableExtra("DATETIME") == null ? new Date() : (Date)intent.getSerializableExtra("DATETIME");
        STATE = TextUtils.isEmpty(intent.getStringExtra("STATE")) ? "" : intent.getStringExtra("STATE");
        mType =  TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        // The simulated click runs itemClick, which replaces STATE with the clicked row's tag. Any
        // other STATE value activates no row and is returned unchanged.
        if ("".equals(STATE))
            mBinding.llStateAll.callOnClick();
        else if ("0".equals(STATE))
            mBinding.llStateWcx.callOnClick();
        else  if ("1".equals(STATE))
            mBinding.llStateYcx.callOnClick();

        // The "dsp" type only hides the state section; STATE is still returned by the OK button.
        if ("dsp".equals(mType)) {
            mBinding.llState.setVisibility(View.GONE);
        }
        refresh();
    }

    /**
     * Shows "全部" for any date that is null, otherwise formats it as year, month and day, so the
     * labels always match the fields.
     */
    public void refresh(){
        if (FIRST_DATE == null)
            mBinding.tvFristDate.setText("全部");
        else
            mBinding.tvFristDate.setText(HelperManager.getFormatHelper().dateToString(FIRST_DATE, "yyyy年MM月dd日"));

        if (LAST_DATE == null)
            mBinding.tvLastDate.setText("全部");
        else
            mBinding.tvLastDate.setText(HelperManager.getFormatHelper().dateToString(LAST_DATE, "yyyy年MM月dd日"));

        if (DATETIME == null)
            mBinding.tvDateTime.setText("全部");
        else
            mBinding.tvDateTime.setText(HelperManager.getFormatHelper().dateToString(DATETIME, "yyyy年MM月dd日"));
    }

    View.OnClickListener llFirstDateCLick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar c = Calendar.getInstance();
            if (FIRST_DATE != null)
                c.setTime(FIRST_DATE);
            // The picker opens on the stored start date, or on today if there is none. Calendar
            // and DatePicker both count months from zero, so the month passes through unchanged.
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(DataCentreScreening_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            // Capping the picker at the end date keeps the start on or before the end. The end
            // picker mirrors this with a minimum date.
            if (LAST_DATE != null)
                datePickerDialog.getDatePicker().setMaxDate(LAST_DATE.getTime());
            // Replacing the positive button makes confirm read the picker directly, since no
            // date-set listener is passed when the dialog is created.
            datePickerDialog.setButton(Dialog.BUTTON_POSITIVE,"确定", new DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Calendar c = Calendar.getInstance();
                    // set changes only year, month and day, so the stored date keeps the time of
                    // day at which confirm was pressed rather than midnight.
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    FIRST_DATE = c.getTime();
                    refresh();
                    dialogInterface.dismiss();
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
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(DataCentreScreening_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            if (FIRST_DATE != null)
                datePickerDialog.getDatePicker().setMinDate(FIRST_DATE.getTime());
            datePickerDialog.setButton(Dialog.BUTTON_POSITIVE,"确定", new DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Calendar c = Calendar.getInstance();
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    LAST_DATE = c.getTime();
                    refresh();
                    dialogInterface.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener llDateTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar c = Calendar.getInstance();
            if (DATETIME != null)
                c.setTime(DATETIME);
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(DataCentreScreening_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setButton(Dialog.BUTTON_POSITIVE,"确定", new DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    Calendar c = Calendar.getInstance();
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    // Unlike the range pickers, this single-date picker has no minimum or maximum.
                    DATETIME = c.getTime();
                    refresh();
                    dialogInterface.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener bOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The extras use the same keys that init reads, so the caller can pass the result
            // straight back in when it reopens this screen. A null date is returned as a null
            // extra.
            Intent i = new Intent();
            i.putExtra("FIRST_DATE", FIRST_DATE);
            i.putExtra("LAST_DATE", LAST_DATE);
            i.putExtra("DATETIME", DATETIME);
            i.putExtra("STATE", STATE);
            setResult(RESULT_OK, i);
            finish();
        }
    };

    /**
     * Only the "state" group is known here; any other type clears nothing.
     */
    public void clearActivated(String type) {
        if ("state".equals(type)) {
            mBinding.llStateWcx.setActivated(false);
            mBinding.llStateYcx.setActivated(false);
            mBinding.llStateAll.setActivated(false);
        }
    }


    /**
     * Each instance is bound to a group name, and the three state rows each get their own instance
     * with the same name "state".
     */
    private class itemClick implements View.OnClickListener {

        private String mType;
        public itemClick(String type){
            this.mType = type;
        }

        @Override
        public void onClick(View v) {
            if ("state".equals(mType)) {
                clearActivated(mType);
                v.setActivated(true);
                // STATE takes the clicked row's tag, which must be a String or the cast fails.
                STATE = (String)v.getTag();
            }

        }
    }
}
