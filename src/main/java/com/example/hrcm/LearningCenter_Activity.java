/*
 * Shows five icons, each of which opens LearningCenterDetails_Activity for one kind of video.
 * Every icon gets its own onItemClick instance holding a type key. onClick turns that key into the
 * "type" and "title" extras that the details screen reads.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.hrcm.databinding.ActivityLerningcenterBinding;

import controls.DefaultActivity;

import utils.OnSecurityClickListener;

public class LearningCenter_Activity extends DefaultActivity {
    private ActivityLerningcenterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lerningcenter);
        mBinding.ivBack.setOnClickListener(backClick);
        // Each tap goes through OnSecurityClickListener before it reaches the matching
        // onItemClick.
        mBinding.ivMessage.setOnClickListener(new OnSecurityClickListener(this,new onItemClick("message")));
        mBinding.ivPhone.setOnClickListener(new OnSecurityClickListener(this,new onItemClick("phone")));
        mBinding.ivFastmessage.setOnClickListener(new OnSecurityClickListener(this,new onItemClick("fastmessage")));
        mBinding.ivWechat.setOnClickListener(new OnSecurityClickListener(this,new onItemClick("wechat")));
        mBinding.ivDsp.setOnClickListener(new OnSecurityClickListener(this,new onItemClick("dsp")));
        init();
    }


    public void init() {
    }

    /**
     * Holds the key given at construction; the key should be one of the five strings checked in
     * onClick.
     */
    private class onItemClick implements View.OnClickListener {
        private String mTargetType = "";
        public onItemClick(String target) {
            mTargetType = target;
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The "type" extra repeats the key, which the details screen uses to pick the video;
            // the "title" extra is the heading it shows.
            if ("message".equals(mTargetType)) {
                intent.putExtra("type", "message");
                intent.putExtra("title", "短信投放介绍说明");
            } else if ("phone".equals(mTargetType)) {
                intent.putExtra("type", "phone");
                intent.putExtra("title", "电话投放介绍说明");
            } else if ("fastmessage".equals(mTargetType)) {
                intent.putExtra("type", "fastmessage");
                intent.putExtra("title", "闪信投放介绍说明");
            } else if ("wechat".equals(mTargetType)) {
                intent.putExtra("type", "wechat");
                intent.putExtra("title", "微信投放介绍说明");
            } else if ("dsp".equals(mTargetType)) {
                intent.putExtra("type", "dsp");
                intent.putExtra("title", "DSP投放介绍说明");
            }
            // An unmatched key adds no extras, so the details screen would show its not-found
            // toast and close. The screen is started without waiting for a result.
            intent.setClass(LearningCenter_Activity.this, LearningCenterDetails_Activity.class);
            startActivity(intent);
        }
    }
}
