/*
 * Shows a month-by-month data view: a tab row of twelve months kept in sync with a ViewPager whose
 * pages are MonthCost_Fragment instances, plus buttons that open other screens. The tabs must
 * exist before the adapter is attached, because the adapter reads its page count and each page's
 * month tag straight from the tab layout. Tab selection moves the pager, and swiping the pager
 * selects the matching tab. A refresh, whether called directly or from swipe-to-refresh, is
 * forwarded to whichever page the adapter reports as current.
 */
package com.example.hrcm.datacentre;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.SelectBigPhone_Activity;
import com.example.hrcm.databinding.FragmentNewdatacentreBinding;
import com.example.hrcm.phone.Phone_Activity;
import com.example.hrcm.shopMembers.ShopMembers_Activity;

import controls.BlackFragment_V4;
import controls.DefaultActivity;
import controls.DefaultFragment_V4;
import controls.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import utils.OnSecurityClickListener;

/**
 * Data centre Fragment with one tab per month
 *
 */

public class NewDataCentre_Fragment extends DefaultFragment_V4  implements SwipeRefreshLayout.OnRefreshListener{


    /**
     * Request code passed to startActivityForResult when Phone_Activity is opened from the llSskh
     * button.
     */
    private final int Changed_Dhyx=1;

    private FragmentNewdatacentreBinding mBinding;

    /**
     * Each entry maps "text" to the tab label, "tag" to the month number as a string and
     * "isSelected" to "1" for the current month or "0" otherwise.
     */
    private ArrayList<HashMap<String,String>>mTabList=new ArrayList<>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_newdatacentre,container , false);
        // The host activity is cast to DefaultActivity for the click wrapper, so hosting this
        // fragment in any other activity throws ClassCastException here.
        mBinding.tvSb.setOnClickListener(new OnSecurityClickListener ((DefaultActivity) getActivity(),tvSbClick));
        mBinding.llJzkh.setOnClickListener(new OnSecurityClickListener((DefaultActivity)getActivity(),llJzkhClick ));

        mBinding.llSskh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(),Phone_Activity.class);
                startActivityForResult(intent,Changed_Dhyx);
            }
        });

        mBinding.llBdhy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(),ShopMembers_Activity.class);
                startActivity(intent);
            }
        });



       // The adapter is created before init() because init() attaches it to the pager. The
       // listeners are registered before the tabs are added, so adding the pre-selected tab
       // already fires onTabSelected.
       mViewPagerAdapter=new ViewPagerAdapter(getChildFragmentManager());
        mBinding.vpContent.addOnPageChangeListener(OnPageChangeListener);
        mBinding.tlHead.setOnTabSelectedListener(OnTabSelectedListener);
        init();

        return mBinding.getRoot();
    }

    public void init() {
        initTab();

        mBinding.vpContent.setAdapter(mViewPagerAdapter);
        // Starts the pager on the tab that initTab added as selected, which is the current month.
        mBinding.vpContent.setCurrentItem(mBinding.tlHead.getSelectedTabPosition());

        // select the current month's tab once the layout has settled
        ((DefaultActivity)getActivity()).getMyHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Date.getMonth() is zero-based, which matches the tab index directly. For
                // example, in March it returns 2, and that selects the third tab, labelled "3月".
                mBinding.tlHead.getTabAt(new Date().getMonth()).select();
            }
        },500);

    }

    ViewPager.OnPageChangeListener OnPageChangeListener=new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Selecting the tab fires onTabSelected, which sets the pager back to this same
            // position.
            mBinding.tlHead.getTabAt(position).select();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    } ;

    TabLayout.OnTabSelectedListener OnTabSelectedListener=new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            mBinding.vpContent.setCurrentItem(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    public void initTab(){
        mTabList.clear();
        // Runs from 1 to 12, which produces the labels "1月" to "12月" and the tags "1" to "12".
        for(int i=1;i<13;i++) {
            HashMap<String, String> item = new HashMap<>();
            item.put("text", i + "月");
            item.put("tag",""+i);
            // Adds 1 to the zero-based month so that it compares against the 1-based loop counter.
            if (i == new Date().getMonth()+1) {
                item.put("isSelected","1");

            }else{
                item.put("isSelected","0");
            }
            mTabList.add(item);
        }

        for (HashMap<String,String>item:mTabList){

           TabLayout.Tab  mTabChild=mBinding.tlHead.newTab().setText(item.get("text")) ;
            mTabChild.setTag(item.get("tag"));
            if("1".equals(item.get("isSelected")) ){
                // Passing true selects the tab as it is added, so only the current month's tab
                // starts selected.
                mBinding.tlHead.addTab(mTabChild,true);
            }else{
                mBinding.tlHead.addTab(mTabChild,false);
            }

        }
    }

    @Override
    public void refresh() {
        // Delegates to the fragment that MyViewPagerAdapter reports as current, so only the
        // visible month reloads.
        mViewPagerAdapter.getCurrentFragment().refresh();
    }


    private class ViewPagerAdapter extends MyViewPagerAdapter{

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            MonthCost_Fragment mFragment=null;
            // Page position i reads the tag of tab i, so page 0 shows month "1". Every tab built
            // by initTab carries a tag, and a tab without one falls back to an empty
            // BlackFragment_V4.
            String tabTag=(String)mBinding.tlHead.getTabAt(position).getTag();
            if(tabTag==null){
                return new BlackFragment_V4() ;
            }else{
                mFragment=new MonthCost_Fragment();
                mFragment.setMonth(tabTag);
                // Gives the month page a link back to this fragment.
                mFragment.setMyParentFragment(NewDataCentre_Fragment.this);
            }

            return mFragment;
        }

        @Override
        public int getCount() {
            // The page count follows the tab count, which is twelve after initTab.
            int  count=mBinding.tlHead.getTabCount();
            return count;
        }

    }
    private ViewPagerAdapter mViewPagerAdapter=null;


    View.OnClickListener tvSbClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(),NewNoMatching_Activity.class);
            startActivity(intent);

        }
    };

    View.OnClickListener llJzkhClick =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // These three extras configure how SelectBigPhone_Activity behaves when it is opened
            // from llJzkh.
            intent.putExtra("isShowSelectCount",0);
            intent.putExtra("isShowOk",0);
            intent.putExtra("countMax",-1);
            intent.setClass(getActivity(), SelectBigPhone_Activity.class);
            startActivity(intent);
        }
    };

    @Override
    public void onRefresh() {
// Swipe-to-refresh takes the same path as a direct refresh() call.
refresh();
    }

    public void setOtherCount(String equipmentCount,String folderCount){
        // Both counts are shown exactly as given, with a fixed suffix appended to each.
        mBinding.tvEquipmentNum.setText(equipmentCount+"个设备");
        mBinding.tvCoustomGroupNum.setText(folderCount+"个文件夹");
    }
}
