/*
 * Shows two entries: one opens Message_Activity and the other opens FastMessage_Activity.
 * onCreateView inflates the layout and gives each entry its own itemClick carrying a type key,
 * wrapped in OnSecurityClickListener with the host activity. init then puts an icon above each
 * label. Both entries share one listener class, and only the key decides which screen starts.
 */
package com.example.hrcm.marketingmanage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentSmsBinding;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.Message_Activity;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import utils.OnSecurityClickListener;

/**
 * 营销管理-短信
 * The SMS and flash SMS entries, opening the same screens as the home page.
 */
public class Sms_Fragment extends DefaultFragment_V4 {
    private FragmentSmsBinding mBinding;

    public Sms_Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sms, container, false);
        // The host must be a DefaultActivity for the cast.
        mBinding.tvMessage.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("dxyx")));
        mBinding.tvFastmessage.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("sxyx")));
        init();
        return mBinding.getRoot();
    }

    public void init() {
        // Top-slot drawables put each icon above its label, the same way for both entries.
        mBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_message6, 0, 0);
        mBinding.tvFastmessage.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fastmessage6, 0, 0);
    }

    /**
     * Opens the screen for its type key; a key not listed below does nothing.
     */
    private class itemClick implements View.OnClickListener {
        /**
         * This is fixed at construction, so each entry keeps the key it was created with for its
         * whole life.
         */
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override
        public void onClick(View v) {
            // Calling equals on the literal means a null key does not throw; it just matches no
            // branch.
            if ("dxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Message_Activity.class);
                startActivity(intent);
            } else if ("sxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FastMessage_Activity.class);
                startActivity(intent);
            }
        }
    }
}
