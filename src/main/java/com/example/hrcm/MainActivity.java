/*
 * The home screen, with six bottom buttons that each stand for a string tag. A tap clears every
 * button highlight, hides every tagged fragment, then shows the fragment for that tag in
 * f_Content, creating it on first use. It then highlights the button and records the fragment in
 * mSelectFragment. init starts both services and simulates a tap on "sy", so the navigation page
 * comes up first and mSelectFragment is set before any later tap compares against it. The data
 * centre, reports and account fragments are refreshed when they are brought back from another tab.
 */
package com.example.hrcm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.example.hrcm.databinding.ActivityMainBinding;
import com.example.hrcm.datacentre.NewDataCentre_Fragment;
import com.example.hrcm.reports.Reports_Fragment;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import services.ServiceManager;

import utils.OnSecurityClickListener;

/**
 * 首页
 */
public class MainActivity extends DefaultActivity {
    /**
     * Holds the six buttons, the llHead header bar and the f_Content container that the tap
     * handler works on.
     */
    private ActivityMainBinding mBinding;


    /**
     * Written at the end of every tap, so during onClick it still holds the fragment from the
     * previous tap and is used to decide whether a refresh is needed.
     */
    private Fragment mSelectFragment;//选择的Fragment


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The string given to each listener is both the fragment's tag in the fragment manager and
        // the key onClick branches on, so it must match the tags used there and in hideFragment.
        mBinding.ibSy.setOnClickListener(new OnSecurityClickListener(this, new itemClick("sy")));
        mBinding.ibKlfx.setOnClickListener(new OnSecurityClickListener(this, new itemClick("klfx")));
        mBinding.ibYxgl.setOnClickListener(new OnSecurityClickListener(this, new itemClick("yxgl")));
        mBinding.ibSjzx.setOnClickListener(new OnSecurityClickListener(this, new itemClick("sjzx")));
        mBinding.ibTjbb.setOnClickListener(new OnSecurityClickListener(this, new itemClick("tjbb")));
        mBinding.ibZh.setOnClickListener(new OnSecurityClickListener(this, new itemClick("zh")));
        // Called after every listener is attached, because init fires ibSy's click.
        init();
    }

    public void init() {
        ServiceManager.startService();//开启服务
        ServiceManager.startServiceNoToken();//开启无需Token的服务
        // Runs the same path as a real tap, adding the navigation fragment and setting
        // mSelectFragment.
        mBinding.ibSy.callOnClick();
    }

    /**
     * Lets other code switch to the data centre with exactly the effect of tapping its button.
     */
    public void goSjzx() {
        mBinding.ibSjzx.callOnClick();
    }

    /**
     * 清除选中状态
     */
    public void clearStyle() {
        // Reset first so only the button set in onClick ends up activated.
        mBinding.ibSy.setActivated(false);
        mBinding.ibKlfx.setActivated(false);
        mBinding.ibYxgl.setActivated(false);
        mBinding.ibSjzx.setActivated(false);
        mBinding.ibTjbb.setActivated(false);
        mBinding.ibZh.setActivated(false);
    }

    /**
     * 隐藏Fragment
     */
    public void hideFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();//开启一个事务
        // Must list the same tags that onClick adds; a fragment added under any other tag would
        // never be hidden.
        String[] mSmenuCode = new String[]{"sy", "klfx", "yxgl", "sjzx", "tjbb", "zh"};
        for (String _str : mSmenuCode) {
            // Tags with no fragment yet are skipped, since a fragment is only created on its
            // button's first tap.
            if (fm.findFragmentByTag(_str) != null) {
                ft.hide(fm.findFragmentByTag(_str));
            }
        }
        // Committed as a separate transaction before onClick begins its own add/show transaction.
        ft.commit();
    }

    /**
     * Left empty without calling super, so this activity writes nothing into outState.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }


    /**
     * One instance per button, fixed to that button's tag.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String pType) {
            this.mType = pType;
        }

        @Override
        public void onClick(View v) {
            clearStyle();
            hideFragment();
            Fragment _f = null;
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();//开启一个事务
            // Sets the default header colour; only the "sy" branch replaces it with colorMainHead.
            mBinding.llHead.setBackgroundColor(getResources().getColor(R.color.colorHead));
            if ("sy".equals(mType)) {
                _f = fm.findFragmentByTag("sy");
                // Each fragment is created once and later found by its tag, so switching tabs
                // keeps it and its state.
                if (_f == null) {
                    _f = new NewNavigation_Fragment();//导航页
                    ft.add(R.id.f_Content, _f, "sy");
                }
                ft.show(_f);
                mBinding.ibSy.setActivated(true);
                mBinding.llHead.setBackgroundColor(getResources().getColor(R.color.colorMainHead));
            } else if ("klfx".equals(mType)) {
                _f = fm.findFragmentByTag("klfx");
                if (_f == null) {
                    _f = new CustomerAnalysis_Fragment();//客流分析
                    ft.add(R.id.f_Content, _f, "klfx");
                }
                ft.show(_f);
                mBinding.ibKlfx.setActivated(true);
            } else if ("yxgl".equals(mType)) {
                _f = fm.findFragmentByTag("yxgl");
                if (_f == null) {
                    _f = new MarketingManage_Fragment();//营销管理
                    ft.add(R.id.f_Content, _f, "yxgl");
                }
                ft.show(_f);
                mBinding.ibYxgl.setActivated(true);
            } else if ("sjzx".equals(mType)) {
                _f = fm.findFragmentByTag("sjzx");
                if (_f == null) {
                    _f = new NewDataCentre_Fragment();//数据中心
                    ft.add(R.id.f_Content, _f, "sjzx");
                } else {
                    // Example: on the "sy" page, tapping "sjzx" finds the navigation fragment in
                    // mSelectFragment, which is not equal, so the data centre refreshes; tapping
                    // "sjzx" again while it is shown skips the refresh.
                    if (!mSelectFragment.equals(_f))//如果不相等
                        ((DefaultFragment_V4) _f).refresh();//刷新数据
                }
                ft.show(_f);
                mBinding.ibSjzx.setActivated(true);
            } else if ("tjbb".equals(mType)) {
                _f = fm.findFragmentByTag("tjbb");
                if (_f == null) {
                    _f = new Reports_Fragment();//统计报表
                    ft.add(R.id.f_Content, _f, "tjbb");
                } else {
                    if (!mSelectFragment.equals(_f))//如果不相等
                        ((DefaultFragment_V4) _f).refresh();//刷新数据
                }
                ft.show(_f);
                mBinding.ibTjbb.setActivated(true);
            } else if ("zh".equals(mType)) {
                _f = fm.findFragmentByTag("zh");
                if (_f == null) {
                    _f = new User_Fragment();//账号
                    ft.add(R.id.f_Content, _f, "zh");
                } else {
                    if (!mSelectFragment.equals(_f))//如果不相等
                        ((DefaultFragment_V4) _f).refresh();//刷新数据
                }
                ft.show(_f);
                mBinding.ibZh.setActivated(true);
            }
            // Remembered for the next tap's refresh check; each of the six tags set up in onCreate
            // matches one branch.
            mSelectFragment = _f;
            ft.commit();
        }
    }


}
