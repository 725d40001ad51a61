/*
 * Second step of a password reset: takes the User passed in the "user" extra, checks that the new
 * password was typed the same twice, and sends the user id, new password and verification code
 * through UserPresenter. The presenter reports back through MyIBaseListener, which shows a loading
 * dialog while the request runs and, on a valid reply for App_updatePassworsd, finishes with
 * RESULT_OK.
 */
package com.example.hrcm;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivityForgotpasswordnexttwoBinding;

import controls.DefaultActivity;

import model.User;

import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
 * 忘记密码的第二步(修改密码)
 */

public class ForgotPasswordNextTwo_Activity extends DefaultActivity {

    private ActivityForgotpasswordnexttwoBinding mBinding;

    private User mUser;

    private UserPresenter mUserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_forgotpasswordnexttwo);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bOk.setOnClickListener(new OnSecurityClickListener(this, bOkClick));

        // MyIBaseListener is a field initializer, so it is already set when passed to the
        // presenter here.
        mUserPresenter=new UserPresenter(this,MyIBaseListener);

        init();
    }

    //初始化一些值
    public void init()
    {
        mUser=(User)getIntent().getSerializableExtra("user");

        refresh();
    }

    public void refresh()
    {

    }

    IBaseListener MyIBaseListener=new IBaseListener() {
        @Override
        public void before(String tag) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String jsonData) {
            dismissCustormDialog();
            switch (tag) {
                case IMethod.App_updatePassworsd: {
                    // A null result from the rule check is treated as a failed update: the dialog
                    // is already dismissed and the activity stays open.
                    if(DefaultSuccessListener.getJsonObjectRules(jsonData)==null)return;

                    Toast.makeText(ForgotPasswordNextTwo_Activity.this,"恭喜您设置成功!",Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                    break;
                }
            }
        }

        @Override
        public void error(String tag, Exception e) {
            // Errors only close the loading dialog, leaving the user free to edit the fields and
            // press OK again.
            dismissCustormDialog();
        }
    };

    View.OnClickListener bOkClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the first field is checked for emptiness; an empty confirmation under a filled
            // first field fails the equality test instead, e.g. "abc" against "" shows the
            // mismatch message.
            if(TextUtils.isEmpty(mBinding.etMima.getText()))
            {
                Toast.makeText(ForgotPasswordNextTwo_Activity.this,"请输入新密码!",Toast.LENGTH_SHORT).show();
                return;
            }
            else if(!mBinding.etMima.getText().toString().equals(mBinding.etMima2.getText().toString()))
            {
                Toast.makeText(ForgotPasswordNextTwo_Activity.this,"两个密码不一致!",Toast.LENGTH_SHORT).show();
                return;
            }

            // The new password is stored on mUser before the request, so it stays set there even
            // if the request fails.
            mUser.mima=mBinding.etMima.getText().toString();
            mUserPresenter.updatePassworsd(mUser.id,mUser.mima,mUser.verification_code);
        }
    };
}
