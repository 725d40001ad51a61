/*
 * Marketing management page with four tabs, all, network, SMS and phone, kept in step with a
 * ViewPager. Tabs are built first, each carrying a string tag. The pager adapter reads the tab at
 * a position to choose that page's fragment, so page count and order follow the tabs. Choosing a
 * tab moves the pager, and swiping the pager selects the matching tab.
 */
package com.example.hrcm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.databinding.FragmentMarketingmanageBinding;
import com.example.hrcm.marketingmanage.All_Fragment;
import com.example.hrcm.marketingmanage.NetWork_Fragment;
import com.example.hrcm.marketingmanage.Phone_Fragment;
import com.example.hrcm.marketingmanage.Sms_Fragment;

import controls.BlackFragment_V4;
import controls.DefaultFragment_V4;
import controls.MyViewPagerAdapter;

/**
 * 营销管理
 */
public class MarketingManage_Fragment extends DefaultFragment_V4 {
    /**
     * Binding for fragment_marketingmanage, holding the tlHead tab bar and the vpMarketingmanage
     * pager.
     */
    private FragmentMarketingmanageBinding mBinding;
    private ViewPagerAdapter mViewPagerAdapter = null;//页面加载器
    /**
     * Swipe side of the sync: marks the tab at the new page position as selected.
     */
    ViewPager.OnPageChangeListener OnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mBinding.tlHead.getTabAt(position).select();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Tap side of the sync: moves the pager to the tapped tab's index.
     */
    TabLayout.OnTabSelectedListener OnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mBinding.vpMarketingmanage.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_marketingmanage, container, false);
        // Pages are added to this fragment's child fragment manager.
        mViewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        mBinding.vpMarketingmanage.addOnPageChangeListener(OnPageChangeListener);
        mBinding.tlHead.setOnTabSelectedListener(OnTabSelectedListener);
        init();
        return mBinding.getRoot();
    }

    /**
     * Tabs must exist before the adapter is set, because getCount and getItem both read the tab
     * bar.
     */
    public void init() {
        initTab();
        mBinding.vpMarketingmanage.setAdapter(mViewPagerAdapter);
    }

    public void initTab() {
        TabLayout.Tab _tab;
        // Each tag string matches a case in getItem; text is only what the tab shows.
        _tab = mBinding.tlHead.newTab().setText("全部").setTag("all");
        mBinding.tlHead.addTab(_tab);
        _tab = mBinding.tlHead.newTab().setText("网络").setTag("network");
        mBinding.tlHead.addTab(_tab);
        _tab = mBinding.tlHead.newTab().setText("短信").setTag("sms");
        mBinding.tlHead.addTab(_tab);
        _tab = mBinding.tlHead.newTab().setText("电话").setTag("phone");
        mBinding.tlHead.addTab(_tab);
    }

    /**
     * Page count and page types are both taken from the tab bar rather than from a list of its
     * own.
     */
    private class ViewPagerAdapter extends MyViewPagerAdapter {

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A tab with no tag or an unknown tag gets a BlackFragment_V4 page, so getItem does
            // not return null for those tabs.
            DefaultFragment_V4 _f = null;
            TabLayout.Tab tab = mBinding.tlHead.getTabAt(position);
            Object _tag = tab.getTag();
            if (_tag != null) {
                String _tagStr = (String) _tag;
                switch (_tagStr) {
                    case "all":
                        _f = new All_Fragment();
                        break;
                    case "network":
                        _f = new NetWork_Fragment();
                        break;
                    case "sms":
                        _f = new Sms_Fragment();
                        break;
                    case "phone":
                        _f = new Phone_Fragment();
                        break;
                    default:
                        _f = new BlackFragment_V4();
                        break;
                }
            } else {
                _f = new BlackFragment_V4();
            }
            return _f;
        }

        @Override
        public int getCount() {
            // Equal to the tab count, so every position passed to getItem has a tab; with four
            // tabs positions run 0 to 3.
            return mBinding.tlHead.getTabCount();
        }
    }

}
