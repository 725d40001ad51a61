/*
 * Holds the Dsp passed in under "dsp" and passes results through in the order flow: when a child
 * started with request code NextFinish returns RESULT_OK, it reports RESULT_OK to its own caller
 * and closes, so a finished order closes this screen too.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityDspadvertiserBinding;

import controls.DefaultActivity;

import model.Dsp;

public class DspAdvertiser_Activity extends DefaultActivity {
    private ActivityDspadvertiserBinding mBinding;
    private final int NextFinish = 1;

    private Dsp mDsp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(DspAdvertiser_Activity.this, R.layout.activity_dspadvertiser);
        mBinding.ivBack.setOnClickListener(backClick);
        init();
    }

    /**
     * 初始化
     */
    public void init() {
        mDsp = (Dsp) this.getIntent().getSerializableExtra("dsp");
    }

    /**
     * 刷新数据
     */
    public void refresh() {
    }

    /**
     * 关闭页面返回值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other results, such as a cancel, leave this screen open.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case NextFinish:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }
    }
}
