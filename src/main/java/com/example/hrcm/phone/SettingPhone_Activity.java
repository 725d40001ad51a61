/*
 * Settings screen for phone collection that only sets its layout and back button; its init does
 * nothing.
 */
package com.example.hrcm.phone;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySettingphoneBinding;

import controls.DefaultActivity;

/**
 * 手机采集的设置页面
 *
 */

public class SettingPhone_Activity extends DefaultActivity {


    private ActivitySettingphoneBinding mBinding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settingphone);

        mBinding.ivBack.setOnClickListener(backClick);

        init();
    }



    public void init() {


    }
}
