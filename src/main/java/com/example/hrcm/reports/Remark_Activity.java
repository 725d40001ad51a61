/*
 * Displays the remark text passed under "remark" by either details screen; onCreate binds the
 * layout and back handler, then init fills in the text.
 */
package com.example.hrcm.reports;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityRemarkBinding;

import controls.DefaultActivity;

public class Remark_Activity extends DefaultActivity {
    private ActivityRemarkBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_remark);
        mBinding.ivBack.setOnClickListener(backClick);
        init();
    }

    public void init(){
        Intent intent = getIntent();
        // TextUtils.isEmpty is true for both a missing extra and an empty one, so either case
        // shows the placeholder.
        mBinding.tvRemark.setText(TextUtils.isEmpty(intent.getStringExtra("remark")) ? "无" : intent.getStringExtra("remark"));
    }
}
