/*
 * Shows the login screen and signs the user in. init starts a service, fills in branding from
 * OemUtils, and restores the last saved account. The login button hands the account and the MD5
 * digest of the password to UserPresenter, and the reply comes back through MyIBaseListener. On an
 * accepted App_toLogin reply, the account, the password digest and the returned data.id token are
 * saved to app config, and MainActivity replaces this screen. The register and forgot-password
 * links open their screens without waiting for a result.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivityLoginBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.UserPresenter;
import presenter.IMethod;

import services.ServiceManager;

import utils.OemUtils;
import utils.OnSecurityClickListener;

public class Login_Activity extends DefaultActivity {
    private UserPresenter mUserPresenter;
    private ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        mBinding.bLogin.setOnClickListener(new OnSecurityClickListener(this, bLoginClick));

        mBinding.tvZc.setOnClickListener(new OnSecurityClickListener(this, tvZcClick));

        mBinding.tvWjmm.setOnClickListener(new OnSecurityClickListener(this, tvWjmmClick));

        // MyIBaseListener is a field initializer, so it exists before it is passed to the
        // presenter here.
        mUserPresenter = new UserPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        // Called every time this screen is built, before any login has happened.
        ServiceManager.startServiceNoToken();
        mBinding.tvTitle.setText(OemUtils.getSington().getAppName());
        // Only a warning: login stays possible, and a failed request comes back through error.
        if (!HelperManager.getDownNetWorkHelper().isNetworkConnected()) {
            Toast.makeText(Login_Activity.this, "请检查网络是否正常", Toast.LENGTH_SHORT).show();
        }
        // Pre-filled from the user_code key written after the last successful login; it stays
        // empty until a login has succeeded.
        mBinding.etPhone.setText(HelperManager.getAppConfigHelper().getDataString("user_code", ""));//设置记住账号

        int logoId = OemUtils.getSington().getAppLogo();
        // A value of -1 from getAppLogo means there is no logo, so the image is cleared.
        if (logoId != -1) {
            mBinding.ivLogo.setImageResource(logoId);
        } else mBinding.ivLogo.setImageBitmap(null);

        // This one OEM version string switches to the alternative background and hides rlBt with
        // INVISIBLE, which keeps the space it takes up in the layout.
        if ("huashubao".equals(OemUtils.getSington().getOemVersion())) {
            mBinding.rlBt.setVisibility(View.INVISIBLE);
            mBinding.llRoot.setBackgroundResource(R.mipmap.icon_login2);
        } else {
            mBinding.rlBt.setVisibility(View.VISIBLE);
            mBinding.llRoot.setBackgroundResource(R.mipmap.icon_login);
        }
        mBinding.tvAppVersionName.setText("版本:" + HelperManager.getAppConfigHelper().getVersionName());//设置版本号
    }

    View.OnClickListener bLoginClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // The password is digested before it is sent, and no empty-field check is made here.
            mUserPresenter.login(mBinding.etPhone.getText().toString(), HelperManager.getMD5Helper().getMD5(mBinding.etPassword.getText().toString()));


        }
    };
    View.OnClickListener tvZcClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(Login_Activity.this, Registered_Activity.class);
            startActivity(intent);
        }
    };
    View.OnClickListener tvWjmmClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.setClass(Login_Activity.this, ForgotPassword_Activity.class);
            startActivity(intent);
        }
    };

    /*全局回调事件监听*/
    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String code) {
            // The loading dialog is shown for every request this presenter starts.
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String code, String json) {
            switch (code) {
                case IMethod.App_toLogin:
                    JsonObject obj = DefaultSuccessListener.getJsonObjectRules(json);
                    // A rejected reply closes the dialog and leaves the entered fields as they
                    // are.
                    if (obj == null) {
                        dismissCustormDialog();
                        return;
                    }
                    Toast.makeText(Login_Activity.this, "登录成功", Toast.LENGTH_SHORT).show();
                    HelperManager.getAppConfigHelper().putData("user_code", mBinding.etPhone.getText().toString());//保存本地账号
                    // The digest is recomputed from the field, so it is the same value that was
                    // sent with the login request.
                    HelperManager.getAppConfigHelper().putData("password", HelperManager.getMD5Helper().getMD5(mBinding.etPassword.getText().toString()));//添加本地密码
                    // The reply's data.id is stored under the "token" key.
                    HelperManager.getAppConfigHelper().putData("token", obj.getAsJsonObject("data").get("id").getAsString());//将用户的SessionId值存储到本地
                    Intent intent = new Intent();
                    intent.setClass(Login_Activity.this, MainActivity.class);
                    startActivity(intent);
                    // Finishing removes the login screen from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();
                    break;
            }
        }

        @Override
        public void error(String code, Exception exception) {
            // Any failure closes the dialog, whichever request it came from.
            dismissCustormDialog();
        }
    };

}
