/*
 * Shows a filterable list of MacLog records that loads page by page for the user's devices, and
 * opens detail and screening screens that trigger a reload when they return OK. onCreate binds the
 * views and listeners, creates the presenter and then calls init. init loads the stored device
 * list, finishing the screen if it is empty, puts an "all" placeholder device first, wires the
 * adapter and a PagingHelper, then builds the tabs. Device switching, tab selection, keyword
 * typing (debounced by 800 ms) and returned screening filters all write shared filter fields and
 * end in refresh. refresh rebuilds the query from those fields and restarts paging at page 0.
 */
package com.example.hrcm.phone;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityPhoneBinding;
import com.example.hrcm.databinding.ListitemPhoneBinding;
import com.example.hrcm.databinding.PopupwindowDatacentreBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import model.Device;
import model.MacLog;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

import utils.OemUtils;
import utils.OnSecurityClickListener;

/**
 * MacLog列表显示
 *
 */
public class Phone_Activity extends DefaultActivity {

    //region 变量

    private ActivityPhoneBinding mBinding;

    /**
     * Adapter over mRows; refresh clears it through getData() before each new query.
     */
    private EntityAdapter<MacLog> mAdapter;

    /**
     * Handed to mAdapter in init as its data list.
     */
    private LinkedList<MacLog> mRows = new LinkedList<>();

    /**
     * Created with MyIBaseListener; refresh uses its select_Paging only to build the URL and
     * parameters for the list's own PagingHelper.
     */
    private PublicPresenter mPublicPresenter;

    //endregion

    //region 设备切换，所需变量

    /**
     * 当前设备
     */
    private Device mCurrentDevice;

    /**
     * 当前用户所有设备
     */
    private LinkedList<Device> mDeviceList = new LinkedList<>();

    //endregion

    //region 筛选条件变量

    /**
     * 首个日期
     */
    private Date FIRST_DATE;

    /**
     * 最后日期
     */
    private Date LAST_DATE;

    /**
     * 客户类型
     */
    private String KHLX;

    /**
     * 购买意愿
     */
    private String INTENTION_FLAG;

    /**
     * 性别
     */
    private String SEX;

    /**
     * Request code for the screening screen; on RESULT_OK onActivityResult reads the five filter
     * extras back.
     */
    private final int Changed_Screening = 1;

    /**
     * Request code for the detail screen; on RESULT_OK the list is simply reloaded.
     */
    private final int Changed_Detail = 2;

    /**
     * Search text from etPhone, written in afterTextChanged; empty until the user types.
     */
    private String mKeyWord = "";

    /**
     * Label filter set by the tabs: "" for all, otherwise "3", "2" or "1".
     */
    private String mMacLabel = "";

    //endregion

    //region OnCreate

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //设置内容区域为mBinding
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phone);

        //region instance

        mBinding.ivBack.setOnClickListener(backClick);

        mBinding.tvSx.setOnClickListener(new OnSecurityClickListener(this, tvSxClick));

        mBinding.lvMaclog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Looks up the record by list position; null results are ignored.
                MacLog macLog = (MacLog) mAdapter.getItem(position);

                if (macLog != null) {

                    Intent intent = new Intent();

                    intent.putExtra("macLog", macLog);

                    Device tempDevice = mCurrentDevice;

                    // With exactly two entries, the "all" placeholder at index 0 plus one real
                    // device, the real device at index 1 is sent instead of mCurrentDevice. This
                    // way the detail screen gets the only real device even while "all" is
                    // selected.
                    if (mDeviceList.size() == 2) {

                        tempDevice = mDeviceList.get(1);
                    }

                    intent.putExtra("currentDevice", tempDevice);

                    intent.setClass(Phone_Activity.this, PhoneDetail_Activity.class);

                    // Started with Changed_Detail, so an OK result reloads the list.
                    startActivityForResult(intent, Changed_Detail);
                }
            }
        });

        mBinding.llQh.setOnClickListener(llQhClick);

        mBinding.etPhone.addTextChangedListener(textWatcher);

        mBinding.tlHead.setOnTabSelectedListener(OnTabSelectedListener);

        //endregion

        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        init();
    }

    /**
     * 页面初始化
     */
    public void init() {

        // Optional device from the launching intent; when it is null the "all" placeholder becomes
        // current.
        Device defaultDevice = (Device) getIntent().getSerializableExtra("device");

        // Both ends of the default date range are set to the moment the screen opens.
        FIRST_DATE = new Date();

        LAST_DATE = new Date();

        //取出用户拥有的设备
        Type type = new TypeToken<LinkedList<Device>>() {
        }.getType();

        // Parses the device list stored as JSON under the "maodieList" config key, with an empty
        // default.
        mDeviceList = HelperManager.getEntityHelper().toListEntity(HelperManager.getAppConfigHelper().getDataString("maodieList", ""), type);

        // Without real devices the screen shows a toast and finishes; the return skips all list
        // and tab setup.
        if (mDeviceList == null || mDeviceList.size() == 0) {

            Toast.makeText(this, "请先添加设备!", Toast.LENGTH_SHORT).show();

            finish();

            return;
        }

        // Placeholder at index 0 with id "all". When its sta is empty, refresh sends "" as the
        // device filter.
        Device device = new Device();

        device.id = "all";

        device.equipmentName = "全部";

        mDeviceList.add(0, device);

        // false: no query is run here; the paging setup below comes first.
        setCurrentDevice(defaultDevice==null?mDeviceList.get(0) : defaultDevice, false);


        mBinding.lvMaclog.setFooterResource(R.layout.listview_footer);

        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_phone, onBindDataToViewListener);

        mAdapter.setOnCreateViewListener(onCreateViewListener);

        mBinding.lvMaclog.setAdapter(mAdapter);

        mBinding.lvMaclog.setAutoPageFlag(true);

        // Starts with an empty URL; refresh later fills in the URL and parameters. Each loaded
        // page is parsed by convertPageDataListener.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);

        mBinding.lvMaclog.setPagingHelper(pagingHelper);

        initTab();

    }

    /**
     * 初始化头部Tab
     */
    public void initTab(){

        // Each map holds display text and a tag. Tabs are added in the same order as mTabList, so
        // onTabSelected can index mTabList by tab position.
        HashMap map = new HashMap();

        map.put("text", "全部");

        map.put("tag", "all");

        mTabList.add(map);

        map = new HashMap();

        map.put("text", "常驻客户");

        map.put("tag", "czkh");

        mTabList.add(map);

        map = new HashMap();

        map.put("text", "暂留客户");

        map.put("tag", "zlkh");

        mTabList.add(map);

        map = new HashMap();

        map.put("text", "流动客户");

        map.put("tag", "ldkh");

        mTabList.add(map);

        TabLayout.Tab tab;

        for (HashMap temp : mTabList) {

            tab = mBinding.tlHead.newTab().setText((String) temp.get("text"));

            mBinding.tlHead.addTab(tab);
        }
    }
    //endregion

    //region 更新
    /**
     * 更新数据
     */
    public void refresh() {

        // Clears the old rows so pages from the previous query do not mix with the new ones.
        mAdapter.getData().clear();

        mAdapter.notifyDataSetChanged();

        // Builds the query from the current device's sta (or "" when empty), the date range,
        // keyword, label, intention and sex.
        PagingHelper pagingHelper=mPublicPresenter.select_Paging(TextUtils.isEmpty(mCurrentDevice.sta)?"":mCurrentDevice.sta,HelperManager.getFormatHelper().dateToString(FIRST_DATE),HelperManager.getFormatHelper().dateToString(LAST_DATE),mKeyWord,mMacLabel,INTENTION_FLAG,SEX);

        // The list's existing helper is reused, keeping its page converter, and only its URL and
        // parameters are swapped.
        PagingHelper tempPaging=mBinding.lvMaclog.getPagingHelper();

        tempPaging.reset();

        tempPaging.setUrl(pagingHelper.getUrl());

        tempPaging.setParms(pagingHelper.getParms());

        // Restarts from the first page after the reset.
        tempPaging.setPageIndex(0);

        mBinding.lvMaclog.setAutoPageFlag(true);
    }

    /**
     * Sets the current device and its title; refresh is false during init and true when the user
     * picks a device.
     */
    public void setCurrentDevice(Device currentDevice, boolean refresh) {

        mCurrentDevice = currentDevice;

        if (mCurrentDevice != null) {

            mBinding.tvTitle.setText(mCurrentDevice.equipmentName);

        } else {

            mBinding.tvTitle.setText("");
        }

        if (refresh) {

            refresh();
        }
    }

    //endregion

    //region point

    //region OnClick、OnItemClick

    /**
     * 筛选按下
     */
    View.OnClickListener tvSxClick=new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {

            Intent intent = new Intent();

            // Passes the current filters so the screening screen opens with them.
            intent.putExtra("FIRST_DATE", FIRST_DATE);

            intent.putExtra("LAST_DATE", LAST_DATE);

            intent.putExtra("KHLX", KHLX);

            intent.putExtra("INTENTION_FLAG", INTENTION_FLAG);

            intent.putExtra("SEX", SEX);

            intent.setClass(Phone_Activity.this, PhoneScreening_Activity.class);

            startActivityForResult(intent, Changed_Screening);
        }
    };

    /**
     * 切换按下
     */
    View.OnClickListener llQhClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (mDeviceList != null && mDeviceList.size() > 0) {

                // A new popup is built on every click, listing mDeviceList with the current device
                // marked.
                final PopupWindow popupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                PopupwindowDatacentreBinding popupwindowDatacentreBinding = DataBindingUtil.inflate(

                        getLayoutInflater(),

                        R.layout.popupwindow_datacentre,

                        null,

                        false);


                EntityAdapter subAdapter = new EntityAdapter<>(

                        Phone_Activity.this,

                        mDeviceList,

                        R.layout.listitem_drop_down_options,

                        deviceToViewListener);

                popupwindowDatacentreBinding.lvContent.setAdapter(subAdapter);

                popupwindowDatacentreBinding.lvContent.setOnItemClickListener(
                        new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                Device item = (Device) parent.getItemAtPosition(position);

                                if(item!=null){

                                    // Picking a device reloads the list for it and closes the
                                    // popup.
                                    setCurrentDevice(item,true);

                                    popupWindow.dismiss();
                                }
                            }
                        });

                popupWindow.setOutsideTouchable(true);

                popupWindow.setTouchable(true);

                // A background drawable is set together with setOutsideTouchable so that touching
                // outside closes the popup.
                popupWindow.setBackgroundDrawable(new ColorDrawable());

                popupWindow.setContentView(popupwindowDatacentreBinding.getRoot());

                // Shown below llQh, shifted 100 px to the right.
                popupWindow.showAsDropDown(mBinding.llQh, 100, 0);

            }
        }
    };

    /**
     * 切换设备列表的数据绑定
     */
    EntityAdapter.OnBindDataToViewListener deviceToViewListener=new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int arg0, Object arg1, View arg2) {

            // Hides the check image first because row views are reused, then shows it only on the
            // row whose id matches the current device (or "" if there is none).
            Device model = (Device) arg1;

            if (model != null) {

                TextView nameTextView = (TextView) arg2

                        .findViewById(R.id.NAME_TextView);

                View correctImageView = arg2.findViewById(R.id.CORRECT_ImageView);

                nameTextView.setText(model.equipmentName);

                // ↓↓↓绑定数据时，隐藏正确提示图像↓↓↓
                correctImageView.setVisibility(View.GONE);

                // ↓↓↓判断是否是当前设备↓↓↓
                if (model.id.equals((mCurrentDevice==null?"":mCurrentDevice.id))) {
                    // 如果是，显示正确提示图像
                    correctImageView.setVisibility(View.VISIBLE);
                }
            }

        }
    };

    //endregion

    //region OnTabSelected

    private ArrayList<HashMap<String, String>> mTabList = new ArrayList<>();

    /**
     * Maps tab position to mMacLabel, for example tab 2 → tag "zlkh" → "2", then reloads. Unselect
     * and reselect do nothing, so tapping the active tab does not reload.
     */
    TabLayout.OnTabSelectedListener OnTabSelectedListener=new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            HashMap map = mTabList.get(tab.getPosition());

            if ("all".equals(map.get("tag"))) {

                mMacLabel = "";

            } else if ("czkh".equals(map.get("tag"))) {

                mMacLabel = "3";

            } else if ("zlkh".equals(map.get("tag"))) {

                mMacLabel = "2";

            } else if ("ldkh".equals(map.get("tag"))) {

                mMacLabel = "1";

            }

            refresh();
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    //endregion

    //endregion

    //region list
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener=new EntityAdapter.OnBindDataToViewListener() {

        @Override
        public void OnBindDataToView(int position, Object item, View itemView) {

            // The row binding stored as the view tag by onCreateViewListener; null rows are
            // skipped.
            ListitemPhoneBinding mItemBinding = (ListitemPhoneBinding) itemView.getTag();

            MacLog model = (MacLog) item;

            if (model == null || mItemBinding == null) {

                return;
            }

            mItemBinding.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(model.sex));

            mItemBinding.tvIntentionFlag.setVisibility(View.VISIBLE);

            // Intention 1, -1 and -2 show a labelled badge with its own background; any other
            // value hides the badge.
            switch (model.intention) {

                case 1:

                    mItemBinding.tvIntentionFlag.setText("有意向");

                    mItemBinding.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_006);

                    break;

                case -1:

                    mItemBinding.tvIntentionFlag.setText("无意向");

                    mItemBinding.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_007);

                    break;

                case -2:

                    mItemBinding.tvIntentionFlag.setText("空号");

                    mItemBinding.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_009);

                    break;

                default:

                    mItemBinding.tvIntentionFlag.setVisibility(View.GONE);

                    break;

            }

            mItemBinding.tvMac.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(model.msisdn)) {

                // Calls replace with 3, 7 and "****" to mask part of the number; an empty number
                // shows blank.
                mItemBinding.tvPhone.setText(HelperManager.getStringHelper().replace(model.msisdn, 3, 7, "****"));

            } else {

                mItemBinding.tvPhone.setText("");
            }

            // The whole record is also given to the row binding after the fields above are set by
            // hand.
            mItemBinding.setMacLog(model);
        }
    };

    /**
     * Returns null when the response has no rules object; otherwise parses its "data" array into
     * MacLog records, reading dates as yyyy-MM-dd HH:mm:ss.
     */
    PagingHelper.ConvertPageDataListener convertPageDataListener=new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String jsonText) {

            JsonObject rulesJsonObject=DefaultSuccessListener.getJsonObjectRules(jsonText);

            if(rulesJsonObject==null){

                return null;
            }

            Type type = new TypeToken<LinkedList<MacLog>>() {
            }.getType();

            LinkedList<MacLog> macLogList =

                    HelperManager.getEntityHelper().toListEntity(rulesJsonObject.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

            return macLogList;
        }
    };

    /**
     * Inflates the row binding and stores it as the view's tag, which the bind listener reads
     * back.
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener=new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {

            ListitemPhoneBinding mItemBinding =

                    (ListitemPhoneBinding) DataBindingUtil.inflate(

                            getLayoutInflater(),

                            layoutId,

                            parent,

                            false);

            View itemView = mItemBinding.getRoot();

            itemView.setTag(mItemBinding);

            return itemView;
        }
    };
    //endregion

    //region lis
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            // Runs on the activity handler after the typing delay.
            refresh();
        }
    };

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Cancels any pending reload so only the last change within 800 ms triggers one;
            // typing "138" quickly yields one refresh with "138".
            if (delayRun != null) {

                getMyHandler().removeCallbacks(delayRun);
            }

            mKeyWord = s.toString();

            getMyHandler().postDelayed(delayRun, 800);

        }
    };

    /**
     * Shows the loading dialog before each presenter call and dismisses it on success or error; no
     * methodId is handled further.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {

            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String jsonText) {

            dismissCustormDialog();


            switch (methodId) {

            }
        }

        @Override
        public void error(String methodId, Exception error) {

            dismissCustormDialog();
        }
    };
    //endregion

    //region onActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK, such as back presses, leave the filters and list
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {

                case Changed_Screening:

                    // Replaces all five filters with the values returned by the screening screen
                    // before reloading.
                    FIRST_DATE = (Date) data.getSerializableExtra("FIRST_DATE");

                    LAST_DATE = (Date) data.getSerializableExtra("LAST_DATE");

                    KHLX = data.getStringExtra("KHLX");

                    INTENTION_FLAG = data.getStringExtra("INTENTION_FLAG");

                    SEX = data.getStringExtra("SEX");

                    refresh();

                    break;

                case Changed_Detail:

                    //需要刷新
                    refresh();

                    break;

                default:

                    break;
            }
        }

    }

    //endregion


}
