/*
 * Shows a home screen of the app: tiles that open feature screens, a device picker, and counters
 * of device usage and spending filled from server replies. On creation it wires the click targets
 * and builds two presenters that share one reply listener, then logs in again with the stored
 * credentials and requests the device list. The device list reply is cached in app config under
 * "maodieList" and selects its first device through setCurrentDevice; the picker popup later reads
 * that cache. Statistics replies fill the counter and cost text views and stop the pull-to-refresh
 * spinner.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.databinding.FragmentNavigationBinding;
import com.example.hrcm.databinding.PopupwindowDatacentreBinding;
import com.example.hrcm.dsp.NewDspMain_Activity;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.Message_Activity;
import com.example.hrcm.user.PayRecords_Activity;
import com.example.hrcm.wechat.WeChatOne_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Device;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.OemUtils;
import utils.OnSecurityClickListener;

/**
 * Implements OnRefreshListener so a pull gesture on srRefresh, registered in onCreateView, is
 * routed to refresh().
 */
public class Navigation_Fragment extends DefaultFragment_V4 implements SwipeRefreshLayout.OnRefreshListener {
    private FragmentNavigationBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private UserPresenter mUserPresenter;
    /**
     * Device whose name is shown in the header and whose id gets the check mark in the picker;
     * null until the device list reply arrives or a device is picked.
     */
    private Device mCurrentDevice;

    private final int Changed_Dhyx = 1;


    public Navigation_Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_navigation, container, false);

        // Each tile wraps an itemClick keyed by a short type code; the host activity must be a
        // DefaultActivity or this cast fails while the view is created.
        mBinding.llWxyx.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(),new itemClick("wxyx")));
        mBinding.llPhone.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(),new itemClick("dhyx")));
        mBinding.llMessage.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(),new itemClick("dxyx")));
        mBinding.llFastmessage.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(),new itemClick("sxyx")));
        mBinding.llDsp.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(),new itemClick("dsp")));
        mBinding.llXfjl.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(),new itemClick("xfjl")));
        // The device tile uses its own listener, which opens the picker popup instead of another
        // screen.
        mBinding.llDevice.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(),llDeviceClick));

        // Both presenters share one listener; callbacks are told apart by their methodId code.
        mPublicPresenter = new PublicPresenter(getContext(), MyIBaseListener);
        mUserPresenter = new UserPresenter(getContext(), MyIBaseListener);

        mBinding.srRefresh.setOnRefreshListener(this);
        // init runs last because it uses both presenters and the binding created above.
        init();
        return mBinding.getRoot();
    }

    public void init() {
        mBinding.tvTitle.setText(OemUtils.getSington().getAppName());

        mBinding.srRefresh.setColorSchemeResources(R.color.theme1, R.color.white);

        // Logs in again with the saved user_code and password, falling back to empty strings; the
        // reply is handled under App_toLogin and only acts when the server's flag is false.
        mUserPresenter.login(HelperManager.getAppConfigHelper().getDataString("user_code", ""), HelperManager.getAppConfigHelper().getDataString("password", ""));
        // Requests the device list; its reply is what first sets mCurrentDevice and fills the
        // cache that the picker reads.
        mPublicPresenter.maodieList(null);

    }

    @Override
    public void refresh() {
        if (mCurrentDevice != null) {
            String sta = mCurrentDevice.sta;
        }
    }

    /**
     * Updates the header name, using an empty string for null, and calls refresh only when
     * refreshData is true; both the picker and the device list reply pass true.
     */
    public void setCurrentDevice(Device mCurrentDevice, boolean refreshData) {
        this.mCurrentDevice = mCurrentDevice;
        if (this.mCurrentDevice != null) {
            mBinding.tvDeviceName.setText(this.mCurrentDevice.equipmentName);
        } else {
            mBinding.tvDeviceName.setText("");
        }

        if (refreshData) {
            refresh();
        }
    }

    @Override public void onRefresh() {
        refresh();
    }

    /**
     * Maps a type code to a destination; a code with no matching branch does nothing on click.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override public void onClick(View v) {
            // Each branch except dhyx starts a new activity; dhyx instead calls goSjzx on the
            // host, which must then be a MainActivity.
            if ("wxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WeChatOne_Activity.class);
                startActivity(intent);

            } else if ("dhyx".equals(mType)) {
                ((MainActivity) getActivity()).goSjzx();

            } else if ("dxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Message_Activity.class);
                startActivity(intent);

            } else if ("sxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FastMessage_Activity.class);
                startActivity(intent);

            } else if ("dsp".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewDspMain_Activity.class);
                startActivity(intent);

            } else if ("xfjl".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PayRecords_Activity.class);
                startActivity(intent);

            }

        }

    }


    View.OnClickListener llDeviceClick = new View.OnClickListener() {
        @Override public void onClick(View v) {

            // An anonymous TypeToken subclass keeps the LinkedList<Device> type argument that
            // erasure would drop, so parsing yields Device items.
            Type listType = new TypeToken<LinkedList<Device>>() {
            }.getType();
            // Reads the list cached by the App_maodieList reply rather than asking the server, so
            // the picker shows what the last successful reply stored.
            final LinkedList<Device> list = HelperManager.getEntityHelper().toListEntity(HelperManager.getAppConfigHelper().getDataString("maodieList", ""), listType);

            // With no cached list or an empty one no popup opens and the tap has no visible
            // effect.
            if (list == null || list.size() <= 0) {
                return;
            }

            final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            PopupwindowDatacentreBinding subBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.popupwindow_datacentre, null, false);

            EntityAdapter adapter = new EntityAdapter<>(getActivity(), list, R.layout.listitem_drop_down_options, deviceToViewListener);
            subBinding.lvContent.setAdapter(adapter);
            subBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // A null item leaves the popup open and the selection unchanged.
                    Device binder = (Device) adapterView.getItemAtPosition(i);
                    if (binder != null) {
                        // Selecting a device replaces mCurrentDevice, updates the header and
                        // refreshes, then closes the popup.
                        setCurrentDevice(binder, true);
                        pw.dismiss();
                    }
                }
            });

            pw.setOutsideTouchable(true);
            pw.setTouchable(true);

            // A non-null background is what lets setOutsideTouchable dismiss the popup on a tap
            // outside it on older platform versions.
            pw.setBackgroundDrawable(new ColorDrawable());
            pw.setContentView(subBinding.getRoot());

            // Centers the popup over the fragment's root view.
            pw.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        }
    };

    /**
     * 设备选择菜单
     */
    EntityAdapter.OnBindDataToViewListener deviceToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override public void OnBindDataToView(int i, Object item, View view) {
            Device binder = (Device) item;

            if (binder != null) {
                TextView name_TextView = (TextView) view.findViewById(R.id.NAME_TextView);
                View correct_View = view.findViewById(R.id.CORRECT_ImageView);

                name_TextView.setText(binder.equipmentName);
                // The check mark is hidden first so each bind sets it afresh, whatever an earlier
                // bind left on the same row view.
                correct_View.setVisibility(View.GONE);

                // With no current device the comparison uses an empty string instead of
                // dereferencing null; only the row whose id equals the current device's id shows
                // the mark.
                if (binder.id.equals(mCurrentDevice == null ? "" : mCurrentDevice.id)) {
                    correct_View.setVisibility(View.VISIBLE);
                }
            }
        }
    };


    /**
     * Handles presenter replies by methodId code. Codes without a case are ignored.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        // before is a no-op for every methodId.
        @Override public void before(String methodId) {

        }

        @Override public void sucess(String methodId, String res) {
            switch (methodId) {
                case IMethod.App_maodieList: {
                    // 获取用户设备列表
                    JsonObject result = DefaultSuccessListener.getJsonObjectRules(res);
                    if (result == null) return;

                    Type listType = new TypeToken<LinkedList<Device>>() {
                    }.getType();
                    LinkedList<Device> list = HelperManager.getEntityHelper().toListEntity(result.get("data"), listType);

                    // The list is cached before selection so the picker later offers the same list
                    // this reply delivered.
                    HelperManager.getAppConfigHelper().putData("maodieList", HelperManager.getEntityHelper().toString(list));

                    if ((list != null) && (list.size() > 0)) {
                        // With an empty or missing list the previous mCurrentDevice is kept, and
                        // setCurrentDevice below still reapplies it, so a null selection clears
                        // the header name.
                        mCurrentDevice = list.get(0);
                    }
                    setCurrentDevice(mCurrentDevice, true);
                    break;
                }
                case IMethod.App_toLogin:{
                    // Parsed with an extra argument 0, unlike the other replies; a null result
                    // returns without acting.
                    JsonObject result = DefaultSuccessListener.getJsonObjectRules(res,0);
                    if (result == null) return;
                    // Only an explicit false flag ends the session: a toast, removal of the saved
                    // token, opening Login_Activity and finishing the host so back navigation does
                    // not return here. A missing flag or true does nothing.
                    if (result.has("flag")){
                        if(!result.get("flag").getAsBoolean()){
                            Toast.makeText(getContext(),"登录时间过长,请重新登录!",Toast.LENGTH_SHORT).show();

                            HelperManager.getAppConfigHelper().removeData("token");

                            Intent intent=new Intent();

                            intent.setClass(getActivity(),Login_Activity.class);
                            startActivity(intent);
                            getActivity().finish();
                        }
                    }
                    break;
                }
                case IMethod.App_statData:{
                    // The spinner stops before parsing, so it stops even when the reply is
                    // rejected and the method returns early.
                    mBinding.srRefresh.setRefreshing(false);

                    JsonObject result = DefaultSuccessListener.getJsonObjectRules(res);
                    if (result == null) return;

                    // Each count below falls back to "0" when its key is absent and is read as an
                    // int, so 12 shows as "12".
                    JsonObject data = result.getAsJsonObject("data");

                    // 设备使用情况
                    mBinding.tvTdPopulation.setText(data.has("tdPopulation") ? "" + data.get("tdPopulation").getAsInt() : "0");
                    mBinding.tvFlowNum.setText(data.has("flowNum") ? "" + data.get("flowNum").getAsInt() : "0");
                    mBinding.tvPersistanceNum.setText(data.has("persistanceNum") ? "" + data.get("persistanceNum").getAsInt() : "0");
                    mBinding.tvResidentNum.setText(data.has("residentNum") ? "" + data.get("residentNum").getAsInt() : "0");
                    mBinding.tvNowAddNum.setText(data.has("nowAddNum") ? "" + data.get("nowAddNum").getAsInt() : "0");

                    // 消费
                    mBinding.tvTdTotalCost.setText(data.has("tdTotalCost") ? "" + data.get("tdTotalCost").getAsBigDecimal() : "0.00");
                    // Costs use getAsBigDecimal, which keeps the scale of the JSON number, so
                    // 12.50 shows as "12.50" and 3 as "3", while a missing key shows "0.00".
                    mBinding.tvCxTotalCost.setText(data.has("cxTotalCost") ? "" + data.get("cxTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvDhTotalCost.setText(data.has("dhTotalCost") ? "" + data.get("dhTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvDxTotalCost.setText(data.has("dxTotalCost") ? "" + data.get("dxTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvSxTotalCost.setText(data.has("sxTotalCost") ? "" + data.get("sxTotalCost").getAsBigDecimal() : "0.00");
                    break;
                }
            }
        }

        // Only a failed statistics request is handled, by stopping the spinner; other failures are
        // ignored.
        @Override public void error(String methodId, Exception ex) {
            switch (methodId) {
                case IMethod.App_statData: {
                    mBinding.srRefresh.setRefreshing(false);
                    break;
                }
            }
        }
    };

    /**
     * Every request code falls to the empty default, so activity results have no effect here.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            default: {
                break;
            }
        }
    }



}
