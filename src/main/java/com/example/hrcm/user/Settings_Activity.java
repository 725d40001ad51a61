/*
 * Settings screen that shows the app version and the default phone, opens the location, map, phone
 * and password screens, and logs out. Clicks are wrapped in OnSecurityClickListener. Two request
 * codes tie child screens back to this one. A RESULT_OK from the phone manager reloads the phone
 * text. A RESULT_OK from the password screen logs the user out through exit, which removes the
 * saved token, closes every activity through the activity manager and opens Login_Activity.
 */
package com.example.hrcm.user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.Login_Activity;
import com.example.hrcm.PositioningMap_Activity;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySettingsBinding;

import controls.DefaultActivity;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;

import utils.OnSecurityClickListener;

/**
 * 设置界面
 */
public class Settings_Activity extends DefaultActivity {

    private ActivitySettingsBinding mBinding;

    /**
     * Request codes matched in onActivityResult; they only need to differ from each other within
     * this activity.
     */
    private final int SelectDefaultPhone=1;
    private final int UpdatePassword=2;

    /**
     * The logout confirmation dialog is built once in onCreate and shown again on each exit tap.
     */
    private CustormDialog mCustormDialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding= DataBindingUtil.setContentView(this,R.layout.activity_settings);
        mBinding.bExit.setOnClickListener(new OnSecurityClickListener(this,bExitClick));
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llPhone.setOnClickListener(new OnSecurityClickListener(this,llPhoneClick));
        mBinding.llLocation.setOnClickListener(new OnSecurityClickListener(this,llLocationClick));
        mBinding.llMap.setOnClickListener(new OnSecurityClickListener(this,llMapClick));
        mBinding.llAbout.setOnClickListener(new OnSecurityClickListener(this,llAboutClick));
        mBinding.llPassword.setOnClickListener(new OnSecurityClickListener(this,llPasswordClick));

        mCustormDialog1 =  HelperManager.getDialogHelper().getCustormDialog(this,  "系统提示", "确定退出登录?", true, R.layout.confimdialog_prompt, R.style.CustormDialog_Mask);

        init();
    }

    public void init(){
        mBinding.tvVersionName.setText(HelperManager.getAppConfigHelper().getVersionName());

        refresh();
    }

    /**
     * Reads the saved "defaultPhone" value, with an empty string as the default. When it is set,
     * the displayed text comes from the string helper's replace with positions 3 and 7 and four
     * asterisks, and the stored value itself is left unchanged. When it is empty, a prompt to set
     * a default number is shown instead.
     */
    public void refresh(){
        String myPhone=HelperManager.getAppConfigHelper().getDataString("defaultPhone","");
        if(!TextUtils.isEmpty(myPhone)){
            myPhone=HelperManager.getStringHelper().replace(myPhone,3,7,"****");
            mBinding.tvPhone.setText(myPhone);
        }
        else{
            mBinding.tvPhone.setText("请设置默认号码");
        }
    }

    /**
     * The token is removed before the activities are closed and the login screen is started, so
     * the login screen opens with no saved token.
     */
    public void exit(){
        HelperManager.getAppConfigHelper().removeData("token");
        HelperManager.getActivityManager().finishAllActivity();
        Intent intent=new Intent();
        intent.setClass(Settings_Activity.this, Login_Activity.class);
        startActivity(intent);
    }

    /**
     * This only shows the dialog. The logout itself runs when the dialog's ok view is clicked.
     */
    View.OnClickListener bExitClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            mCustormDialog1.show();
            mCustormDialog1.setViewClickListener(R.id.ok, new OnSecurityClickListener(Settings_Activity.this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exit();
                }
            }));
        }
    };

    View.OnClickListener llLocationClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(Settings_Activity.this,Location_Activity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener llMapClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(Settings_Activity.this,PositioningMap_Activity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener llAboutClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    View.OnClickListener llPasswordClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(Settings_Activity.this,UpdatePassword_Activity.class);
            // UpdatePassword_Activity sets RESULT_OK only after a successful change, and
            // onActivityResult then logs the user out.
            startActivityForResult(intent,UpdatePassword);
        }
    };

    View.OnClickListener llPhoneClick=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent();
            intent.setClass(Settings_Activity.this,UserPhoneManager_Activity.class);
            // The phone manager's RESULT_OK makes onActivityResult call refresh, so a newly chosen
            // default number is shown.
            startActivityForResult(intent, SelectDefaultPhone);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A child screen that returns anything other than RESULT_OK, for example when backed out
        // of, is ignored.
        if(resultCode==RESULT_OK){
            switch (requestCode){
                case SelectDefaultPhone:
                    refresh();
                    break;
                case UpdatePassword:
                    exit();
                    break;
            }
        }
    }
}
