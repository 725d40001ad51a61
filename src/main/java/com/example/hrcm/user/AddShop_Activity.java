/*
 * Collects a shop's registration fields from text inputs and submits them with the presenter's
 * addBusiness call. It does no checks on the client side: the values are read from the inputs when
 * the button is clicked and sent as they are. On a valid response it shows a toast and finishes
 * with RESULT_OK; on a failure it only dismisses the loading dialog.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityAddshopBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.Shop;

import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class AddShop_Activity extends DefaultActivity {
    private ActivityAddshopBinding mBinding;
    /**
     * Filled only inside bAddClick and reused on every attempt, so each retry overwrites all of
     * its fields with the current input.
     */
    private Shop                   mShop = new Shop();
    private PublicPresenter        mPublicPresenter;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_addshop);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bAdd.setOnClickListener(new OnSecurityClickListener(this, bAddClick));
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init()
    {

    }

    View.OnClickListener   bAddClick        = new View.OnClickListener() {
        @Override public void onClick(View view)
        {
            // The text is read fresh on every click; the order of the arguments to addBusiness
            // (phone before ID card, industry last) differs from the order the fields are read in,
            // and any change must keep the presenter's order.
            mShop.businessName = mBinding.etBusinessName.getText().toString();
            mShop.managerName = mBinding.etManagerName.getText().toString();
            mShop.bus_idCard = mBinding.etBusIdCard.getText().toString();
            mShop.bus_phone = mBinding.etBusPhone.getText().toString();
            mShop.industry = mBinding.etIndustry.getText().toString();
            mShop.bus_site = mBinding.etBusSite.getText().toString();
            mShop.bus_license_number = mBinding.etBusLicenseNumber.getText().toString();
            mPublicPresenter.addBusiness(mShop.businessName, mShop.managerName, mShop.bus_phone,
                                         mShop.bus_idCard, mShop.bus_site, mShop.bus_license_number,
                                         mShop.industry);
        }
    };
    IBaseListener MyIBaseListener   = new IBaseListener() {
        @Override public void before(String method)
        {
            showLoadingCustormDialog();
        }

        // Only App_addBusiness is handled; a null result from getJsonObjectRules leaves the form
        // open so it can be sent again.
        @Override public void sucess(String method, String result)
        {
            dismissCustormDialog();
            switch (method) {
            case IMethod.App_addBusiness:
                JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
                if (jsonObject == null) return;
                Toast.makeText(AddShop_Activity.this, "添加成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            }
        }

        // On failure only the dialog is closed; no message is shown here.
        @Override public void error(String method, Exception e)
        {
            dismissCustormDialog();
        }
    };
}
