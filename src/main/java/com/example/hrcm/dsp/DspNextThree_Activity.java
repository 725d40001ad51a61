/*
 * Second-to-last step of a DSP order flow: it receives a Dsp under the intent extra "dsp", shows
 * whether material has been uploaded, and on submit asks for confirmation before closing with
 * RESULT_OK. Tapping the upload row passes the current Dsp to CreateAdvertising_Activity, and the
 * Dsp it returns replaces the local one before the upload label is redrawn. Submitting first
 * copies the link and name fields into the Dsp, then checks upload and name in that order. A
 * confirmation dialog leads to a success dialog whose OK finishes the screen.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityDspnextthreeBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.Dsp;

import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class DspNextThree_Activity extends DefaultActivity {
    private ActivityDspnextthreeBinding mBinding;
    private CustormDialog mCustormDialog1;
    private CustormDialog mCustormDialog2;
    private Dsp mDsp;
    private PublicPresenter mPublicPresenter;
    /**
     * Request code for CreateAdvertising_Activity, matched in onActivityResult to tell that
     * screen's result apart.
     */
    private final int CreateAdvertsing=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dspnextthree);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bSubmit.setOnClickListener(new OnSecurityClickListener(this,bSubmitClick));
        mBinding.llScsc.setOnClickListener(new OnSecurityClickListener(this,llScscClick));
        mCustormDialog1= new CustormDialog(this,"注意","确定要提交吗?",true,R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);
        mCustormDialog2= new CustormDialog(this,"注意","提交成功，请等待审核反馈!",false,R.layout.confimdialog_prompt4,R.style.CustormDialog_Mask);
        mPublicPresenter=new PublicPresenter(this,MyIBaseListener);
        init();
    }

    public void init() {
       // refresh dereferences mDsp at once, so the starting intent must carry a Dsp under "dsp".
       mDsp= (Dsp) getIntent().getSerializableExtra("dsp");
        refresh();
    }

    public void refresh() {
        // Only a fileFlag of 1 counts as uploaded for the label; any other value shows the
        // not-uploaded text.
        if (mDsp.fileFlag==1) {
            mBinding.tvFileFlag.setText("已上传");
        } else {
            mBinding.tvFileFlag.setText("未上传");
        }
    }

    View.OnClickListener bSubmitClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The typed values are written into mDsp before validation, so they stay on the Dsp
            // even when a check below stops the submit, and later go to CreateAdvertising_Activity
            // with it.
            mDsp.advertisement_link=mBinding.etTzjm.getText().toString();
            mDsp.advertisement_name=mBinding.etGgmc.getText().toString();
            if(mDsp.fileFlag==0){
                Toast.makeText(DspNextThree_Activity.this,"请上传素材!",Toast.LENGTH_SHORT).show();
            }
            else if(TextUtils.isEmpty(mDsp.advertisement_name)){
                Toast.makeText(DspNextThree_Activity.this,"请设置广告名称!",Toast.LENGTH_SHORT).show();
            }
            else{
                mCustormDialog1.show();
                // The OK listener is attached again on each valid submit, replacing the previous
                // one for that view.
                mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The result is set before the success dialog so that the later finish
                        // returns RESULT_OK, which DspNextTwo_Activity handles under NextFinish by
                        // closing itself as well.
                        setResult(RESULT_OK);
                        mCustormDialog2.show();
                        mCustormDialog2.setViewClickListener(R.id.ok,new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                        // The confirmation dialog is hidden only after the success dialog is
                        // showing, so one of them is always on screen.
                        mCustormDialog1.hide();
                    }
                });
            }
        }
    };

    View.OnClickListener llScscClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.putExtra("dsp",mDsp);
            intent.setClass(DspNextThree_Activity.this, CreateAdvertising_Activity.class);
            startActivityForResult(intent,CreateAdvertsing);
        }
    };

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case CreateAdvertsing:{
                    // The whole Dsp is swapped for the returned copy, so changes made on the
                    // upload screen, such as fileFlag, take effect here; a cancelled result leaves
                    // mDsp untouched.
                    mDsp=(Dsp)data.getSerializableExtra("dsp");
                    refresh();
                }
                break;
            }
        }
    }

    IBaseListener MyIBaseListener=new IBaseListener() {
        @Override
        public void before(String MethodCode) {
            // The loading dialog shown here is dismissed in both sucess and error, so every
            // request ends with it closed.
            showLoadingCustormDialog();
        }
        @Override
        public void sucess(String MethodCode, String Content) {
            dismissCustormDialog();
            switch (MethodCode) {
                case IMethod.App_dspMarket: {
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(Content);
                    // A null object means the response did not pass the helper's checks, so no
                    // result is set and the screen stays open.
                    if(jsonObject==null)return;
                    setResult(RESULT_OK);
                    mCustormDialog2.show();
                    mCustormDialog2.setViewClickListener(R.id.ok,new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                break;
            }
        }
        @Override
        public void error(String MethodCode, Exception e) {
            dismissCustormDialog();
        }
    };
}
