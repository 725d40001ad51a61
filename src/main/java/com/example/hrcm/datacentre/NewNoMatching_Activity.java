package com.example.hrcm.datacentre;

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
import com.example.hrcm.databinding.ActivityNewnomatchingBinding;
import com.example.hrcm.databinding.ListitemSelectnomatchingBinding;
import com.example.hrcm.databinding.PopupwindowDatacentreBinding;
import com.example.hrcm.databinding.PopupwindowMenuBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import model.Device;
import model.Drop_Down_Item;
import model.MacLog;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OemUtils;
import utils.OnSecurityClickListener;

/**
 * 数据中心->未匹配
 * Lists the MAC records of the chosen device that are not matched to a number yet, page by page.
 * Rows are picked by tapping them and sent to be matched from the "更多" menu.
 */
public class NewNoMatching_Activity extends DefaultActivity {
    private ActivityNewnomatchingBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private CustormDialog mCustormDialog1;
    private Date FIRST_DATE;
    private Date LAST_DATE;
    private String mKeyWord = "";
    private String mMacLabel = "";//客户标签
    private Device mCurrentDevice;
    private LinkedList<Device> mDeviceList = new LinkedList<>();
    private LinkedList<MacLog> mRows = new LinkedList<>();
    private EntityAdapter<MacLog> mAdapter;
    private ArrayList<HashMap<String, String>> mTabList = new ArrayList<>();
    /**
     * MACs of the confirmed selection, joined with ",".
     */
    private String mMacList = "";
    private final int Changed_Screening = 1;
    private final int Changed_Count = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_newnomatching);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.lvWpp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MacLog macLog = (MacLog) mAdapter.getItem(position);
                if (macLog != null) {
                    macLog.isSelected = !macLog.isSelected;
                    mAdapter.notifyDataSetChanged();
                    refreshSelectCount();
                }
            }
        });
        mBinding.llQh.setOnClickListener(llQhClick);//切换设备
        mBinding.ivHistory.setOnClickListener(new OnSecurityClickListener(this, ivHistoryClick));//历史记录
        mBinding.ivMore.setOnClickListener(new OnSecurityClickListener(this, ivMoreClick));//更多
        mBinding.tlHead.setOnTabSelectedListener(OnTabSelectedListener);
        mBinding.etKeyword.addTextChangedListener(textWatcher);

        //提交提示框
        mCustormDialog1 = new CustormDialog(this, "注意", "确定要匹配么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);

        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        // Both bounds start at the current moment and change only when the screening screen
        // returns new values.
        FIRST_DATE = new Date();
        LAST_DATE = new Date();
        Type type = new TypeToken<LinkedList<Device>>() {
        }.getType();
        mDeviceList = HelperManager.getEntityHelper().toListEntity(HelperManager.getAppConfigHelper().getDataString("maodieList", ""), type);
        if (mDeviceList == null || mDeviceList.size() == 0) {
            Toast.makeText(NewNoMatching_Activity.this, "请先添加设备!", Toast.LENGTH_SHORT).show();
            mDeviceList = new LinkedList<>();
        }
        Device device = new Device();
        device.id = "all";
        device.equipmentName = "全部";
        // The synthetic "all" device is always at index 0 and has no sta, so it asks for the
        // records of every device.
        mDeviceList.add(0, device);
        setCurrentDevice(mDeviceList.get(0), false);

        // 添加页脚
        mBinding.lvWpp.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_selectnomatching, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvWpp.setAdapter(mAdapter);
        mBinding.lvWpp.setAutoPageFlag(true);
        // Empty URL and null params are placeholders. refresh() sets the real query.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);
        mBinding.lvWpp.setPagingHelper(pagingHelper);

        // Must run after the adapter and pager are set. Adding the first tab selects it and fires
        // onTabSelected, which triggers the first refresh().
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
        for (HashMap<String, String> item : mTabList) {
            TabLayout.Tab tab = mBinding.tlHead.newTab().setText(item.get("text"));
            mBinding.tlHead.addTab(tab);
        }
    }

    /**
     * Clears the rows and the selection, then restarts paging from page 0 with the current device,
     * date range, keyword and label. State "0" asks for the records not matched yet.
     */
    public void refresh() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        refreshSelectCount();
        PagingHelper ph = mPublicPresenter.getMacLists_Paging("0", TextUtils.isEmpty(mCurrentDevice.sta) ? "" : mCurrentDevice.sta,
                HelperManager.getFormatHelper().dateToString(FIRST_DATE),
                HelperManager.getFormatHelper().dateToString(LAST_DATE), "", mKeyWord, mMacLabel);
        PagingHelper pagingHelper = mBinding.lvWpp.getPagingHelper();
        pagingHelper.reset();
        pagingHelper.setUrl(ph.getUrl());
        pagingHelper.setParms(ph.getParms());
        pagingHelper.setPageIndex(0);
        // 设置自动翻页功能
        mBinding.lvWpp.setAutoPageFlag(true);
    }

    /**
     * The title shows the device name followed by the selected row count, for example "全部(3)".
     */
    public void refreshSelectCount() {
        int selectCount = 0;
        for (MacLog entity : mAdapter.getData()) {
            if (entity.isSelected) selectCount++;
        }
        mBinding.tvTitle.setText((mCurrentDevice != null ? mCurrentDevice.equipmentName : "全部") + "(" + selectCount + ")");
    }

    /**
     * With isFresh false, only the title changes and no request is sent.
     */
    public void setCurrentDevice(Device device, boolean isFresh) {
        mCurrentDevice = device;
        if (mCurrentDevice != null) {
            mBinding.tvTitle.setText(mCurrentDevice.equipmentName);
        } else {
            mBinding.tvTitle.setText("");
        }
        if (isFresh) {
            refresh();
        }
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String funId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String funId, String messageBody) {
            dismissCustormDialog();
            switch (funId) {
                case IMethod.App_getNeddMacList: {
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(messageBody);
                    if (jsonObject == null) return;
                    Type type = new TypeToken<LinkedList<MacLog>>() {
                    }.getType();
                    LinkedList<MacLog> list = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
                    if (list == null || list.size() <= 0) {
                        Toast.makeText(NewNoMatching_Activity.this, "没有可匹配的MAC号!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The queried records replace the paged rows and all start selected. Paging
                    // stops so that no further page is appended to them.
                    mBinding.lvWpp.setAutoPageFlag(false);
                    mBinding.lvWpp.getPagingHelper().reset();
                    mBinding.lvWpp.getPagingHelper().setUrl("");
                    for (MacLog macLog : list) {
                        macLog.isSelected = true;
                    }
                    mAdapter.setData(list);
                    mAdapter.notifyDataSetChanged();
                    refreshSelectCount();
                    break;
                }
                case IMethod.App_matchMac: {
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(messageBody);
                    if (jsonObject == null) return;
                    Toast.makeText(NewNoMatching_Activity.this, "提交成功,可在历史记录中查看匹配进度!", Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                }
                case IMethod.App_MacToPhone: {
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(messageBody);
                    if (jsonObject == null) return;
                    Toast.makeText(NewNoMatching_Activity.this, "匹配成功!", Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                }
            }
        }

        @Override
        public void error(String funId, Exception error) {
            dismissCustormDialog();
        }
    };

    /**
     * 列表的视图绑定
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View view) {
            ListitemSelectnomatchingBinding binding = (ListitemSelectnomatchingBinding) view.getTag();
            MacLog item = (MacLog) data;
            if (item != null && binding != null) {
                binding.ivSelect.setImageResource(item.isSelected ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
                binding.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(item.sex));
                // Unmatched records have no number and no intention yet, so only the MAC is shown.
                binding.llPhone.setVisibility(View.GONE);
                binding.tvMac.setText("MAC　" + item.mac);
                binding.tvState.setText("未匹配");
                binding.setMacLog(item);
            }
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String json) {
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(json);
            if (jsonObject == null) return null;
            Type type = new TypeToken<LinkedList<MacLog>>() {
            }.getType();
            return HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            ListitemSelectnomatchingBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, false);
            View view = binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };

    TabLayout.OnTabSelectedListener OnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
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

    View.OnClickListener ivHistoryClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(NewNoMatching_Activity.this, MatchingHistory_Activity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener ivMoreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupwindowMenuBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popupwindow_menu, null, false);

            LinkedList<Drop_Down_Item> list = new LinkedList<>();

            Drop_Down_Item itemQuery = new Drop_Down_Item();
            itemQuery.Icon = R.mipmap.icon_query;
            itemQuery.Name = "查询";
            itemQuery.Value = "1";
            list.add(itemQuery);

            Drop_Down_Item itemScreen = new Drop_Down_Item();
            itemScreen.Icon = R.mipmap.icon_filtrate;
            itemScreen.Name = "筛选";
            itemScreen.Value = "2";
            list.add(itemScreen);

            Drop_Down_Item itemMatch = new Drop_Down_Item();
            itemMatch.Icon = R.mipmap.icon_finish;
            itemMatch.Name = "匹配";
            itemMatch.Value = "3";
            list.add(itemMatch);

            EntityAdapter adapter = new EntityAdapter<Drop_Down_Item>(NewNoMatching_Activity.this, list, R.layout.listitem_menuitem, DropDownSources.onBindMenuItemListener);
            binding.lvContent.setAdapter(adapter);
            binding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Drop_Down_Item itemAtPosition = (Drop_Down_Item) parent.getItemAtPosition(position);
                    if (null != itemAtPosition) {
                        // Dispatch uses item.Value: "1" is query, "2" is screen and "3" is match.
                        if ("1".equals(itemAtPosition.Value)) {
                            goQuery();
                        } else if ("2".equals(itemAtPosition.Value)) {
                            goScreen();
                        } else if ("3".equals(itemAtPosition.Value)) {
                            goMatch();
                        }
                        pw.dismiss();
                    }
                }
            });

            pw.setOutsideTouchable(true);
            pw.setTouchable(true);
            pw.setBackgroundDrawable(new ColorDrawable());
            pw.setContentView(binding.getRoot());
            pw.showAsDropDown(mBinding.ivMore, 0, -10);
        }
    };

    /**
     * 查询: the count chosen in MatchingCount_Activity comes back under Changed_Count.
     */
    public void goQuery() {
        Intent intent = new Intent();
        intent.putExtra("title", "查询数量");
        intent.setClass(NewNoMatching_Activity.this, MatchingCount_Activity.class);
        startActivityForResult(intent, Changed_Count);
    }

    /**
     * 筛选: the date range comes back under Changed_Screening.
     */
    public void goScreen() {
        Intent intent = new Intent();
        intent.putExtra("FIRST_DATE", FIRST_DATE);
        intent.putExtra("LAST_DATE", LAST_DATE);
        intent.setClass(NewNoMatching_Activity.this, DataCentreScreening_Activity.class);
        startActivityForResult(intent, Changed_Screening);
    }

    /**
     * 匹配: one selected MAC is looked up at once through MacToPhone; several are sent together
     * through matchMac as one order, whose progress shows in the history.
     */
    public void goMatch() {
        int selectCount = 0;
        String macs = "";
        for (MacLog entity : mAdapter.getData()) {
            if (entity.isSelected && !TextUtils.isEmpty(entity.mac)) {
                selectCount++;
                macs += (TextUtils.isEmpty(macs) ? entity.mac : "," + entity.mac);
            }
        }
        if (selectCount <= 0) {
            Toast.makeText(NewNoMatching_Activity.this, "请先选择MAC号!", Toast.LENGTH_SHORT).show();
            return;
        }
        mMacList = macs;
        final int count = selectCount;

        // The message and OK handler can only be set once the dialog has been shown.
        mCustormDialog1.show();
        mCustormDialog1.setMessage("确定要匹配选中的" + count + "个MAC号么?");
        mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count == 1) {
                    mPublicPresenter.MacToPhone(mMacList);
                } else {
                    mPublicPresenter.matchMac(mMacList, "");
                }
                mCustormDialog1.hide();
            }
        });
    }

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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            if (delayRun != null) {
                getMyHandler().removeCallbacks(delayRun);
            }
            mKeyWord = s.toString();
            //延迟800ms，如果不再输入字符，则执行该线程的run方法
            getMyHandler().postDelayed(delayRun, 800);
        }
    };

    /**
     * 切换设备
     */
    View.OnClickListener llQhClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mDeviceList == null || mDeviceList.size() <= 0) return;
            final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupwindowDatacentreBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.popupwindow_datacentre, null, false);
            EntityAdapter<Device> adapter = new EntityAdapter<>(NewNoMatching_Activity.this, mDeviceList, R.layout.listitem_drop_down_options, deviceToViewListener);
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
            pw.setBackgroundDrawable(new ColorDrawable());
            pw.setContentView(binding.getRoot());
            pw.showAsDropDown(mBinding.llQh, 100, 0);
        }
    };

    /**
     * 点击弹出框的设备视图效果
     */
    EntityAdapter.OnBindDataToViewListener deviceToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View view) {
            Device device = (Device) data;
            if (device != null) {
                TextView tvName = (TextView) view.findViewById(R.id.NAME_TextView);
                View ivCorrect = view.findViewById(R.id.CORRECT_ImageView);
                tvName.setText(device.equipmentName);
                ivCorrect.setVisibility(View.GONE);
                if (device.id.equals(mCurrentDevice == null ? "" : mCurrentDevice.id)) {
                    ivCorrect.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Changed_Screening:
                    FIRST_DATE = (Date) intent.getSerializableExtra("FIRST_DATE");
                    LAST_DATE = (Date) intent.getSerializableExtra("LAST_DATE");
                    refresh();
                    break;
                case Changed_Count:
                    int count = intent.getIntExtra("count", 0);
                    // The reply arrives in MyIBaseListener under "00000000118".
                    mPublicPresenter.getNeddMacList(count + "");
                    break;
            }
        }
    }
}
