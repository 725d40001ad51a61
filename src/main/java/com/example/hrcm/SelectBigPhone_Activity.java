/*
 * Lets the user filter a large phone-number pool by gender, age, region, industry, keyword and a
 * count cap, shows the matches in a paged list, and on confirmation asks the server for the
 * numbers and returns them to the caller. Intent extras seed the filters in init, which then calls
 * refreshPtsj to label the filter buttons and refresh to load the first page. refresh builds the
 * query through PublicPresenter and copies its URL and parameters into the list's own
 * PagingHelper; convertPageDataListener then parses each page and updates the total label. Child
 * screens report back through onActivityResult, which updates one filter and calls refresh again,
 * and the confirm button's request finishes the activity in MyIBaseListener.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivitySelectbigphoneBinding;
import com.example.hrcm.databinding.ListitemSelectbigphoneBinding;
import com.example.hrcm.databinding.PopupwindowDatacentreBinding;
import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.example.hrcm.phone.PhoneDetail_Activity;
import com.example.hrcm.phone.PhoneScreening_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedList;

import model.BigDataPhone;
import model.Device;
import model.Drop_Down_Item;
import model.Industry;
import model.MacLog;
import model.Region;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OemUtils;
import utils.OnSecurityClickListener;

public class SelectBigPhone_Activity extends DefaultActivity {
    private ActivitySelectbigphoneBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Backed by mRows; refresh clears this adapter's data before each new query so pages from an
     * older filter are not mixed in.
     */
    private EntityAdapter<BigDataPhone> mAdapter;
    private LinkedList<BigDataPhone> mRows = new LinkedList<>();
    private LinkedList<Device> mDeviceList = new LinkedList<>();
    /**
     * Set only from the screening screen's result and sent back to it on the next open; they are
     * not part of the query built in refresh.
     */
    private Date FIRST_DATE, LAST_DATE;
    private Device mCurrentDevice;
    private String mKeyWord = "";
    private String mType = "";
    private String mPtsjAge = "";
    private String mPtsjTfxb = "";
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private Industry mIndustry;
    /**
     * Cap on how many numbers to query; -1 means no cap and is sent as an empty string. init
     * replaces the -1 with the "countMax" extra or 10000.
     */
    private int mCountMax=-1;
    /**
     * Server-reported total for the current query; zeroed by refresh and filled from the first
     * converted page, then read by the confirm button.
     */
    private int mCount=0;
    /**
     * The four mIsShow* flags come from intent extras with default 1; a value of 0 hides the
     * matching view in init.
     */
    private int mIsShowKeyWord=1;
    private int mIsShowSelectCount=1;
    private int mIsShowOk=1;
    private int mIsShowSx=1;
    /**
     * Request codes for startActivityForResult; onActivityResult switches on them to know which
     * child screen answered.
     */
    private final int Changed_Screening = 1;
    private final int Select_Count = 2;
    private final int SelectRegion =3;
    private final int SelectIndustry=4;
    private final int SelectPtsjTfxb=5;
    private final int SelectPtsjAge=6;
    private final int Changed_Detail=7;
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int itemindex, Object object, View itemVew) {
            // The tag holds the binding stored by onCreateViewListener, so rows not made through
            // it yield null here and are skipped.
            ListitemSelectbigphoneBinding binding=(ListitemSelectbigphoneBinding) itemVew.getTag();
            BigDataPhone phone=(BigDataPhone) object;
            if (phone==null||binding==null)return;
            binding.ivPeople.setImageResource( OemUtils.getSington().getSexSmallRes(phone.sex));
            String phoneNumber=phone.phoneNumber;
            if (!TextUtils.isEmpty(phoneNumber)){
                // Asks the string helper to put "****" between positions 3 and 7 of the number, so
                // the full number is not shown in the list.
                binding.tvPhone.setText( HelperManager.getStringHelper().replace(phoneNumber,3,7,"****") );
            }else {
                binding.tvPhone.setText("");
            }
            binding.tvMac.setVisibility(View.GONE);
            binding.setPhone(phone);
        }
    };
    PagingHelper.ConvertPageDataListener convertPageDataListener=new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String data) {
            // Returns null when the response does not pass getJsonObjectRules, leaving the list
            // without a new page.
            JsonObject jsonObject=DefaultSuccessListener.getJsonObjectRules(data);
            if (jsonObject==null)return null;
            Type type=new TypeToken<LinkedList<BigDataPhone>>(){}.getType();
            LinkedList<BigDataPhone> resultList=HelperManager.getEntityHelper().toListEntity(jsonObject.getAsJsonObject("data").get("data"),type);
            // Only the first page after a refresh records the total, because refresh sets mCount
            // back to 0 and later pages find it non-zero.
            if (mCount == 0) {
                mCount=jsonObject.getAsJsonObject("data").get("count").getAsInt();
            }
            int count=mCount;
            // The label shows the smaller of total and cap: a total of 25000 with a cap of 10000
            // displays "查询10000个号码", while a total of 8000 displays 8000.
            if(mCountMax!=-1){
                if(mCount>mCountMax){
                    count=mCountMax;
                }
            }
            mBinding.tvCount.setText("查询"+count+"个号码");
            return resultList;
        }
    };
    EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int itemindex, ViewGroup container, int layoutId) {
            ListitemSelectbigphoneBinding binding= DataBindingUtil.inflate(
                    SelectBigPhone_Activity.this.getLayoutInflater(),layoutId, container,false);
            View itemVew=binding.getRoot();
            // Stores the binding on the row view so OnBindDataToView can fetch it back without
            // looking up each child view.
            itemVew.setTag(binding);
            return itemVew;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter below must exist before init runs, because init ends in refresh, which
        // calls mPublicPresenter.
        mBinding= DataBindingUtil.setContentView(SelectBigPhone_Activity.this ,R.layout.activity_selectbigphone);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BigDataPhone phone=(BigDataPhone)mAdapter.getItem(position);
                if (phone==null)return;
                MacLog macLog=new MacLog();
                macLog.sex=phone.sex;
                macLog.msisdn=phone.phoneNumber;
                macLog.mac=phone.phoneMac;
                macLog.state=1;
                Intent i=new Intent();
                i.putExtra("macLog",macLog);
                i.putExtra("isShowKhyx",0);
                i.setClass(SelectBigPhone_Activity.this,PhoneDetail_Activity.class);
                // Opens the detail screen with a MacLog made from the tapped phone and state 1;
                // the Changed_Detail result is accepted but causes no reload.
                startActivityForResult(i,Changed_Detail);
            }
        });

        mBinding.tvSx.setOnClickListener(new OnSecurityClickListener(SelectBigPhone_Activity.this,tvSxClick));
        mBinding.tvXz.setOnClickListener(new OnSecurityClickListener(SelectBigPhone_Activity.this,tvXzClick));
        mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(SelectBigPhone_Activity.this,tvOkClick));
        mBinding.etKeyword.addTextChangedListener(textWatcher);
        mBinding.llRqqy.setOnClickListener(new OnSecurityClickListener(SelectBigPhone_Activity.this,llRqqyClick));
        mBinding.llHyxz.setOnClickListener(new OnSecurityClickListener(SelectBigPhone_Activity.this,llHyxzClick));
        mBinding.llTfxb.setOnClickListener(new OnSecurityClickListener(SelectBigPhone_Activity.this,llTfxbClick));
        mBinding.llAge.setOnClickListener(new OnSecurityClickListener(SelectBigPhone_Activity.this,llAgeClick));

        mPublicPresenter = new PublicPresenter(SelectBigPhone_Activity.this, MyIBaseListener);

        init();
    }

    /**
     * Reads the starting filters and flags from the intent; an absent or empty string extra
     * becomes "" so later string concatenation and queries never see null.
     */
    public void init() {
        Intent i = getIntent();
        mType = TextUtils.isEmpty(i.getStringExtra("type")) ? "" : i.getStringExtra("type");
        mPtsjAge = TextUtils.isEmpty(i.getStringExtra("ptsjAge")) ? "" : i.getStringExtra("ptsjAge");
        mPtsjTfxb = TextUtils.isEmpty(i.getStringExtra("ptsjTfxb")) ? "" : i.getStringExtra("ptsjTfxb");
        mProvince = TextUtils.isEmpty(i.getStringExtra("province")) ? "" : i.getStringExtra("province");
        mCity = TextUtils.isEmpty(i.getStringExtra("city")) ? "" : i.getStringExtra("city");
        mDistrict = TextUtils.isEmpty(i.getStringExtra("district")) ? "" : i.getStringExtra("district");
        mIndustry=(Industry) i.getSerializableExtra("industry");
        mIsShowKeyWord=i.getIntExtra("isShowKeyWord", 1);
        mIsShowSelectCount=i.getIntExtra("isShowSelectCount", 1);
        mIsShowOk=i.getIntExtra("isShowOk", 1);
        mIsShowSx=i.getIntExtra("isShowSx", 1);
        mCountMax=i.getIntExtra("countMax", 10000);
        // The adapter and the list's PagingHelper must be attached before refresh below, since
        // refresh reads both.
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter(SelectBigPhone_Activity.this, mRows,
                R.layout.listitem_selectbigphone,onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // Page size 20 with an empty URL; refresh fills in the real URL and parameters before any
        // page is fetched.
        PagingHelper pagingHelper=PagingHelper.getPagingHelper("",null,20,convertPageDataListener,null);
        mBinding.lvContent.setPagingHelper(pagingHelper);
        if(mIsShowKeyWord==0){
            mBinding.llKeyword.setVisibility(View.GONE);
        }
        if(mIsShowSelectCount==0){
            mBinding.tvXz.setVisibility(View.GONE);
        }
        if(mIsShowOk==0){
            mBinding.tvOk.setVisibility(View.GONE);
        }
        if(mIsShowSx==0){
            mBinding.llSx.setVisibility(View.GONE);
        }
        // Labels are set from the intent's filters first, then the first query is started.
        refreshPtsj();
        refresh();

    }
    // 关键字输入停止后延迟刷新
    private Runnable delayRun=new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };


        /**
     * 刷新数据
     */
    public void refresh() {
        // The keyword is read straight from the edit box at query time, so it matches what is on
        // screen even if mKeyWord lags.
        String key = mBinding.etKeyword.getText().toString();
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // The presenter call is used only to build the URL and parameters for the chosen filters;
        // the actual paging goes through the list's helper. A cap of 15000 is sent as "15000", -1
        // as "".
        PagingHelper pagingHelper = mPublicPresenter.getBigDataByTerm(mCountMax==-1?"":mCountMax+"", mPtsjTfxb, mPtsjAge,
                mProvince, mCity, mDistrict,
                mIndustry==null?"":mIndustry.keyWord, key);

        PagingHelper pagingHelper_Adapter = mBinding.lvContent.getPagingHelper();
        // Resets the list's helper and restarts at page 0 so the next load uses the new filters
        // from the first page.
        pagingHelper_Adapter.reset();
        pagingHelper_Adapter.setUrl(pagingHelper.getUrl());
        pagingHelper_Adapter.setParms(pagingHelper.getParms());
        pagingHelper_Adapter.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
        // Clearing the total here makes convertPageDataListener take the new total from the first
        // page of this query.
        mCount=0;
    }
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change cancels any pending refresh and schedules a new one 800 ms later, so
            // typing "abc" quickly triggers a single refresh after the last letter.
            if (delayRun != null) {
                getMyHandler().removeCallbacks(delayRun);
            }
            mKeyWord = s.toString();
            getMyHandler().postDelayed(delayRun, 800);
        }
    };

    View.OnClickListener llQhClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Does nothing when there are no devices to choose from.
            if (mDeviceList == null || mDeviceList.size() <= 0) return;
            final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupwindowDatacentreBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                    R.layout.popupwindow_datacentre, null, false);
            // Lists mDeviceList in a drop-down popup; picking an entry makes it the current
            // device, reloads the results and closes the popup.
            EntityAdapter adapter = new EntityAdapter(SelectBigPhone_Activity.this, mDeviceList,
                    R.layout.listitem_drop_down_options, deviceToViewListener);
            binding.lvContent.setAdapter(adapter);
            binding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Device device = (Device) parent.getItemAtPosition(position);
                    if (device != null) {
                        setCurrentDevice(device, true);
                        pw.dismiss();
                    }
                }
            });
            pw.setOutsideTouchable(true);
            pw.setTouchable(true);
            // A background drawable is set alongside outside-touchable so touches outside the
            // popup dismiss it.
            pw.setBackgroundDrawable(new ColorDrawable());
            pw.setContentView(binding.getRoot());
            pw.showAsDropDown(mBinding.llQh, 100, 0);
        }
    };
    EntityAdapter.OnBindDataToViewListener deviceToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int itemindex, Object object, View itemVew) {
            Device device = (Device) object;
            if (device == null) return;
            TextView tvName = (TextView) itemVew.findViewById(R.id.NAME_TextView);
            View ivCheck = itemVew.findViewById(R.id.CORRECT_ImageView);
            tvName.setText(device.equipmentName);
            // The check mark is hidden first because rows can be reused, then shown only for the
            // device whose id equals the current device's id; with no current device the id is
            // compared to "".
            ivCheck.setVisibility(View.GONE);
            if (device.id.equals(mCurrentDevice == null ? "" : mCurrentDevice.id)) {
                ivCheck.setVisibility(View.VISIBLE);
            }
        }
    };
    View.OnClickListener tvSxClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent();
            i.putExtra("type","bigData");
            // Passes the last chosen date range so the screening screen can start from it; the
            // returned dates are stored in onActivityResult.
            i.putExtra("FIRST_DATE", FIRST_DATE);
            i.putExtra("LAST_DATE", LAST_DATE);
            i.setClass(SelectBigPhone_Activity.this, PhoneScreening_Activity.class);
            startActivityForResult(i, Changed_Screening);
        }
    };
    View.OnClickListener tvXzClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i=new Intent();
            i.putExtra("type","selectBigPhone");
            // The count picker is offered a range of 10000 to 20000 in steps of 1000; its returned
            // "count" becomes mCountMax.
            i.putExtra("min",10000);
            i.putExtra("unit",1000);
            i.putExtra("max",20000);
            i.setClass(SelectBigPhone_Activity.this, MatchingCount_Activity.class);
            startActivityForResult(i,Select_Count);
        }
    };
    View.OnClickListener llRqqyClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i=new Intent();
            // Sends the current region names so the region picker can start from them.
            i.putExtra("province", mProvince);
            i.putExtra("city", mCity);
            i.putExtra("district", mDistrict);
            i.setClass(SelectBigPhone_Activity.this,SelectRegion_Activity.class);
            startActivityForResult(i,SelectRegion);
        }
    };
    View.OnClickListener llHyxzClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i=new Intent();
            i.setClass(SelectBigPhone_Activity.this,SelectIndustry_Activity.class);
            startActivityForResult(i,SelectIndustry);
        }
    };
    View.OnClickListener llTfxbClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i=new Intent();
            Drop_Down_Item item=new Drop_Down_Item();
            // Sends the current gender value as the preselected item together with the serialized
            // gender options list.
            item.Value=mPtsjTfxb;
            i.putExtra("select_item",item);
            i.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getTfxb()));
            i.setClass(SelectBigPhone_Activity.this,SetInformationByList_Activity.class);
            startActivityForResult(i,SelectPtsjTfxb);
        }
    };
    View.OnClickListener llAgeClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i=new Intent();
            Drop_Down_Item item=new Drop_Down_Item();
            // Same as the gender picker but with the age options, whose Value is what mPtsjAge
            // stores.
            item.Value=mPtsjAge;
            i.putExtra("select_item",item);
            i.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getBigDataAge()));
            i.setClass(SelectBigPhone_Activity.this,SetInformationByList_Activity.class);
            startActivityForResult(i,SelectPtsjAge);
        }
    };
    View.OnClickListener tvOkClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Confirmation needs a server total of at least 10000 numbers; smaller totals only
            // show a toast and send no request.
            if(mCount<10000){
                Toast.makeText(SelectBigPhone_Activity.this,"请最少选择10000条号码!",Toast.LENGTH_SHORT).show();
                return;
            }
            String key = mBinding.etKeyword.getText().toString();
            // Sends the same filters refresh uses; the result arrives in MyIBaseListener under
            // App_getBigDataPhone.
            mPublicPresenter.getBigDataPhone(mCountMax==-1?"":mCountMax+"",mPtsjTfxb,mPtsjAge,mProvince,mCity,mDistrict,mIndustry==null?"":mIndustry.keyWord,key);
        }
    };
    IBaseListener MyIBaseListener =new IBaseListener() {
        @Override
        public void before(String cmd) {
            // The loading dialog opened here is closed in both sucess and error, so every request
            // ends with the dialog dismissed.
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String cmd, String data) {
            dismissCustormDialog();
            switch (cmd){
                case IMethod.App_getBigDataPhone:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(data);
                    if (jsonObject == null) return;
                    Toast.makeText(SelectBigPhone_Activity.this,"导入成功!",Toast.LENGTH_SHORT).show();
                    // The data field is one comma-separated string of numbers; "a,b,c" gives a
                    // count of 3 and an empty string gives 0. Both the count and the string are
                    // returned to the caller before finishing.
                    String phones=jsonObject.get("data").getAsString();
                    Intent i=new Intent();
                    i.putExtra("count",TextUtils.isEmpty(phones)? 0 :phones.split(",").length);
                    i.putExtra("phones",phones);
                    setResult(RESULT_OK,i);
                    finish();
                    break;
            }
        }

        @Override
        public void error(String cmd, Exception ex) {
            dismissCustormDialog();
        }
    };
    /**
     * Sets each filter button's text from the current filter values, falling back to the default
     * label when a value is empty.
     */
    public void refreshPtsj(){
        if (TextUtils.isEmpty(mPtsjAge)) mBinding.tvAge.setText("年龄");
        else{
            // The stored age is a drop-down Value, so its display Name is looked up in the age
            // options; an unknown value shows the default label.
            int index=DropDownSources.indexOf(mPtsjAge,DropDownSources.getBigDataAge());
            if(index!=-1){
                Drop_Down_Item item=DropDownSources.getBigDataAge().get(index);
                mBinding.tvAge.setText(item.Name);
            }else{
                mBinding.tvAge.setText("年龄");
            }
        }

        if(TextUtils.isEmpty(mProvince)&&TextUtils.isEmpty(mCity)&&TextUtils.isEmpty(mDistrict)) mBinding.tvRqqy.setText("区域");
        else {
            // Names are joined without a separator, so province "A" and city "B" show as "AB".
            mBinding.tvRqqy.setText(mProvince+mCity+mDistrict);
        }

        mBinding.tvHyxz.setText(mIndustry==null?"行业":mIndustry.name);
        mBinding.tvTfxb.setText(TextUtils.isEmpty(mPtsjTfxb)?"性别":mPtsjTfxb);
    }
    /**
     * Shows the device name in the title, or clears it for null, and reloads the list only when
     * isRefresh is true.
     */
    public void setCurrentDevice(Device curDevice, boolean isRefresh) {
        mCurrentDevice = curDevice;
        if (mCurrentDevice != null) {
            mBinding.tvTitle.setText(mCurrentDevice.equipmentName);

        } else {
            mBinding.tvTitle.setText("");
        }
        if (isRefresh) {
            refresh();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, leaving all filters as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Changed_Detail:
                    break;
                case Changed_Screening:
                    // Dates are only stored here; no reload follows because they are not used in
                    // the query.
                    FIRST_DATE = (Date) data.getSerializableExtra("FIRST_DATE");
                    LAST_DATE = (Date) data.getSerializableExtra("LAST_DATE");
                    break;
                case Select_Count:
                    // A result without "count" sets the cap to 0, so the label then shows 0 while
                    // the server total is still positive.
                    mCountMax=data.getIntExtra("count", 0);
                    refresh();
                    break;
                case SelectRegion:
                    Region province=(Region)data.getSerializableExtra("province");
                    Region city=(Region)data.getSerializableExtra("city");
                    Region district=(Region)data.getSerializableExtra("district");
                    // Any region level the picker leaves out becomes "", so clearing a province
                    // also clears it from the query.
                    mProvince=province==null?"":province.REGION_NAME;
                    mCity=city==null?"":city.REGION_NAME;
                    mDistrict=district==null?"":district.REGION_NAME;
                    // Labels are updated before the reload so the buttons match the filters the
                    // new query uses.
                    refreshPtsj();
                    refresh();
                    break;
                case SelectIndustry:
                    mIndustry=(Industry)data.getSerializableExtra("industry");
                    refreshPtsj();
                    refresh();
                    break;
                case SelectPtsjTfxb:
                    Drop_Down_Item item=(Drop_Down_Item)data.getSerializableExtra("select_item");
                    // Keeps the picked item's Value, which is what the query and the picker's
                    // preselection both use.
                    mPtsjTfxb=item.Value;
                    refreshPtsj();
                    refresh();
                    break;
                case SelectPtsjAge:
                    Drop_Down_Item item2=(Drop_Down_Item)data.getSerializableExtra("select_item");
                    mPtsjAge=item2.Value;
                    refreshPtsj();
                    refresh();
                    break;
            }
        }
    }
}
