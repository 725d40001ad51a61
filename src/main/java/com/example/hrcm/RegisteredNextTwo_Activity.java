/*
 * Runs the second registration step, filling in the User passed from the previous screen and
 * submitting it. Industry and region come from picker activities started for a result, and
 * onActivityResult writes their answers into mUser. Text fields are validated in a fixed order
 * when OK is tapped, copied into mUser, and sent as a map that holds only non-empty values to
 * UserPresenter.registUser. The presenter reports back through MyIBaseListener, which manages the
 * loading dialog and, on an accepted reply, finishes with RESULT_OK.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.databinding.ActivityRegisterednexttwoBinding;

import controls.DefaultActivity;

import java.util.HashMap;

import model.Profession;
import model.Region;
import model.User;

import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.UserPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class RegisteredNextTwo_Activity extends DefaultActivity{
    private ActivityRegisterednexttwoBinding mBinding;
    //跳转请求符
    private final int SelectRegion = 1;
    /**
     * Tells the two picker results apart in onActivityResult.
     */
    private final int SelectIndustry = 2;
    private UserPresenter mUserPresenter;
    /**
     * Read from the "user" extra in init; later handlers dereference it without a null check, so
     * the caller must supply that extra.
     */
    private User mUser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registerednexttwo);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bOk.setOnClickListener(new OnSecurityClickListener(this, bOkClick));
        mBinding.llArea.setOnClickListener(new OnSecurityClickListener(this, llAreaClick));
        mBinding.llIndustry.setOnClickListener(new OnSecurityClickListener(this, llIndustryClick));
        mUserPresenter = new UserPresenter(this, MyIBaseListener);
        init();
    }
    public void init(){
        mUser = (User)getIntent().getSerializableExtra("user");
    }
    /**
     * Only the industry label is refreshed from mUser; the area label is set directly in
     * onActivityResult.
     */
    public void refresh(){
        if (!TextUtils.isEmpty(mUser.industry)) {
            mBinding.tvIndustry.setText(mUser.industry);
        } else {
            mBinding.tvIndustry.setText("");
        }
    }
    View.OnClickListener bOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in this order and stop at the first gap with a toast. Industry is checked
            // on mUser because it is chosen by picker, not typed. Shop phone is not required.
            if(TextUtils.isEmpty(mBinding.etName.getText())){
                Toast.makeText(RegisteredNextTwo_Activity.this,"请输入用户名称!",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.etManagerName.getText())){
                Toast.makeText(RegisteredNextTwo_Activity.this,"请输入法人名称!",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mUser.industry)){
                Toast.makeText(RegisteredNextTwo_Activity.this,"请输入主营业务!",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.etBusinessName.getText())){
                Toast.makeText(RegisteredNextTwo_Activity.this,"请输入店铺名称!",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.tvArea.getText())){
                Toast.makeText(RegisteredNextTwo_Activity.this,"请选择店铺区域!",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.etInvitationCode.getText())){
                Toast.makeText(RegisteredNextTwo_Activity.this,"请输入邀请码!",Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.etBusSite.getText())){
                Toast.makeText(RegisteredNextTwo_Activity.this,"请输入店铺地址!",Toast.LENGTH_SHORT).show();
                return;
            }
            // Copies the validated text fields into mUser; industry and region are already there
            // from the pickers.
            mUser.name = mBinding.etName.getText().toString();
            mUser.managerName = mBinding.etManagerName.getText().toString();
            mUser.businessName = mBinding.etBusinessName.getText().toString();
            mUser.bus_phone = mBinding.etBusPhone.getText().toString();
            mUser.invitation_code = mBinding.etInvitationCode.getText().toString();
            mUser.bus_site = mBinding.etBusSite.getText().toString();
            // Only non-empty values become parameters, so an empty shop phone sends no "bus_phone"
            // key at all. The token is mUser.id and the password is mUser.mima.
            HashMap<String,String> params = new HashMap<>();
            if (!TextUtils.isEmpty(mUser.id)) {
                params.put("token", mUser.id);
            }
            if (!TextUtils.isEmpty(mUser.phone)) {
                params.put("phone", mUser.phone);
            }
            if (!TextUtils.isEmpty(mUser.name)) {
                params.put("name", mUser.name);
            }
            if (!TextUtils.isEmpty(mUser.mima)) {
                params.put("password", mUser.mima);
            }
            if (!TextUtils.isEmpty(mUser.managerName)) {
                params.put("managerName", mUser.managerName);
            }
            if (!TextUtils.isEmpty(mUser.businessName)) {
                params.put("businessName", mUser.businessName);
            }
            if (!TextUtils.isEmpty(mUser.bus_phone)) {
                params.put("bus_phone", mUser.bus_phone);
            }
            if (!TextUtils.isEmpty(mUser.invitation_code)) {
                params.put("invitation_code", mUser.invitation_code);
            }
            if (!TextUtils.isEmpty(mUser.industry)) {
                params.put("industry", mUser.industry);
            }
            if (!TextUtils.isEmpty(mUser.bus_site)) {
                params.put("bus_site", mUser.bus_site);
            }
            if (!TextUtils.isEmpty(mUser.province)) {
                params.put("province", mUser.province);
            }
            if (!TextUtils.isEmpty(mUser.city)) {
                params.put("city", mUser.city);
            }
            if (!TextUtils.isEmpty(mUser.district)) {
                params.put("district", mUser.district);
            }
            // The reply arrives through MyIBaseListener under IMethod.App_registUser.
            mUserPresenter.registUser(params);
        }
    };
    /**
     * 选择主营行业的点击事件
     */
    View.OnClickListener llIndustryClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The list screen receives "type" "profession" and a title; its reply is read back as
            // a Profession under "select_item".
            Intent intent = new Intent();
            intent.putExtra("type", "profession");
            intent.putExtra("title", "选择主营业务");
            intent.setClass(RegisteredNextTwo_Activity.this, SetInformationByList2_Activity.class);
            startActivityForResult(intent, SelectIndustry);
        }
    };

    /**
     * 选择所在地区的点击事件
     */
    View.OnClickListener llAreaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Passes the current province, city and district to the region picker.
            Intent intent = new Intent();
            intent.putExtra("province", mUser.province);
            intent.putExtra("city", mUser.city);
            intent.putExtra("district", mUser.district);
            intent.setClass(RegisteredNextTwo_Activity.this, SelectRegion_Activity.class);
            startActivityForResult(intent, SelectRegion);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so cancelling a picker keeps the earlier
        // choice.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectRegion :
                    Region province = (Region)data.getSerializableExtra("province");
                    Region city = (Region)data.getSerializableExtra("city");
                    Region district = (Region)data.getSerializableExtra("district");
                    // A missing level becomes an empty string, so the area text joins the names
                    // with no separator; with no district it is just province plus city.
                    mUser.province = province == null ? "" : province.REGION_NAME;
                    mUser.city = city == null ? "" : city.REGION_NAME;
                    mUser.district = district == null ? "" : district.REGION_NAME;
                    String area = mUser.province + mUser.city + mUser.district;
                    mBinding.tvArea.setText(area);
                    break;
                case SelectIndustry :
                    Profession profession = (Profession)data.getSerializableExtra("select_item");
                    mUser.industry = profession.name;
                    // Refresh updates the industry label from the new value.
                    refresh();
                    break;
            }
        }
    }
    /**
     * 服务器信息
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId) {
            // Every presenter call shows the loading dialog first.
            showLoadingCustormDialog();
        }
        @Override
        public void sucess(String methodId, String response) {
            // The dialog closes before the reply is judged, so it closes even when the reply is
            // rejected.
            dismissCustormDialog();
            switch (methodId){
                case IMethod.App_registUser:
                    // A null from getJsonObjectRules leaves the user on this screen to try again.
                    if (DefaultSuccessListener.getJsonObjectRules(response) == null) {
                        return;
                    }
                    Toast.makeText(RegisteredNextTwo_Activity.this,"恭喜您注册成功!",Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells the caller that registration completed.
                    setResult(RESULT_OK);
                    finish();
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception ex) {
            // Errors only close the dialog; the form keeps its contents.
            dismissCustormDialog();
        }
    };
}
