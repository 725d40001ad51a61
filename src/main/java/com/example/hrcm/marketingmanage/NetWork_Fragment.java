/*
 * Shows two entry icons. Each click passes through an OnSecurityClickListener to an itemClick
 * whose type key picks the activity to start. init() only sets the icons; there is no network call
 * and no state beyond the binding.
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
import com.example.hrcm.databinding.FragmentNetworkBinding;
import com.example.hrcm.dsp.DspBusinessCircle_Activity;
import com.example.hrcm.wechat.WeChatTwo_Activity;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import utils.OnSecurityClickListener;

/**
 * 营销管理-网络
 * The WeChat entry (tvHds) and the DSP entry (tvCdzrc), opening the same screens as the home page.
 */
public class NetWork_Fragment extends DefaultFragment_V4 {
    private FragmentNetworkBinding mBinding;

    public NetWork_Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_network, container, false);
        // The host must be a DefaultActivity for the cast.
        mBinding.tvHds.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("wxyx")));
        mBinding.tvCdzrc.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("dsp")));
        init();
        return mBinding.getRoot();
    }

    /**
     * Runs on every onCreateView, so the icons are set again whenever the view is rebuilt.
     */
    public void init() {
        mBinding.tvHds.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_wechat6, 0, 0);
        mBinding.tvCdzrc.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_dsp6, 0, 0);
    }

    /**
     * Opens the screen for its type key; a key not listed below does nothing.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override
        public void onClick(View v) {
            // Neither screen is started for a result, so nothing comes back to this fragment.
            if ("wxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WeChatTwo_Activity.class);
                startActivity(intent);
            } else if ("dsp".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), DspBusinessCircle_Activity.class);
                startActivity(intent);
            }
        }
    }
}
