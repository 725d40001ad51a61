/*
 * Fragment that inflates the fragment_nearpassenger layout through data binding, keeps the
 * binding, runs init before handing back the root view, and passes onDestroyView and onPause
 * straight to the superclass.
 */
package com.example.hrcm.customeranalysis;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentNearpassengerBinding;

import controls.DefaultFragment_V4;

/**
 * 附近客流Fragment
 **/
public class NearPassenger_Fragment extends DefaultFragment_V4 {

    /**
     * Set in onCreateView; holds the views of the inflated layout, so it is null until the view is
     * first created.
     */
    private FragmentNearpassengerBinding mBinding;

    public NearPassenger_Fragment() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nearpassenger, container, false);
        init();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    public void init() {
    }

}
