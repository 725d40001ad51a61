/*
 * Edits a Wxfriends order and its WxfriendsAdvertisement, both taken from the launching Intent,
 * and submits them through PublicPresenter. Selection rows and text fields write into mWxfriends
 * as the user interacts. Two sub-screens hand back a replacement advertisement through
 * onActivityResult, and refresh then redraws the status labels. Submit runs its checks in a fixed
 * order before a confirm dialog sends both entities as strings, and a successful reply deducts the
 * budget from the locally stored balance. Back compares the current state with string snapshots
 * taken shortly after init to decide whether to offer saving a draft.
 */
package com.example.hrcm.wechat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.MainActivity;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechatggbjBinding;

import controls.DefaultActivity;

import model.Drop_Down_Item;
import model.Wxfriends;
import model.WxfriendsAdvertisement;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DraftBoxUtils;
import utils.DropDownSources;
import utils.OemUtils;
import utils.OnSecurityClickListener;

/**
 * Holds the edited entities in fields shared by every listener below, so each handler sees the
 * latest selections and text.
 */
public class WeChatGgbj_Activity extends DefaultActivity {
    /**
     * Mutated in place by itemClick, textWatcher and submit, and never replaced after init.
     */
    private Wxfriends mWxfriends;
    /**
     * Replaced wholesale whenever a sub-screen returns RESULT_OK, so listeners must read this
     * field rather than keep their own reference.
     */
    private WxfriendsAdvertisement mAdvertisement;
    private ActivityWechatggbjBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Dialogs are built once in onCreate and reused; their button listeners are set again each
     * time they are shown.
     */
    private CustormDialog mCustormDialog1;
    private CustormDialog mCustormDialog2;
    private CustormDialog mCustormDialog3;
    private CustormDialog mCustormDialog4;
    private CustormDialog mCustormDialog5;
    /**
     * Filled by the delayed runnable in init, and compared by ivBackClick against fresh
     * serializations of the two entities.
     */
    private String mOldWxfriends = "";
    private String mOldAdvertisement = "";
    /**
     * Request codes that onActivityResult uses to tell which sub-screen returned.
     */
    private final int ResultOuterMaterial = 2;
    private final int ResultMakingDetails = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener below is attached, because every view is
        // reached through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatggbj);
        // Back, submit and the two sub-screen rows are wrapped in OnSecurityClickListener, while
        // the selection rows below use itemClick directly.
        mBinding.ivBack.setOnClickListener(new OnSecurityClickListener(this,ivBackClick));
        mBinding.bSubmit.setOnClickListener(new OnSecurityClickListener(this,bSubmitClick));
        mBinding.llIsUpOuterMaterial.setOnClickListener(new OnSecurityClickListener(this,llIsUpOuterMaterialClick));
        mBinding.llIsMakingDetails.setOnClickListener(new OnSecurityClickListener(this,llIsMakingDetailsClick));

        // Each Yes and No row shares one group tag; the tapped row's own label decides the stored
        // value.
        mBinding.llSfggzYes.setOnClickListener(new itemClick("sfggz"));
        mBinding.llSfggzNo.setOnClickListener(new itemClick("sfggz"));
        mBinding.llShopYes.setOnClickListener(new itemClick("shop"));
        mBinding.llShopNo.setOnClickListener(new itemClick("shop"));
        mBinding.llAdvertisementFormPicture.setOnClickListener(new itemClick("advertisementForm"));

        // These watchers keep the two account fields of mWxfriends in step with the text boxes
        // while the user types.
        mBinding.etGzhName.addTextChangedListener(new textWatcher("gzhName"));
        mBinding.etGzhPwd.addTextChangedListener(new textWatcher("gzhPwd"));

        mCustormDialog1 = new CustormDialog(this, "注意", "确定要提交审核么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mCustormDialog2 = new CustormDialog(this, "注意", "提交成功,审核将在2-3个工作日完成!", false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
        mCustormDialog3 = new CustormDialog(this, "注意", "您的公众号还未开通广告主\n功能,请去微信公众平台上\n传相关信息。", true,R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
        mCustormDialog4 = new CustormDialog(this, "注意", "您的公众号还未有店铺\n请去微信公众平台申请店铺。", true, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
        mCustormDialog5 = new CustormDialog(this, "", "是否保存草稿箱?", true, R.layout.confimdialog_drafbox, R.style.CustormDialog_Mask);

        // Presenter callbacks for every request arrive in MyIBaseListener.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        // Runs last because it reads the Intent and writes into views that must already be bound.
        init();
    }

    public void init(){
        Intent mIntent = getIntent();
        // Fields of this object are read below without a null check, so the launching Intent must
        // carry "wxfriends".
        mWxfriends = (Wxfriends)mIntent.getSerializableExtra("wxfriends");
        mAdvertisement = (WxfriendsAdvertisement)mIntent.getSerializableExtra("wxfriends_advertisement");

        // With no advertisement passed in, a default one is built whose ID fields all reuse the
        // order number.
        if(mAdvertisement == null){
            mAdvertisement = new WxfriendsAdvertisement();
            mAdvertisement.advertisementForm = "1";
            mAdvertisement.advertisementPictureId = mWxfriends.orderNo;//广告图片ID(图文广告ID 视频广告ID  幻灯片广告ID)
            mAdvertisement.videoCoverId = mWxfriends.orderNo;
            mAdvertisement.sharePictureId = mWxfriends.orderNo;
            mAdvertisement.supplymentId = mWxfriends.orderNo;
            mAdvertisement.text_chain_type = 1;
            // Takes the first entry of the skip list for form "1" and chain type 1 (passed as the
            // string "1"); parseInt throws if that entry's Value is not numeric.
            mAdvertisement.text_chain_skip = Integer.parseInt(DropDownSources.getTextChainSkipList(mAdvertisement.advertisementForm,""+mAdvertisement.text_chain_type).get(0).Value);
        }

        // Only the picture-form row exists on this screen, so any other stored form leaves no row
        // marked.
        if("1".equals(mAdvertisement.advertisementForm)){
            mBinding.llAdvertisementFormPicture.setActivated(true);
        }

        // setText fires the text watchers attached above, which write the same text back into
        // mWxfriends.
        mBinding.etGzhName.setText(mWxfriends.gzhName);
        mBinding.etGzhPwd.setText(mWxfriends.gzhPwd);

        // isGgz and isShop are nullable Booleans (submit checks them for null); null marks neither row.
        if(Boolean.TRUE.equals(mWxfriends.isGgz)){
            mBinding.llSfggzYes.setActivated(true);
        }else if(Boolean.FALSE.equals(mWxfriends.isGgz)){
            mBinding.llSfggzNo.setActivated(true);
        }

        if(Boolean.TRUE.equals(mWxfriends.isShop)){
            mBinding.llShopYes.setActivated(true);
        }else if(Boolean.FALSE.equals(mWxfriends.isShop)){
            mBinding.llShopNo.setActivated(true);
        }

        // Hidden by default; refresh shows it again when the skip value calls for it.
        mBinding.llIsMakingDetails.setVisibility(View.GONE);


        refresh();

        // snapshot the initial state to detect unsaved changes on back
        getMyHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Both snapshots are taken after refresh and the setText calls, so they describe
                // the state as the screen first shows it.
                mOldWxfriends = HelperManager.getEntityHelper().toString(mWxfriends);
                mOldAdvertisement = HelperManager.getEntityHelper().toString(mAdvertisement);
            }
        },300);
    }

    public void refresh(){
        // Only the value 1 counts as uploaded; 0 or any other number shows the not-uploaded label.
        if(mAdvertisement.isUpOuterMaterial == 1){
            mBinding.tvIsUpOuterMaterial.setText("已上传");
        }else{
            mBinding.tvIsUpOuterMaterial.setText("未上传");
        }

        if(mAdvertisement.isMakingDetails == 1){
            mBinding.tvIsMakingDetails.setText("已上传");
        }else{
            mBinding.tvIsMakingDetails.setText("未上传");
        }

        //选择链接为关联视频展示
        if("2".equals(mAdvertisement.text_chain_skip+"")){
            mBinding.llIsMakingDetails.setVisibility(View.VISIBLE);
        }else{
            mBinding.llIsMakingDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Opens WeChatMakingDetails_Activity under request code ResultOuterMaterial, passing both
     * entities; the result must carry the updated "advertisement".
     */
    View.OnClickListener llIsUpOuterMaterialClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mIntent = new Intent();
            mIntent.putExtra("wxfriends", mWxfriends);
            mIntent.putExtra("advertisement", mAdvertisement);
            mIntent.setClass(WeChatGgbj_Activity.this, WeChatMakingDetails_Activity.class);
            startActivityForResult(mIntent, ResultOuterMaterial);
        }
    };

    /**
     * Opens WeChatMakingDetailsTwo_Activity under ResultMakingDetails; this row is only visible
     * when refresh has shown it.
     */
    View.OnClickListener llIsMakingDetailsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent mIntent = new Intent();
            mIntent.putExtra("wxfriends", mWxfriends);
            mIntent.putExtra("advertisement", mAdvertisement);
            mIntent.setClass(WeChatGgbj_Activity.this, WeChatMakingDetailsTwo_Activity.class);
            startActivityForResult(mIntent, ResultMakingDetails);
        }
    };

    View.OnClickListener bSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String mIngotName = OemUtils.getSington().getIngotName();

            // Re-reads both text boxes so the checks below use the exact displayed text, not only
            // what the watchers saved.
            mWxfriends.gzhName = mBinding.etGzhName.getText().toString();
            mWxfriends.gzhPwd = mBinding.etGzhPwd.getText().toString();
            // The balance is stored as a string with default "0.0"; parseDouble throws if the
            // stored text is not numeric. With budget 150.0 and balance 100.0 submission stops
            // here, while an equal budget passes.
            double transaction_amoun = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount","0.0"));
            if(mWxfriends.budget.doubleValue()>transaction_amoun){
                Toast.makeText(WeChatGgbj_Activity.this, "您的余额不足,请充值后继续投放!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Checks run in order, and the first failing one shows its message and returns, so
            // later problems surface only on a later tap.
            if(TextUtils.isEmpty(mWxfriends.gzhName)){
                Toast.makeText(WeChatGgbj_Activity.this, "请输入公众号账号!", Toast.LENGTH_SHORT).show();
                return;
            }

            if(TextUtils.isEmpty(mWxfriends.gzhPwd)){
                Toast.makeText(WeChatGgbj_Activity.this, "请输入公众号密码!", Toast.LENGTH_SHORT).show();
                return;
            }

            if(mWxfriends.isGgz == null){
                Toast.makeText(WeChatGgbj_Activity.this, "请选择是否是广告主!", Toast.LENGTH_SHORT).show();
                return;
            }

            if(mWxfriends.isShop == null){
                Toast.makeText(WeChatGgbj_Activity.this, "请选择是否有门店!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Both flags are known non-null after the two checks above, so unboxing them here
            // cannot throw.
            if(!mWxfriends.isGgz){
                mCustormDialog3.show();
                // Gravity is set after show on each tap, once the dialog's message view exists.
                TextView tv = (TextView)mCustormDialog3.findViewById(R.id.message);
                tv.setGravity(Gravity.CENTER);
                return;
            }

            if(!mWxfriends.isShop){
                mCustormDialog4.show();
                TextView tv = (TextView)mCustormDialog4.findViewById(R.id.message);
                tv.setGravity(Gravity.CENTER);
                return;
            }

            // Material from the first sub-screen is required; the second sub-screen's
            // isMakingDetails is not checked.
            if(mAdvertisement.isUpOuterMaterial != 1){
                Toast.makeText(WeChatGgbj_Activity.this, "未上传素材!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The dialog is shown first and its message filled in afterwards with a summary of the
            // order, the budget followed by the ingot name from OemUtils.
            mCustormDialog1.show();
            String mText = "基本信息\n广告名称:"+mWxfriends.advName+"\n推广目标:"+mWxfriends.adGoal+"\n购买方式:"+mWxfriends.purchaseType+"\n投放时间:"+ HelperManager.getFormatHelper().dateToString(mWxfriends.startTime)+
                    "\n\n投放人群\n费用:"+mWxfriends.budget.doubleValue()+mIngotName+"\n年龄:"+mWxfriends.pushAge+"\n性别:"+mWxfriends.pushSex;
            mCustormDialog1.setMessage(mText);
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends both entities serialized to strings; the reply is handled in
                    // MyIBaseListener under IMethod.App_weChatAdvPush.
                    mPublicPresenter.weChatAdvPush(HelperManager.getEntityHelper().toString(mWxfriends),HelperManager.getEntityHelper().toString(mAdvertisement));
                    mCustormDialog1.hide();
                }
            });
        }
    };

    View.OnClickListener ivBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // An unchanged screen closes at once; any difference in either serialized entity
            // offers the draft dialog instead.
            if(mOldWxfriends.equals(HelperManager.getEntityHelper().toString(mWxfriends)) && mOldAdvertisement.equals(HelperManager.getEntityHelper().toString(mAdvertisement))){
                finish();
            }else{
                mCustormDialog5.show();
                mCustormDialog5.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Saving stores both entities as a draft, then opens MainActivity before
                        // closing this screen.
                        DraftBoxUtils.saveWxfriends(mWxfriends, mAdvertisement);
                        Toast.makeText(WeChatGgbj_Activity.this, "成功保存至草稿箱!", Toast.LENGTH_SHORT).show();
                        Intent mIntent = new Intent();
                        mIntent.setClass(WeChatGgbj_Activity.this,MainActivity.class);
                        startActivity(mIntent);
                        finish();
                    }
                });
                mCustormDialog5.setViewClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
    };

    /**
     * before shows a loading dialog, and both sucess and error dismiss it, so every request ends
     * with the loader gone.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String obj_str) {
            dismissCustormDialog();
            switch (methodId){
                case IMethod.App_weChatAdvPush:
                    // If getJsonObjectRules returns null the handler stops silently, leaving the
                    // balance and the draft untouched.
                    if(DefaultSuccessListener.getJsonObjectRules(obj_str) == null){
                        return;
                    }

                    double transaction_amoun = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount","0.0"));
                    // Deducts the budget from the stored balance, e.g. 100.0 minus 30.5 gives
                    // 69.5, and stores it through retainDecimalToString with 2 as its argument.
                    HelperManager.getAppConfigHelper().putData("transaction_amount", HelperManager.getFormatHelper().retainDecimalToString(transaction_amoun-mWxfriends.budget.doubleValue(), 2));
                    // The submitted order no longer needs its draft entry, so it is removed by
                    // order number.
                    DraftBoxUtils.removeWxfriends(mWxfriends.orderNo);
                    mCustormDialog2.show();
                    mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // RESULT_OK tells the calling screen that the order was submitted.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception exception) {
            dismissCustormDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored; for OK ones, data is read without a null
        // check, so both sub-screens must return an "advertisement" extra.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ResultOuterMaterial:
                    // The returned object replaces the current advertisement, and refresh updates
                    // both labels and the visibility of the second row.
                    mAdvertisement = (WxfriendsAdvertisement) data.getSerializableExtra("advertisement");
                    refresh();
                    break;
                case ResultMakingDetails:
                    mAdvertisement = (WxfriendsAdvertisement) data.getSerializableExtra("advertisement");
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key goes through the same unsaved-changes check; super is not called,
        // so the screen closes only through finish in that listener.
        mBinding.ivBack.callOnClick();
    }

    /**
     * Clears every row of one group before the tapped row is marked, so at most one row per group
     * stays activated; an unknown type clears nothing.
     */
    public void clearActivated(String mType){
        if("sfggz".equals(mType)){
            mBinding.llSfggzYes.setActivated(false);
            mBinding.llSfggzNo.setActivated(false);
        }else if("shop".equals(mType)){
            mBinding.llShopYes.setActivated(false);
            mBinding.llShopNo.setActivated(false);
        }else if("advertisementForm".equals(mType)){
            mBinding.llAdvertisementFormPicture.setActivated(false);
        }
    }

    /**
     * Keeps the group tag given at construction and, on a tap, marks the tapped row and stores its
     * meaning into the matching entity.
     */
    private class itemClick implements View.OnClickListener {
        private String mTargleType;
        public itemClick(String mType){
            mTargleType = mType;
        }

        @Override
        public void onClick(View v) {
            if("sfggz".equals(mTargleType)){
                clearActivated(mTargleType);
                v.setActivated(true);
                // A row labelled "是" sets true; any other label, including an empty one, sets
                // false.
                if("是".equals(((TextView)v.findViewById(R.id.textValue)).getText().toString())){
                    mWxfriends.isGgz = true;
                }else{
                    mWxfriends.isGgz = false;
                }
            }else if("shop".equals(mTargleType)){
                clearActivated(mTargleType);
                v.setActivated(true);
                // A row labelled "有" sets true; any other label sets false.
                if("有".equals(((TextView)v.findViewById(R.id.textValue)).getText().toString())){
                    mWxfriends.isShop = true;
                }else{
                    mWxfriends.isShop = false;
                }
            }else if("advertisementForm".equals(mTargleType)){
                clearActivated(mTargleType);
                v.setActivated(true);
                // The form value comes from the row's tag, so the tag must be a String or this
                // cast throws.
                mAdvertisement.advertisementForm = (String) v.getTag();
            }
        }
    }

    /**
     * Also fires for the programmatic setText in init, which is how the initial text reaches
     * mWxfriends.
     */
    private class textWatcher implements TextWatcher {
        private String mTargleType;
        public textWatcher(String mType){
            mTargleType = mType;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the whole box text rather than the changed span, so each event stores the
            // complete current value.
            if("gzhName".equals(mTargleType)){
                mWxfriends.gzhName = mBinding.etGzhName.getText().toString();
            }else if("gzhPwd".equals(mTargleType)){
                mWxfriends.gzhPwd = mBinding.etGzhPwd.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }
}
