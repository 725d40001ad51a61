/*
 * Lets the user pick phone numbers from a paged list of MacLog records and returns them to the
 * caller. Filters live in fields: the current Device from the popup, the date range and sex from
 * PhoneScreening_Activity, the search text, and a customer label from the tabs. Each change calls
 * refresh, which clears the list, asks PublicPresenter.chooseTel for a PagingHelper and copies its
 * url and parameters into the list's own helper, so pages load through convertPageDataListener.
 * Rows carry an isSelected flag, counted into the title, and OK returns the selected numbers
 * comma-joined with a count.
 */
package com.example.hrcm;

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

import com.example.hrcm.databinding.ActivitySelectphoneBinding;
import com.example.hrcm.databinding.ListitemSelectphoneBinding;
import com.example.hrcm.databinding.PopupwindowDatacentreBinding;
import com.example.hrcm.phone.PhoneScreening_Activity;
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
import presenter.IMethod;

import utils.OemUtils;
import utils.OnSecurityClickListener;

/**
 * 选择电话列表
 */
public class SelectPhone_Activity extends DefaultActivity {
    private ActivitySelectphoneBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Both dates start at the moment init runs, change only through the screening result, and are
     * sent formatted by FormatHelper.
     */
    private Date FIRST_DATE;
    private Date LAST_DATE;
    /**
     * Stays null until PhoneScreening_Activity returns a value, and is passed to chooseTel as is.
     */
    private String SEX;
    /**
     * Search text, written by the text watcher just before its delayed refresh.
     */
    private String mKeyWord = "";
    private String mType = "";
    private String mMacLabel = "";//客户标签
    /**
     * Dereferenced in refresh, so it must be set before any refresh runs; init sets it to the "全部"
     * entry.
     */
    private Device mCurrentDevice;
    private LinkedList<Device> mDeviceList = new LinkedList<>();
    /**
     * Read by refreshSelectCount, the OK handler and select-all; starts as the adapter's list and
     * is replaced wholesale by the App_selectPhoneNumber success path.
     */
    private LinkedList<MacLog> mRows = new LinkedList<>();
    private EntityAdapter<MacLog> mAdapter;
    /**
     * Request code that links the screening launch to onActivityResult.
     */
    private final int Changed_Screening = 1;
    /**
     * Tab descriptors in display order; a tab's position indexes this list in onTabSelected.
     */
    private ArrayList<HashMap<String, String>> mTabList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectphone);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MacLog macLog = (MacLog) mAdapter.getItem(position);
                if (macLog != null) {
                    // Tapping a row flips its selection, redraws the list and updates the title
                    // count.
                    macLog.isSelected = !macLog.isSelected;
                    mAdapter.notifyDataSetChanged();
                    refreshSelectCount();
                }
            }
        });
        mBinding.llQh.setOnClickListener(llQhClick);//切换设备
        mBinding.tvSx.setOnClickListener(new OnSecurityClickListener(this, tvSxClick));//筛选
        mBinding.tvQx.setOnClickListener(new OnSecurityClickListener(this, tvQxClick));//全选/取消全选
        mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(this, tvOkClick));//确定
        mBinding.tlHead.setOnTabSelectedListener(OnTabSelectedListener);
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        Intent it = getIntent();
        mType = TextUtils.isEmpty(it.getStringExtra("type")) ? "" : it.getStringExtra("type");
        FIRST_DATE = new Date();
        LAST_DATE = new Date();
        Type type = new TypeToken<LinkedList<Device>>() {
        }.getType();
        // Device list cached as JSON under "maodieList" in app config; a missing or unparsable
        // value yields null, which is replaced by an empty list.
        String deviceJson = HelperManager.getAppConfigHelper().getDataString("maodieList", "");
        mDeviceList = HelperManager.getEntityHelper().toListEntity(deviceJson, type);
        if (mDeviceList == null) mDeviceList = new LinkedList<>();
        Device device = new Device();
        device.id = "all";
        device.equipmentName = "全部";
        // Prepends a "全部" device with id "all", so the list always has at least one entry and that
        // entry becomes the initial selection.
        mDeviceList.add(0, device);
        // isFresh is false, so no request goes out here; init itself never calls refresh.
        setCurrentDevice(((mDeviceList != null && mDeviceList.size() > 0) ? mDeviceList.get(0) : null), false);
        // 添加页脚
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<MacLog>(this, mRows, R.layout.listitem_selectphone,
                onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        // 设置自动翻页功能
        mBinding.lvContent.setAutoPageFlag(true);
        // 如果用翻页的话一定要在代码里设置翻页
        PagingHelper pagingHelper =
                PagingHelper.getPagingHelper("", null, -1, convertPageDataListener, null);
        // This helper keeps convertPageDataListener for the list's lifetime; refresh later fills
        // in its url and parameters.
        mBinding.lvContent.setPagingHelper(pagingHelper);
        initTab();
    }

    public void initTab() {
        HashMap<String, String> itemThree = new HashMap<>();
        itemThree.put("text", "全部");
        itemThree.put("tag", "all");
        mTabList.add(itemThree);
        HashMap<String, String> itemeOne = new HashMap<>();
        itemeOne.put("text", "常驻客户");
        itemeOne.put("tag", "czkh");
        mTabList.add(itemeOne);
        HashMap<String, String> itemTwo = new HashMap<>();
        itemTwo.put("text", "暂留客户");
        itemTwo.put("tag", "zlkh");
        mTabList.add(itemTwo);
        HashMap<String, String> itemfour = new HashMap<>();
        itemfour.put("text", "流动客户");
        itemfour.put("tag", "ldkh");
        mTabList.add(itemfour);
        // Tabs are added in mTabList order, which keeps tab positions and list indices aligned.
        for (HashMap<String, String> item : mTabList) {
            TabLayout.Tab tab = mBinding.tlHead.newTab().setText(item.get("text"));
            mBinding.tlHead.addTab(tab);
        }
    }

    public void refresh() {
        // Empties the visible list first, so rows from the previous filter don't linger while the
        // first page for the new filter loads.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // A null or empty device sta is sent as an empty string, while SEX goes through even when
        // null.
        PagingHelper ph =
                mPublicPresenter.chooseTel(TextUtils.isEmpty(
                        mCurrentDevice.sta) ? "" : mCurrentDevice.sta,
                        HelperManager.getFormatHelper().dateToString(FIRST_DATE),
                        HelperManager.getFormatHelper().dateToString(LAST_DATE),
                        mKeyWord, mMacLabel, SEX);
        // Only the url and parameters come from the presenter's helper; the list's own helper is
        // reset and set back to page 0, so auto paging starts over with its existing converter.
        PagingHelper pagingHelper = mBinding.lvContent.getPagingHelper();
        pagingHelper.reset();
        pagingHelper.setUrl(ph.getUrl());
        pagingHelper.setParms(ph.getParms());
        pagingHelper.setPageIndex(0);
        // 设置自动翻页功能
        mBinding.lvContent.setAutoPageFlag(true);
    }


    public void refreshSelectCount() {
        // Counts flags across mRows; e.g. 5 rows with 3 selected under device "全部" gives the title
        // "全部(3)".
        int selectCount = 0;
        for (MacLog entity : mRows) {
            if (entity.isSelected) selectCount++;
        }
        if (mCurrentDevice != null) {
            mBinding.tvTitle.setText(mCurrentDevice.equipmentName + "(" + selectCount + ")");
        } else {
            mBinding.tvTitle.setText("全部" + "(" + selectCount + ")");
        }
    }

    public void setCurrentDevice(Device macdevice, boolean isFresh) {
        mCurrentDevice = macdevice;
        if (mCurrentDevice != null) {
            // Shows the name without a count; the count suffix appears only once
            // refreshSelectCount runs.
            mBinding.tvTitle.setText(mCurrentDevice.equipmentName);
        } else {
            mBinding.tvTitle.setText("");
        }
        // init passes false to avoid a request; the device popup passes true.
        if (isFresh) {
            refresh();
        }
    }

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String result) {
            dismissCustormDialog();
            switch (methodId) {
                case IMethod.App_selectPhoneNumber:
                    JsonObject json = DefaultSuccessListener.getJsonObjectRules(result);
                    // A null parse result ends the callback without touching the list.
                    if (json == null) return;
                    Type type = new TypeToken<LinkedList<MacLog>>() {
                    }.getType();
                    mRows = HelperManager.getEntityHelper().toListEntity(json.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
                    // Every row from this response starts selected.
                    for (MacLog macLog : mRows) {
                        macLog.isSelected = true;
                    }
                    // mRows was just reassigned, so the adapter must be pointed at the new list
                    // for its rows and the flags to match.
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception e) {
            dismissCustormDialog();
        }
    };

    TabLayout.OnTabSelectedListener OnTabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Maps the tab's tag to the label code kept in mMacLabel; e.g. the second tab has tag
            // "czkh" and sets "3", while the first tab clears the label to an empty string.
            HashMap<String, String> map = mTabList.get(tab.getPosition());
            if ("all".equals(map.get("tag"))) {//全部
                mMacLabel = "";
            } else if ("czkh".equals(map.get("tag"))) {//常驻客户
                mMacLabel = "3";
            } else if ("zlkh".equals(map.get("tag"))) {//暂留客户
                mMacLabel = "2";
            } else if ("ldkh".equals(map.get("tag"))) {//流动客户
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

    /**
     * 列表的视图绑定
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {

        @Override
        public void OnBindDataToView(final int pos, Object obj, View view) {
            // The tag holds the binding stored by onCreateViewListener, so rows are bound without
            // findViewById.
            ListitemSelectphoneBinding lib = (ListitemSelectphoneBinding) view.getTag();
            MacLog iod = (MacLog) obj;
            if (iod != null && lib != null) {
                // The select icon's activated state mirrors the row's isSelected flag.
                if (iod.isSelected) {
                    lib.ivSelect.setActivated(true);
                } else {
                    lib.ivSelect.setActivated(false);
                }
                lib.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(iod.sex));
                lib.tvIntentionFlag.setVisibility(View.VISIBLE);
                // Only intention values 1, -1 and -2 show a badge; any other value hides it.
                switch (iod.intention) {
                    case 1: // 1有意向
                        lib.tvIntentionFlag.setText("有意向");
                        lib.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_006);
                        break;
                    case -1:// -1无意向
                        lib.tvIntentionFlag.setText("无意向");
                        lib.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_007);
                        break;
                    case -2:// -2空号
                        lib.tvIntentionFlag.setText("空号");
                        lib.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_009);
                        break;
                    default:
                        lib.tvIntentionFlag.setVisibility(View.GONE);
                        break;
                }
                // 隐藏中间四位
                if (!TextUtils.isEmpty(iod.msisdn)) {
                    lib.tvPhone.setText(HelperManager.getStringHelper().replace(iod.msisdn, 3, 7, "****"));
                } else {
                    lib.tvPhone.setText("");
                }
                // The MAC text is always hidden in this list.
                lib.tvMac.setVisibility(View.GONE);
                lib.setMacLog(iod);
            }
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String data) {
            // Called by the list's PagingHelper with each page's raw response; returns null when
            // the response can't be read as a JSON object.
            JsonObject json = DefaultSuccessListener.getJsonObjectRules(data);
            if (json == null) return null;
            Type type = new TypeToken<LinkedList<MacLog>>() {
            }.getType();
            return HelperManager.getEntityHelper().toListEntity(json.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
        }
    };

    /**
     * 创建列表项视图
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {

        @Override
        public View createView(int pos, ViewGroup parent, int layoutID) {
            // Inflates through data binding and keeps the binding in the view's tag for the bind
            // listener.
            ListitemSelectphoneBinding lib = DataBindingUtil.inflate(getLayoutInflater(), layoutID, parent, false);
            View view = lib.getRoot();
            view.setTag(lib);
            return view;
        }
    };

    /**
     * 提交电话号码
     */
    View.OnClickListener tvOkClick = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            // Only selected rows with a non-empty msisdn are joined and counted; e.g. selected
            // "111", unselected "222", selected with no number and selected "333" give phones
            // "111,333" and count 2, while the title would show 3.
            String phones = "";
            int selectCount = 0;
            for (MacLog entity : mRows) {
                if (!TextUtils.isEmpty(entity.msisdn) && entity.isSelected) {
                    selectCount++;
                    phones += (TextUtils.isEmpty(phones) ? entity.msisdn : "," + entity.msisdn);
                }
            }
            Intent intent = new Intent();
            intent.putExtra("count", selectCount);
            intent.putExtra("phones", phones);
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * 检索输入改变后延迟刷新
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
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
            // Each keystroke cancels the pending refresh and posts it again, so one refresh runs
            // 800 ms after typing stops; typing "138" quickly sends a single request with keyword
            // "138".
            if (delayRun != null) {
                getMyHandler().removeCallbacks(delayRun);
            }
            // The keyword is stored before posting, so the delayed refresh reads the latest text.
            mKeyWord = s.toString();
            getMyHandler().postDelayed(delayRun, 800);
        }
    };

    /**
     * 切换设备
     */
    View.OnClickListener llQhClick = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            // After init the list holds at least the "全部" entry.
            if (mDeviceList == null || mDeviceList.size() <= 0) return;
            final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupwindowDatacentreBinding pdb =
                    DataBindingUtil.inflate(getLayoutInflater(), R.layout.popupwindow_datacentre, null, false);
            EntityAdapter<Device> adapter = new EntityAdapter<>(SelectPhone_Activity.this,
                    mDeviceList, R.layout.listitem_drop_down_options, deviceToViewListener);
            pdb.lvContent.setAdapter(adapter);
            pdb.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Device device = (Device) parent.getItemAtPosition(position);
                    if (device != null) {
                        // Choosing a device updates the title, reloads the list and closes the
                        // popup.
                        setCurrentDevice(device, true);
                        pw.dismiss();
                    }
                }
            });
            // Outside-touchable together with a background drawable lets a tap outside the popup
            // close it.
            pw.setOutsideTouchable(true);
            pw.setTouchable(true);
            pw.setBackgroundDrawable(new ColorDrawable());
            pw.setContentView(pdb.getRoot());
            // Anchored under the device switch and shifted 100 px to the right.
            pw.showAsDropDown(mBinding.llQh, 100, 0);
        }
    };

    /**
     * 点击弹出框的设备视图效果
     */
    EntityAdapter.OnBindDataToViewListener deviceToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int pos, Object obj, View view) {
            Device device = (Device) obj;
            if (device != null) {
                TextView tvName = (TextView) view.findViewById(R.id.NAME_TextView);
                View ivSelect = view.findViewById(R.id.CORRECT_ImageView);
                tvName.setText(device.equipmentName);
                ivSelect.setVisibility(View.GONE);
                // The check mark shows only on the entry whose id equals the current device's id;
                // with no current device it compares against an empty string.
                if (device.id.equals(mCurrentDevice == null ? "" : mCurrentDevice.id)) {
                    ivSelect.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 全选 / 取消全选
     */
    View.OnClickListener tvQxClick = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            // The view's tag carries the toggle state: "1" means this press selects every row and
            // sets the tag to "0"; any other tag, including none, clears every selection and sets
            // "1".
            if ("1".equals((String) v.getTag())) {
                for (MacLog customer : mRows) {
                    customer.isSelected = true;
                }
                mAdapter.notifyDataSetChanged();
                v.setTag("0");//改为取消全选的状态
                ((TextView) v).setText("取消全选");
            } else {
                for (MacLog customer : mRows) {
                    customer.isSelected = false;
                }
                mAdapter.notifyDataSetChanged();

                v.setTag("1");
                ((TextView) v).setText("全选");
            }
            // The title count is recomputed after either branch.
            refreshSelectCount();
        }
    };

    /**
     * 跳转到手机筛选
     */
    View.OnClickListener tvSxClick = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            Intent intent = new Intent();
            // The current filters go along, so the screening screen opens with them; SEX may be
            // null.
            intent.putExtra("FIRST_DATE", FIRST_DATE);
            intent.putExtra("LAST_DATE", LAST_DATE);
            intent.putExtra("SEX", SEX);
            intent.setClass(SelectPhone_Activity.this,
                    PhoneScreening_Activity.class);
            startActivityForResult(intent, Changed_Screening);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancelled screening leaves the filters untouched; on RESULT_OK the dates and sex are
        // replaced with what the screening screen returned, and the list reloads.
        if (resultCode == RESULT_OK) {
            if (requestCode == Changed_Screening) {
                FIRST_DATE = (Date) intent.getSerializableExtra("FIRST_DATE");
                LAST_DATE = (Date) intent.getSerializableExtra("LAST_DATE");
                SEX = intent.getStringExtra("SEX");
                refresh();
            }
        }
    }
}
