/*
 * Hosts two notification tabs, each backed by a fragment in the f_Content container that is found
 * again by its tag. onCreate sets the layout, wires the back button and the tab listener, then
 * initTab fills mTabList and adds one tab per entry. Tab position indexes mTabList, so tabs and
 * list entries must stay in the same order. Selecting a tab hides both fragments in one
 * transaction, then in a second transaction adds the chosen fragment if it is missing or refreshes
 * it, shows it, and records it for refresh().
 */
package com.example.hrcm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.example.hrcm.databinding.ActivityNotificationBinding;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import java.util.ArrayList;
import java.util.HashMap;

public class Notification_Activity extends DefaultActivity {

    private ActivityNotificationBinding mBinding;

    /**
     * Holds the fragment of the last selected tab; refresh() forwards to it.
     */
    private DefaultFragment_V4 mCurrentFragment;//当前显示的Fragment

    /**
     * Each map holds the tab's display "text" and the fragment "tag" used with the
     * FragmentManager.
     */
    private ArrayList<HashMap<String, String>> mTabList = new ArrayList<>();//Tab列表


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        mBinding.ivBack.setOnClickListener(backClick);

        // The listener is set before initTab adds tabs, so when TabLayout selects the first added
        // tab, its fragment is opened.
        mBinding.tlHead.setOnTabSelectedListener(onTabSelectedListener);

        init();
    }

    public void init() {
        initTab();
    }

    /**
     * 刷新
     */
    public void refresh() {
        // Stays null until a tab has been selected, so an early refresh does nothing.
        if (mCurrentFragment != null) {
            mCurrentFragment.refresh();
        }
    }


    public void initTab() {
        HashMap<String, String> tab = null;

        tab = new HashMap<String, String>();
        tab.put("text", "系统消息");
        tab.put("tag", "sysMessage");
        mTabList.add(tab);

        tab = new HashMap<String, String>();
        tab.put("text", "充值消息");
        tab.put("tag", "payMessage");
        mTabList.add(tab);

        for (HashMap<String, String> map : mTabList) {
            TabLayout.Tab tab2 = mBinding.tlHead.newTab().setText(map.get("text"));
            mBinding.tlHead.addTab(tab2);
        }
    }


    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // hideFragment commits its own transaction first, so both fragments are hidden before
            // the selected one is shown.
            hideFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Tabs were added in mTabList order, so the tab position indexes the matching entry.
            HashMap<String, String> map = mTabList.get(tab.getPosition());
            Fragment fragment = null;
            if ("sysMessage".equals(map.get("tag"))) {
                fragment = fragmentManager.findFragmentByTag("sysMessage");
                // A new or restored fragment loads its list from its own onCreateView through init,
                // so only a reused one whose view already exists is refreshed here.
                if (fragment == null) {
                    fragment = new NotificationSys_Fragment();
                    transaction.add(R.id.f_Content, fragment, "sysMessage");
                } else if (fragment.getView() != null) {
                    ((DefaultFragment_V4) fragment).refresh();
                }
                transaction.show(fragment);
            } else if ("payMessage".equals(map.get("tag"))) {
                fragment = fragmentManager.findFragmentByTag("payMessage");
                if (fragment == null) {
                    fragment = new NotificationPly_Fragment();
                    transaction.add(R.id.f_Content, fragment, "payMessage");
                } else {
                    ((DefaultFragment_V4) fragment).refresh();
                }
                transaction.show(fragment);
            }
            transaction.commit();
            // If the tag matched neither branch, fragment is still null and null is recorded.
            mCurrentFragment = (DefaultFragment_V4) fragment;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    /**
     * 隐藏Fragment
     */
    public void hideFragment() {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        // These tags must match the ones used when the fragments are added in onTabSelected.
        String[] tags = {"sysMessage", "payMessage"};
        for (String t : tags) {
            if (mFragmentManager.findFragmentByTag(t) != null) {
                transaction.hide(mFragmentManager.findFragmentByTag(t));
            }
        }
        transaction.commit();

    }


}
