/*
 * Collects the targeting settings for a DSP ad order (sex, speed, age, area and radius, media, ad
 * type, start and end dates, time interval, holiday rule, devices) into one Dsp object and passes
 * it to the next step. On creation it asks the presenter for the account's qualification state;
 * the form stays hidden until that reply says the qualification is approved, otherwise a prompt
 * dialog offers the qualification details screen. Each picker opens another activity with its own
 * request code, and onActivityResult writes the returned choice into mDsp and calls refresh to
 * redraw every label from mDsp. Choosing a media triggers an ad-list request whose reply fills
 * mAdvertisement, which the ad-type picker and changeAdvertisement read. The next button validates
 * mDsp, and an OK result from the next step closes this screen with OK as well.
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

import com.example.hrcm.PositioningMap_Activity;
import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityDspbusinesscircleBinding;
import com.example.hrcm.user.QualificationDetails_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;

import model.Advertisement;
import model.Drop_Down_Item;
import model.Dsp;
import model.DspQualification;
import model.Media;
import model.Tip;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

public class DspBusinessCircle_Activity extends DefaultActivity{

    private ActivityDspbusinesscircleBinding mBinding;

    private DatePickerDialog datePickerDialog;
    private CustormDialog mCustormDialog1;
    private PublicPresenter mPublicPresenter;

    /**
     * The order being edited; every picker writes into it and refresh reads only from it, so it
     * must be non-null before refresh runs (init guarantees this).
     */
    private Dsp mDsp;
    private DspQualification mDspQualification;
    private String mType = "";
    private String mSelectMac = "";
    /**
     * Device count returned by the device picker; it is shown by refresh and copied into mDsp.mac
     * as text.
     */
    private int mSelectMacCount = 0;
    /**
     * The entry of mAdvertisement whose id equals mDsp.adv_id, or null when there is no match;
     * changeAdvertisement keeps it in step with the list.
     */
    private Advertisement mSelectAdvertisement;
    /**
     * Ad types for the selected media, replaced whenever the ad-list request succeeds; it starts
     * empty, so the ad-type picker has nothing to offer until a media is chosen and its reply
     * arrives.
     */
    private LinkedList<Advertisement> mAdvertisement = new LinkedList<>();

    /**
     * Request codes for startActivityForResult; onActivityResult switches on these same values, so
     * each must stay distinct.
     */
    final private int NextFinish = 1;
    final private int SelectDeviceName = 2;
    final private int SelectAge = 3;
    final private int PositioningMap = 4;
    final private int SelectMedia = 5;
    final private int SelectGglx = 6;
    final private int SelectTfsd = 7;
    final private int SelectHoliday = 8;

    /**
     * Presenter callbacks, keyed by the request code the presenter passes back: before runs when a
     * request starts, sucess when it returns a body, error when it fails.
     */
    IBaseListener MyIBaseListener = new IBaseListener(){

        @Override
        public void before(String code) {
            switch (code){
                // qualification state request
                case IMethod.App_allQualicationState:
                    // The qualification check hides the whole form behind the loading view instead
                    // of a dialog, so nothing can be filled in before the state is known.
                    mBinding.llLayout.setVisibility(View.GONE);
                    mBinding.llLoading.setVisibility(View.VISIBLE);
                    break;
                default:
                    showLoadingCustormDialog();
                    break;
            }
        }

        @Override
        public void sucess(String code, String message) {
            // Dismissed for every reply, including the qualification reply, which never opened
            // this dialog.
            dismissCustormDialog();
            JsonObject jsonObject ;
            switch (code){
                // qualification state request
                case IMethod.App_allQualicationState:{
                    // A null result ends the case without touching the views, so the loading view
                    // stays up and the form stays hidden.
                    jsonObject = DefaultSuccessListener.getJsonObjectRules(message);
                    if(jsonObject == null){
                        break;
                    }
                    mDspQualification = HelperManager.getEntityHelper().toEntity(jsonObject.get("dsp"),DspQualification.class);
                    // Only an approved qualification (see isGoNext) reveals the form and removes
                    // the loading view.
                    if(isGoNext()){
                        mBinding.llLayout.setVisibility(View.VISIBLE);
                        mBinding.llLoading.setVisibility(View.GONE);
                    }else{
                        // Otherwise the progress view is hidden and the prompt dialog built in
                        // onCreate is shown; its OK button opens the qualification details screen
                        // with the parsed qualification so the user can complete it.
                        mBinding.llProgress.setVisibility(View.GONE);
                        mCustormDialog1.show();
                        mCustormDialog1.setViewClickListener(R.id.ok,new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("dspQualification",mDspQualification);
                                intent.setClass(DspBusinessCircle_Activity.this, QualificationDetails_Activity.class);
                                startActivity(intent);
                            }
                        });
                    }
                    break;
                }
                // advertisement list request
                case IMethod.App_findAdv:{
                    jsonObject = DefaultSuccessListener.getJsonObjectRules(message);
                    if(jsonObject == null){
                        break;
                    }

                    // A TypeToken carries the generic LinkedList<Advertisement> type to the JSON
                    // converter, which a plain class literal cannot express.
                    Type type = new TypeToken<LinkedList<Advertisement>>() {}.getType();
                    // Replaces the list wholesale with the ad types of the media sent in findAdv;
                    // mSelectAdvertisement is not recomputed here, and changeAdvertisement next
                    // reads this list when an ad type is picked.
                    mAdvertisement = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"),type);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void error(String code, Exception ex) {
            switch (code){
                // A failed qualification request hides only the progress view; the form stays
                // hidden.
                case IMethod.App_allQualicationState:
                    mBinding.llProgress.setVisibility(View.GONE);
                    break;
                default:
                    dismissCustormDialog();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dspbusinesscircle);
        mBinding.ivBack.setOnClickListener(backClick);
        // The three sex options share the "tfxb" group and the two speed options the "tfsd" group,
        // so itemClick can clear the siblings of whichever one is tapped.
        mBinding.llTfxbNan.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbNv.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbAll.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfsdJytf.setOnClickListener(new itemClick("tfsd"));
        mBinding.llTfsdJktf.setOnClickListener(new itemClick("tfsd"));
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this,bNextClick));
        mBinding.llSelectDevice.setOnClickListener(llSelectDeviceClick);
        mBinding.llAge.setOnClickListener(new OnSecurityClickListener(this,llAgeClick));
        mBinding.llArea.setOnClickListener(new OnSecurityClickListener(this,llAreaClick));
        mBinding.llSelectmedia.setOnClickListener(new OnSecurityClickListener(this,llSelectmediaClick));
        mBinding.llGglx.setOnClickListener(new OnSecurityClickListener(this,llGglxClick));
        mBinding.tvTfrqKsrq.setOnClickListener(new OnSecurityClickListener(this,tvTfrqKsrqClick));
        mBinding.tvTfrqJsrq.setOnClickListener(new OnSecurityClickListener(this,tvTfrqJsrqClick));
        mBinding.llTimeInterval.setOnClickListener(new OnSecurityClickListener(this,llTimeIntervalClick));
        mBinding.llHoliday.setOnClickListener(new OnSecurityClickListener(this,llHolidayClick));

        // Prompt shown when the qualification is not complete; its OK button is wired in sucess,
        // after the reply arrives.
        mCustormDialog1 = new CustormDialog(DspBusinessCircle_Activity.this,"提示","您的资质证书还未上传完整\n上传完整后才能投放DSP广告!",true,R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);
        // The presenter reports every request back to MyIBaseListener, so it must exist before
        // init, which sends the first request.
        mPublicPresenter = new PublicPresenter(DspBusinessCircle_Activity.this, MyIBaseListener);
        init();
    }

    public void init(){
        mPublicPresenter.allQualicationState();

        Intent intent = getIntent();
        // A Dsp passed in the "dsp" extra is edited in place; without one, a new order gets a
        // generated order number and default age, way and time-interval values.
        mDsp = (Dsp)intent.getSerializableExtra("dsp");
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        if(mDsp == null){
            mDsp = new Dsp();
            mDsp.orderno = HelperManager.getStringHelper().getOrderNo();
            mDsp.age = "全部年龄";
            mDsp.way = "3";
            mDsp.time_interval = "全部时段";
            mDsp.time_intervalText = "全部时段";
        }
        // Simulated clicks select the "all" sex option and the first speed option, writing their
        // labels into mDsp.sex and mDsp.speed; this also overwrites those two fields on a Dsp
        // passed in by the caller.
        mBinding.llTfxbAll.callOnClick();
        mBinding.llTfsdJytf.callOnClick();
        // Runs after the defaults and clicks above, so the labels reflect the final starting
        // state.
        refresh();
    }

    /**
     * Redraws every summary label from mDsp and mSelectMacCount; empty or null fields fall back to
     * a placeholder text, so it is safe to call after any single field changes.
     */
    public void refresh(){
        mBinding.tvSelectMacCount.setText("已选择" + mSelectMacCount + "个MAC号");
        // The stored age is a value from the age list; indexOf maps it back to its display name,
        // and an unknown value shows the "all ages" text.
        int index =  DropDownSources.indexOf(mDsp.age,DropDownSources.getAge());
        if(index != -1){
            mBinding.tvAge.setText(DropDownSources.getAge().get(index).Name);
        }else{
            mBinding.tvAge.setText("全部年龄");
        }
        if(!TextUtils.isEmpty(mDsp.put_area)){
            mBinding.tvArea.setText(mDsp.put_area);
        }else{
            mBinding.tvArea.setText("");
        }
        if(!TextUtils.isEmpty(mDsp.distance)){
            // distance is stored as a plain number string, and the kilometre unit is added only
            // for display.
            mBinding.tvSqfw.setText(mDsp.distance+"千米");
        }else{
            mBinding.tvSqfw.setText("");
        }
        if(!TextUtils.isEmpty(mDsp.media_name)){
            mBinding.tvMediumName.setText(mDsp.media_name);
        }else{
            mBinding.tvMediumName.setText("未选择");
        }
        if(!TextUtils.isEmpty(mDsp.advPlace)){
            mBinding.tvAdvName.setText(mDsp.advPlace);
        }else{
            mBinding.tvAdvName.setText("未选择");
        }
        if(mDsp.put_starttime != null){
            mBinding.tvTfrqKsrq.setText(HelperManager.getFormatHelper().dateToString(mDsp.put_starttime));
        }else{
            mBinding.tvTfrqKsrq.setText("开始日期");
        }
        if(mDsp.put_endtime != null){
            mBinding.tvTfrqJsrq.setText(HelperManager.getFormatHelper().dateToString(mDsp.put_endtime));
        }else{
            mBinding.tvTfrqJsrq.setText("结束日期");
        }
        if(!TextUtils.isEmpty(mDsp.time_intervalText)){
            mBinding.tvTimeInterval.setText(mDsp.time_intervalText);
        }else{
            mBinding.tvTimeInterval.setText("全部时段");
        }

        // holiday is an int, so it is turned into text to match the list values; for example 0
        // becomes "0" before the lookup.
        index = DropDownSources.indexOf(mDsp.holiday + "",DropDownSources.getHoliday());
        if(index != -1){
            mBinding.tvHoliday.setText(DropDownSources.getHoliday().get(index).Name);
        }else{
            mBinding.tvHoliday.setText("不限");
        }
    }

    /**
     * True only when a qualification was parsed, has a non-empty id and has state 2; any other
     * state keeps the form hidden.
     */
    public boolean isGoNext(){
        return mDspQualification != null && !TextUtils.isEmpty(mDspQualification.id) && mDspQualification.state == 2;
    }

    /**
     * Deactivates every option of one group so that exactly one can then be marked active; an
     * unknown group name changes nothing.
     */
    public void clearActivated(String type){
        if("tfxb".equals(type)){
            mBinding.llTfxbNan.setActivated(false);
            mBinding.llTfxbNv.setActivated(false);
            mBinding.llTfxbAll.setActivated(false);
        }else if("tfsd".equals(type)){
            mBinding.llTfsdJytf.setActivated(false);
            mBinding.llTfsdJktf.setActivated(false);
        }
    }

    /**
     * Makes a group of option layouts behave like radio buttons: the tapped view becomes the only
     * active one in its group, and the text of its R.id.textValue child becomes the stored value.
     */
    private class itemClick implements View.OnClickListener{

        private String mTargetType;

        public itemClick(String type){
            mTargetType = type;
        }
        @Override
        public void onClick(View v) {
            if("tfxb".equals(mTargetType)){
                clearActivated(mTargetType);
                v.setActivated(true);
                mDsp.sex = ((TextView)v.findViewById(R.id.textValue)).getText().toString();
            }else if("tfsd".equals(mTargetType)){
                clearActivated(mTargetType);
                v.setActivated(true);
                mDsp.speed = ((TextView)v.findViewById(R.id.textValue)).getText().toString();
            }
        }
    }

    View.OnClickListener llAgeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The current age value goes in as select_item so the list screen can mark it, and the
            // whole age list goes in serialized as "data"; the choice comes back under SelectAge.
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mDsp.age;
            intent.putExtra("select_item",item);
            intent.putExtra("data",HelperManager.getEntityHelper().toString(DropDownSources.getAge()));
            intent.setClass(DspBusinessCircle_Activity.this,SetInformationByList_Activity.class);
            startActivityForResult(intent,SelectAge);
        }
    };


    View.OnClickListener llAreaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The map screen is opened in area-selection mode and returns place fields plus a
            // circle radius, handled under PositioningMap.
            intent.putExtra("isSelectArea",true);
            intent.setClass(DspBusinessCircle_Activity.this, PositioningMap_Activity.class);
            startActivityForResult(intent,PositioningMap);
        }
    };

    View.OnClickListener llSelectmediaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(DspBusinessCircle_Activity.this,SelectMediaOption_Activity.class);
            startActivityForResult(intent,SelectMedia);
        }
    };

    View.OnClickListener llGglxClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each Advertisement becomes a list item whose Tag holds the entire Advertisement
            // serialized, so the result handler can rebuild it and read custom_price.
            LinkedList<Drop_Down_Item> tempList = new LinkedList<>();

            for(Advertisement item : mAdvertisement){
                Drop_Down_Item tempItem = new Drop_Down_Item();
                tempItem.Name = item.adv_name;
                tempItem.Value = item.id;
                tempItem.Tag = HelperManager.getEntityHelper().toString(item);
                tempList.add(tempItem);
            }

            // An empty list, as before any media is chosen or before its ad list arrives, shows a
            // toast instead of opening the picker.
            if(tempList.size() == 0){
                Toast.makeText(DspBusinessCircle_Activity.this,"没有可选的广告类型!",Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mDsp.adv_id;
            intent.putExtra("select_item",item);
            intent.putExtra("data",HelperManager.getEntityHelper().toString(tempList));
            intent.setClass(DspBusinessCircle_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent,SelectGglx);
        }
    };

    View.OnClickListener tvTfrqKsrqClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The picker opens on the saved start date, or today when none is set.
            Calendar instance = Calendar.getInstance();
            if(mDsp.put_starttime != null){
                instance.setTime(mDsp.put_starttime);
            }
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(DspBusinessCircle_Activity.this,null,instance.get(instance.YEAR),instance.get(instance.MONTH),instance.get(instance.DAY_OF_MONTH));

            Date now = new Date();
            // Formatting now and parsing it back normalizes it to the formatter's date form; three
            // days are then added, so a user picking on the 10th can start on the 13th at the
            // earliest.
            now = HelperManager.getFormatHelper().stringToDate(HelperManager.getFormatHelper().dateToString(now));
            datePickerDialog.getDatePicker().setMinDate(HelperManager.getDateHelper().addDay(now,3).getTime());

            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calendar.set with year, month and day keeps the current time of day from
                    // getInstance, so the stored date carries the hour and minute of the moment of
                    // confirming.
                    Calendar instance = Calendar.getInstance();
                    instance.set(datePickerDialog.getDatePicker().getYear(),datePickerDialog.getDatePicker().getMonth(),datePickerDialog.getDatePicker().getDayOfMonth());
                    mDsp.put_starttime = instance.getTime();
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
            Calendar instance = Calendar.getInstance();
            if(mDsp.put_endtime != null){
                instance.setTime(mDsp.put_endtime);
            }
            // datePickerDialog is replaced on each open and the confirm listener reads that field,
            // so it always reads the dialog that is currently showing.
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(DspBusinessCircle_Activity.this,null,instance.get(instance.YEAR),instance.get(instance.MONTH),instance.get(instance.DAY_OF_MONTH));
            // The end date may not fall before the chosen start date; with no start date, the same
            // three-day-ahead limit as the start picker applies.
            if(mDsp.put_starttime != null){
                datePickerDialog.getDatePicker().setMinDate(mDsp.put_starttime.getTime());
            }else{
                Date now = new Date();
                now = HelperManager.getFormatHelper().stringToDate(HelperManager.getFormatHelper().dateToString(now));
                datePickerDialog.getDatePicker().setMinDate(HelperManager.getDateHelper().addDay(now,3).getTime());
            }

            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar instance = Calendar.getInstance();
                    instance.set(datePickerDialog.getDatePicker().getYear(),datePickerDialog.getDatePicker().getMonth(),datePickerDialog.getDatePicker().getDayOfMonth());
                    mDsp.put_endtime = instance.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    View.OnClickListener llTimeIntervalClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The current time-interval value is passed so the interval screen can show it; the
            // result returns both the value ("data") and its display text ("dataText").
            intent.putExtra("data",mDsp.time_interval);
            intent.setClass(DspBusinessCircle_Activity.this,DspTimeInterval_Activity.class);
            startActivityForResult(intent,SelectTfsd);
        }
    };

    View.OnClickListener llHolidayClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            // holiday is sent as text because list item values are strings; the result is parsed
            // back to an int in onActivityResult.
            item.Value = mDsp.holiday + "";
            intent.putExtra("select_item",item);
            intent.putExtra("data",HelperManager.getEntityHelper().toString(DropDownSources.getHoliday()));
            intent.setClass(DspBusinessCircle_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent,SelectHoliday);
        }
    };

    View.OnClickListener bNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in this order and stop at the first missing field with a toast; age, time
            // interval, holiday and devices are not checked because init gives them defaults or
            // they are optional here.
            if(TextUtils.isEmpty(mDsp.sex)){
                Toast.makeText(DspBusinessCircle_Activity.this,"请选择性别!",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(mDsp.put_area)){
                Toast.makeText(DspBusinessCircle_Activity.this,"请设置投放区域!",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(mDsp.distance)){
                Toast.makeText(DspBusinessCircle_Activity.this,"请设置商圈范围!",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(mDsp.media)){
                Toast.makeText(DspBusinessCircle_Activity.this,"请选择媒体!",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(mDsp.adv_id)){
                Toast.makeText(DspBusinessCircle_Activity.this,"请选择广告类型!",Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(mDsp.speed)){
                Toast.makeText(DspBusinessCircle_Activity.this,"请选择投放速度!",Toast.LENGTH_SHORT).show();
                return;
            }

            if(mDsp.put_starttime == null){
                Toast.makeText(DspBusinessCircle_Activity.this,"请选择投放开始日期!",Toast.LENGTH_SHORT).show();
                return;
            }

            if(mDsp.put_endtime == null){
                Toast.makeText(DspBusinessCircle_Activity.this,"请选择投放结束日期!",Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("dsp",mDsp);
            // mSelectAdvertisement goes along with the order and is null when no ad type from the
            // current list matches mDsp.adv_id.
            intent.putExtra("selectAdvertisement",mSelectAdvertisement);
            intent.setClass(DspBusinessCircle_Activity.this,DspAdvertiserNextTwo_Activity.class);
            // Started for a result so that finishing the next step can close this screen too (see
            // NextFinish).
            startActivityForResult(intent,NextFinish);
        }
    };

    View.OnClickListener llSelectDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The device picker gets the whole order and the "selectDevice" mode, and returns the
            // selected MACs and their count.
            intent.putExtra("dsp",mDsp);
            intent.putExtra("type","selectDevice");
            intent.setClass(DspBusinessCircle_Activity.this,SelectDspMac_Activity.class);
            startActivityForResult(intent,SelectDeviceName);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed pickers return without any change, so mDsp keeps its previous
        // values.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case NextFinish:
                    // Passes success back to this screen's caller and closes it once the next step
                    // reports success.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case SelectDeviceName:
                    mSelectMac = data.getStringExtra("selectMac");
                    mSelectMacCount = data.getIntExtra("selectMacCount",0);

                    // mac holds the number of selected devices as text, for example 5 becomes "5";
                    // the MAC string itself stays only in mSelectMac.
                    mDsp.mac = mSelectMacCount + "";
                    refresh();
                    break;
                case SelectAge:{
                    Drop_Down_Item item = (Drop_Down_Item)data.getSerializableExtra("select_item");
                    mDsp.age =item.Value;
                    refresh();
                    break;
                }
                case PositioningMap:{
                    Tip tip = new Tip();
                    // Missing map fields become empty strings, so the area text never contains
                    // "null".
                    tip.Name = TextUtils.isEmpty(data.getStringExtra("name")) ?  "" : data.getStringExtra("name");
                    tip.Province = TextUtils.isEmpty(data.getStringExtra("province")) ? "" : data.getStringExtra("province");
                    tip.City = TextUtils.isEmpty(data.getStringExtra("city")) ? "" : data.getStringExtra("city");
                    tip.Region = TextUtils.isEmpty(data.getStringExtra("district")) ? "" : data.getStringExtra("district");
                    tip.Address = TextUtils.isEmpty(data.getStringExtra("address")) ? "" : data.getStringExtra("address");
                    // The radius double goes through its string form into BigDecimal, so distance
                    // holds that text; for example 1.5 gives "1.5" and a missing value gives
                    // "0.0".
                    tip.CircleValue = new BigDecimal(""+data.getDoubleExtra("circleValue",0));
                    // The area is the place name, a line break, then province, city and district
                    // joined with no separator, then "-" and the address; for example name A,
                    // province P, city C, district R and address X give "A\nPCR-X".
                    mDsp.put_area = tip.Name + "\n" + tip.Province + tip.City + tip.Region + "-" +  tip.Address;
                    mDsp.distance = tip.CircleValue+"";
                    refresh();
                    break;
                }
                case SelectMedia:{
                    Media media = (Media)data.getSerializableExtra("media");
                    mDsp.media = media.id;
                    mDsp.media_name = media.media_name;
                    // Ad types belong to a media, so changing the media clears the chosen ad type;
                    // changeAdvertisement then sets mSelectAdvertisement to null because the id is
                    // now empty.
                    mDsp.adv_id = "";
                    mDsp.advPlace = "";
                    refresh();
                    changeAdvertisement();
                    // The old list is dropped right away so the ad-type picker cannot offer the
                    // previous media's types while the new request is pending.
                    mAdvertisement = new LinkedList<Advertisement>();
                    mPublicPresenter.findAdv(mDsp.media);
                    break;
                }
                case SelectGglx:{
                    Drop_Down_Item item = (Drop_Down_Item)data.getSerializableExtra("select_item");
                    // The Tag written in llGglxClick is parsed back into an Advertisement only to
                    // copy its custom_price into the order.
                    Advertisement myObj = HelperManager.getEntityHelper().toEntity(item.Tag, Advertisement.class);
                    mDsp.adv_id = item.Value;
                    mDsp.advPlace = item.Name;
                    mDsp.custom_price = myObj.custom_price;
                    refresh();
                    // Looks the chosen id up in the current list so that mSelectAdvertisement
                    // matches mDsp.adv_id.
                    changeAdvertisement();
                    break;
                }
                case SelectTfsd:{
                    mDsp.time_interval = data.getStringExtra("data");
                    mDsp.time_intervalText = data.getStringExtra("dataText");
                    refresh();
                    break;
                }
                case SelectHoliday:{
                    Drop_Down_Item item = (Drop_Down_Item)data.getSerializableExtra("select_item");
                    // The chosen item's Value is assumed to be an integer string from the holiday
                    // list; a non-numeric value would throw NumberFormatException here.
                    mDsp.holiday = Integer.parseInt(item.Value);
                    refresh();
                    break;
                }
            }
        }
    }

    /**
     * Keeps mSelectAdvertisement in step with mDsp.adv_id and mAdvertisement; it must run after
     * either of them changes, as the SelectMedia and SelectGglx cases do.
     */
    public void changeAdvertisement(){
        int index = indexOfAdvertisement(mDsp.adv_id);
        if(index != -1){
            mSelectAdvertisement = mAdvertisement.get(index);
        }else{
            mSelectAdvertisement = null;
        }
    }

    /**
     * Linear search returning the index of the first ad type whose id equals the given id; an
     * empty or null id, or no match, gives -1.
     */
    public int indexOfAdvertisement(String id){
        if(TextUtils.isEmpty(id)){
            return -1;
        }
        for(int i = 0; i < mAdvertisement.size();i++){
            if(id.equals(mAdvertisement.get(i).id)){
                return i;
            }
        }
        return -1;
    }
}
