/*
 * Adds a phone number after SMS verification. tvFsyzmClick asks the server for a code for the
 * typed number, and the success handler keeps the code returned in "data", together with the
 * number it was requested for. bFinishClick then compares the typed code on the device and
 * requires the phone field to be unchanged before it calls addCallPhone. startTime hides the send
 * button behind a 60-second countdown that is driven by a repeating task.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityAdduserphoneBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import java.util.TimerTask;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

public class AddUserPhone_Activity extends DefaultActivity {
    private ActivityAdduserphoneBinding mBinding;
    private PublicPresenter             mPublicPresenter;
    /**
     * The code returned by the server; while it is empty, bFinishClick refuses to continue.
     */
    private String                      mSmsYzmCode    = "";
    /**
     * The number the stored code belongs to. It is set only on success, from the pending number,
     * so an edit made between the request and the response is not given that code.
     */
    private String                      mSmsYzmPhone   = "";
    /**
     * The number captured when the request is sent; it is promoted to mSmsYzmPhone only when the
     * response is valid.
     */
    private String                      mSmsYzmPendingPhone = "";
    /**
     * Seconds left on the countdown; the timer task decrements it and the handler posts read it.
     */
    private int                         mTimeCountDown = 60;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_adduserphone);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvFsyzm.setOnClickListener(tvFsyzmClick);
        mBinding.bFinish.setOnClickListener(bFinishClick);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init()
    {

    }

    /**
     * Resets the counter to 60 and hides the send button, then schedules the task with no delay
     * and a 1000 ms period. Each tick decrements before it shows the count, so the first number
     * shown is 59; after 60 ticks the count reaches 0, the countdown is hidden and the send button
     * is shown again.
     */
    public void startTime()
    {
        mTimeCountDown = 60;
        mBinding.tvFsyzm.setVisibility(View.GONE);
        mBinding.tvFsyzm.setEnabled(true);
        schedule(new TimerTask() {

            @Override public void run()
            {
                mTimeCountDown--;
                // The view changes are posted through getMyHandler() rather than made inside the
                // task itself.
                getMyHandler().post(new Runnable() {
                    @Override public void run()
                    {
                        mBinding.tvDjs.setVisibility(View.VISIBLE);
                        mBinding.tvDjs.setText("" + mTimeCountDown);
                        if (mTimeCountDown <= 0) {
                            mBinding.tvDjs.setVisibility(View.GONE);
                            mBinding.tvFsyzm.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Cancels the timer at zero so no further ticks push the counter below 0.
                if (mTimeCountDown <= 0) {
                    getTimer().cancel();
                }
            }
        }, 0, 1000);
    }

    View.OnClickListener tvFsyzmClick   = new View.OnClickListener() {
        @Override public void onClick(View v)
        {
            if (!HelperManager.getStringHelper().isPhone(mBinding.etPhone.getText().toString())) {
                Toast.makeText(AddUserPhone_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Disabled so a second request can't start while one is pending; the sucess and error
            // branches for App_getSmsYzm enable it again.
            mBinding.tvFsyzm.setEnabled(false);
            mSmsYzmPendingPhone = mBinding.etPhone.getText().toString();
            mPublicPresenter.getSmsYzm(mSmsYzmPendingPhone);
        }
    };
    View.OnClickListener bFinishClick   = new View.OnClickListener() {
        @Override public void onClick(View view)
        {
            if (!HelperManager.getStringHelper().isPhone(mBinding.etPhone.getText().toString())) {
                Toast.makeText(AddUserPhone_Activity.this, "请输入正确的手机号码!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Rejects a code that was sent to a different number; for example, if a code was sent
            // to A and the field now holds B, the user is asked to send a code again.
            if (TextUtils.isEmpty(mSmsYzmCode) || !mSmsYzmPhone.equals(mBinding.etPhone.getText().toString())) {
                Toast.makeText(AddUserPhone_Activity.this, "请发送验证码!", Toast.LENGTH_SHORT).show();
                return;
            }
            // An exact string comparison made on the device against the code the server returned.
            if (!mSmsYzmCode.equals(mBinding.etVerficationCode.getText().toString())) {
                Toast.makeText(AddUserPhone_Activity.this, "验证码不正确!", Toast.LENGTH_SHORT).show();
                return;
            }
            mPublicPresenter.addCallPhone(mBinding.etPhone.getText().toString());
        }
    };
    IBaseListener           MyIBaseListener = new IBaseListener() {
        @Override public void before(String method)
        {
            // The SMS request shows no loading dialog, so its sucess and error branches only
            // enable the button again and never dismiss a dialog.
            switch (method) {
            case IMethod.App_getSmsYzm: // no loading dialog
                break;
            default:
                showLoadingCustormDialog();
                break;
            }
        }

        @Override public void sucess(String method, String result)
        {
            switch (method) {
            case IMethod.App_getSmsYzm:
                mBinding.tvFsyzm.setEnabled(true);
                JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
                if (jsonObject == null) return;
                // Keeps the "data" value as the expected code. The countdown starts only after a
                // valid response, so a failed request leaves the send button usable.
                mSmsYzmCode = jsonObject.get("data").getAsString();
                mSmsYzmPhone = mSmsYzmPendingPhone;
                startTime();
                break;
            case IMethod.App_addCallPhone:
                dismissCustormDialog();
                jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
                if (jsonObject == null) return;
                setResult(RESULT_OK);
                Toast.makeText(AddUserPhone_Activity.this, "添加成功!", Toast.LENGTH_SHORT).show();
                finish();
                break;
            // Any other method only dismisses the dialog that before opened.
            default:
                dismissCustormDialog();
                break;
            }
        }

        @Override public void error(String method, Exception e)
        {
            switch (method) {
            case IMethod.App_getSmsYzm:
                mBinding.tvFsyzm.setEnabled(true);
                break;
            default:
                dismissCustormDialog();
            }
        }
    };
}
