/*
 * Shows the qualification information layout through data binding and wires ivBack to the
 * inherited backClick handler. onCreate then calls init, whose body is empty, so the screen holds
 * no further logic.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityQualificationinformationBinding;

import controls.DefaultActivity;

/**
 * 资质资料
 */

public class QualificationInformation_Activity  extends DefaultActivity{
    private ActivityQualificationinformationBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_qualificationinformation);
        mBinding.ivBack.setOnClickListener( backClick );
        init();
    }

    public void init(){

    }
}
