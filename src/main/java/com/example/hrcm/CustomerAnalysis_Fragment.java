/*
 * Shows two swipeable pages whose number and content come from the tabs of a tab bar. onCreateView
 * inflates the layout, builds the adapter on the child fragment manager and wires a page listener
 * and a tab listener that keep the selected tab and the visible page in step. It then calls init,
 * which adds the tabs before attaching the adapter. The adapter reads the tab count as its page
 * count and each tab's tag to pick which fragment to create for that position.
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

import com.example.hrcm.customeranalysis.NearPassenger_Fragment;
import com.example.hrcm.customeranalysis.ShopPassenger_Fragment;
import com.example.hrcm.databinding.FragmentCustomeranalysisBinding;

import controls.BlackFragment_V4;
import controls.DefaultFragment_V4;
import controls.MyViewPagerAdapter;

public class CustomerAnalysis_Fragment extends DefaultFragment_V4 {

    private FragmentCustomeranalysisBinding mBinding;
    private ViewPagerAdapter mViewPagerAdapter=null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_customeranalysis,container,false);

        // The pages are held by this fragment's child fragment manager.
        mViewPagerAdapter= new ViewPagerAdapter(getChildFragmentManager());
        // The listener fields passed here are assigned when the fragment object is constructed, so
        // they are already non-null when onCreateView runs.
        mBinding.vpCustomeranalysis.addOnPageChangeListener(OnPageChangeListener);
        mBinding.tlHead.setOnTabSelectedListener(OnTabSelectedListener);

        init();
        return mBinding.getRoot();
    }

    public void init()
    {
        // Tabs must exist before the adapter is attached, because getCount returns the tab count;
        // attaching first would report zero pages at that moment.
        initTab();

        //适配器
        mBinding.vpCustomeranalysis.setAdapter(mViewPagerAdapter);
    }

    public void initTab()
    {
        //初始化选项卡
        TabLayout.Tab tab=mBinding.tlHead.newTab().setText("店铺客流").setTag("dpkl");
        mBinding.tlHead.addTab(tab);

        tab=mBinding.tlHead.newTab().setText("附近客流").setTag("fjkl");
        mBinding.tlHead.addTab(tab);
    }

    ViewPager.OnPageChangeListener OnPageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Mirrors a swipe onto the tab bar; selecting the tab calls back into onTabSelected,
            // which asks for the page that is already showing.
            mBinding.tlHead.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    TabLayout.OnTabSelectedListener OnTabSelectedListener=new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Tab positions equal page positions because both getCount and getItem are indexed by
            // tab.
            mBinding.vpCustomeranalysis.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    private class ViewPagerAdapter extends MyViewPagerAdapter
    {
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The tag set in initTab chooses the page: position 0 carries "dpkl" and yields
            // ShopPassenger_Fragment, position 1 carries "fjkl" and yields NearPassenger_Fragment,
            // and a null or unknown tag falls back to BlackFragment_V4.
            String tag=(String)mBinding.tlHead.getTabAt(position).getTag();

            if(tag==null)return new BlackFragment_V4();

            DefaultFragment_V4 defaultFragment_v4;
            switch (tag)
            {
                case "dpkl" :{
                    defaultFragment_v4=new ShopPassenger_Fragment();
                    break;
                }
                case "fjkl" :{
                    defaultFragment_v4=new NearPassenger_Fragment();
                    break;
                }
                default:
                    defaultFragment_v4=new BlackFragment_V4();
            }
            return defaultFragment_v4;
        }

        @Override
        public int getCount() {
            return mBinding.tlHead.getTabCount();
        }
    }
}
