/*
 * Help screen opened from the illustrate button on the second making page. It only inflates its
 * layout and wires the back button; init calls refresh, which has no body, so no data is loaded.
 */
package com.example.hrcm.wechat;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechatmakinghelperBinding;

import controls.DefaultActivity;

/**
 * 描述:微信朋友圈投放制作帮助
 */

public class WeChatMakingHelper_Activity extends DefaultActivity {
    private ActivityWechatmakinghelperBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatmakinghelper);

        // backClick is inherited from DefaultActivity.
        mBinding.ivBack.setOnClickListener(backClick);

        init();
    }

    public void init() {
        refresh();
    }

    public void refresh() {

    }
}
