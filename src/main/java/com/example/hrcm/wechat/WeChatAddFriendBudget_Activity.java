/*
 * Collects a name, phone number and email for an add-friends order whose time limit and amount are
 * fixed in init. The form is shown full width at the bottom of a dialog-style activity. On submit,
 * the fields are validated in order and the order is sent through the presenter. When the server
 * replies, the order it returns replaces the local one and is passed back to the caller under
 * "addfriendsOrder".
 */
package com.example.hrcm.wechat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechataddfriendbudgetBinding;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashMap;

import model.AddfriendsOrder;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.DialogMasterActivity;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class WeChatAddFriendBudget_Activity extends DialogMasterActivity {

    private ActivityWechataddfriendbudgetBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private AddfriendsOrder mAddfriendsOrder = new AddfriendsOrder();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechataddfriendbudget);
        mBinding.bSubmit.setOnClickListener(new OnSecurityClickListener(this, bSubmitClick));
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        // Full width and bottom gravity place the form along the bottom edge of the screen.
        setWidth(1f);
        setGravity(Gravity.BOTTOM);
        init();
    }

    public void init(){
        // These preset values are not taken from any input, so every submitted order carries
        // timeLimit 2 and money 6880.
        mAddfriendsOrder.timeLimit = 2;
        mAddfriendsOrder.money = new BigDecimal("6880");
        mBinding.tvZzfw.setActivated(true);
    }

    View.OnClickListener bSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // All three fields are read before any check, and validation then stops at the first
            // failure: name, then phone, then email.
            mAddfriendsOrder.name = mBinding.etName.getText().toString();
            mAddfriendsOrder.phone = mBinding.etPhone.getText().toString();
            mAddfriendsOrder.email = mBinding.etEmail.getText().toString();
            if(TextUtils.isEmpty(mAddfriendsOrder.name)){
                Toast.makeText(WeChatAddFriendBudget_Activity.this, "请输入您的姓名!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(!HelperManager.getStringHelper().isPhone(mAddfriendsOrder.phone)){
                Toast.makeText(WeChatAddFriendBudget_Activity.this, "请输入正确的手机号!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(!HelperManager.getStringHelper().isEmail(mAddfriendsOrder.email)){
                Toast.makeText(WeChatAddFriendBudget_Activity.this, "请输入正确的邮箱!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The whole order, including the preset values, is converted into request parameters,
            // with any dates formatted as yyyy-MM-dd HH:mm:ss.
            HashMap params = (HashMap) HelperManager.getEntityHelper().toMap(mAddfriendsOrder, -1, "yyyy-MM-dd HH:mm:ss", false);
            mPublicPresenter.submitAddFriendsOrder(params);
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String result) {
            dismissCustormDialog();
            switch (tag){
                case IMethod.App_submitAddFriendsOrder:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
                    if (jsonObject == null) return;
                    // The local order is replaced by the server's version, so the caller receives
                    // what the server stored rather than what was typed.
                    mAddfriendsOrder = HelperManager.getEntityHelper().toEntity(jsonObject.get("data"), AddfriendsOrder.class);

                    Intent intent = new Intent();
                    intent.putExtra("addfriendsOrder", mAddfriendsOrder);
                    WeChatAddFriendBudget_Activity.this.setResult(RESULT_OK, intent);
                    WeChatAddFriendBudget_Activity.this.finish();
                    break;
            }
        }

        @Override
        public void error(String tag, Exception e) {
            // On failure the dialog is closed but the activity stays open with the typed values,
            // so the user can submit again.
            dismissCustormDialog();
        }
    };

}
