/*
 * Drives the sign-up screen: the user validates a phone number, asks for an SMS code, then submits
 * the phone, code, password and invitation code through UserPresenter. Every presenter call
 * reports back through MyIBaseListener, which branches on the request tag. The token returned by
 * the SMS request is stored in mUser.id and is required before registration can be submitted, so
 * the code must be sent before tapping next. A per-second countdown hides the send button until
 * sixty ticks have passed.
 */
package com.example.hrcm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivityRegisteredBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import java.util.HashMap;
import java.util.TimerTask;

import model.User;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class Registered_Activity extends DefaultActivity {
    //界面
    private ActivityRegisteredBinding mBinding;
    //其他
    private UserPresenter mUserPresenter;
    /**
     * Only the id field is used here, as the token from the last successful SMS response.
     */
    private User mUser=new User();

    /**
     * Seconds left before the send button reappears; startTime resets it to 60 on each successful
     * send.
     */
    private int mTimeCountDown=60;//倒计时
    /**
     * Request code checked in onActivityResult; a RESULT_OK coming back with this code also
     * finishes this screen with RESULT_OK.
     */
    private final int ResultNext=1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registered);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvFsyzm.setOnClickListener(tvFsyzmClick);
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this,bNextClick));
        // The presenter reports before/sucess/error for each request to MyIBaseListener, keyed by
        // the IMethod tag.
        mUserPresenter = new UserPresenter(this, MyIBaseListener);
        init();
    }



    View.OnClickListener tvFsyzmClick =new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (HelperManager.getStringHelper().isPhone(mBinding.etPhone.getText().toString())==false) {
                Toast.makeText(Registered_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabling the button blocks a duplicate request while one is pending; both the
            // success and error branches for App_smsVCode enable it again.
            mBinding.tvFsyzm.setEnabled(false);
            mUserPresenter.smsVCode(mUser.id,mBinding.etPhone.getText().toString());

        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {
            // The send-code request deliberately shows no loading dialog; every other tag shows
            // one, which its sucess or error branch later dismisses.
            switch (tag){
                default:
                    showLoadingCustormDialog();
                    break;
                case IMethod.App_smsVCode://发送验证码
                    break;
            }

        }

        @Override
        public void sucess(String tag, String response) {
            switch (tag) {
                case IMethod.App_registUser2: {//注册
                    dismissCustormDialog();
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(response);
                    // A null result stops here, so the screen stays open and the user can submit
                    // again.
                    if(jsonObject==null)return;

                    Toast.makeText(Registered_Activity.this, "恭喜您注册成功!", Toast.LENGTH_SHORT).show();
                    setResult(Activity.RESULT_OK);
                    finish();
                    break;
                }

                case IMethod.App_smsVCode:{//发送验证码
                    mBinding.tvFsyzm.setEnabled(true);
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(response);
                    if(jsonObject==null)return;
                    // The response's "data" string becomes the token that bNextClick sends under
                    // the "token" key.
                    mUser.id=jsonObject.get("data").getAsString();
                    // The countdown starts only after a successful response, so a failed send
                    // leaves the button usable right away.
                    startTime();///开始倒计时
                    break;
                }

                default:
                    dismissCustormDialog();
                    break;

            }

        }

        @Override
        public void error(String tag, Exception exception) {
            switch (tag) {
                default:
                    dismissCustormDialog();
                    break;

                // Only the button is re-enabled here, so the user can retry sending.
                case IMethod.App_smsVCode:{//发送验证码
                    mBinding.tvFsyzm.setEnabled(true);
                    break;
                }

            }
        }
    };


    View.OnClickListener bNextClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (HelperManager.getStringHelper().isPhone(mBinding.etPhone.getText().toString())==false) {
                Toast.makeText(Registered_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.etVerficationCode.getText())) {
                Toast.makeText(Registered_Activity.this, "请输入短信验证码!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.etMima.getText())){
                Toast.makeText(Registered_Activity.this, "请设置密码!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mBinding.etMima.getText().toString().equals(mBinding.etMima2.getText().toString())==false){
                Toast.makeText(Registered_Activity.this, "两次输入的密码不一致!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.etInvitationCode.getText())) {
                Toast.makeText(Registered_Activity.this, "请输入邀请码!", Toast.LENGTH_SHORT).show();
                return;
            }

            // An empty token means no send-code request has succeeded yet, and registration
            // without it is refused.
            if (TextUtils.isEmpty(mUser.id)) {
                Toast.makeText(Registered_Activity.this, "还未发送验证码!", Toast.LENGTH_SHORT).show();
                return;
            }

            HashMap<String, String> map = new HashMap<String, String>();
            if (!TextUtils.isEmpty(mUser.id))
                map.put(("token"), mUser.id);

            if (!TextUtils.isEmpty(mBinding.etVerficationCode.getText()))
                map.put(("verification_code"), mBinding.etVerficationCode.getText().toString());
            if (!TextUtils.isEmpty(mBinding.etPhone.getText())) {
                // The phone number is sent under both user_code and phone.
                map.put(("user_code"), mBinding.etPhone.getText().toString());
                map.put(("phone"), mBinding.etPhone.getText().toString());
            }
            if (!TextUtils.isEmpty(mBinding.etMima.getText()))
                map.put(("password"), mBinding.etMima.getText().toString());
            if (!TextUtils.isEmpty(mBinding.etInvitationCode.getText()))
                map.put(("invitation_code"), mBinding.etInvitationCode.getText().toString());
            mUserPresenter.registUser2(map);
        }
    };



    public void init() {
    }



    public void startTime() {
        mTimeCountDown = 60;
        // The send button is hidden while tvDjs shows the remaining seconds. Enabling it now means
        // it is ready again once it reappears.
        mBinding.tvFsyzm.setVisibility(View.GONE);
        mBinding.tvFsyzm.setEnabled(true);
        schedule(new TimerTask(){
            @Override
            public void run() {
                // The decrement runs on the timer thread, and the view changes are posted to the
                // handler. The first tick runs at once with no delay and shows 59. Each later tick
                // at 1000 ms lowers the count, and the tick that reaches 0 hides the countdown and
                // shows the button again.
                mTimeCountDown--;
                getMyHandler().post(new Runnable() {
                    public void run() {
                        mBinding.tvDjs.setVisibility(View.VISIBLE);
                        mBinding.tvDjs.setText(""+mTimeCountDown);
                        if (mTimeCountDown <=0){
                            mBinding.tvDjs.setVisibility(View.GONE);
                            mBinding.tvFsyzm.setVisibility(View.VISIBLE);
                        }
                    }
                });
                if (mTimeCountDown <=0) {
                    // Stops further ticks once the count reaches zero, so the value does not go
                    // negative.
                    getTimer().cancel();
                }

            }

        },0,1000);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded only for RESULT_OK with request code ResultNext; any other
        // result leaves this screen open.
        if (resultCode== Activity.RESULT_OK && requestCode==ResultNext){
            setResult(Activity.RESULT_OK);
            finish();
        }
    }





}
