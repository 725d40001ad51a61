/*
 * Fragment that inflates fragment_shoppassenger through data binding, stores the binding, runs
 * init and returns the binding's root as its view.
 */
package com.example.hrcm.customeranalysis;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentShoppassengerBinding;

import controls.DefaultFragment_V4;

public class ShopPassenger_Fragment extends DefaultFragment_V4 {
    private FragmentShoppassengerBinding mBinding;

    public ShopPassenger_Fragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_shoppassenger, container, false);
        init();
        return mBinding.getRoot();
    }

    public void init() {
    }

}
