/*
 * Collects phone numbers from four sources (the comma-separated text field, the SelectPhone
 * picker, the big-data filter screen and the shop-members picker) along with WeChat login and
 * greeting fields, then submits an add-friends-by-phone request through PublicPresenter. Child
 * screens are opened with startActivityForResult, and their results come back through
 * onActivityResult, routed by request code into per-source count and phone fields. refresh() then
 * redraws the count labels and the expiry date. Each of three toggle groups shows its source
 * panel, and switching a group away from the panel also wipes that source's stored selection.
 * Submission checks the count limits and every field, asks for confirmation, and then finishes the
 * screen with RESULT_OK on success.
 */
package com.example.hrcm.wechat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SelectPhone_Activity;
import com.example.hrcm.bigData.SelectBigPhoneCount_Activity;
import com.example.hrcm.databinding.ActivityWechataddfriendmainBinding;
import com.example.hrcm.shopMembers.ShopMembers_Activity;

import controls.DefaultActivity;

import java.util.Date;
import java.util.HashMap;

import model.AddfriendByPhone;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.CacheUtils;
import utils.OnSecurityClickListener;

public class WeChatAddFriendMain_Activity extends DefaultActivity {

    private ActivityWechataddfriendmainBinding mBinding;
    /**
     * Request codes for startActivityForResult; each must stay distinct because onActivityResult
     * routes purely on this value.
     */
    private final int SelectPhone = 2;
    private final int ChangedBuyWeChatFriend = 3;
    private final int SelectBdhyPhone = 4;
    private final int SelectBigPhone = 5;
    /**
     * Per-source counts are what getCount sums and the labels show; the matching phone strings are
     * only joined at submit, so a count and its string can differ.
     */
    private int mSelectCount = 0;
    private int mSelectBigDataCount = 0;
    private int mSelectShopMembersCount = 0;
    private String mSelectPhones = "";
    private String mSelectBigDataPhones = "";
    private String mSelectShopMembersPhones = "";
    /**
     * Big-data filter values that are sent back into SelectBigPhoneCount_Activity each time it
     * opens, so it receives the last choices.
     */
    private String mPtsjAge = "";
    private String mPtsjTfxb = "";
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    /**
     * One request model reused across submits; ECTime is set in refresh and the rest in the submit
     * handler.
     */
    private AddfriendByPhone mAddfriendByPhone = new AddfriendByPhone();
    /**
     * Stays -1 until init reads the config; if the key is absent the default "0" makes any
     * non-zero total exceed it, and a non-numeric value makes Integer.parseInt throw.
     */
    private int mMaxCount = -1;
    private PublicPresenter mPublicPresenter;
    /**
     * Built once here and reused by every submit attempt.
     */
    private CustormDialog mCustormDialog1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechataddfriendmain);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivBuy.setOnClickListener(new OnSecurityClickListener(this, ivBuyClick));
        mBinding.bSubmit.setOnClickListener(new OnSecurityClickListener(this, bSubmitClick));
        // Every edit of the phone field triggers refresh, so the ECTime value follows the latest
        // keystroke.
        mBinding.etPhone.addTextChangedListener(new textWatcher());

        // Both options of a group share one itemClick type; the clicked view's tag decides whether
        // the panel is shown or hidden.
        mBinding.llPtsjSy.setOnClickListener(new itemClick("ptsj"));
        mBinding.llPtsjBsy.setOnClickListener(new itemClick("ptsj"));
        mBinding.llZysbSy.setOnClickListener(new itemClick("zysb"));
        mBinding.llZysbBsy.setOnClickListener(new itemClick("zysb"));
        mBinding.llBdhySy.setOnClickListener(new itemClick("bdhy"));
        mBinding.llBdhyBsy.setOnClickListener(new itemClick("bdhy"));
        mBinding.llSelectPhone.setOnClickListener(new OnSecurityClickListener(this, llSelectPhoneClick));
        mBinding.llSelectBigPhone.setOnClickListener(new OnSecurityClickListener(this, llSelectBigPhoneClick));
        mBinding.llBdhySelectPhone.setOnClickListener(new OnSecurityClickListener(this, llBdhySelectPhoneClick));

        //确定提交弹出框
        mCustormDialog1 = new CustormDialog(this, "系统提示", "确定要进行提交吗?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        //请求接口中间转换类
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        // Runs after the presenter and dialog exist, because init simulates clicks whose handlers
        // call refresh.
        init();
    }

    public void init() {
        // Simulated clicks on the Bsy option of each group run itemClick, giving each group an
        // initial activated option and panel state.
        mBinding.llZysbBsy.callOnClick();
        mBinding.llPtsjBsy.callOnClick();
        mBinding.llBdhyBsy.callOnClick();
        mMaxCount = Integer.parseInt(HelperManager.getAppConfigHelper().getDataString("parm_addfriendsNum", "0"));
        //获取备注信息
        String messages = HelperManager.getAppConfigHelper().getDataString("message_addFriendsMsg", "");
        if (!TextUtils.isEmpty(messages)) {
            // String.split takes a regex, but this separator has no special characters, so
            // "a@~v~@b" yields two remark rows, "a" and "b".
            String[] msgs = messages.split("@~v~@");
            for (String msg : msgs) {
                addRemark(msg);
            }
            mBinding.llRemark.setVisibility(View.VISIBLE);
        } else {
            mBinding.llRemark.setVisibility(View.GONE);
        }
        // Fills the count labels and ECTime once at start-up.
        refresh();
    }

    public void refresh() {
        mBinding.tvSelectPhone.setText("已导入" + mSelectCount + "个");
        mBinding.tvSelectBigPhone.setText("已导入" + mSelectBigDataCount + "个");
        mBinding.tvBdhySelectPhone.setText("已导入" + mSelectShopMembersCount + "个");
        getCount();
        // Recomputed on every refresh as addDay(now, 3), so the submitted ECTime comes from the
        // last refresh, not from the moment of submit.
        mAddfriendByPhone.ECTime = HelperManager.getDateHelper().addDay(new Date(), 3);
        mBinding.tvECTime.setText(HelperManager.getFormatHelper().dateToString(mAddfriendByPhone.ECTime));
    }

    /**
     * Appends one row to llRemark: an attention icon with 5 density-scaled pixels of right
     * padding, then the message at text size 12 in the remarks colour; rows keep the order they
     * are added.
     */
    public void addRemark(String message) {
        LinearLayout llRemark = new LinearLayout(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.icon_attention);
        imageView.setPadding(0, 0, HelperManager.getDensityUtil().parsePx(5), 0);
        llRemark.addView(imageView);
        TextView textView = new TextView(this);
        textView.setText(message);
        textView.setTextSize(12);
        textView.setTextColor(getResources().getColor(R.color.colorRemarks));
        llRemark.addView(textView);
        mBinding.llRemark.addView(llRemark);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child results are ignored, so the previous selection for that source
        // is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectPhone:
                    // Assumes data is non-null whenever the result is RESULT_OK.
                    mSelectCount = data.getIntExtra("count", 0);
                    mSelectPhones = data.getStringExtra("phones");
                    refresh();
                    break;
                case ChangedBuyWeChatFriend:
                    //通知切换到购买页面
                    setResult(RESULT_OK, data);
                    break;
                case SelectBdhyPhone:
                    mSelectShopMembersCount = data.getIntExtra("count", 0);
                    mSelectShopMembersPhones = data.getStringExtra("phones");
                    refresh();
                    break;
                case SelectBigPhone:
                    mPtsjTfxb = data.getStringExtra("ptsjTfxb");
                    mPtsjAge = data.getStringExtra("ptsjAge");
                    mProvince = data.getStringExtra("province");
                    mCity = data.getStringExtra("city");
                    mDistrict = data.getStringExtra("district");
                    mSelectBigDataCount = data.getIntExtra("selectCount", 0);
                    // Big-data phones arrive through CacheUtils rather than the intent; the cache
                    // is cleared right after reading, so a later read cannot return this list
                    // again.
                    mSelectBigDataPhones = CacheUtils.getBigData();
                    CacheUtils.clear();
                    refresh();
                    break;
            }
        }
    }

    /**
     * 获取总发送数量
     */
    public int getCount() {
        // Typed numbers are counted by splitting on commas; trailing empties are dropped, so
        // "a,b," counts 2 while "a,,b" counts 3.
        int etLength = TextUtils.isEmpty(mBinding.etPhone.getText()) ? 0 : mBinding.etPhone.getText().toString().split(",").length;

        // Picker totals come from the counts they returned, not from their phone strings.
        int count = mSelectCount + etLength + mSelectBigDataCount + mSelectShopMembersCount;
        return count;
    }

    /**
     * Deactivates both options of a group so that the caller can activate only the clicked one,
     * keeping the pair exclusive.
     */
    public void clearActivated(String type) {
        if ("zysb".equals(type)) {
            mBinding.llZysbSy.setActivated(false);
            mBinding.llZysbBsy.setActivated(false);
        } else if ("ptsj".equals(type)) {
            mBinding.llPtsjSy.setActivated(false);
            mBinding.llPtsjBsy.setActivated(false);
        } else if ("bdhy".equals(type)) {
            mBinding.llBdhySy.setActivated(false);
            mBinding.llBdhyBsy.setActivated(false);
        }
    }


    View.OnClickListener ivBuyClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Reuses this screen's own launch intent, extras included, retargeted at the purchase
            // screen.
            Intent intent = getIntent();
            intent.setClass(WeChatAddFriendMain_Activity.this, WeChatAddFriend_Activity.class);
            startActivityForResult(intent, ChangedBuyWeChatFriend);
        }
    };

    View.OnClickListener bSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            //过滤phone的空情况,并组合
            String phone = mBinding.etPhone.getText().toString();
            if (!TextUtils.isEmpty(mSelectShopMembersPhones)) {
                phone = TextUtils.isEmpty(phone) ? mSelectShopMembersPhones : phone + "," + mSelectShopMembersPhones;
            }
            if (!TextUtils.isEmpty(mSelectPhones)) {
                phone = TextUtils.isEmpty(phone) ? mSelectPhones : phone + "," + mSelectPhones;
            }
            if (!TextUtils.isEmpty(mSelectBigDataPhones)) {
                phone = TextUtils.isEmpty(phone) ? mSelectBigDataPhones : phone + "," + mSelectBigDataPhones;
            }

            //判断数量,不能超出上限
            mAddfriendByPhone.totalCount = getCount();
            if (mAddfriendByPhone.totalCount > mMaxCount) {
                Toast.makeText(WeChatAddFriendMain_Activity.this, "发送数量超出上限,不能发送!", Toast.LENGTH_SHORT).show();
                return;
            }
            mAddfriendByPhone.wxPhone = phone;
            mAddfriendByPhone.wxUserName = mBinding.etWxUserName.getText().toString();
            mAddfriendByPhone.wxPassWord = mBinding.etWxPassWord.getText().toString();
            mAddfriendByPhone.greetings = mBinding.etGreetings.getText().toString();

            if (mAddfriendByPhone.totalCount == 0) {
                Toast.makeText(WeChatAddFriendMain_Activity.this, "发送数量必须大于0", Toast.LENGTH_SHORT).show();
                return;
            }
            // A fixed ceiling of 1000 that applies even when the configured maximum is higher.
            if (mAddfriendByPhone.totalCount > 1000) {
                Toast.makeText(WeChatAddFriendMain_Activity.this, "发送数量不能超过1000", Toast.LENGTH_SHORT).show();
                return;
            }

            //验证手机号
            if (!TextUtils.isEmpty(mAddfriendByPhone.wxPhone)) {
                // Stops at the first entry that isPhone rejects and names it in the toast; no
                // request is sent.
                String[] phoneVerify = mAddfriendByPhone.wxPhone.split(",");
                for (String s : phoneVerify) {
                    if (!HelperManager.getStringHelper().isPhone(s)) {
                        Toast.makeText(WeChatAddFriendMain_Activity.this, "\"" + s + "\"不是有效的手机号!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }

            if (TextUtils.isEmpty(mAddfriendByPhone.wxUserName)) {
                Toast.makeText(WeChatAddFriendMain_Activity.this, "请输入您的微信账号", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mAddfriendByPhone.wxPassWord)) {
                Toast.makeText(WeChatAddFriendMain_Activity.this, "请输入您的微信密码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mAddfriendByPhone.greetings)) {
                Toast.makeText(WeChatAddFriendMain_Activity.this, "请输入您的问候语", Toast.LENGTH_SHORT).show();
                return;
            }
            //提示确定提交
            mCustormDialog1.show();
            // The ok listener is set again on every submit, so it always uses the current model.
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The model becomes a map only when ok is pressed, passing the "yyyy-MM-dd
                    // HH:mm:ss" pattern along with it.
                    HashMap map = (HashMap) HelperManager.getEntityHelper().toMap(mAddfriendByPhone, -1, "yyyy-MM-dd HH:mm:ss", false);
                    mPublicPresenter.addFriendsByPhone(map);
                    mCustormDialog1.hide();
                }
            });
        }
    };

    View.OnClickListener llSelectPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            // Tells SelectPhone_Activity it was opened for adding friends.
            intent.putExtra("type", "addFriend");
            intent.setClass(WeChatAddFriendMain_Activity.this, SelectPhone_Activity.class);
            startActivityForResult(intent, SelectPhone);
        }
    };

    View.OnClickListener llSelectBigPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            // Sends the current filter values and count into the picker, which returns new ones
            // under the keys read in onActivityResult.
            intent.putExtra("ptsjTfxb", mPtsjTfxb);
            intent.putExtra("ptsjAge", mPtsjAge);
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("district", mDistrict);
            intent.putExtra("count", mSelectBigDataCount);
            intent.setClass(WeChatAddFriendMain_Activity.this, SelectBigPhoneCount_Activity.class);
            startActivityForResult(intent, SelectBigPhone);
        }
    };


    View.OnClickListener llBdhySelectPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            // Opens ShopMembers_Activity with type "selectPhone"; its count and phones come back
            // under SelectBdhyPhone.
            intent.putExtra("type", "selectPhone");
            intent.setClass(WeChatAddFriendMain_Activity.this, ShopMembers_Activity.class);
            startActivityForResult(intent, SelectBdhyPhone);
        }
    };

    /**
     * One instance per option view, bound to its group type; a view tag of "1" shows the group's
     * panel, and any other tag hides it and clears that source's data.
     */
    private class itemClick implements View.OnClickListener {
        private String mItemType = "";

        public itemClick(String itemType) {
            this.mItemType = itemType;
        }

        @Override
        public void onClick(View view) {
            if ("zysb".equals(mItemType)) {
                clearActivated(mItemType);
                view.setActivated(true);
                // The tag is cast to String, so a tag of another type would throw
                // ClassCastException.
                if ("1".equals((String) view.getTag())) {
                    mBinding.llZysbContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llZysbContent.setVisibility(View.GONE);
                    // Hiding the panel drops the SelectPhone selection, and refresh updates the
                    // label and total.
                    mSelectCount = 0;
                    mSelectPhones = "";
                    refresh();
                }
            } else if ("ptsj".equals(mItemType)) {
                clearActivated(mItemType);
                view.setActivated(true);
                if ("1".equals((String) view.getTag())) {
                    mBinding.llPtsjContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llPtsjContent.setVisibility(View.GONE);
                    // Clears the big-data filters and selection so they are neither counted nor
                    // submitted.
                    mPtsjTfxb = "";
                    mProvince = "";
                    mCity = "";
                    mDistrict = "";
                    mSelectBigDataCount = 0;
                    mSelectBigDataPhones = "";
                    refresh();
                }
            } else if ("bdhy".equals(mItemType)) {
                clearActivated(mItemType);
                view.setActivated(true);
                if ("1".equals((String) view.getTag())) {
                    mBinding.llBdhyContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llBdhyContent.setVisibility(View.GONE);
                    // Clears the shop-members selection that is joined into the submitted phones.
                    mSelectShopMembersCount = 0;
                    mSelectShopMembersPhones = "";
                    refresh();
                }
            }
        }
    }

    /**
     * Only onTextChanged does work; each change recounts through refresh.
     */
    private class textWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            refresh();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Presenter callbacks: the loading dialog is shown before each request and dismissed on both
     * success and error.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String data) {
            dismissCustormDialog();
            switch (methodId) {
                case IMethod.App_addFriendsByPhone: {
                    // A null result from getJsonObjectRules ends handling with no toast, and the
                    // screen stays open.
                    if (DefaultSuccessListener.getJsonObjectRules(data) == null)
                        return;
                    Toast.makeText(WeChatAddFriendMain_Activity.this, "提交成功!", Toast.LENGTH_SHORT).show();
                    // Reports success to the caller and closes the screen.
                    setResult(RESULT_OK);
                    finish();
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception e) {
            // Errors only dismiss the loading dialog, so the form stays filled in and can be
            // submitted again.
            dismissCustormDialog();
        }
    };


}
