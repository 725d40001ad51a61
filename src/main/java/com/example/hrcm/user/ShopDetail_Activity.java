/*
 * Shows one shop's details from the Shop passed under the "shop" extra. It binds the Shop to the
 * layout and fills the address, ID card and phone views, which need formatting.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityShopdetailBinding;

import controls.DefaultActivity;

import model.Shop;

import my.function_library.HelperClass.HelperManager;

public class ShopDetail_Activity extends DefaultActivity {
    private ActivityShopdetailBinding mBinding;

    private Shop mShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_shopdetail);
        mBinding.ivBack.setOnClickListener(backClick);
        init();
    }

    public void init(){
        mShop=(Shop)getIntent().getSerializableExtra("shop");
        mBinding.setShop(mShop);
        // Joins province, city and district, then adds bus_site after a dash, dropping empty
        // parts. For example, province "A", an empty city, district "B" and site "C" give "AB-C".
        mBinding.tvBusSite.setText(
                        (TextUtils.isEmpty(mShop.province)?"":mShop.province)+
                                (TextUtils.isEmpty(mShop.city)?"":mShop.city)+
                                (TextUtils.isEmpty(mShop.district)?"":mShop.district)+
                                (TextUtils.isEmpty(mShop.bus_site)?"":"-"+mShop.bus_site)
        );

        // The ID card and phone text come from the string helper's replace with fixed positions: 0
        // to 14 for the ID card and 3 to 7 for the phone.
        mBinding.tvBusIdCard.setText(HelperManager.getStringHelper().replace(mShop.bus_idCard,0,14,"**************"));
        mBinding.tvBusPhone.setText(HelperManager.getStringHelper().replace(mShop.bus_phone,3,7,"*****"));
    }
}
