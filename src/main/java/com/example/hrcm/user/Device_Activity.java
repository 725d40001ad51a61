/*
 * Shows the user's device list loaded through PublicPresenter, acting either as a browser or, when
 * started with type "selectDevice", as a picker that returns the tapped device. refresh() sends
 * the list request, and the response arrives in MyIBaseListener.sucess. That handler replaces
 * mRows, redraws the adapter and caches the list as JSON. Returning with RESULT_OK from the add or
 * detail screen calls refresh() again, so the list reflects edits. Each row is inflated with a
 * data binding stored in the view's tag, which the bind listener reads back.
 */
package com.example.hrcm.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityDeviceBinding;
import com.example.hrcm.databinding.ListitemDeviceBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Device;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.CheckUtils;
import utils.OnSecurityClickListener;

public class Device_Activity extends DefaultActivity {
    private ActivityDeviceBinding mBinding;
    /**
     * Starts empty and is handed to the adapter; each successful load swaps in a new list rather
     * than filling this one.
     */
    private LinkedList<Device> mRows = new LinkedList<>();
    private EntityAdapter<Device> mAdapter;
    private PublicPresenter mPublicPresenter;
    /**
     * Launch mode from the "type" extra, set in init() before any click can read it.
     */
    private String mType = "";

    /**
     * Request codes for screens started for result; onActivityResult reloads the list for both.
     */
    private final int AddDevice = 1;
    private final int Changed_DeviceDetail = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivAdd.setOnClickListener(new OnSecurityClickListener(this, ivAddClick));
        mBinding.lvDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Device device = (Device) mAdapter.getItem(position);
                if (device != null) {
                    // Picker mode hands the device back to the caller and closes. Otherwise the
                    // detail screen opens for result, so an edit there triggers a reload.
                    if ("selectDevice".equals(mType)) {
                        Intent intent = new Intent();
                        intent.putExtra("device", device);
                        setResult(RESULT_OK, intent);

                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("device", device);
                        intent.setClass(Device_Activity.this, DeviceDetail_Activity.class);
                        startActivityForResult(intent, Changed_DeviceDetail);
                    }
                }
            }
        });

        // The presenter must exist before init(), because init() calls refresh(), which uses it.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        Intent intent = getIntent();
        // A missing or empty extra becomes "", so neither mode string matches and the screen
        // behaves as a plain list.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        // The adapter starts with the empty mRows; rows appear only after the request succeeds.
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_device, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvDevice.setAdapter(mAdapter);
        refresh();

        // Adding is hidden in picker mode, so no device can be created while choosing one.
        if ("selectDevice".equals(mType)) {
            mBinding.ivAdd.setVisibility(View.GONE);
        }
    }

    public void refresh() {
        mPublicPresenter.maodieList(null);
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object entity, View contextView) {

            // The tag holds the binding set in createView; a view without one is left unbound.
            ListitemDeviceBinding binding = (ListitemDeviceBinding) contextView.getTag();
            Device currentRow = (Device) entity;

            if (currentRow != null && binding != null) {
                // Joins province, city and district, dropping null or empty parts: "P", null, "D"
                // gives "PD". If all three are empty the result is empty, and the view is hidden
                // below.
                binding.tvArea.setText((TextUtils.isEmpty(currentRow.province)?"":currentRow.province) + (TextUtils.isEmpty(currentRow.city)?"":currentRow.city) + (TextUtils.isEmpty(currentRow.district)?"":currentRow.district));
                if (TextUtils.isEmpty(binding.tvArea.getText())) {
                    binding.tvArea.setVisibility(View.GONE);
                } else {
                    binding.tvArea.setVisibility(View.VISIBLE);
                }

                binding.setDevice(currentRow);
            }
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {

        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            ListitemDeviceBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, false);
            View view = binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };

    View.OnClickListener ivAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(Device_Activity.this, AddDevice_Activity.class);
            startActivityForResult(intent, AddDevice);
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String cmd) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String cmd, String val) {
            dismissCustormDialog();
            switch (cmd) {
                case IMethod.App_maodieList:
                    // A null result means the response failed the shared rules; the method returns
                    // and the old list stays shown.
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(val);
                    if (jsonObject == null)
                        return;

                    Type ingotRecordTp = new TypeToken<LinkedList<Device>>() {}.getType();
                    mRows = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), ingotRecordTp);
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();

                    // Caches the freshly loaded list as JSON in app config under "maodieList".
                    HelperManager.getAppConfigHelper().putData("maodieList", HelperManager.getEntityHelper().toString(mRows));
                    // In checkDevice mode the result is marked OK when
                    // CheckUtils.checkDeviceList() passes, but the screen stays open until the
                    // user leaves.
                    if ("checkDevice".equals(mType) && CheckUtils.checkDeviceList()) {
                        setResult(RESULT_OK);
                    }
                    break;

            }
        }

        @Override
        public void error(String error, Exception e) {
            // Failures only close the loading dialog; the current rows stay as they are.
            dismissCustormDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results leave the list untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AddDevice:
                case Changed_DeviceDetail:
                    refresh();
                    break;
            }
        }
    }
}
