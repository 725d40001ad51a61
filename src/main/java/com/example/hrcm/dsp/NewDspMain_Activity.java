/*
 * Entry screen for a new DSP placement: it creates an order with a fresh order number, asks the
 * server for the account's qualification state, and offers three ways to choose where the ads run.
 * Each way first checks isGoNext. When the qualification is approved it stamps mDsp.way with "1",
 * "2" or "3" and starts the next step for a result. Otherwise it shows a reminder dialog whose
 * confirm button opens the qualification details. The qualification arrives asynchronously through
 * MyIBaseListener, so until the reply is parsed every way falls into the reminder branch, and a
 * RESULT_OK coming back from any step finishes this screen with RESULT_OK too.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityNewdspmainBinding;
import com.example.hrcm.user.QualificationDetails_Activity;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.Dsp;
import model.DspQualification;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class NewDspMain_Activity extends DefaultActivity {
    private ActivityNewdspmainBinding mBinding;
    private Dsp mDsp;
    private PublicPresenter mPublicPresenter;
    private DspQualification mDspQualification;//资质信息
    private CustormDialog mCustormDialog1;//上传资质信息的提醒
    /**
     * One request code is shared by all three ways, so onActivityResult treats their results the
     * same.
     */
    private final int NextFinish = 1;

    /**
     * Callbacks for PublicPresenter requests: before shows the loading dialog, and both sucess and
     * error dismiss it.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String ActionName) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String ActionName, String json) {
            dismissCustormDialog();
            switch (ActionName) {
                // Only the qualification request is handled here, and the "dsp" member of the
                // parsed object becomes mDspQualification. When the parse helper returns null the
                // method returns early and the previous value is kept, which is null on first
                // load.
                case IMethod.App_allQualicationState://查看所有资质审核的信息
                    JsonObject json00000000210 = DefaultSuccessListener.getJsonObjectRules(json);
                    if (json00000000210 == null)
                        return;
                    mDspQualification = HelperManager.getEntityHelper().toEntity(json00000000210.get("dsp"), DspQualification.class);
                    break;
            }
        }

        @Override
        public void error(String ActionName, Exception ex) {
            // On failure mDspQualification stays as it was, so isGoNext keeps returning false and
            // each way shows the reminder.
            dismissCustormDialog();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_newdspmain);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llSelectDevice.setOnClickListener(new OnSecurityClickListener(this, llSelectDeviceClick));
        mBinding.llBusinessCircle.setOnClickListener(new OnSecurityClickListener(this, llBusinessCircleClick));
        mBinding.llBusinessCircleOrMac.setOnClickListener(new OnSecurityClickListener(this, llBusinessCircleOrMacClick));
        // Built once and reused by all three ways; each refused click shows it and then sets its
        // R.id.ok listener again.
        mCustormDialog1 = new CustormDialog(this, "提示", "您的资质证书还未上传完整\n上传完整后才能投放DSP广告!", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        mDsp = new Dsp();
        // The order number is generated once per screen and travels inside mDsp to every step;
        // only way changes between clicks.
        mDsp.orderno = HelperManager.getStringHelper().getOrderNo();
        mPublicPresenter.allQualicationState();
    }

    View.OnClickListener llSelectDeviceClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (NewDspMain_Activity.this.isGoNext()) {
                // Way "1" goes straight to device selection; ways "2" and "3" both open
                // DspBusinessCircle_Activity and name the mode through the "type" extra.
                NewDspMain_Activity.this.mDsp.way = "1";
                Intent mIntent = new Intent();
                mIntent.putExtra("dsp", NewDspMain_Activity.this.mDsp);
                mIntent.setClass(NewDspMain_Activity.this, SelectDspMac_Activity.class);
                startActivityForResult(mIntent, NewDspMain_Activity.this.NextFinish);
            } else {
                NewDspMain_Activity.this.mCustormDialog1.show();
                NewDspMain_Activity.this.mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent();
                        // mDspQualification can still be null here if the state request failed or
                        // has not answered yet.
                        mIntent.putExtra("dspQualification", mDspQualification);
                        mIntent.setClass(NewDspMain_Activity.this, QualificationDetails_Activity.class);
                        NewDspMain_Activity.this.startActivity(mIntent);
                    }
                });
            }
        }
    };
    View.OnClickListener llBusinessCircleClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (NewDspMain_Activity.this.isGoNext()) {
                NewDspMain_Activity.this.mDsp.way = "2";
                Intent mIntent = new Intent();
                mIntent.putExtra("dsp", NewDspMain_Activity.this.mDsp);
                mIntent.putExtra("type", "businessCircle");
                mIntent.setClass(NewDspMain_Activity.this, DspBusinessCircle_Activity.class);
                startActivityForResult(mIntent, NewDspMain_Activity.this.NextFinish);
            } else {
                NewDspMain_Activity.this.mCustormDialog1.show();
                NewDspMain_Activity.this.mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("dspQualification", mDspQualification);
                        mIntent.setClass(NewDspMain_Activity.this, QualificationDetails_Activity.class);
                        NewDspMain_Activity.this.startActivity(mIntent);
                    }
                });
            }
        }
    };
    View.OnClickListener llBusinessCircleOrMacClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (NewDspMain_Activity.this.isGoNext()) {
                NewDspMain_Activity.this.mDsp.way = "3";
                Intent mIntent = new Intent();
                mIntent.putExtra("dsp", NewDspMain_Activity.this.mDsp);
                mIntent.putExtra("type", "businessCircleOrMac");
                mIntent.setClass(NewDspMain_Activity.this, DspBusinessCircle_Activity.class);
                startActivityForResult(mIntent, NewDspMain_Activity.this.NextFinish);
            } else {
                NewDspMain_Activity.this.mCustormDialog1.show();
                NewDspMain_Activity.this.mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent mIntent = new Intent();
                        mIntent.putExtra("dspQualification", mDspQualification);
                        mIntent.setClass(NewDspMain_Activity.this, QualificationDetails_Activity.class);
                        NewDspMain_Activity.this.startActivity(mIntent);
                    }
                });
            }
        }
    };

    /**
     * 是否进行DSP投放检查资质
     */
    public boolean isGoNext() {
        // Passes only when a qualification record exists with a non-empty id and state 2; any
        // other state, or no record at all, leads to the reminder.
        if (mDspQualification != null && !TextUtils.isEmpty(mDspQualification.id) && mDspQualification.state == 2)
            return true;
        else
            return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled steps leave this screen open; a step that returns RESULT_OK closes it and
        // passes RESULT_OK up to its own caller.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case NextFinish:
                    setResult(RESULT_OK);
                    finish();
                    break;
            }

        }
    }

}
