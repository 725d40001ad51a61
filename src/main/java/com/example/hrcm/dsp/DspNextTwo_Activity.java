/*
 * Second step of a DSP order flow: it takes a Dsp from the intent, lets the user pick media, an
 * advertisement type for that media, delivery speed, start and end dates, time interval and
 * holiday option, and writes each choice straight into that Dsp. List choices go through
 * SetInformationByList_Activity or SelectMedia_Activity and come back through onActivityResult,
 * keyed by the request codes declared at the bottom. Choosing media clears the type and asks the
 * presenter for that media's advertisement list, which the listener stores in mAdvertisement for
 * the type picker and the size and exposure fields. Next validates the Dsp and opens
 * DspNextThree_Activity; when that returns RESULT_OK, this screen also finishes with RESULT_OK.
 */
package com.example.hrcm.dsp;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityDspnexttwoBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.LinkedList;

import model.Advertisement;
import model.Drop_Down_Item;
import model.Dsp;
import model.Media;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

public class DspNextTwo_Activity extends DefaultActivity {
    private ActivityDspnexttwoBinding mBinding;
    private Dsp mDsp;
    private PublicPresenter mPublicPresenter;
    /**
     * Shared by both date handlers and reassigned on each tap; the positive-button listener reads
     * the picker through this field.
     */
    private DatePickerDialog datePickerDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dspnexttwo);
        // Both speed rows share the "tfsd" group, so selecting one clears the other and they act
        // as a single choice.
        mBinding.llTfsdJytf.setOnClickListener(new itemClick("tfsd"));
        mBinding.llTfsdJktf.setOnClickListener(new itemClick("tfsd"));
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this,bNextClick));
        mBinding.tvTfrqKsrq.setOnClickListener(new OnSecurityClickListener(this,tvTfrqKsrqClick));
        mBinding.tvTfrqJsrq.setOnClickListener(new OnSecurityClickListener(this,tvTfrqJsrqClick));
        mBinding.llSelectmedia.setOnClickListener(new OnSecurityClickListener(this,llSelectmediaClick));
        mBinding.llGglx.setOnClickListener(new OnSecurityClickListener(this,llGglxClick));
        mBinding.llTimeInterval.setOnClickListener(new OnSecurityClickListener(this,llTimeIntervalClick));
        mBinding.llHoliday.setOnClickListener(new OnSecurityClickListener(this,llHolidayClick));
        mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
        init();
    }

    public void init() {
        mDsp=(Dsp)getIntent().getSerializableExtra("dsp");
        // These defaults overwrite whatever time interval and holiday values the incoming Dsp
        // carried.
        mDsp.time_interval="全部时段";
        mDsp.holiday=0;
        refresh();
    }

    public void refresh() {
        if (mDsp.put_starttime != null) {
            mBinding.tvTfrqKsrq.setText(HelperManager.getFormatHelper().dateToString(mDsp.put_starttime));
        } else {
            mBinding.tvTfrqKsrq.setText("开始日期");
        }
        if (mDsp.put_endtime != null) {
            mBinding.tvTfrqJsrq.setText(HelperManager.getFormatHelper().dateToString(mDsp.put_endtime));
        } else {
            mBinding.tvTfrqJsrq.setText("结束日期");
        }
        if (!TextUtils.isEmpty(mDsp.media_name)) {
            mBinding.tvMediumName.setText(mDsp.media_name);
        } else {
            mBinding.tvMediumName.setText("未选择");
        }
        if (!TextUtils.isEmpty(mDsp.advPlace)) {
            mBinding.tvAdvName.setText(mDsp.advPlace);
        } else {
            mBinding.tvAdvName.setText("未选择");
        }
        if (!TextUtils.isEmpty(mDsp.time_interval)) {
            mBinding.tvTimeInterval.setText(mDsp.time_interval);
        } else {
            mBinding.tvTimeInterval.setText("全部时段");
        }
        // The int holiday is turned into a string to look up its display name in the holiday
        // drop-down source; no match shows the unrestricted text.
        int index = DropDownSources.indexOf(mDsp.holiday+"", DropDownSources.getHoliday());
        if (index != -1) {
            mBinding.tvHoliday.setText(DropDownSources.getHoliday().get(index).Name);
        } else {
            mBinding.tvHoliday.setText("不限");
        }
    }

    /**
     * Starts empty and is refilled only by a successful App_findAdv response, so the type picker
     * and changeAdvertisement see nothing until media is chosen and the request succeeds.
     */
    private LinkedList<Advertisement> mAdvertisement=new LinkedList<>();

    View.OnClickListener bNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The exposure field holds either an empty string or the integer written by
            // changeAdvertisement, so empty maps to 0 and anything else is parsed.
            mDsp.exposureCount=TextUtils.isEmpty(mBinding.tvExposureCount.getText())?0:Integer.parseInt(mBinding.tvExposureCount.getText().toString());
            // Checks run in a fixed order and only the first missing field is reported per tap.
            if (TextUtils.isEmpty(mDsp.media)) {
                Toast.makeText(DspNextTwo_Activity.this, "请选择媒体!", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(mDsp.adv_id)) {
                Toast.makeText(DspNextTwo_Activity.this,"请选择广告类型!",Toast.LENGTH_SHORT).show();
            } else if(TextUtils.isEmpty(mDsp.speed)){
                Toast.makeText(DspNextTwo_Activity.this,"请选择投放速度!",Toast.LENGTH_SHORT).show();
            } else if(mDsp.put_starttime==null){
                Toast.makeText(DspNextTwo_Activity.this,"请选择投放开始日期!",Toast.LENGTH_SHORT).show();
            } else if(mDsp.put_endtime==null){
                Toast.makeText(DspNextTwo_Activity.this,"请选择投放结束日期!",Toast.LENGTH_SHORT).show();
            }
            else {
                Intent intent = new Intent();
                intent.putExtra("dsp", mDsp);
                intent.setClass(DspNextTwo_Activity.this, DspNextThree_Activity.class);
                // NextFinish routes the follow-up screen's result back so this screen can close
                // with it.
                startActivityForResult(intent, NextFinish);
            }
        }
    };

    IBaseListener MyIBaseListener=new IBaseListener() {
        @Override
        public void before(String MethodCode) {
            showLoadingCustormDialog();
        }
        @Override
        public void sucess(String MethodCode, String Content) {
            dismissCustormDialog();
            switch (MethodCode) {
                case IMethod.App_findAdv: {
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(Content);
                    // On a rejected response the list keeps the empty value set when media was
                    // chosen, so the type picker reports no types.
                    if(jsonObject==null)return ;
                    Type type = new TypeToken<LinkedList<Advertisement>>() {}.getType();
                    mAdvertisement=HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"),type);
                }
                break;
            }
        }
        @Override
        public void error(String MethodCode, Exception e) {
            dismissCustormDialog();
        }
    };

    /**
     * Builds the picker list from the fetched advertisements, using adv_name as the shown text and
     * id as the value that later becomes adv_id.
     */
    View.OnClickListener llGglxClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LinkedList<Drop_Down_Item> data = new LinkedList<>();
            for (Advertisement item : mAdvertisement) {
                Drop_Down_Item item_2 = new Drop_Down_Item();
                item_2.Name = item.adv_name;
                item_2.Value = item.id;
                data.add(item_2);
            }
            if(data.size()==0){
                Toast.makeText(DspNextTwo_Activity.this,"没有可选的广告类型!",Toast.LENGTH_SHORT).show();
            }else{
                Intent intent = new Intent();
                Drop_Down_Item item = new Drop_Down_Item();
                // The current adv_id is passed as the preselected value; the item list travels as
                // a serialized string.
                item.Value = mDsp.adv_id;
                intent.putExtra("select_item", item);
                intent.putExtra("data", HelperManager.getEntityHelper().toString(data));
                intent.setClass(DspNextTwo_Activity.this, SetInformationByList_Activity.class);
                startActivityForResult(intent, SelectGglx);
            }
        }
    };
    View.OnClickListener llTimeIntervalClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mDsp.time_interval;
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getTimeInterval()));
            intent.setClass(DspNextTwo_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectTfsd);
        }
    };
    View.OnClickListener llHolidayClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            // The holiday int travels as a string value; the list's values must parse as integers
            // because SelectHoliday feeds the result to Integer.parseInt.
            item.Value = mDsp.holiday+"";
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getHoliday()));
            intent.setClass(DspNextTwo_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectHoliday);
        }
    };
    View.OnClickListener llSelectmediaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(DspNextTwo_Activity.this, SelectMedia_Activity.class);
            startActivityForResult(intent, SelectMedia);
        }
    };

    View.OnClickListener tvTfrqKsrqClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens on the stored start date, or on today when none is set.
            Calendar c = Calendar.getInstance();
            if(mDsp.put_starttime!=null){
                c.setTime(mDsp.put_starttime);
            }
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(DspNextTwo_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            if(mDsp.put_endtime!=null){
                // Capping the start at the chosen end date keeps the range ordered from this side
                // too.
                datePickerDialog.getDatePicker().setMaxDate(mDsp.put_endtime.getTime());
            }
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // A fresh Calendar keeps the current time of day and only the year, month and
                    // day come from the picker, so the stored Date is not at midnight.
                    Calendar c = Calendar.getInstance();
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    mDsp.put_starttime = c.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener tvTfrqJsrqClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar c = Calendar.getInstance();
            if(mDsp.put_endtime!=null){
                c.setTime(mDsp.put_endtime);
            }
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(DspNextTwo_Activity.this, null, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
            // the end date may not lie before the chosen start date
            if(mDsp.put_starttime!=null){
                datePickerDialog.getDatePicker().setMinDate(mDsp.put_starttime.getTime());
            }
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    Calendar c = Calendar.getInstance();
                    c.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    mDsp.put_endtime = c.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    /**
     * Only RESULT_OK results are handled; a cancelled picker leaves the Dsp as it was.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case NextFinish:{
                    setResult(RESULT_OK);
                    finish();
                }
                break;
                // A new media invalidates the old type, so adv_id and advPlace are cleared first;
                // with adv_id empty, changeAdvertisement then blanks the size and exposure fields.
                // The list is emptied before the new request, so the type picker cannot offer the
                // previous media's types.
                case SelectMedia: {
                    Media item = (Media) data.getSerializableExtra("media");
                    mDsp.media = item.id;
                    mDsp.media_name = item.media_name;
                    mDsp.adv_id="";
                    mDsp.advPlace="";
                    refresh();
                    changeAdvertisement();
                    mAdvertisement=new LinkedList<>();
                    mPublicPresenter.findAdv(mDsp.media);
                }
                break;
                case SelectGglx: {
                    // Both Value and Name come from the Drop_Down_Item built in llGglxClick, so
                    // they are an advertisement id and its name.
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mDsp.adv_id=item.Value;
                    mDsp.advPlace=item.Name;
                    refresh();
                    changeAdvertisement();
                }
                break;
                case SelectTfsd: {
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mDsp.time_interval = item.Value;
                    refresh();
                }
                break;
                case SelectHoliday: {
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mDsp.holiday = Integer.parseInt(item.Value);
                    refresh();
                }
                break;
            }
        }
    }

    /**
     * Fills width, height and exposure count from the advertisement matching mDsp.adv_id, or
     * blanks all three when there is none. The count is the helper's div of total_budget by
     * custom_price, multiplied by 1000 and truncated to int: if div returns 25.0, the field shows
     * 25000. A null or zero price skips the division and shows 0.
     */
    public void changeAdvertisement(){
        int index=indexOfAdvertisement(mDsp.adv_id);
        if(index!=-1){
            Advertisement adv=mAdvertisement.get(index);
            mBinding.tvHeight.setText(adv.height+"");
            mBinding.tvWidth.setText(adv.width+"");
            int exposureCount=0;
            if(adv.custom_price!=null&&adv.custom_price.doubleValue()!=0){
                exposureCount=(int)(HelperManager.getBigDecimalHelper().div(mDsp.total_budget,adv.custom_price.doubleValue())*1000);
            }
            mBinding.tvExposureCount.setText(exposureCount+"");
        }else{
            mBinding.tvHeight.setText("");
            mBinding.tvWidth.setText("");
            mBinding.tvExposureCount.setText("");
        }
    }

    /**
     *     根据广告类型 adv_id 获得匹配的广告在列表中的 position
     * @param adv_id  为空时 直接返回-1
     * @return 未找到时返回-1
     */
    public int indexOfAdvertisement(String adv_id){
        if(TextUtils.isEmpty(adv_id))return -1;
        // Linear scan over the list; with duplicate ids the first match wins.
        for(int i=0;i<mAdvertisement.size();i++){
            if(adv_id.equals(mAdvertisement.get(i).id))return i;
        }
        return -1;
    }

    /**
     * Only the "tfsd" group is known; any other key leaves every row as it is.
     */
    public void clearActivated(String bundle){
        if("tfsd".equals(bundle)){
            mBinding.llTfsdJytf.setActivated(false);
            mBinding.llTfsdJktf.setActivated(false);
        }
    }

    /**
     * Click handler for option rows in a selectable group; the group key decides which rows are
     * cleared before the tapped one is marked activated.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;
        public itemClick(String type) {
            mType = type;
        }
        @Override
        public void onClick(View v) {
            if("tfsd".equals(mType)){
                clearActivated(mType);
                v.setActivated(true);
                // The speed stored on the Dsp is the text of the row's textValue child, which
                // bNextClick later requires to be non-empty.
                mDsp.speed = ((TextView)v.findViewById(R.id.textValue)).getText().toString();
            }
        }
    }

    /**
     * Distinct request codes that route each child screen's result to its own case in
     * onActivityResult.
     */
    private final int NextFinish = 1,SelectMedia=2,SelectGglx=3,SelectTfsd=4,SelectHoliday=5;


}
