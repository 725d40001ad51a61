/*
 * Hosts five report tabs (SMS, flash message, phone, WeChat, dsp) in a TabLayout and shows the
 * matching child fragment in f_ReportsContent. initTab fills mTabList with label and tag pairs and
 * adds one tab per entry in the same order. Selecting a tab hides every known child, then finds
 * the target by tag or creates and adds it, shows it, and stores it in mCurrentFragment. refresh
 * forwards to that stored child.
 */
package com.example.hrcm.reports;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentReportsBinding;

import controls.DefaultFragment_V4;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 报表
 */

public class Reports_Fragment extends DefaultFragment_V4 {
    private FragmentReportsBinding mBinding;
    /**
     * Each entry holds "text" for the tab label and "tag" for the child fragment tag; its list
     * index matches its tab position.
     */
    private ArrayList<HashMap<String,String>> mTabList=new ArrayList<>();
    /**
     * Child shown last; stays null until a tab is first selected.
     */
    private DefaultFragment_V4 mCurrentFragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reports, container, false);
        // Registered before initTab adds tabs; TabLayout selects the first tab added, so this
        // listener shows the SMS child when the view is created.
        mBinding.tlHead.setOnTabSelectedListener(this.OnTabSelectedListener);
        this.init();
        return mBinding.getRoot();
    }

    public void init(){

        this.initTab();

    }

    @Override
    public void refresh() {
        // Only the visible child is refreshed.
        if(mCurrentFragment!=null) mCurrentFragment.refresh();
    }

    TabLayout.OnTabSelectedListener OnTabSelectedListener=new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Hiding runs in its own committed transaction before the target is added or shown.
            Reports_Fragment.this.hideFragment();
            // Children are kept in the activity's fragment manager and found again by tag, so one
            // instance per tab is reused across tab switches.
            FragmentManager manager=getActivity().getSupportFragmentManager();
            FragmentTransaction trx=manager.beginTransaction();
            DefaultFragment_V4 target=null;
            // Tabs were added in mTabList order, so the tab position indexes the list directly.
            HashMap<String,String> item= mTabList.get(tab.getPosition());
            if("reportsMessage".equals(item.get("tag"))){
                target=(DefaultFragment_V4) manager.findFragmentByTag("reportsMessage");
                if(target==null){
                    target=new Message_Fragment();
                    trx.add(R.id.f_ReportsContent,target,"reportsMessage");
                }
                else{
                    // A child that already exists is refreshed each time its tab is selected again
                    // after a switch.
                    target.refresh();
                }
                trx.show(target);
            } else if("reportsFastmessage".equals(item.get("tag"))){
                target=(DefaultFragment_V4) manager.findFragmentByTag("reportsFastmessage");
                if(target==null){
                    target=new FastMessage_Fragment();
                    trx.add(R.id.f_ReportsContent,target,"reportsFastmessage");
                }
                else{
                    target.refresh();
                }
                trx.show(target);
            }
            else if("reportsPhone".equals(item.get("tag"))){
                target=(DefaultFragment_V4) manager.findFragmentByTag("reportsPhone");
                if(target==null){
                    target=new ReportsPhone_Fragment();
                    trx.add(R.id.f_ReportsContent,target,"reportsPhone");
                }
                else{
                    target.refresh();
                }
                trx.show(target);
            }
            else if("reportsWechat".equals(item.get("tag"))){
                target=(DefaultFragment_V4) manager.findFragmentByTag("reportsWechat");
                if(target==null){
                    target=new ReportsWechat_Fragment();
                    trx.add(R.id.f_ReportsContent,target,"reportsWechat");
                }
                else{
                    target.refresh();
                }
                trx.show(target);
            }
            else if("reportsDsp".equals(item.get("tag"))){
                target=(DefaultFragment_V4) manager.findFragmentByTag("reportsDsp");
                if(target==null){
                    target=new ReportsDsp_Fragment();
                    trx.add(R.id.f_ReportsContent,target,"reportsDsp");
                }
                else{
                    target.refresh();
                }
                trx.show(target);
            }
            // If no tag matched, target stays null and mCurrentFragment is cleared.
            trx.commit();
            mCurrentFragment=target;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**初始化标签栏*/
    public void initTab(){
        // Clearing first keeps a repeated call from duplicating entries in mTabList.
        mTabList.clear();
        HashMap<String,String> item=new HashMap<>();
        item.put("text","短信");
        item.put("tag","reportsMessage");
        mTabList.add(item);

        item=new HashMap<>();
        item.put("text","闪信");
        item.put("tag","reportsFastmessage");
        mTabList.add(item);

        item=new HashMap<>();
        item.put("text","电话");
        item.put("tag","reportsPhone");
        mTabList.add(item);

        item=new HashMap<>();
        item.put("text","微信");
        item.put("tag","reportsWechat");
        mTabList.add(item);

        item=new HashMap<>();
        item.put("text","dsp");
        item.put("tag","reportsDsp");
        mTabList.add(item);

        TabLayout.Tab tab;
        for (HashMap<String,String> temp:mTabList) {
            tab = mBinding.tlHead.newTab().setText(temp.get("text"));
            mBinding.tlHead.addTab(tab);
        }
    }

    public void hideFragment(){
        FragmentManager manager = getActivity().getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        // These tags must match those set in initTab and used in onTabSelected, or a child would
        // stay visible.
        String[] tages={"reportsMessage","reportsFastmessage","reportsPhone","reportsWechat","reportsDsp"};
        for (String tag:tages){
            // Tags with no fragment yet are skipped, so only added children are hidden.
            if(manager.findFragmentByTag(tag)!=null)trans.hide(manager.findFragmentByTag(tag));
        }
        trans.commit();
    }
}
