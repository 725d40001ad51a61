/*
 * Offers three entry images, each starting a different list screen: SelectBigPhone_Activity for
 * precise customers, Phone_Activity for real-time customers and ShopMembers_Activity for shop
 * members. onCreate binds the layout and wraps each handler in OnSecurityClickListener, while back
 * uses backClick directly. The handlers are fields initialised with the instance, so they exist
 * before onCreate wraps them.
 */
package com.example.hrcm.phone;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.SelectBigPhone_Activity;
import com.example.hrcm.databinding.ActivityPhonetabBinding;
import com.example.hrcm.shopMembers.ShopMembers_Activity;

import controls.DefaultActivity;

import utils.OnSecurityClickListener;

/**
 * 电话投放入口页面：精准客户、实时客户、本店会员
 *
 */
public class PhoneTab_Activity extends DefaultActivity {

    private ActivityPhonetabBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_phonetab);

        mBinding.ivBack.setOnClickListener(backClick);

        mBinding.ivJzkh.setOnClickListener(new OnSecurityClickListener(this, ivJzkhClick));

        mBinding.ivSskh.setOnClickListener(new OnSecurityClickListener(this, ivSskhClick));

        mBinding.ivBdhy.setOnClickListener(new OnSecurityClickListener(this, ivBdhyClick));
    }

    /**
     * 精准客户
     */
    View.OnClickListener ivJzkhClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // Opened for browsing only, as the data centre does: no count picker, no OK button and
            // no cap on the count.
            intent.putExtra("isShowSelectCount", 0);
            // With the OK button hidden nothing is picked to return, which is why startActivity is
            // used rather than startActivityForResult.
            intent.putExtra("isShowOk", 0);
            intent.putExtra("countMax", -1);
            intent.setClass(PhoneTab_Activity.this, SelectBigPhone_Activity.class);
            startActivity(intent);
        }
    };

    /**
     * 实时客户
     */
    View.OnClickListener ivSskhClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // Started with no extras, so Phone_Activity runs with its own defaults.
            intent.setClass(PhoneTab_Activity.this, Phone_Activity.class);
            startActivity(intent);
        }
    };

    /**
     * 本店会员
     */
    View.OnClickListener ivBdhyClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // Started with no extras; this screen passes no type to ShopMembers_Activity.
            intent.setClass(PhoneTab_Activity.this, ShopMembers_Activity.class);
            startActivity(intent);
        }
    };
}
