/*
 * Lets the user pick a set of MAC records for a Dsp passed in by the caller. It loads the saved
 * device list and shows one tab per device, with an extra first tab for all devices. It pages MAC
 * log rows for the chosen device and date range into a list. Tapping a tab, or returning new dates
 * from the screening screen, rebuilds the paging request through refresh. Choosing a count asks
 * the presenter for a DSP MAC list, and its success handler either returns the Dsp and count to
 * the caller or opens the advertiser screen, whose OK result closes this screen too.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectdspmacBinding;
import com.example.hrcm.databinding.ListitemMatchingBinding;
import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.LinkedList;

import model.Device;
import model.Dsp;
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

public class SelectDspMac_Activity extends DefaultActivity {

    private ActivitySelectdspmacBinding mBinding;
    private PublicPresenter mPublicPresenter;

    /**
     * Devices restored from app config in init. Index 0 is the synthetic "all" entry added there,
     * so tab order matches list order.
     */
    private LinkedList<Device> mDeviceList = new LinkedList<>();
    /**
     * Set only by setCurrentDevice from a tab click. refresh reads its sta, so a tab must have
     * been selected before refresh runs.
     */
    private Device mCurrentDevice;
    /**
     * Start and end of the date range sent with every query. Both are set to now in init and
     * replaced from the screening screen's result.
     */
    private Date FIRST_DATE;
    private Date LAST_DATE;

    private EntityAdapter<MacLog> mAdapter;
    private LinkedList<MacLog> mRows = new LinkedList<>();
    /**
     * Keyword passed to the paging query; it stays empty because nothing here assigns it.
     */
    private String mKeyWord = "";
    private Dsp mDsp;
    /**
     * Caller-supplied mode read in init. "selectDevice" or "selectMac" makes an accepted count
     * return straight to the caller instead of opening the advertiser screen.
     */
    private String mType = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectdspmac);
        mBinding.ivBack.setOnClickListener(backClick);
        // The select and time buttons are wrapped in OnSecurityClickListener, while back uses the
        // inherited backClick directly.
        mBinding.tvXz.setOnClickListener(new OnSecurityClickListener(this, tvXzClick));

        mBinding.tvTime.setOnClickListener(new OnSecurityClickListener(this, tvTimeClick));
        // The presenter reports the start, success and error of each request to MyIBaseListener.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        // init must run after the presenter exists, because the first tab click inside it triggers
        // refresh, which calls the presenter.
        init();
    }

    public void init() {
        Intent intent = getIntent();
        mDsp = (Dsp) intent.getSerializableExtra("dsp");
        // A missing or empty type extra becomes "", so the comparisons in the success handler
        // never see null.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        FIRST_DATE = new Date();
        LAST_DATE = new Date();
        Type Mylist_type = new TypeToken<LinkedList<Device>>() {
        }.getType();
        // The device list is stored as a JSON string under the config key "maodieList"; the check
        // below treats a null and an empty result alike.
        mDeviceList = HelperManager.getEntityHelper().toListEntity(HelperManager.getAppConfigHelper().getDataString("maodieList", ""), Mylist_type);
        // With no saved devices the screen shows a toast asking the user to add a device first and
        // closes. Returning here skips the rest of setup.
        if (mDeviceList == null || mDeviceList.size() == 0) {
            Toast.makeText(SelectDspMac_Activity.this, "请先添加设备!", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Prepends a pseudo-device with id "all", labelled 全部 (all), so the first tab stands for
        // every device.
        Device device = new Device();
        device.id = "all";
        device.equipmentName = "全部";
        mDeviceList.add(0, device);
        initDevice();

        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_matching, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // The list's paging helper starts with an empty URL and null parameters; refresh copies
        // the real URL and parameters into it.
        PagingHelper PagingHelper = my.function_library.HelperClass.PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(PagingHelper);

        // Simulates a tap on the first tab (the "all" entry), which highlights it, sets
        // mCurrentDevice and triggers the first refresh. This needs initDevice, the adapter and
        // the paging helper to be in place first.
        mBinding.llDevice.getChildAt(0).callOnClick();
    }

    /**
     * Reloads the list from page 0 for the current device, dates and keyword. The presenter builds
     * a separate helper only to supply the URL and parameters, which are copied into the helper
     * the list already holds. reset and page index 0 drop earlier paging state, and auto paging is
     * switched back on so the list fetches again.
     */
    public void refresh() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // Both dates are formatted by the shared FormatHelper before being sent.
        PagingHelper PagingHelper = mPublicPresenter.getMacLists_Paging("", mCurrentDevice.sta, HelperManager.getFormatHelper().dateToString(FIRST_DATE), HelperManager.getFormatHelper().dateToString(LAST_DATE), "", mKeyWord, "");
        PagingHelper mPagingHelper = mBinding.lvContent.getPagingHelper();
        mPagingHelper.reset();
        mPagingHelper.setUrl(PagingHelper.getUrl());
        mPagingHelper.setParms(PagingHelper.getParms());
        mPagingHelper.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }


    /**
     * Request codes for startActivityForResult. As final fields with constant initialisers they
     * are constant variables, which lets onActivityResult use them as case labels.
     */
    private final int Changed_Screening = 1;
    private final int Changed_Count = 2;
    /**
     * Opens the count picker titled 选择MAC号 (select MAC number) with min 1000, unit 100 and max -1.
     * The chosen count comes back under "count" in onActivityResult.
     */
    View.OnClickListener tvXzClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("title", "选择MAC号");
            intent.putExtra("min", 1000);
            intent.putExtra("unit", 100);
            intent.putExtra("max", -1);
            intent.setClass(SelectDspMac_Activity.this, MatchingCount_Activity.class);
            startActivityForResult(intent, Changed_Count);
        }
    };
    /**
     * Opens the screening screen with the current range and type "dsp". The new FIRST_DATE and
     * LAST_DATE come back in onActivityResult, which then refreshes.
     */
    View.OnClickListener tvTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("FIRST_DATE", FIRST_DATE);
            intent.putExtra("LAST_DATE", LAST_DATE);
            intent.putExtra("type", "dsp");
            intent.setClass(SelectDspMac_Activity.this, SelectDspMacScreening_Activity.class);
            startActivityForResult(intent, Changed_Screening);
        }
    };

    /**
     * Builds one TextView tab per device in list order, each tagged with its Device, so child
     * index i in llDevice matches mDeviceList index i.
     */
    public void initDevice() {
        for (int i = 0; i < mDeviceList.size(); i++) {
            final Device item = mDeviceList.get(i);
            final TextView tv_item = new TextView(SelectDspMac_Activity.this);
            tv_item.setTag(item);
            tv_item.setText(item.equipmentName);
            tv_item.setGravity(Gravity.CENTER);
            tv_item.setMinHeight(HelperManager.getDensityUtil().parsePx(60.0F));
            tv_item.setTextSize(16);
            tv_item.setTextColor(getResources().getColor(R.color.zdy_687482));
            tv_item.setBackgroundResource(R.drawable.bg_rectangle_006);
            mBinding.llDevice.addView(tv_item);

            // A tap resets every tab to the normal colour, highlights this one with the theme
            // colour and selects its device, which refreshes the list.
            tv_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearAllDevice();
                    tv_item.setTextColor(getResources().getColor(R.color.theme1));
                    setCurrentDevice(item, true);
                }
            });
        }
    }

    /**
     * Casts every child of llDevice to TextView, so llDevice may hold only the tabs made in
     * initDevice.
     */
    public void clearAllDevice() {
        for (int i = 0; i < mBinding.llDevice.getChildCount(); i++) {
            TextView tv = (TextView) mBinding.llDevice.getChildAt(i);
            tv.setTextColor(getResources().getColor(R.color.zdy_687482));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled results are ignored, leaving the dates, the selection and the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Changed_Screening:
                    FIRST_DATE = (Date) intent.getSerializableExtra("FIRST_DATE");
                    LAST_DATE = (Date) intent.getSerializableExtra("LAST_DATE");
                    refresh();
                    break;
                // Sends the count as a string, the selected device's sta (or "" when there is none
                // or it is empty) and the current date range. The outcome arrives in
                // MyIBaseListener.sucess.
                case Changed_Count:
                    int count = intent.getIntExtra("count", 0);
                    String type = mCurrentDevice != null && !TextUtils.isEmpty(mCurrentDevice.sta) ? mCurrentDevice.sta : "";
                    mPublicPresenter.getDspMacList(type, count + "", HelperManager.getFormatHelper().dateToString(FIRST_DATE), HelperManager.getFormatHelper().dateToString(LAST_DATE));
                    break;
                // The advertiser screen finished with OK, so this screen passes OK back to its own
                // caller and closes as well.
                case NextFinish:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }


    /**
     * 设置当前选中的设备
     */
    public void setCurrentDevice(Device mDevice, boolean mFull) {
        // With mFull false the device is only recorded and the list is not reloaded; the tab
        // handler always passes true.
        this.mCurrentDevice = mDevice;
        //切换设备，重新刷新数据
        if (mFull) {
            refresh();
        }
    }

    /**
     * Fills a recycled row from its MacLog, using the binding that onCreateViewListener stored as
     * the view tag. Rows without a tag or an item are left untouched.
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View convertView) {
            ListitemMatchingBinding _binding = (ListitemMatchingBinding) convertView.getTag();
            final MacLog item = (MacLog) data;
            if (item != null && _binding != null) {
                _binding.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(item.sex));
                // Intention 1 shows 有意向 (interested) and 2 shows 无意向 (not interested), each with
                // its own background. Any other value hides the flag, so visibility is reset to
                // VISIBLE first for recycled rows.
                _binding.tvIntentionFlag.setVisibility(View.VISIBLE);
                switch (item.intention) {
                    case 1:
                        _binding.tvIntentionFlag.setText("有意向");
                        _binding.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_006);
                        break;
                    case 2:
                        _binding.tvIntentionFlag.setText("无意向");
                        _binding.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_007);
                        break;
                    default:
                        _binding.tvIntentionFlag.setVisibility(View.GONE);
                        break;
                }
                _binding.tvMac.setText(item.mac);
                // Masks the number as seven asterisks followed by the helper's substring from
                // index length − 4; an 11-character number starts at index 7. An empty number
                // clears the text so a recycled row keeps no old value.
                if (!TextUtils.isEmpty(item.msisdn)) {
                    _binding.tvPhone.setText("*******" + HelperManager.getStringHelper().substring(item.msisdn, item.msisdn.length() - 4));
                } else {
                    _binding.tvPhone.setText("");
                }
                // The phone row and the next arrow are hidden for every row in this list.
                _binding.llPhone.setVisibility(View.GONE);
                _binding.ivNext.setVisibility(View.GONE);
                _binding.setMacLog(item);
            }
        }
    };

    /**
     * Request code for the advertiser screen, handled in onActivityResult.
     */
    private final int NextFinish = 3;
    /**
     * Every request shows the loading dialog before it starts and hides it on success or error.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String id) {
            showLoadingCustormDialog();
        }

        @SuppressWarnings("unused")
        @Override
        public void sucess(String id, String response) {
            dismissCustormDialog();
            int num = -1;
            // Maps the request id to a branch. Only App_getDspMacList is handled; any other id
            // leaves num at -1 and does nothing.
            switch (id) {
                case IMethod.App_getDspMacList:
                    num = 0;
                    break;
            }
            switch (num) {
                case 0:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(response);
                    if (jsonObject == null) return;
                    int count = jsonObject.get("count").getAsInt();
                    // Counts below 1000 are rejected with a toast saying only that many were found
                    // and at least 1000 must be chosen, and the screen stays open. For example, a
                    // count of 800 stops here while 1200 continues.
                    if (count < 1000) {
                        Toast.makeText(SelectDspMac_Activity.this, "所选数量只有" + count + ",请至少选择1000条!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // In the selection modes the Dsp, the count as selectMacCount and an empty
                    // selectMac go back to the caller, and the screen closes.
                    if ("selectDevice".equals(mType) || "selectMac".equals(mType)) {
                        Intent intent = new Intent();
                        intent.putExtra("dsp", mDsp);
                        intent.putExtra("selectMacCount", count);
                        intent.putExtra("selectMac", "");
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // Otherwise the Dsp's mac is cleared and the flow continues to the
                        // advertiser screen, whose OK result (NextFinish) closes this screen.
                        mDsp.mac = "";
                        Intent intent = new Intent();
                        intent.putExtra("dsp", mDsp);
                        intent.putExtra("selectMacCount", count);
                        intent.putExtra("selectMac", "");
                        intent.setClass(SelectDspMac_Activity.this, DspAdvertiser_Activity.class);
                        startActivityForResult(intent, NextFinish);
                    }
                    break;
            }

        }

        @Override
        public void error(String id, Exception exception) {
            dismissCustormDialog();
        }
    };
    /**
     * 转化分页
     */
    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String json) {
            // Turns one page of response JSON into MacLog rows. A null from the rules check yields
            // null; otherwise the "data" element is parsed with dates in yyyy-MM-dd HH:mm:ss form.
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(json);
            if (jsonObject == null) return null;
            Type type = new TypeToken<LinkedList<MacLog>>() {
            }.getType();
            return HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
        }
    };
    /**
     * Inflates each row through data binding, using viewType as the layout id. The binding is
     * stored as the view tag so OnBindDataToView can reuse it.
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int viewType) {
            ListitemMatchingBinding _binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
            View view = _binding.getRoot();
            view.setTag(_binding);
            return view;
        }
    };
}
