/*
 * Shows the end screen after a coupon is used. It reads the user's phone and the coupon from the
 * launching Intent, masks part of the phone, and shows the current device time as the use time.
 * Both the back icon and tvFinal close the screen through backClick.
 */
package com.example.hrcm.cardVoucher;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityCardvouchercancelfinalBinding;

import controls.DefaultActivity;

import java.util.Date;

import model.Coupon;

import my.function_library.HelperClass.HelperManager;

public class CardVoucherCancelFinal_Activity extends DefaultActivity {

    private ActivityCardvouchercancelfinalBinding mBinding;

    private Coupon mCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cardvouchercancelfinal);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvFinal.setOnClickListener(backClick);
        init();
    }

    public void init() {
        Intent intent = getIntent();

        // A missing or empty phone extra becomes "" so the masking call below always gets a
        // string.
        String phone = TextUtils.isEmpty(intent.getStringExtra("phone")) ? "" : intent.getStringExtra("phone");
        mCoupon = (Coupon) intent.getSerializableExtra("coupon");

        mBinding.tvPhone.setText("使用者: " + HelperManager.getStringHelper().replace(phone, 3, 7, "****"));
        // The use time is the device clock when this screen opens, not a time taken from the
        // coupon.
        mBinding.tvUseDate.setText("使用时间: " + HelperManager.getFormatHelper().dateToString(new Date(), "yyyy-MM-dd HH:mm:ss"));
    }
}
