/*
 * Shows the details of one payment passed in the "pay" intent extra. The extra must be present,
 * because init reads its fields directly.
 */
package com.example.hrcm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.databinding.ActivityNotificationplydetailsBinding;

import controls.DefaultActivity;

import model.Pay;

import my.function_library.HelperClass.HelperManager;

public class NotificationPlyDetails_Activity extends DefaultActivity{

    private ActivityNotificationplydetailsBinding mBinding;
    private Pay mPay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notificationplydetails);
        mBinding.ivBack.setOnClickListener(backClick);
        init();
    }

    public void init(){
        mPay = (Pay)getIntent().getSerializableExtra("pay");

        mBinding.tvAmount.setText("￥" + mPay.total_amount);
        mBinding.tvAmount2.setText("￥" + mPay.total_amount);
        // Only "ali" shows the Alipay label; any other payMode, including null, shows the WeChat
        // label.
        mBinding.tvPayMode.setText("ali".equals(mPay.payMode) ? "支付宝支付" : "微信支付");
        mBinding.tvGmtPayment.setText(HelperManager.getFormatHelper().dateToString(mPay.gmt_payment,"yyyy-MM-dd HH:mm:ss"));
        mBinding.tvOutTradeNo.setText(mPay.out_trade_no);
    }


}
