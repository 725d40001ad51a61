/*
 * Shows the activity_wechatbayhelper layout and wires its back button to the inherited backClick;
 * init is called from onCreate but has an empty body.
 */
package com.example.hrcm.wechat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechatbayhelperBinding;

import controls.DefaultActivity;

public class WeChatBayHelper_Activity extends DefaultActivity {

    private ActivityWechatbayhelperBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatbayhelper);
        mBinding.ivBack.setOnClickListener(backClick);
        init();

    }

    public void init() {
    }
}
