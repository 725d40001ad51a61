/*
 * Help screen whose title and third help paragraph show the configurable ingot name taken from
 * OemUtils.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityIngothelpBinding;

import controls.DefaultActivity;

import utils.OemUtils;

public class IngotHelp_Activity extends DefaultActivity {
    private ActivityIngothelpBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ingothelp);
        mBinding.ivBack.setOnClickListener(backClick);

        init();
    }

    public void init() {
        String ingotName = OemUtils.getSington().getIngotName();

        mBinding.tvTitle.setText(ingotName);
        // Every occurrence of the fixed word in the layout text is replaced with the configured
        // name, so the layout text must contain that exact word.
        mBinding.tvIngotHelp3.setText(mBinding.tvIngotHelp3.getText().toString().replace("元宝", ingotName));
    }
}
