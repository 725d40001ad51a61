/*
 * Displays the qualification sample layout, opened from the sample link in
 * QualificationFileDetails_Activity, and wires ivBack to backClick. init runs after binding but
 * has an empty body, so the screen shows only its layout.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityQualificationsampleBinding;

import controls.DefaultActivity;

/**
 * 资质样例
 */

public class QualificationSample_Activity extends DefaultActivity{
    private ActivityQualificationsampleBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_qualificationsample);
        mBinding.ivBack.setOnClickListener( backClick );
        init();
    }
    /**
     * 初始化
     */
    public void init(){


    }
}
