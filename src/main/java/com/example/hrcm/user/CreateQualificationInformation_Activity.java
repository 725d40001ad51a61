/*
 * Shows a screen where only the back button is wired; init does nothing, so the bound layout
 * supplies all of the content.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityCreatequalificationinformationBinding;

import controls.DefaultActivity;

public class CreateQualificationInformation_Activity extends DefaultActivity {
    private ActivityCreatequalificationinformationBinding mBinding;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_createqualificationinformation);
        mBinding.ivBack.setOnClickListener(backClick);
        init();
    }

    public void init()
    {

    }

}
