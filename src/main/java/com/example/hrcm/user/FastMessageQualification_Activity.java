/*
 * Static qualification information screen that inflates its layout through data binding and only
 * wires the back button to the shared backClick handler.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityFastmessagequalificationBinding;

import controls.DefaultActivity;

public class FastMessageQualification_Activity extends DefaultActivity {
    private ActivityFastmessagequalificationBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fastmessagequalification);
        mBinding.ivBack.setOnClickListener(backClick);

        init();
    }

    public void init() {

    }
}
