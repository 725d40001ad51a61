/*
 * Collects a new device's name, shop, MAC address and region and submits them with the presenter's
 * boundMaodie call. The Device instance is bound to the layout in init, and the submit handler
 * reads only its fields, so the name and MAC must reach it through the bound views. The shop and
 * the region are picked in child activities, and their results come back through onActivityResult,
 * told apart by the SelectShop and SelectRegion request codes. The presenter reports each request
 * to MyIBaseListener, which shows and dismisses the loading dialog and, on a valid response,
 * finishes with RESULT_OK.
 */
package com.example.hrcm.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;
import com.example.hrcm.databinding.ActivityAdddeviceBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.Device;
import model.Region;
import model.Shop;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class AddDevice_Activity extends DefaultActivity {
    private ActivityAdddeviceBinding mBinding;
    /**
     * The single object that is bound to the layout, checked by bAddClick and sent to the server;
     * shop and region results are written into it.
     */
    private Device                    mDevice        = new Device();
    private PublicPresenter           mPublicPresenter;
    /**
     * Names of the last picked region, passed back to the region picker so it can start from them;
     * they stay empty until the first pick.
     */
    private String                    mProvince      = "";
    private String                    mCity          = "";
    private String                    mDistrict      = "";
    /**
     * Request codes that onActivityResult uses to tell the shop picker's result from the region
     * picker's.
     */
    private final int                 SelectShop     = 1;
    private final int                 SelectRegion   = 2;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_adddevice);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bAdd.setOnClickListener(new OnSecurityClickListener(this, bAddClick));
        mBinding.llXzdp.setOnClickListener(new OnSecurityClickListener(this, llXzdpClick));
        mBinding.llArea.setOnClickListener(new OnSecurityClickListener(this, llAreaClick));
        // The presenter reports before, success and error for every call to MyIBaseListener, so it
        // must exist before any click can start a request.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init()
    {
        mBinding.setDevice(mDevice);
    }

    /**
     * The checks run in order and the first failure shows a toast and stops, so the request is
     * sent only when all of them pass; loaclArea is sent without any check.
     */
    View.OnClickListener   bAddClick    = new View.OnClickListener() {
        @Override public void onClick(View view)
        {
            if (TextUtils.isEmpty(mDevice.equipmentName)) {
                Toast.makeText(AddDevice_Activity.this, "请输入设备名称!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mDevice.businessID)) {
                Toast.makeText(AddDevice_Activity.this, "请选择店铺!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The MAC address lives in the sta field, and its format is checked by the helper's
            // isMac.
            if (!HelperManager.getStringHelper().isMac(mDevice.sta)) {
                Toast.makeText(AddDevice_Activity.this, "不是有效的MAC地址!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only province is required, so a region with an empty city or district still passes.
            if (TextUtils.isEmpty(mDevice.province)) {
                Toast.makeText(AddDevice_Activity.this, "必须选择设备所在区域!", Toast.LENGTH_SHORT).show();
                return;
            }
            mPublicPresenter.boundMaodie(mDevice.businessID, mDevice.equipmentName, mDevice.loaclArea,
                                         mDevice.sta, mDevice.province, mDevice.city, mDevice.district);
        }
    };
    View.OnClickListener   llXzdpClick  = new View.OnClickListener() {
        @Override public void onClick(View view)
        {
            Intent intent = new Intent();
            intent.setClass(AddDevice_Activity.this, SelectShop_Activity.class);
            startActivityForResult(intent, SelectShop);
        }
    };
    View.OnClickListener   llAreaClick  = new View.OnClickListener() {
        @Override public void onClick(View view)
        {
            Intent intent = new Intent();
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("district", mDistrict);
            intent.setClass(AddDevice_Activity.this, SelectRegion_Activity.class);
            startActivityForResult(intent, SelectRegion);
        }
    };
    /**
     * before shows the loading dialog and both sucess and error dismiss it, so every request that
     * starts one also closes it.
     */
    IBaseListener          MyIBaseListener = new IBaseListener() {
        @Override public void before(String method)
        {
            showLoadingCustormDialog();
        }

        @Override public void sucess(String method, String result)
        {
            dismissCustormDialog();
            switch (method) {
            case IMethod.App_boundMaodie:
                JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
                // A null result from getJsonObjectRules leaves the activity open with the form
                // intact, so the user can submit again.
                if (jsonObject == null) return;
                Toast.makeText(AddDevice_Activity.this, "添加成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
                break;
            }
        }

        @Override public void error(String method, Exception e)
        {
            dismissCustormDialog();
        }
    };

    /**
     * Joins the three region names with no separator and turns null or empty parts into nothing;
     * for example "A", "B" and null give "AB".
     */
    public void refresh()
    {
        mBinding.tvArea.setText(new StringBuilder().append(
                (TextUtils.isEmpty(mDevice.province) ? "" : mDevice.province)).append(
                TextUtils.isEmpty(mDevice.city) ? "" : mDevice.city).append(
                TextUtils.isEmpty(mDevice.district) ? "" : mDevice.district).toString());
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled pickers are ignored, so the previous shop and region stay; when the result is
        // OK, data is used without a null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
            case SelectShop:
                // Expects a Serializable Shop under "shop"; rebinding the device makes the layout
                // show the new shop name.
                Shop shop = (Shop) data.getSerializableExtra("shop");
                mDevice.businessID = shop.id;
                mDevice.businessName = shop.businessName;
                mBinding.setDevice(mDevice);
                break;
            case SelectRegion:
                // Each missing level becomes an empty string, so a pick that returns only a
                // province clears the old city and district.
                mProvince = (data.getSerializableExtra("province") == null
                             ? ""
                             : ((Region) data.getSerializableExtra("province")).REGION_NAME);
                mCity = (data.getSerializableExtra("city") == null
                         ? ""
                         : ((Region) data.getSerializableExtra("city")).REGION_NAME);
                mDistrict = (data.getSerializableExtra("district") == null
                             ? ""
                             : ((Region) data.getSerializableExtra("district")).REGION_NAME);
                // Copied into the device so that the province check in bAddClick and the request
                // see the new region.
                mDevice.province = mProvince;
                mDevice.city = mCity;
                mDevice.district = mDistrict;
                refresh();
                break;
            }
        }
    }
}
