/*
 * Shows seven entry icons. Each click passes through an OnSecurityClickListener to an itemClick
 * whose type key picks the activity to start. On creation it also asks UserPresenter for personal
 * information. The success callback parses the "orderMap" member into mAddfriendsOrder and redraws
 * the add-friend icon through initAddFriend. The order is handed to the add-friend screen, which
 * is started for a result; a RESULT_OK return fetches personal information again.
 */
package com.example.hrcm.marketingmanage;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.cardVoucher.CardVoucher_Activity;
import com.example.hrcm.databinding.FragmentAllBinding;
import com.example.hrcm.dsp.DspBusinessCircle_Activity;
import com.example.hrcm.message.FastMessage_Activity;
import com.example.hrcm.message.Message_Activity;
import com.example.hrcm.phone.PhoneTab_Activity;
import com.example.hrcm.wechat.WeChatAddFriend_Activity;
import com.example.hrcm.wechat.WeChatTwo_Activity;
import com.google.gson.JsonObject;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import model.AddfriendsOrder;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
 * 营销管理-全部
 * Every entry of the home page: each opens the same screen as there.
 */
public class All_Fragment extends DefaultFragment_V4 {
    private FragmentAllBinding mBinding;
    /**
     * Its listener is MyIBaseListener, so every personal-information response is handled there.
     */
    private UserPresenter mUserPresenter;
    // 未支付的添加好友订单(个人信息返回)
    private AddfriendsOrder mAddfriendsOrder;

    /**
     * Request code for the add-friend screen, matched again in onActivityResult.
     */
    private final int Changed_WeChatAddFriend = 1;

    public All_Fragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all, container, false);
        // The host must be a DefaultActivity for the cast.
        mBinding.tvPhone.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("dhyx")));
        mBinding.tvCoupon.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("yhq")));
        mBinding.tvDsp.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("dsp")));
        mBinding.tvMessage.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("dxyx")));
        mBinding.tvFastmessage.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("sxyx")));
        mBinding.tvWechat.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("wxyx")));
        mBinding.tvAddfriend.setOnClickListener(new OnSecurityClickListener((DefaultActivity) getActivity(), new itemClick("tjhy")));
        // Created before init(), because init() calls refresh(), which calls personalInformation
        // on this presenter.
        mUserPresenter = new UserPresenter(getContext(), MyIBaseListener);
        init();
        return mBinding.getRoot();
    }

    public void init() {
        // The icons of the home page's entries.
        mBinding.tvPhone.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_phone6, 0, 0);
        mBinding.tvCoupon.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_coupon2, 0, 0);
        mBinding.tvDsp.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_dsp6, 0, 0);
        mBinding.tvMessage.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_message6, 0, 0);
        mBinding.tvFastmessage.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_fastmessage6, 0, 0);
        mBinding.tvWechat.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_wechat6, 0, 0);
        // Runs before any response, while mAddfriendsOrder is still null, so the plain add-friend
        // icon is shown first.
        initAddFriend();
        // Fetches personal information for the add-friend order.
        refresh();
    }

    /**
     * The add-friend icon shows whether the last personal-information response carried an order.
     */
    public void initAddFriend() {
        // Example: once a response holds an orderMap, the icon switches to icon_addfriend2; a
        // later response without one switches it back.
        if (mAddfriendsOrder != null) {
            mBinding.tvAddfriend.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_addfriend2, 0, 0);
        } else {
            mBinding.tvAddfriend.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_addfriend, 0, 0);
        }
    }

    @Override
    public void refresh() {
        // Asynchronous: the result arrives in MyIBaseListener.sucess under
        // IMethod.App_personalInformation.
        mUserPresenter.personalInformation();
    }

    /**
     * Opens the screen for its type key; a key not listed below does nothing.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            mType = type;
        }

        @Override
        public void onClick(View v) {
            if ("dhyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), PhoneTab_Activity.class);
                startActivity(intent);
            } else if ("yhq".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CardVoucher_Activity.class);
                startActivity(intent);
            } else if ("dsp".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), DspBusinessCircle_Activity.class);
                startActivity(intent);
            } else if ("dxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), Message_Activity.class);
                startActivity(intent);
            } else if ("sxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), FastMessage_Activity.class);
                startActivity(intent);
            } else if ("wxyx".equals(mType)) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), WeChatTwo_Activity.class);
                startActivity(intent);
            } else if ("tjhy".equals(mType)) {
                Intent intent = new Intent();
                // Passed even when null, which is the case until a personal-information response
                // has carried an order.
                intent.putExtra("addfriendsOrder", mAddfriendsOrder);
                intent.setClass(getActivity(), WeChatAddFriend_Activity.class);
                // Started for a result, unlike the other entries, so its return can refresh the
                // order.
                startActivityForResult(intent, Changed_WeChatAddFriend);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result code leaves mAddfriendsOrder and the icon as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Changed_WeChatAddFriend:
                    // Fetches personal information again so the order and the add-friend icon
                    // match the server.
                    refresh();
                    break;
            }
        }
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId) {
        }

        @Override
        public void sucess(String methodId, String result) {
            // Only the personal-information response is handled; results for other method ids are
            // ignored.
            switch (methodId) {
                case IMethod.App_personalInformation://个人信息
                    JsonObject root = DefaultSuccessListener.getJsonObjectRules(result);
                    // A response that fails the rules check also leaves the order and icon
                    // unchanged.
                    if (root == null) return;
                    // Replaced on every response, so an absent order clears the previous one.
                    mAddfriendsOrder = HelperManager.getEntityHelper().toEntity(root.get("orderMap"), AddfriendsOrder.class);
                    initAddFriend();
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception ex) {
        }
    };
}
