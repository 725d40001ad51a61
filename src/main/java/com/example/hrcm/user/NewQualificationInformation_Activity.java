/*
 * Shows the review status of the user's DSP and flash-SMS placement qualifications and opens the
 * detail screen for either one. init() asks PublicPresenter for all qualification states.
 * MyIBaseListener parses the two objects from the response into mDspQualification and
 * mFlashSmsQualification, then calls refresh() to turn their state codes into labels. Each row
 * starts QualificationDetails_Activity with its current object, and an OK result re-queries the
 * server so the labels show the change.
 */
package com.example.hrcm.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityNewqualificationinformationBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.DspQualification;
import model.FlashSmsQualification;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class NewQualificationInformation_Activity extends DefaultActivity {
    private ActivityNewqualificationinformationBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private DspQualification mDspQualification;
    private FlashSmsQualification mFlashSmsQualification;

    /**
     * Request codes; onActivityResult handles both the same way.
     */
    private final int AddDspQualification = 1;
    private final int AddFlashSmsQualification = 2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_newqualificationinformation);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llSxtfzz.setOnClickListener(new OnSecurityClickListener(this, llSxtfzzClick));
        mBinding.llDsptfzz.setOnClickListener(new OnSecurityClickListener(this, llDsptfzzClick));
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        init();
    }

    public void init() {
        mPublicPresenter.allQualicationState();
    }

    /**
     * Maps state codes to labels: a null object gives blank text, 0 or 4 gives under review, and 2
     * gives approved. Any other code, for example 1 or 3, gives rejected.
     */
    public void refresh() {
        if (mDspQualification == null) {
            mBinding.tvDspState.setText("");
        } else if(mDspQualification.state == 0 || mDspQualification.state == 4){
            mBinding.tvDspState.setText("审核中");
        } else if(mDspQualification.state == 2){
            mBinding.tvDspState.setText("审核通过");
        } else {
            mBinding.tvDspState.setText("审核不通过");
        }

        // The same mapping for the flash-SMS qualification, done separately so one missing object
        // doesn't blank the other label.
        if (mFlashSmsQualification == null) {
            mBinding.tvFlashSmsState.setText("");
        } else if(mFlashSmsQualification.state == 0 || mFlashSmsQualification.state == 4){
            mBinding.tvFlashSmsState.setText("审核中");
        } else if(mFlashSmsQualification.state == 2){
            mBinding.tvFlashSmsState.setText("审核通过");
        } else {
            mBinding.tvFlashSmsState.setText("审核不通过");
        }
    }

    View.OnClickListener llSxtfzzClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("title", "闪信投放资质");
            intent.putExtra("type", "fastmessage");
            // May be null when no flash-SMS qualification has been loaded; the detail screen then
            // receives null as the extra.
            intent.putExtra("flashSmsQualification", mFlashSmsQualification);
            intent.setClass(NewQualificationInformation_Activity.this, QualificationDetails_Activity.class);
            startActivityForResult(intent, AddFlashSmsQualification);
        }
    };

    View.OnClickListener llDsptfzzClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("title", "DSP投放资质");
            intent.putExtra("type", "dsp");
            // Passes the cached DSP object, which is null until the state request succeeds.
            intent.putExtra("dspQualification", mDspQualification);
            intent.setClass(NewQualificationInformation_Activity.this, QualificationDetails_Activity.class);
            startActivityForResult(intent, AddDspQualification);
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String cmd) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String cmd, String val) {
            dismissCustormDialog();
            switch (cmd) {
                case IMethod.App_allQualicationState:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(val);
                    // A response that fails the shared rules leaves both fields and both labels
                    // unchanged.
                    if (jsonObject == null)
                        return;
                    // Reads the "dsp" and "flshSms" keys; both fields are overwritten before
                    // refresh() redraws the two labels.
                    mDspQualification = (DspQualification) HelperManager.getEntityHelper().toEntity(jsonObject.get("dsp"), DspQualification.class);
                    mFlashSmsQualification = (FlashSmsQualification) HelperManager.getEntityHelper().toEntity(jsonObject.get("flshSms"), FlashSmsQualification.class);
                    refresh();
                    break;
            }
        }

        @Override
        public void error(String error, Exception e) {
            // Errors only close the dialog; the previous labels remain.
            dismissCustormDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AddDspQualification:
                case AddFlashSmsQualification:
                    // Re-queries rather than calling refresh(), because refresh() only redraws the
                    // cached objects, and this screen has not updated them with the change made on
                    // the detail screen.
                    mPublicPresenter.allQualicationState();
                    break;
            }
        }
    }
}
