/*
 * Shows one system notice passed as the "sysNotice" extra and reports it as read. init fills the
 * title, body and time from the notice, then calls readState with the notice's id. When that
 * request succeeds, the activity's result becomes RESULT_OK, so the screen that started it for a
 * result can refresh.
 */
package com.example.hrcm;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.example.hrcm.databinding.ActivityNotificationsysdetailsBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.SysNotice;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

public class NotificationSysDetails_Activity  extends DefaultActivity{

    private ActivityNotificationsysdetailsBinding mBinding;
    private SysNotice mSysNotice;
    private PublicPresenter mPublicPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notificationsysdetails);
        mBinding.ivBack.setOnClickListener(backClick);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
       init();
    }

    public void init(){
        mSysNotice = (SysNotice)getIntent().getSerializableExtra("sysNotice");

        mBinding.tvTitle.setText(mSysNotice.title);
        // The title appears twice, in the header and above the content.
        mBinding.tvSysTitle.setText(mSysNotice.title);

        mBinding.tvContent.setText(mSysNotice.content);
        mBinding.tvTime.setText(HelperManager.getFormatHelper().dateToString(mSysNotice.create_date,"yyyy-MM-dd HH:mm:ss") );


        // Sent after the fields are shown; the result is set only once the reply parses.
        mPublicPresenter.readState(mSysNotice.id);
    }

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
        }

        @Override
        public void sucess(String methodId, String result) {
            switch (methodId) {
                case IMethod.App_readState://已读状态
                    JsonObject root = DefaultSuccessListener.getJsonObjectRules(result);
                    // A reply that getJsonObjectRules rejects returns early and leaves the result
                    // unset, so the caller sees no change.
                    if (root == null) return;
                    setResult(Activity.RESULT_OK);
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception ex) {
        }
    };
}
