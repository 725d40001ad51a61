/*
 * Shows one phone entry that opens PhoneTab_Activity when tapped. onCreateView inflates the layout
 * and wraps the tap handler in OnSecurityClickListener together with the host activity. init then
 * puts the entry's icon in place, and the root view is returned to the fragment manager.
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
import com.example.hrcm.databinding.FragmentPhoneBinding;
import com.example.hrcm.phone.PhoneTab_Activity;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import utils.OnSecurityClickListener;

/**
 * 营销管理-电话
 * The phone marketing entry, opening the same screen as the home page.
 */
public class Phone_Fragment extends DefaultFragment_V4 {
    private FragmentPhoneBinding mBinding;

    public Phone_Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_phone, container, false);
        // The host must be a DefaultActivity for the cast.
        mBinding.tvPhone.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), tvPhoneClick));
        init();
        return mBinding.getRoot();
    }

    public void init() {
        // Only the second argument (the top slot) is set, so the icon sits above the label and the
        // other sides stay empty.
        mBinding.tvPhone.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_phone6, 0, 0);
    }

    /**
     * This field is initialised together with the fragment, so it already exists when onCreateView
     * wraps it; getActivity is read at tap time.
     */
    View.OnClickListener tvPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), PhoneTab_Activity.class);
            startActivity(intent);
        }
    };
}
