/*
 * Drives the second step of a WeChat Moments ad order. It holds one Wxfriends order and lets the
 * user pick the ad goal, ad type, purchase type, store address and target regions on other screens
 * started for result. onCreate wires the listeners, dialogs and presenter, then init loads or
 * creates the order and refresh copies its fields into the views. Each onActivityResult branch
 * writes the returned choice into mWxfriends and calls refresh again. Choosing a store address
 * starts a price request whose success callback fills offerPrice, which the Next button requires
 * before handing the order to WeChatTfsz_Activity.
 */
package com.example.hrcm.wechat;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.DraftBoxDetails_Activity;
import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityWechattwoBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Drop_Down_Item;
import model.Region;
import model.Tip;
import model.Wxfriends;
import model.WxfriendsAdvertisement;
import model.WxfriendsPrice;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DraftBoxUtils;
import utils.DropDownSources;
import utils.OnSecurityClickListener;

/**
 *
 * 投放地址
 */


public class WeChatTwo_Activity extends DefaultActivity {


    private ActivityWechattwoBinding mBinding;
    /**
     * The order being edited. It is sent to and received from other screens as a Serializable
     * intent extra, and init, a draft load or the price callback can replace or change it.
     */
    private Wxfriends mWxfriends;
    private WxfriendsAdvertisement mAdvertisement;
    /**
     * Names of the province, city and district last returned by SelectRegion_Activity. They stay
     * empty until an address is chosen, are sent back to both region pickers to preselect, and are
     * joined into mWxfriends.mendian.
     */
    private String mMdProvince = "";
    private String mMdCity = "";
    private String mMdDistrict = "";
    /**
     * Regions chosen on WeChatSelectCity_Activity. Its JSON form is what gets stored in
     * mWxfriends.city, and refresh shows its size in tvCity.
     */
    private LinkedList<Tip> mSelectTipList = new LinkedList<>();

    /**
     * JSON snapshot of mWxfriends that ivBackClick compares with the current order to decide
     * whether to offer saving a draft. It stays empty until the delayed capture in init runs or a
     * draft is loaded.
     */
    private String mOldWxfriends = "";

    /**
     * Dialog 1 reports an address with no price, dialog 2 asks whether to save a draft, and dialog
     * 3 points to an unfinished draft.
     */
    private CustormDialog mCustormDialog1;
    private CustormDialog mCustormDialog2;
    private CustormDialog mCustormDialog3;
    private PublicPresenter mPublicPresenter;

    /**
     * Request codes for startActivityForResult. onActivityResult switches on them, so each value
     * must stay distinct.
     */
    private final int ResultOkNext = 1;
    private final int SelectAdGoal = 2;                         //广告目标
    private final int SelectAdType = 3;                        //广告类型
    private final int SelectPurchaseType = 4;                   //购买类型
    private final int SelectArea = 5;                          //门店地址
    private final int SelectCity = 6;                          //区域
    private final int ResultDraftsBox = 7;                     //草稿箱


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_wechattwo);
        mBinding.ivIllustrate.setOnClickListener(new OnSecurityClickListener(this,ivIllustrateClick));
        mBinding.llAdGoal.setOnClickListener(new OnSecurityClickListener(this,llAdGoalClick));
        mBinding.llAdType.setOnClickListener(new OnSecurityClickListener(this,llAdTypeClick));
        mBinding.llPurchaseType.setOnClickListener(new OnSecurityClickListener(this,llPurchaseTypeClick));
        mBinding.llMendian.setOnClickListener(new OnSecurityClickListener(this,llMendianClick));
        mBinding.llCity.setOnClickListener(llCityClick);
        mBinding.ivBack.setOnClickListener(new OnSecurityClickListener(this,ivBackClick));
        mBinding.ivWechatDrafts.setOnClickListener(new OnSecurityClickListener(this,ivWechatDraftsClick));
        mBinding.bNext.setOnClickListener(new OnSecurityClickListener(this,bNextClick));
        // These watchers copy typed text into mWxfriends as it changes, so the back-button
        // snapshot comparison sees edits to the two text fields.
        mBinding.etAdvName.addTextChangedListener(new textWatcher("advName"));
        mBinding.etTgmendian.addTextChangedListener(new textWatcher("tgmendian"));

        mCustormDialog1 = new CustormDialog(this,"系统提示","",true,R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);
        mCustormDialog2 = new CustormDialog(this,"","是否保存草稿箱?",true,R.layout.confimdialog_drafbox,R.style.CustormDialog_Mask);
        mCustormDialog3 = new CustormDialog(this,"系统提示","草稿箱中有未完成的投放订单\n是否点击确认进行查看?",true,R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);

        // The presenter reports each request through MyIBaseListener, and the request's tag
        // selects the branch in sucess.
        mPublicPresenter = new PublicPresenter(this,MyIBaseListener);

        // Runs last because refresh and dialog 3 use the binding and the dialogs created above.
        init();
    }

    public void init(){
        // An order passed in with its number (a draft) is edited as is. Otherwise (none, or only
        // step one's answers) the order gets a fresh order number and default choices.
        mWxfriends = (Wxfriends) getIntent().getSerializableExtra("wxfriends");
        if (mWxfriends == null) mWxfriends = new Wxfriends();
        if (mWxfriends.orderNo == null){

            mWxfriends.orderNo = HelperManager.getStringHelper().getOrderNo();
            // The order's user_id is the token stored in app config, or an empty string if none is
            // stored.
            mWxfriends.user_id = HelperManager.getAppConfigHelper().getDataString("token","");
            mWxfriends.adGoal = "推广我的门店";
            mWxfriends.adType = "朋友圈信息流";
            mWxfriends.purchaseType = "竞价购买";
            mWxfriends.pushAge = "16岁-60岁";
            mWxfriends.pushSex = "所有人群";
            mWxfriends.os = "全部";
            mWxfriends.marketing = "3";
            mWxfriends.excludeMarketing = "3";
            mWxfriends.zdy_people = 0;
            mWxfriends.isDayPush = true;
            mWxfriends.pushStartTime = "0点";
            mWxfriends.pushEndTime = "24点";
            mWxfriends.isGgz = true;
            mWxfriends.isShop = true;
        }

        refresh();

        // When a draft exists, the OK button in dialog 3 simulates a tap on the drafts icon, which
        // opens the draft box for result.
        if (DraftBoxUtils.isExistsWxfriends()){
            mCustormDialog3.show();
            mCustormDialog3.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.ivWechatDrafts.callOnClick();
                    mCustormDialog3.hide();
                }
            });
        }

        // The snapshot is taken one second later rather than now. Any change to the order made
        // within that second becomes part of the baseline and will not count as unsaved.
        getMyHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mOldWxfriends = HelperManager.getEntityHelper().toString(mWxfriends);
            }
        },1000);
    }

    /**
     * Copies each choice to its view, blanking it when the value is null or empty. tvCity shows
     * the region count: with two selected tips it reads "已选择2个地域". The draft icon and reminder are
     * shown only while a draft exists.
     */
    public void refresh(){

        if (!TextUtils.isEmpty(mWxfriends.adGoal)){
            mBinding.tvAdGoal.setText(mWxfriends.adGoal);
        }else {
            mBinding.tvAdGoal.setText("");
        }

        if (!TextUtils.isEmpty(mWxfriends.adType)){
            mBinding.tvAdType.setText(mWxfriends.adType);
        }else {
            mBinding.tvAdType.setText("");
        }

        if (!TextUtils.isEmpty(mWxfriends.purchaseType)){
            mBinding.tvPurchaseType.setText(mWxfriends.purchaseType);
        }else {
            mBinding.tvPurchaseType.setText("");
        }

        if (!TextUtils.isEmpty(mWxfriends.mendian)){
            mBinding.tvMendian.setText(mWxfriends.mendian);
        }else {
            mBinding.tvMendian.setText("");
        }

        mBinding.tvCity.setText("已选择"+mSelectTipList.size()+"个地域");

        if (DraftBoxUtils.isExistsWxfriends()){
            mBinding.ivWechatDrafts.setVisibility(View.VISIBLE);
            mBinding.llWechatReminder.setVisibility(View.VISIBLE);
        }else {
            mBinding.ivWechatDrafts.setVisibility(View.GONE);
            mBinding.llWechatReminder.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the current address names so the picker can start from them; the result is handled in
     * the SelectArea branch.
     */
    View.OnClickListener llMendianClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("province",mMdProvince);
            intent.putExtra("city",mMdCity);
            intent.putExtra("district",mMdDistrict);
            intent.setClass(WeChatTwo_Activity.this, SelectRegion_Activity.class);
            startActivityForResult(intent,SelectArea);
        }
    };


    /**
     * Regions can be chosen only after a store address, since the price lookup and region screen
     * depend on it. The stored city JSON and the current tip list are both sent along.
     */
    View.OnClickListener llCityClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (TextUtils.isEmpty(mWxfriends.mendian)){
                Toast.makeText(WeChatTwo_Activity.this,"请先选择门店地址!",Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("province",mMdProvince);
            intent.putExtra("city",mMdCity);
            intent.putExtra("district",mMdDistrict);
            intent.putExtra("cityList",mWxfriends.city);
            intent.putExtra("tipList", HelperManager.getEntityHelper().toString(mSelectTipList));
            intent.setClass(WeChatTwo_Activity.this, WeChatSelectCity_Activity.class);
            startActivityForResult(intent,SelectCity);
        }
    };


    /**
     * Wraps the current value in a Drop_Down_Item so the list screen can mark it, and sends the
     * options as a JSON string under "data". The chosen item returns in the SelectAdGoal branch.
     */
    View.OnClickListener llAdGoalClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mWxfriends.adGoal;
            intent.putExtra("select_item",item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getAdGoalList()));
            intent.setClass(WeChatTwo_Activity.this,SetInformationByList_Activity.class);
            startActivityForResult(intent,SelectAdGoal);
        }
    };

    /**
     * Same pattern as the goal picker, using the ad-type list; the result is handled in the
     * SelectAdType branch.
     */
    View.OnClickListener llAdTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mWxfriends.adType;
            intent.putExtra("select_item",item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getGglxList()));
            intent.setClass(WeChatTwo_Activity.this,SetInformationByList_Activity.class);
            startActivityForResult(intent,SelectAdType);
        }
    };

    /**
     * Same pattern again for the purchase type; the result is handled in the SelectPurchaseType
     * branch.
     */
    View.OnClickListener llPurchaseTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mWxfriends.purchaseType;
            intent.putExtra("select_item",item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getPurchaseTypeList()));
            intent.setClass(WeChatTwo_Activity.this,SetInformationByList_Activity.class);
            startActivityForResult(intent,SelectPurchaseType);
        }
    };

    /**
     * before shows a loading dialog and both sucess and error dismiss it. Only the city-price tag
     * is acted on; error leaves the order unchanged.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String json) {
            dismissCustormDialog();
            switch (tag){
                case IMethod.App_getWxFriendsCityPrice:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(json);
                    // An unparsable response returns here and keeps whatever offerPrice was set
                    // before.
                    if (jsonObject == null){
                        return;
                    }
                    Type type = new TypeToken<LinkedList<WxfriendsPrice>>(){}.getType();
                    LinkedList<WxfriendsPrice> data = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"),type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
                    // Only the first price entry is used. An empty or missing list clears the
                    // price and city and shows the dialog, so Next stays blocked until another
                    // address yields a price.
                    if (data != null && data.size() != 0){
                        mWxfriends.offerPrice = data.get(0).price;
                        mWxfriends.mendianCity = data.get(0).city;
                    }else {
                        mWxfriends.offerPrice = null;
                        mWxfriends.mendianCity = null;
                        showAreaDialog();
                    }
                    break;
            }
        }

        @Override
        public void error(String tag, Exception error) {
            dismissCustormDialog();
        }
    };

    /**
     * Shared by the price callback and the Next button's price check.
     */
    public void showAreaDialog(){
        mCustormDialog1.show();
        mCustormDialog1.setMessage("该地址没有千次曝光价格,请重新选择地址!");
    }



    /**
     * Opens the draft box for wxfriends orders; the chosen draft comes back in the ResultDraftsBox
     * branch.
     */
    View.OnClickListener ivWechatDraftsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type","wxfriends");
            intent.setClass(WeChatTwo_Activity.this, DraftBoxDetails_Activity.class);
            startActivityForResult(intent,ResultDraftsBox);
        }
    };


    /**
     * Re-reads both text fields, then checks the ad name, store name, address, price and region in
     * that order. The first failure shows its message and stops. mAdvertisement is only non-null
     * if a loaded draft supplied one.
     */
    View.OnClickListener bNextClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {



            mWxfriends.advName = mBinding.etAdvName.getText().toString();
            mWxfriends.tgmendian = mBinding.etTgmendian.getText().toString();

            if (TextUtils.isEmpty(mWxfriends.advName)){
                Toast.makeText(WeChatTwo_Activity.this,"请输入广告名称!",Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mWxfriends.tgmendian)){
                Toast.makeText(WeChatTwo_Activity.this,"请输入推广门店名称!",Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mWxfriends.mendian)){
                Toast.makeText(WeChatTwo_Activity.this,"请选择门店地址!",Toast.LENGTH_SHORT).show();
                return;
            }

            if (mWxfriends.offerPrice == null){
                showAreaDialog();
                return;
            }

            if (TextUtils.isEmpty(mWxfriends.city)){
                Toast.makeText(WeChatTwo_Activity.this,"请选择地域!",Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent();
            intent.putExtra("wxfriends",mWxfriends);
            intent.putExtra("wxfriends_advertisement",mAdvertisement);
            intent.setClass(WeChatTwo_Activity.this,WeChatTfsz_Activity.class);
            startActivityForResult(intent,ResultOkNext);
        }
    };



    /**
     * Finishes directly when the order's JSON matches the snapshot. Otherwise it asks first: OK
     * saves the order to the draft box without an advertisement and closes, and Cancel closes
     * without saving.
     */
    View.OnClickListener ivBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!mOldWxfriends.equals(HelperManager.getEntityHelper().toString(mWxfriends))){
                mCustormDialog2.show();
                mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DraftBoxUtils.saveWxfriends(mWxfriends,null);
                        Toast.makeText(WeChatTwo_Activity.this,"成功保存至草稿箱!",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
                mCustormDialog2.setViewClickListener(R.id.cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

            }else {
                finish();
            }
        }
    };

    /**
     * Routes the hardware back key through ivBack so it gets the same unsaved-change check.
     */
    @Override
    public void onBackPressed() {
        mBinding.ivBack.callOnClick();
    }

    /**
     * Opens a help screen; no result is expected.
     */
    View.OnClickListener ivIllustrateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(WeChatTwo_Activity.this, WeChatBayHelper_Activity.class);
            startActivity(intent);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the order keeps its previous values.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch(requestCode) {
            // The next step finished successfully, so this screen reports OK and closes too,
            // passing the completion up to its own caller.
            case ResultOkNext:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case SelectAdGoal:
                Drop_Down_Item adGoal = (Drop_Down_Item) data.getSerializableExtra("select_item");
                mWxfriends.adGoal = adGoal.Value;
                refresh();
                break;
            case SelectAdType:
                Drop_Down_Item adType = (Drop_Down_Item) data.getSerializableExtra("select_item");
                mWxfriends.adType = adType.Value;
                refresh();
                break;
            case SelectPurchaseType:
                Drop_Down_Item purchaseType = (Drop_Down_Item) data.getSerializableExtra("select_item");
                mWxfriends.purchaseType = purchaseType.Value;
                refresh();
                break;
            // An empty tip list stores city as "", which makes Next's region check fail; otherwise
            // city holds the list as JSON.
            case SelectCity:
                Type type = new TypeToken<LinkedList<Tip>>(){}.getType();
                mSelectTipList = HelperManager.getEntityHelper().toListEntity(data.getStringExtra("tipList"),type);
                mWxfriends.city = mSelectTipList.size() == 0 ? "" : HelperManager.getEntityHelper().toString(mSelectTipList);
                refresh();
                break;
            case SelectArea:
                // A level missing from the result becomes "". The address joins all three names,
                // for example "广东省" + "广州市" + "天河区". When the city level reads "市辖区" or "县", the
                // province name is used for the price query, so "北京市" with "市辖区" queries "北京市".
                // The price arrives later in MyIBaseListener.
                mMdProvince = data.getSerializableExtra("province") == null ? "" : ((Region)data.getSerializableExtra("province")).REGION_NAME;
                mMdCity = data.getSerializableExtra("city") == null ? "" : ((Region)data.getSerializableExtra("city")).REGION_NAME;
                mMdDistrict = data.getSerializableExtra("district") == null ? "" :  ((Region)data.getSerializableExtra("district")).REGION_NAME;
                mWxfriends.mendian = mMdProvince + mMdCity + mMdDistrict;
                String city = "市辖区".equals(mMdCity) ? mMdProvince : "县".equals(mMdCity) ? mMdProvince : mMdCity;
                mPublicPresenter.getWxFriendsCityPrice(city);
                refresh();
                break;
            // Without extras the order is kept and only the views are refreshed. Otherwise the
            // draft replaces the order and advertisement, and the snapshot is reset so the loaded
            // draft counts as unchanged.
            case ResultDraftsBox:
                if (data.getExtras() == null){
                    refresh();
                    break;
                }
                mWxfriends = (Wxfriends) data.getSerializableExtra("wxfriends");
                mAdvertisement = (WxfriendsAdvertisement) data.getSerializableExtra("wxfriends_advertisement");
                mOldWxfriends = HelperManager.getEntityHelper().toString(mWxfriends);

                // Setting these texts fires the watchers, which write the same values back into
                // the order.
                mBinding.etAdvName.setText(mWxfriends.advName);
                mBinding.etTgmendian.setText(mWxfriends.tgmendian);

                type = new TypeToken<LinkedList<Tip>>(){}.getType();
                // The tip list is rebuilt from the draft's city JSON; a null result falls back to
                // an empty list so refresh can count it.
                mSelectTipList = HelperManager.getEntityHelper().toListEntity(mWxfriends.city,type);
                if (mSelectTipList == null){
                    mSelectTipList = new LinkedList<>();
                }
                refresh();
                break;
            default:
                break;
        }

    }

    /**
     * One watcher per text field; the tag passed in decides which order field onTextChanged
     * updates.
     */
    private class textWatcher implements TextWatcher {

        private String mTargleType;

        public textWatcher(String targleType){
            this.mTargleType = targleType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Tags other than "advName" and "tgmendian" change nothing.
            if ("advName".equals(mTargleType)){
                mWxfriends.advName = s.toString();
            }else if ("tgmendian".equals(mTargleType)){
                mWxfriends.tgmendian = mBinding.etTgmendian.getText().toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
