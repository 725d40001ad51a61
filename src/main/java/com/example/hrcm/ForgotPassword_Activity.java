/*
 * Runs the first step of password recovery: the user requests an SMS code for a phone number, then
 * submits that code to be checked, and on success moves on to ForgotPasswordNextTwo_Activity. Both
 * click listeners call UserPresenter, and every result comes back through the single
 * MyIBaseListener, whose before/sucess/error methods branch on the IMethod code of the finished
 * request. The send-code reply supplies mUser.id, which the verify request needs, so sending must
 * succeed before Next can proceed. When the next screen returns RESULT_OK, this screen passes
 * RESULT_OK on to its own caller and closes.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivityForgotpasswordBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import java.util.TimerTask;

import model.User;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class ForgotPassword_Activity extends DefaultActivity {
    private ActivityForgotpasswordBinding mBinding;
    private UserPresenter mUserPresenter;
    /**
     * Seconds shown on the countdown label; startTime resets it to 60 and the timer task
     * decrements it once per tick.
     */
    private int mTimeCountDown = 60;//短信发送倒计时的时间
    /**
     * Filled in over the flow: id comes from the send-code reply, and phone and code are set on
     * Next; the whole object then goes to the next screen as the "user" extra.
     */
    private User mUser = new User();//该保存的数据信息
    /**
     * Request code for the next screen; onActivityResult only reacts to results carrying it.
     */
    private final int ResultNext = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgotpassword);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvFsyzm.setOnClickListener(tvFsyzmClick);
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this,bNextClick));

        // MyIBaseListener is a field initializer, so it already exists by the time it is handed to
        // the presenter here.
        mUserPresenter = new UserPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {

    }

    /**
     * 获取短信验证码事件
     */
    View.OnClickListener tvFsyzmClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!HelperManager.getStringHelper().isPhone(mBinding.etPhone.getText().toString())) {
                Toast.makeText(ForgotPassword_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The link stays disabled until an App_smsVCodeTwo success or error re-enables it, so
            // repeated taps cannot start a second send while one is pending.
            mBinding.tvFsyzm.setEnabled(false);
            mUserPresenter.smsVCodeTwo(mBinding.etPhone.getText().toString());
        }
    };
    /*
    下一步事件
     */
    View.OnClickListener bNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!HelperManager.getStringHelper().isPhone(mBinding.etPhone.getText().toString())) {
                Toast.makeText(ForgotPassword_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.etVerficationCode.getText())) {
                Toast.makeText(ForgotPassword_Activity.this, "请输入短信验证码!", Toast.LENGTH_SHORT).show();
                return;
            }
            // mUser.id is set only by an accepted send-code reply, so an empty id means no code
            // has been requested yet.
            if (TextUtils.isEmpty(mUser.id)) {
                Toast.makeText(ForgotPassword_Activity.this, "还未发送验证码!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both user_code and phone take the phone number from the same field.
            mUser.user_code = mBinding.etPhone.getText().toString();
            mUser.phone = mBinding.etPhone.getText().toString();
            mUser.verification_code = mBinding.etVerficationCode.getText().toString();
            mUserPresenter.smsVerify(mUser.id, mUser.verification_code);
        }
    };


    /*全局回调事件监听*/
    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String code) {
            switch (code) {
                // The send-code request shows no loading dialog, because the disabled link already
                // marks it as in progress; every other request shows the dialog.
                case IMethod.App_smsVCodeTwo:
                    break;
                default:
                    showLoadingCustormDialog();
                    break;
            }
        }

        @Override
        public void sucess(String code, String json) {
            switch (code) {
                case IMethod.App_smsVerify:
                    dismissCustormDialog();
                    // A null result stops here, so the user stays on this screen with the dialog
                    // already closed.
                    JsonObject obj = DefaultSuccessListener.getJsonObjectRules(json);
                    if (obj == null)
                        return;
                    Intent intent = new Intent();
                    intent.putExtra("user", mUser);
                    intent.setClass(ForgotPassword_Activity.this,ForgotPasswordNextTwo_Activity.class);
                    startActivityForResult(intent,ResultNext);
                    break;
                case IMethod.App_smsVCodeTwo:
                    // Re-enabled before the reply is checked, so a rejected send still lets the
                    // user try again.
                    mBinding.tvFsyzm.setEnabled(true);
                    obj = DefaultSuccessListener.getJsonObjectRules(json);
                    if (obj == null)
                        return;
                    // The reply's data field becomes the id that smsVerify later sends together
                    // with the entered code.
                    mUser.id = obj.get("data").getAsString();
                    startTime();
                    break;
                default:
                    dismissCustormDialog();
                    break;
            }

        }

        @Override
        public void error(String code, Exception exception) {
            switch (code) {
                case IMethod.App_smsVerify:
                    dismissCustormDialog();
                    break;
                case IMethod.App_smsVCodeTwo:
                    mBinding.tvFsyzm.setEnabled(true);
                    break;
                default:
                    dismissCustormDialog();
                    break;
            }
        }
    };

    /**
     * 开始时间
     */
    public void startTime() {
        // Reset so that a second send restarts the full countdown rather than continuing from the
        // old value.
        mTimeCountDown = 60;
        // The send link is hidden while the countdown label takes its place.
        mBinding.tvFsyzm.setVisibility(View.GONE);
        mBinding.tvFsyzm.setEnabled(true);
        // Runs immediately and then every 1000 ms. The decrement happens on the timer thread, and
        // the view updates are posted to the handler so they run on the UI thread. For example,
        // the first tick shows 59 at 0 s and the sixtieth shows 0 at about 59 s.
        schedule(new TimerTask() {
            @Override
            public void run() {
                mTimeCountDown--;
                getMyHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.tvDjs.setVisibility(View.VISIBLE);
                        mBinding.tvDjs.setText(mTimeCountDown + "");
                        // At zero the countdown label is hidden and the send link comes back,
                        // already enabled by startTime.
                        if (mTimeCountDown <= 0) {
                            mBinding.tvDjs.setVisibility(View.GONE);
                            mBinding.tvFsyzm.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // The timer is cancelled after the final update has been posted, so no tick runs
                // below zero.
                if (mTimeCountDown <= 0) {
                    getTimer().cancel();
                }
            }
        }, 0, 1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other result, such as the user backing out of the next screen, leaves this screen
        // open.
        if (resultCode == RESULT_OK && requestCode == ResultNext) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
