/*
 * Lets the user choose a set of list filters and returns them to the calling screen as an activity
 * result. init() copies the incoming extras (type, FIRST_DATE, LAST_DATE, KHLX, INTENTION_FLAG,
 * SEX, AGE) into fields. refresh() then redraws the date and age labels and replays clicks on the
 * option views so their highlights match the fields. Option taps go through itemClick, and the
 * date rows open date pickers. The age row starts SetInformationByList_Activity and comes back
 * through onActivityResult, and bOk returns the fields under the same extra keys they were read
 * from.
 */
package com.example.hrcm.phone;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityPhonescreeningBinding;

import controls.DefaultActivity;

import java.util.Calendar;
import java.util.Date;

import model.Drop_Down_Item;

import my.function_library.HelperClass.HelperManager;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

/**
 * The fields below are the working filter state. Every handler writes them, and bOkClick is the
 * only place they leave the screen.
 */
public class PhoneScreening_Activity extends DefaultActivity{
    private ActivityPhonescreeningBinding mBinding;
    private String mPtsjAge="";
    private String mPtsjTfxb="";
    /**
     * Both date handlers share this field, and their positive-button callbacks read the picker
     * back through it, so it must point at the dialog that is showing.
     */
    private DatePickerDialog datePickerDialog;
    /**
     * Null means no lower bound and is shown as 全部; init leaves it null when the caller passes
     * none.
     */
    private Date FIRST_DATE;
    /**
     * init defaults this to the current moment, so the end of the range starts as now unless the
     * caller supplies a date.
     */
    private Date LAST_DATE;
    /**
     * An empty string selects the all option; otherwise it holds one of the tags given to
     * itemClick in onCreate.
     */
    private String KHLX;
    private String INTENTION_FLAG;
    /**
     * Only the value bigData changes the layout, in init.
     */
    private String mType="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phonescreening);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bOk.setOnClickListener(bOkClick);
        // Each option view gets an itemClick holding its group name and the tag it writes; an
        // empty tag is the all choice of that group.
        mBinding.tvKhlxAll.setOnClickListener(new itemClick("khlx",""));
        mBinding.tvKhlxLd.setOnClickListener(new itemClick("khlx","1"));
        mBinding.tvKhlxZl.setOnClickListener(new itemClick("khlx","2"));
        mBinding.tvKhlxCz.setOnClickListener(new itemClick("khlx","3"));
        mBinding.tvYxxzAll.setOnClickListener(new itemClick("yxxz",""));
        mBinding.tvYxxzYyx.setOnClickListener(new itemClick("yxxz","1"));
        mBinding.tvYxxzWyx.setOnClickListener(new itemClick("yxxz","-1"));
        mBinding.tvYxxzWsz.setOnClickListener(new itemClick("yxxz","0"));
        mBinding.tvYxxzKh.setOnClickListener(new itemClick("yxxz","-2"));
        mBinding.llTfxbNan.setOnClickListener(new itemClick("tfxb","男"));
        mBinding.llTfxbNv.setOnClickListener(new itemClick("tfxb","女"));
        mBinding.llTfxbAll.setOnClickListener(new itemClick("tfxb",""));
        mBinding.llPtsjAge.setOnClickListener(llPtsjAgeClick);
        mBinding.llFirstDate.setOnClickListener(new OnSecurityClickListener(this,llFirstDateCLick));
        mBinding.llLastDate.setOnClickListener(new OnSecurityClickListener(this,llLastDateClick));
        // init runs after every listener is attached, because refresh triggers the option
        // listeners through callOnClick and would do nothing on a view without one.
        init();
    }

    public void init() {
        Intent intent=getIntent();
        // TextUtils.isEmpty covers both a missing extra and an empty one, so each string field
        // ends up non-null. This matters because refresh switches on these strings, and a null
        // would throw.
        mType=TextUtils.isEmpty(intent.getStringExtra("type"))?"":intent.getStringExtra("type");
        FIRST_DATE=(Date)intent.getSerializableExtra("FIRST_DATE")==null?null:(Date)intent.getSerializableExtra("FIRST_DATE");
        LAST_DATE=(Date) intent.getSerializableExtra("LAST_DATE")==null?new Date():(Date)intent.getSerializableExtra("LAST_DATE");
        KHLX=TextUtils.isEmpty(intent.getStringExtra("KHLX"))?"":intent.getStringExtra("KHLX");
        INTENTION_FLAG=TextUtils.isEmpty(intent.getStringExtra("INTENTION_FLAG"))?"":intent.getStringExtra("INTENTION_FLAG");
        mPtsjTfxb=TextUtils.isEmpty(intent.getStringExtra("SEX"))?"":intent.getStringExtra("SEX");
        mPtsjAge=TextUtils.isEmpty(intent.getStringExtra("AGE"))?"":intent.getStringExtra("AGE");
        // Only the bigData type shows the age row; every other type shows the two other rows
        // instead.
        if("bigData".equals(mType)){
            mBinding.llPtsjAge.setVisibility(View.VISIBLE);
            mBinding.llZysb.setVisibility(View.GONE);
            mBinding.llKhyx.setVisibility(View.GONE);
        }else{
            mBinding.llPtsjAge.setVisibility(View.GONE);
            mBinding.llZysb.setVisibility(View.VISIBLE);
            mBinding.llKhyx.setVisibility(View.VISIBLE);
        }
        // The sex group is highlighted here rather than in refresh, which never replays its
        // clicks; any value other than the two known ones highlights the all view.
        if("男".equals(mPtsjTfxb)){
            mBinding.llTfxbNan.setActivated(true);
        }else if("女".equals(mPtsjTfxb)){
            mBinding.llTfxbNv.setActivated(true);
        }else{
            mBinding.llTfxbAll.setActivated(true);
        }
        refresh();
    }

    /**
     * Redraws the labels from the fields. Calling it repeatedly is harmless: the replayed khlx and
     * yxxz clicks only reset highlights and rewrite their field, and they do not call refresh
     * back.
     */
    public void refresh(){
        if(FIRST_DATE==null){
            mBinding.tvFristDate.setText("全部");
        }else {
            // Only year, month and day are shown, so the time of day a picked date carries is not
            // visible.
            mBinding.tvFristDate.setText(HelperManager.getFormatHelper().dateToString(FIRST_DATE, "yyyy年MM月dd日"));
        }
        if(LAST_DATE==null){
            mBinding.tvLastDate.setText("全部");
        }else{
            mBinding.tvLastDate.setText(HelperManager.getFormatHelper().dateToString(LAST_DATE, "yyyy年MM月dd日"));
        }
        // callOnClick runs the view's itemClick, which clears the group and activates the matching
        // view. An unknown value such as 4 falls to default and resets KHLX to empty through the
        // all view's tag.
        switch (KHLX){
            case "1":
                mBinding.tvKhlxLd.callOnClick();
                break;
            case "2":
                mBinding.tvKhlxZl.callOnClick();
                break;
            case "3":
                mBinding.tvKhlxCz.callOnClick();
                break;
            default:
                mBinding.tvKhlxAll.callOnClick();
                break;
        }
        // Same replay for the intention group: a stored -2 clicks tvYxxzKh, and anything unmatched
        // becomes empty through tvYxxzAll.
        switch (INTENTION_FLAG){
            case "1":
                mBinding.tvYxxzYyx.callOnClick();
                break;
            case "-1":
                mBinding.tvYxxzWyx.callOnClick();
                break;
            case "0":
                mBinding.tvYxxzWsz.callOnClick();
                break;
            case "-2":
                mBinding.tvYxxzKh.callOnClick();
                break;
            default:
                mBinding.tvYxxzAll.callOnClick();
                break;
        }
        // mPtsjAge is set from the intent and by the list picker. When it matches no entry, the
        // label falls back to "不限".
        int index= DropDownSources.indexOf(mPtsjAge, DropDownSources.getBigDataAge());
        if(index!=-1){
            mBinding.tvPtsjAge.setText(DropDownSources.getBigDataAge().get(index).Name);
        }else{
            mBinding.tvPtsjAge.setText("不限");
        }
    }

    /**
     * Request code that onActivityResult matches to recognise the age list result.
     */
    private final int SelectPtsjAge = 1;
    View.OnClickListener llPtsjAgeClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            // The current age value is sent as the preselected item, and the full age list is
            // passed as a string under data.
            Drop_Down_Item selectItem=new Drop_Down_Item();
            selectItem.Value=mPtsjAge;
            intent.putExtra("select_item",selectItem);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getBigDataAge()));
            intent.setClass(PhoneScreening_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectPtsjAge);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves mPtsjAge unchanged; only RESULT_OK for request code 1 reads the
        // returned item.
        if(resultCode==RESULT_OK){
            switch (requestCode) {
                case SelectPtsjAge:
                    Drop_Down_Item selectitem=(Drop_Down_Item)data.getSerializableExtra("select_item");
                    // refresh then looks up the new value in the age list to get its label.
                    mPtsjAge=selectitem.Value;
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    View.OnClickListener llFirstDateCLick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker opens on the current first date, or on today when none is set.
            Calendar cal= Calendar.getInstance();
            if(FIRST_DATE!=null){
                cal.setTime(FIRST_DATE);
            }
            // No date-set listener is passed; the positive button set below stores the choice
            // instead.
            datePickerDialog=HelperManager.getDialogHelper().getDatePickerDialog(PhoneScreening_Activity.this,null,cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));
            if(LAST_DATE!=null) {
                // Capping the start at LAST_DATE keeps the range ordered; the end picker mirrors
                // this with a minimum.
                datePickerDialog.getDatePicker().setMaxDate(LAST_DATE.getTime());
            }
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calendar.getInstance starts at the current moment, and set replaces only the
                    // year, month and day. The stored date therefore keeps the time at which the
                    // button was pressed: picking 5 March at 14:20 stores 5 March 14:20.
                    Calendar c= Calendar.getInstance();
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    FIRST_DATE = c.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener llLastDateClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar cal= Calendar.getInstance();
            if(LAST_DATE!=null){
                cal.setTime(LAST_DATE);
            }
            datePickerDialog=HelperManager.getDialogHelper().getDatePickerDialog(PhoneScreening_Activity.this,null,cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));
            // A set start date becomes the earliest day selectable for the end.
            if(FIRST_DATE!=null){
                datePickerDialog.getDatePicker().setMinDate(FIRST_DATE.getTime());
            }
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar c= Calendar.getInstance();
                    // As with the first date, the stored value keeps the current time of day.
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    LAST_DATE = c.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener bOkClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Returns every filter under the keys init reads, so the caller can pass them straight
            // back on the next visit. FIRST_DATE may still be null here.
            Intent intent=new Intent();
            intent.putExtra("FIRST_DATE",FIRST_DATE);
            intent.putExtra("LAST_DATE",LAST_DATE);
            intent.putExtra("KHLX",KHLX);
            intent.putExtra("INTENTION_FLAG",INTENTION_FLAG);
            intent.putExtra("SEX",mPtsjTfxb);
            intent.putExtra("AGE",mPtsjAge);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * Deactivates every view of one group so that a single view can then be activated; an unknown
     * group name does nothing.
     */
    public void clearActivated(String itemType){
        switch (itemType){
            case "khlx":
                mBinding.tvKhlxAll.setActivated(false);
                mBinding.tvKhlxLd.setActivated(false);
                mBinding.tvKhlxZl.setActivated(false);
                mBinding.tvKhlxCz.setActivated(false);
                break;
            case "yxxz":
                mBinding.tvYxxzAll.setActivated(false);
                mBinding.tvYxxzYyx.setActivated(false);
                mBinding.tvYxxzWyx.setActivated(false);
                mBinding.tvYxxzKh.setActivated(false);
                mBinding.tvYxxzWsz.setActivated(false);
                break;
            case "tfxb":
                mBinding.llTfxbNan.setActivated(false);
                mBinding.llTfxbNv.setActivated(false);
                mBinding.llTfxbAll.setActivated(false);
                break;
        }
    }

    /**
     * One instance exists per option view; mTag is the value written to the group's field when
     * that view is tapped.
     */
    private class itemClick implements View.OnClickListener {
        private String mItemType;
        private String mTag;
        public itemClick(String itemType,String tag){
            this.mItemType =itemType;
            mTag=tag;
        }
        @Override
        public void onClick(View v) {
            switch (mItemType){
                case "khlx":
                    clearActivated("khlx");
                    v.setActivated(true);
                    KHLX=mTag;
                    break;
                case "yxxz":
                    clearActivated("yxxz");
                    v.setActivated(true);
                    INTENTION_FLAG=mTag;
                    break;
                case "tfxb":
                    clearActivated(mItemType);
                    v.setActivated(true);
                    mPtsjTfxb=mTag;
                    // Only the sex group calls refresh, which redraws the labels and replays the
                    // other two groups.
                    refresh();
                    break;
            }
        }
    }
}
