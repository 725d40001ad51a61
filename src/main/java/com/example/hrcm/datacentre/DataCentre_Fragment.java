/*
 * Hosts a two-page data screen: a tab bar and view pager with a Mac-number page and a phone-number
 * page, under a title naming the selected device. refresh reads the device list as JSON from app
 * config, and init makes the first device current. The pages built here get this fragment as their
 * parent, can read the filters through getCurrentDevice, getKeyWord, getFirstDate and getLastDate,
 * and can push totals back through setWppCount and setYppCount. A device pick, a new date range
 * from the screening screen, or the keyword after an 800 ms pause in typing each reload only the
 * visible page.
 */
package com.example.hrcm.datacentre;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentDatacentreBinding;
import com.example.hrcm.databinding.PopupwindowDatacentreBinding;
import com.example.hrcm.databinding.PopupwindowMenuBinding;
import com.google.gson.reflect.TypeToken;

import controls.BlackFragment_V4;
import controls.DefaultActivity;
import controls.DefaultFragment_V4;
import controls.MyViewPagerAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import model.Device;
import model.Drop_Down_Item;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

public abstract class DataCentre_Fragment extends DefaultFragment_V4 {

    private FragmentDatacentreBinding mBinding;
    private ViewPagerAdapter mViewPagerAdapter = null;
    /**
     * One map per tab, with keys "text" (tab label) and "tag" (page id); the list order gives both
     * the tab index and the pager position.
     */
    private ArrayList<HashMap<String, String>> mTabList = new ArrayList<HashMap<String, String>>();
    /**
     * Screening date range; both ends start as the current time in init and are replaced only by
     * an OK result from the screening screen.
     */
    private Date FIRST_DATE;
    private Date LAST_DATE;
    /**
     * Devices loaded by refresh; the device picker lists all of them, and init makes the first one
     * current.
     */
    private LinkedList<Device> mDeviceList = new LinkedList<>();
    /**
     * Search text, stored on every edit and read by child pages when they reload.
     */
    private String mKeyWord = "";
    private Device mCurrentDevice;
    /**
     * Request code for the screening screen, matched again in onActivityResult.
     */
    private final int Changed_Screening = 1;
    private boolean mIsInit = true;

    public DataCentre_Fragment() {}

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_datacentre, container, false);
        // The child fragment manager is used because the pages live inside this fragment.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mBinding.llQh.setOnClickListener(llQhClick);
        mBinding.vpDatacentre.addOnPageChangeListener(OnPageChangeListener);
        mBinding.tlHead.setOnTabSelectedListener(OnTabSelectedListener);
        // Both icon handlers are wrapped in OnSecurityClickListener, which needs the host activity
        // to be a DefaultActivity or the cast fails.
        mBinding.ivHistory.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), ivHistoryClick));
        mBinding.ivMore.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), ivMoreClick));
        mBinding.etKeyword.addTextChangedListener(textWatcher);

        init();

        return mBinding.getRoot();
    }

    public void init() {
        FIRST_DATE = new Date();
        LAST_DATE = new Date();

        // mTabList must be filled before the adapter is set, because getCount and getItem read it.
        initTab();
        mBinding.vpDatacentre.setAdapter(mViewPagerAdapter);

        // Devices are loaded before one is picked, so the line below sees the fresh list.
        refresh();

        // Picks the first device, or null when none were loaded; isRefresh is false, so no page is
        // asked to reload here.
        setCurrentDevice(null == mDeviceList || mDeviceList.size() <= 0 ? null : mDeviceList.get(0), false);
    }

    @Override
    public void refresh() {

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds Device
        // objects rather than plain maps.
        Type type = new TypeToken<LinkedList<Device>>() {
        }.getType();
        // Reads the JSON stored under the config key "maodieList", with an empty string as the
        // default, and replaces the whole list.
        mDeviceList = HelperManager.getEntityHelper().toListEntity(HelperManager.getAppConfigHelper().getDataString("maodieList", ""), type);
        // A null or empty result only shows a hint toast; the list is kept exactly as returned.
        if (null == mDeviceList || mDeviceList.size() == 0) {
            Toast.makeText(getActivity(), "请先添加设备!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a new drop-down menu on every tap: the query entry (value "1") appears only while the
     * Mac-number page is current, and the filter entry (value "2") always appears.
     */
    View.OnClickListener ivMoreClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupwindowMenuBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.popupwindow_menu, null, false);

            LinkedList<Drop_Down_Item> list = new LinkedList<>();

            if ("dataCentre_wpp".equals(mViewPagerAdapter.getCurrentFragmentTag())) {
                Drop_Down_Item item = new Drop_Down_Item();
                item.Icon = R.mipmap.icon_query;
                item.Name = "查询";
                item.Value = "1";
                list.add(item);
            }

            Drop_Down_Item item = new Drop_Down_Item();
            item.Icon = R.mipmap.icon_filtrate;
            item.Name = "筛选";
            item.Value = "2";
            list.add(item);

            EntityAdapter adapter = new EntityAdapter<Drop_Down_Item>(getActivity(), list, R.layout.listitem_menuitem, DropDownSources.onBindMenuItemListener);
            binding.lvContent.setAdapter(adapter);
            binding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Drop_Down_Item itemAtPosition = (Drop_Down_Item) parent.getItemAtPosition(position);

                    if (null != itemAtPosition) {

                        if ("2".equals(itemAtPosition.Value)) {
                            goScreen();
                        } else if ("1".equals(itemAtPosition.Value)) {
                            goQuery();
                        }

                        // The popup closes only after a non-null item has been handled.
                        pw.dismiss();
                    }
                }
            });

            pw.setOutsideTouchable(true);
            pw.setTouchable(true);
            // A background drawable is set so that touches outside can dismiss the popup.
            pw.setBackgroundDrawable(new ColorDrawable());
            pw.setContentView(binding.getRoot());
            // Anchored under the more icon and raised by 10 pixels.
            pw.showAsDropDown(mBinding.ivMore, 0, -10);
        }
    };

    View.OnClickListener ivHistoryClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), MatchingHistory_Activity.class);
            startActivity(intent);
        }
    };

    /**
     * Device picker: it does nothing when there are no devices; otherwise it lists mDeviceList in
     * a popup, and a pick makes that device current and reloads the visible page.
     */
    View.OnClickListener llQhClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (null == mDeviceList || mDeviceList.size() <= 0) {
                return;
            }

            final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            PopupwindowDatacentreBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.popupwindow_datacentre, null, false);
            EntityAdapter adapter = new EntityAdapter<Device>(getActivity(), mDeviceList, R.layout.listitem_drop_down_options, onBindDataToViewListener);
            binding.lvContent.setAdapter(adapter);
            binding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Device itemAtPosition = (Device) parent.getItemAtPosition(position);

                    if (null != itemAtPosition) {
                        setCurrentDevice(itemAtPosition, true);
                        pw.dismiss();
                    }
                }
            });

            pw.setOutsideTouchable(true);
            pw.setTouchable(true);
            pw.setBackgroundDrawable(new ColorDrawable());
            pw.setContentView(binding.getRoot());
            // Shown under the title area, shifted 100 pixels to the right.
            pw.showAsDropDown(mBinding.llQh, 100, 0);
        }
    };

    /**
     * Each row shows the device name. The check mark is hidden first because rows can be reused,
     * then shown only when the row's id equals the current device's id; with no current device the
     * id is compared with an empty string.
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View itemView) {
            Device item = (Device) data;

            if (item != null) {
                TextView tvName = (TextView) itemView.findViewById(R.id.NAME_TextView);
                View ivCorrect = itemView.findViewById(R.id.CORRECT_ImageView);

                tvName.setText(item.equipmentName);
                ivCorrect.setVisibility(View.GONE);

                String currentID = null == mCurrentDevice ? "" : mCurrentDevice.id;

                if (item.id.equals(currentID)) {
                    ivCorrect.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * Reloads only the visible page, and does nothing if the adapter reports no current page.
     */
    public void refreshCurrentFragment() {
        DefaultFragment_V4 currentFragment = mViewPagerAdapter.getCurrentFragment();
        if (currentFragment != null) {
            currentFragment.refresh();
        }
    }

    /**
     * This rebuilds mTabList, so each call replaces its entries and adds their tabs.
     */
    public void initTab() {
        mTabList.clear();

        HashMap<String, String> tempMap = new HashMap<String, String>();
        tempMap.put("text", "Mac号");
        tempMap.put("tag", "dataCentre_wpp");
        mTabList.add(tempMap);
        tempMap = new HashMap<String, String>();
        tempMap.put("text", "手机号");
        tempMap.put("tag", "dataCentre_ypp");
        mTabList.add(tempMap);

        // Tabs are added in list order, so tab 0 is the Mac-number page and tab 1 the phone-number
        // page; setWppCount and setYppCount rely on this.
        for (HashMap<String, String> item : mTabList) {
            TabLayout.Tab obj = mBinding.tlHead.newTab().setText(item.get("text"));
            mBinding.tlHead.addTab(obj);
        }
    }

    /**
     * Sends the current range to the screening screen; the new range comes back in
     * onActivityResult under the same extra keys.
     */
    public void goScreen() {
        Intent intent = new Intent();
        intent.putExtra("FIRST_DATE", FIRST_DATE);
        intent.putExtra("LAST_DATE", LAST_DATE);
        intent.setClass(getActivity(), DataCentreScreening_Activity.class);
        startActivityForResult(intent, Changed_Screening);
    }

    public void goQuery() {
        // The check is an exact class match, so only a page whose class is NoMatching_Fragment
        // itself, not a subclass, is asked to run its query.
        if (null != mViewPagerAdapter.getCurrentFragment() && mViewPagerAdapter.getCurrentFragment().getClass().equals(NoMatching_Fragment.class)) {
            ((NoMatching_Fragment) mViewPagerAdapter.getCurrentFragment()).query();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and other request codes are ignored, and the old range stays.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Changed_Screening:
                    FIRST_DATE = (Date) data.getSerializableExtra("FIRST_DATE");
                    LAST_DATE = (Date) data.getSerializableExtra("LAST_DATE");
                    refreshCurrentFragment();
                    break;
            }
        }
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        @Override
        public void afterTextChanged(Editable s) {
            // delayRun is the same Runnable instance every time, which is what lets
            // removeCallbacks cancel the earlier post.
            if (delayRun != null) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                ((DefaultActivity) getActivity()).getMyHandler().removeCallbacks(delayRun);
            }

            // The keyword is stored at once, so the page reads whatever text is current when
            // delayRun finally fires.
            mKeyWord = s.toString();

            //延迟800ms，如果不再输入字符，则执行该线程的run方法
            ((DefaultActivity) getActivity()).getMyHandler().postDelayed(delayRun, 800);
        }
    };

    /**
     * Shared Runnable posted by textWatcher on the activity's handler; when it runs, the visible
     * page reloads.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            refreshCurrentFragment();
        }
    };

    /**
     * Relabels tab 0 with the total; for example, a count of 12 gives "Mac号(12)".
     */
    public void setWppCount(int count) {
        mBinding.tlHead.getTabAt(0).setText("Mac号(" + count + ")");
    }

    /**
     * Relabels tab 1 in the same way; for example, a count of 3 gives "手机号(3)".
     */
    public void setYppCount(int count) {
        mBinding.tlHead.getTabAt(1).setText("手机号(" + count + ")");
    }

    ViewPager.OnPageChangeListener OnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tab bar in step when the pager is swiped.
            mBinding.tlHead.getTabAt(position).select();

            // Finds the page by the tag at the same position in mTabList and reloads it, so a page
            // refreshes each time it is selected.
            DefaultFragment_V4 fragment = mViewPagerAdapter.findByTag(mTabList.get(position).get("tag"));
            fragment.refresh();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    TabLayout.OnTabSelectedListener OnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Tab taps move the pager; together with onPageSelected, this keeps tabs and pages in
            // step.
            mBinding.vpDatacentre.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public boolean getIsInit() {
        return mIsInit;
    }

    public void setIsInit(boolean init) {
        mIsInit = init;
    }

    public Device getCurrentDevice() {
        return mCurrentDevice;
    }

    public String getKeyWord() {
        return mKeyWord;
    }

    public Date getFirstDate() {
        return FIRST_DATE;
    }

    public Date getLastDate() {
        return LAST_DATE;
    }

    /**
     * The title shows the device name, or is cleared when the device is null.
     */
    public void setCurrentDevice(Device currentDevice, boolean isRefresh) {
        mCurrentDevice = currentDevice;

        if (mCurrentDevice != null) {
            mBinding.tvTitle.setText(mCurrentDevice.equipmentName);
        } else {
            mBinding.tvTitle.setText("");
        }

        // With isRefresh true, the current page reloads; this expects the adapter to report a
        // current page.
        if(isRefresh){
            mViewPagerAdapter.getCurrentFragment().refresh();
        }
    }

    private class ViewPagerAdapter extends MyViewPagerAdapter {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Pages are created from the tag at the same position in mTabList, so the pages follow
            // the tab order.
            String tag = mTabList.get(position).get("tag");
            Fragment fragment = null;

            if (tag != null) {
                Bundle bundle = new Bundle();

                // Each known tag builds its page, links it back to this fragment as parent so it
                // can read the filters, and passes the tag as the "tag" argument.
                switch (tag) {
                    case "dataCentre_wpp":
                        fragment = new NoMatching_Fragment();
                        ((DefaultFragment_V4) fragment).setMyParentFragment(DataCentre_Fragment.this);
                        bundle.putString("tag", "dataCentre_wpp");
                        break;
                    case "dataCentre_ypp":
                        fragment = new Matched_Fragment();
                        ((DefaultFragment_V4) fragment).setMyParentFragment(DataCentre_Fragment.this);
                        bundle.putString("tag", "dataCentre_ypp");
                        break;
                    default:
                        break;
                }

                fragment.setArguments(bundle);
            } else {
                // An entry without a tag gets a BlackFragment_V4 page instead.
                fragment = new BlackFragment_V4();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // The page count follows mTabList, giving one page per tab.
            return mTabList.size();
        }
    }
}
