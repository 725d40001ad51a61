/*
 * Password change screen. It checks the three input fields locally, then sends the old and new
 * passwords through PublicPresenter.updateUsetPwd. On a success response it shows a toast, sets
 * RESULT_OK and finishes; Settings_Activity treats that result as a signal to log out. An error
 * only closes the loading dialog and leaves the screen open.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityUpdatepasswordBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class UpdatePassword_Activity extends DefaultActivity {

    private ActivityUpdatepasswordBinding mBinding;

    private PublicPresenter mPublicPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_updatepassword);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bOk.setOnClickListener(new OnSecurityClickListener(this,bOkClick));
        mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
        init();
    }

    public void init(){

    }

    /**
     * before shows the loading dialog, and both sucess and error dismiss it.
     */
    IBaseListener MyIBaseListener =new IBaseListener() {
        @Override
        public void before(String actionCode) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String actionCode, String response) {
            dismissCustormDialog();
            switch (actionCode){
                case IMethod.App_updateUsetPwd:
                    // With null rules the method returns before the toast, so no result is set and
                    // the screen stays open.
                    JsonObject rules=DefaultSuccessListener.getJsonObjectRules(response);
                    if(rules==null){
                        return;
                    }
                    Toast.makeText(UpdatePassword_Activity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }

        @Override
        public void error(String actionCode, Exception error) {
            dismissCustormDialog();
        }
    };

    /**
     * Checks run in order and stop at the first failure with a toast: an empty old password, an
     * empty new password, an empty confirmation, then a new password and confirmation that differ
     * as strings. For example, "abc1" against "abc2" is rejected. The request is sent only after
     * every check passes.
     */
    View.OnClickListener bOkClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(TextUtils.isEmpty(mBinding.etOldPassword.getText())){
                Toast.makeText(UpdatePassword_Activity.this, "请输入旧的密码!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.etNewPassword.getText())){
                Toast.makeText(UpdatePassword_Activity.this, "请输入新的密码!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.etNewPasswordAgain.getText())){
                Toast.makeText(UpdatePassword_Activity.this, "请输入确认新的密码!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(!mBinding.etNewPassword.getText().toString().equals(mBinding.etNewPasswordAgain.getText().toString())){
                Toast.makeText(UpdatePassword_Activity.this, "两次新的密码不一致!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The confirmation field is not sent; it is only compared locally.
            mPublicPresenter.updateUsetPwd(mBinding.etOldPassword.getText().toString(),mBinding.etNewPassword.getText().toString());
        }
    };

}
