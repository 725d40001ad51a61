/*
 * Edits the region of an existing device that is passed in the "device" extra. A result from the
 * region picker is written straight into that device and shown by refresh. Save runs the same
 * checks as the add form and then opens a confirmation dialog, and its OK button sends
 * updEquipmentArea with the MAC address and the region. On a valid response the activity finishes
 * with RESULT_OK.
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
import com.example.hrcm.databinding.ActivityDevicedetailBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.Device;
import model.Region;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class DeviceDetail_Activity extends DefaultActivity {
    private ActivityDevicedetailBinding mBinding;
    /**
     * Set in init from the "device" extra; refresh and every handler use it directly, so callers
     * must supply that extra.
     */
    private Device                      mDevice;
    /**
     * The only request code here, used for the region picker.
     */
    private final int SelectRegion = 1;
    private PublicPresenter mPublicPresenter;
    /**
     * The confirmation dialog is built once in onCreate and reused on every save.
     */
    private CustormDialog   mCustormDialog1;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_devicedetail);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvSave.setOnClickListener(new OnSecurityClickListener(this, tvSaveClick));
        mBinding.llArea.setOnClickListener(new OnSecurityClickListener(this, llAreaClick));
        mCustormDialog1 = new CustormDialog(this, "注意", "确定要保存吗?", true,
                    R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();

    }

    /**
     * Must run after mBinding is set, because it binds the device and fills the area text through
     * refresh.
     */
    public void init()
    {
        Intent intent = getIntent();
        mDevice = (Device) intent.getSerializableExtra("device");
        mBinding.setDevice(mDevice);
        refresh();
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override public void before(String method)
        {
            showLoadingCustormDialog();
        }

        @Override public void sucess(String method, String result)
        {
            dismissCustormDialog();
            switch (method) {
                case IMethod.App_updEquipmentArea:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
                    if (jsonObject == null)
                        return;
                    Toast.makeText(DeviceDetail_Activity.this, "修改成功!", Toast.LENGTH_SHORT).show();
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
    View.OnClickListener  llAreaClick   = new View.OnClickListener() {
        @Override public void onClick(View view)
        {
            Intent intent = new Intent();
            intent.putExtra("province", mDevice.province);
            intent.putExtra("city", mDevice.city);
            intent.putExtra("district", mDevice.district);
            intent.setClass(DeviceDetail_Activity.this, SelectRegion_Activity.class);
            startActivityForResult(intent, SelectRegion);
        }
    };
    View.OnClickListener  tvSaveClick   = new View.OnClickListener() {
        @Override public void onClick(View v)
        {
            // The same checks as the add form, although only the MAC address and the region are
            // sent, so the name, shop and MAC of the passed device must already be valid.
            if (TextUtils.isEmpty(mDevice.equipmentName)) {
                Toast.makeText(DeviceDetail_Activity.this, "请输入设备名称!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mDevice.businessID)) {
                Toast.makeText(DeviceDetail_Activity.this, "请选择店铺!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!HelperManager.getStringHelper().isMac(mDevice.sta)) {
                Toast.makeText(DeviceDetail_Activity.this, "不是有效的MAC地址!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mDevice.province)) {
                Toast.makeText(DeviceDetail_Activity.this, "必须选择设备所在区域!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The OK listener is set again after each show and replaces the one before it; OK
            // sends the request and then hides the dialog.
            mCustormDialog1.show();
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override public void onClick(View v)
                {
                    // The device is identified only by sta, so any change to its name or shop on
                    // this screen is not sent.
                    mPublicPresenter.updEquipmentArea(mDevice.sta, mDevice.province, mDevice.city,
                            mDevice.district);
                    mCustormDialog1.hide();
                }
            });
        }
    };

    /**
     * Joins the region names with no separator and skips empty parts; for example "A", "" and "C"
     * give "AC".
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
        // The region is written directly into the device, so the next call to the picker starts
        // from the values picked last.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectRegion:
                    // A missing level becomes an empty string, which clears any older city or
                    // district.
                    mDevice.province = (data.getSerializableExtra("province") == null
                            ? ""
                            : ((Region) data.getSerializableExtra("province")).REGION_NAME);
                    mDevice.city = (data.getSerializableExtra("city") == null
                            ? ""
                            : ((Region) data.getSerializableExtra("city")).REGION_NAME);
                    mDevice.district = (data.getSerializableExtra("district") == null
                            ? ""
                            : ((Region) data.getSerializableExtra("district")).REGION_NAME);
                    refresh();
                    break;
            }
        }
    }
}
