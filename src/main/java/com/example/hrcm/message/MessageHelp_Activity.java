/*
 * Help screen that shows one of two scroll sections chosen by the "type" extra: "message" shows
 * the message section and any other value shows the fast-message section. The "title" extra, when
 * non-empty, replaces the title text.
 */
package com.example.hrcm.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityMessagehelpBinding;

import controls.DefaultActivity;

public class MessageHelp_Activity extends DefaultActivity
{
    private ActivityMessagehelpBinding mBinding;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_messagehelp);
        mBinding.ivBack.setOnClickListener(backClick);
        init();
    }

    public void init()
    {
        Intent intent = getIntent();
        // A missing or empty extra becomes "", which falls to the else branch and shows the
        // fast-message section.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        String title = intent.getStringExtra("title");
        if (!TextUtils.isEmpty(title))
            mBinding.tvTitle.setText(title);

        if ("message".equals(mType))
        {
            mBinding.svMessage.setVisibility(View.VISIBLE);
            mBinding.svFastmessage.setVisibility(View.GONE);
        }
        else
        {
            mBinding.svMessage.setVisibility(View.GONE);
            mBinding.svFastmessage.setVisibility(View.VISIBLE);
        }

        refresh();
    }

    public void refresh()
    {

    }
}
