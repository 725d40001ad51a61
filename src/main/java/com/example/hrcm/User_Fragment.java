/*
 * Builds the user-profile tab. Each menu row opens its own screen, and the user's personal
 * information is loaded through UserPresenter to fill in the balance, frozen amount, name, masked
 * user code and shop count. A load is triggered when the view is created, on pull-to-refresh, and
 * when the pay or shop screen returns RESULT_OK. The presenter reports back through
 * MyIBaseListener, which always stops the refresh spinner before handling the reply. The figures
 * are also saved to app config so that other code can read them.
 */
package com.example.hrcm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.hrcm.cardVoucher.CardVoucher_Activity;
import com.example.hrcm.databinding.FragmentUserBinding;
import com.example.hrcm.user.Device_Activity;
import com.example.hrcm.user.IngotHelp_Activity;
import com.example.hrcm.user.NewQualificationInformation_Activity;
import com.example.hrcm.user.PayRecords_Activity;
import com.example.hrcm.user.Pay_Activity;
import com.example.hrcm.user.Settings_Activity;
import com.example.hrcm.user.Shop_Activity;
import com.google.gson.JsonObject;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import model.User;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.OemUtils;
import utils.OnSecurityClickListener;

public class User_Fragment extends DefaultFragment_V4 implements SwipeRefreshLayout.OnRefreshListener {
    private UserPresenter mUserPresenter;
    private FragmentUserBinding mBinding;
    /**
     * The request codes tell onActivityResult whether the pay screen or the shop screen returned.
     */
    private final int Changed_Pay = 1;
    private final int AddShop = 2;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_user, container, false);
        // Each click is wrapped in OnSecurityClickListener, and the cast means the host activity
        // must be a DefaultActivity or a ClassCastException is thrown. Each itemClick key must
        // match a branch in itemClick.onClick, or the tap does nothing.
        mBinding.llDpgl.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("dpgl")));
        mBinding.llSbgl.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("sbgl")));
        mBinding.llZzxx.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("zzxx")));
        mBinding.llSettings.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("settings")));
        mBinding.llXfjl.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("xfjl")));
        mBinding.tvCz.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), tvCzClick));
        mBinding.llKfrx.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("kfrx")));
        mBinding.llHelp.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), llHelpClick));
        mBinding.llXxzx.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("xxzx")));
        mBinding.llKqgl.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("kqgl")));
        // The presenter must exist before init, because init calls refresh, which uses it.
        mUserPresenter = new UserPresenter(getContext(), MyIBaseListener);
        mBinding.srRefresh.setOnRefreshListener(this);
        init();
        return mBinding.getRoot();
    }

    public void init() {
        String ingotName = OemUtils.getSington().getIngotName();
        mBinding.tvHelp1.setText("(" + ingotName);
        mBinding.srRefresh.setColorSchemeResources(R.color.theme1, R.color.white);
        // An OEM flag decides whether the learning-center row and its divider line are shown.
        if (OemUtils.getSington().isShowXxzx()) {
            mBinding.tvXxzxLine.setVisibility(View.VISIBLE);
            mBinding.trXxzx.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvXxzxLine.setVisibility(View.GONE);
            mBinding.trXxzx.setVisibility(View.GONE);
        }
        refresh();
    }

    /**
     * 刷新数据
     */
    @Override
    public void refresh() {
        mUserPresenter.personalInformation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored; an OK result from either screen reloads the profile,
        // because a payment or a new shop changes the figures shown.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Changed_Pay:
                    refresh();
                    break;
                case AddShop:
                    refresh();
                    break;
            }
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    /**
     * Dispatches on the type string given at construction; "dpgl" alone uses
     * startActivityForResult, so only the shop screen's result reaches onActivityResult from here.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override
        public void onClick(View v) {
            if ("dpgl".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Shop_Activity.class);
                startActivityForResult(intent, AddShop);
            } else if ("sbgl".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Device_Activity.class);
                startActivity(intent);
            } else if ("xfjl".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PayRecords_Activity.class);
                startActivity(intent);
            } else if ("zzxx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), NewQualificationInformation_Activity.class);
                startActivity(intent);
            } else if ("settings".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Settings_Activity.class);
                startActivity(intent);
            } else if ("kfrx".equals(mType)) {
                String customerServicePhone = OemUtils.getSington().getCustomerServicePhone();
                // With no customer-service number configured, a toast is shown and the dialer is
                // not opened.
                if (TextUtils.isEmpty(customerServicePhone)) {
                    Toast.makeText(getActivity(), "还没有客服电话!", Toast.LENGTH_SHORT).show();
                    return;
                }
                HelperManager.getStartContentHelper().diallPhone(customerServicePhone, getActivity());
            } else if ("xxzx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), LearningCenter_Activity.class);
                startActivity(intent);
            } else if ("kqgl".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CardVoucher_Activity.class);
                startActivity(intent);
            }
        }
    }

    View.OnClickListener llHelpClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), IngotHelp_Activity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener tvCzClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), Pay_Activity.class);
            startActivityForResult(intent, Changed_Pay);
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void sucess(String Code, String Json) {
            // The spinner is stopped before the code is checked, so it stops even when the reply
            // is rejected or belongs to another request.
            mBinding.srRefresh.setRefreshing(false);
            switch (Code) {
                case IMethod.App_personalInformation:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(Json);
                    // When getJsonObjectRules returns null, the previous values on screen are left
                    // unchanged.
                    if (jsonObject == null) {
                        break;
                    }
                    User user = HelperManager.getEntityHelper().toEntity(jsonObject.get("data"), User.class);
                    // A null amount is shown as "0.00".
                    mBinding.tvAmount.setText("" + (user.transaction_amount != null ? user.transaction_amount : "0.00"));
                    mBinding.tvDj.setText("已冻结: " + (user.frozen_capital != null ? user.frozen_capital : "0.00") + "");
                    // The saved string comes from doubleValue, so an amount of 12.50 is stored as
                    // "12.5"; a null amount is stored as "0.00".
                    HelperManager.getAppConfigHelper().putData("transaction_amount", "" + (user.transaction_amount != null ? user.transaction_amount.doubleValue() : "0.00"));
                    HelperManager.getAppConfigHelper().putData("frozen_capital", "" + (user.frozen_capital != null ? user.frozen_capital.doubleValue() : "0.00"));
                    mBinding.tvName.setText(user.name);
                    String userCode = HelperManager.getAppConfigHelper().getDataString("user_code", "");
                    // The saved user_code is read back and characters 3 to 7 are handed to the
                    // string helper for replacement with "****". Only the displayed copy changes,
                    // and the stored value is kept as is.
                    userCode = HelperManager.getStringHelper().replace(userCode, 3, 7, "****");
                    mBinding.tvUserCode.setText(userCode);
                    // If busCount is absent from the reply, the count shown is 0.
                    mBinding.tvBusCount.setText("已有" + (jsonObject.has("busCount") ? jsonObject.get("busCount").getAsString() : "0") + "家店铺");
                    break;
            }
        }

        @Override
        public void error(String Code, Exception exception) {
            // On failure only the spinner is stopped, and the last loaded figures stay on screen.
            mBinding.srRefresh.setRefreshing(false);
        }

        @Override
        public void before(String Code) {

        }
    };
}
