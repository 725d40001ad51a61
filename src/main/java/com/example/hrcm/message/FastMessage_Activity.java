/*
 * Lets the user compose and submit a flash message (signature, body, optional fixed send time) to
 * recipients from up to four sources: typed numbers, numbers picked in SelectPhone_Activity,
 * big-data numbers from SelectBigPhoneCount_Activity and shop members from ShopMembers_Activity.
 * Each picker screen writes its count and comma-separated numbers into fields through
 * onActivityResult. Every edit or result then calls refresh, which recomputes the recipient total,
 * the character total and the budget held in mAmount. Pressing send checks the form against the
 * cached balance and asks for confirmation through dialogs. send() then merges all numbers into
 * one list for PublicPresenter.send_flashSmsTemplate, and MyIBaseListener handles the reply and
 * deducts the charged amount from the cached balance.
 */
package com.example.hrcm.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SelectPhone_Activity;
import com.example.hrcm.bigData.SelectBigPhoneCount_Activity;
import com.example.hrcm.databinding.ActivityFastmessageBinding;
import com.example.hrcm.shopMembers.ShopMembers_Activity;
import com.example.hrcm.user.Pay_Activity;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import java.util.Calendar;
import java.util.Date;

import model.Industry;
import model.Sign;
import model.Template;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DateTimePickDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.CacheUtils;
import utils.DropDownSources;
import utils.OemUtils;
import utils.OnSecurityClickListener;

public class FastMessage_Activity extends DefaultActivity {
    private ActivityFastmessageBinding mBinding;
    /**
     * Asks the user to confirm that a text over 64 characters goes out as a long flash message;
     * its OK button calls send.
     */
    private CustormDialog mCustormDialog1;
    /**
     * Final confirmation showing the counts and balances; send() sets its message and OK handler
     * each time it opens.
     */
    private CustormDialog mCustormDialog2;
    /**
     * Shows the single validation prompt chosen by tvSendClick.
     */
    private CustormDialog mCustormDialog3;
    /**
     * Shows the server result; its OK button runs backClick.
     */
    private CustormDialog mCustormDialog4;
    /**
     * Insufficient-balance prompt; its OK button opens Pay_Activity for the shortfall.
     */
    private CustormDialog mCustormDialog5;
    private PublicPresenter mPublicPresenter;
    private Industry mIndustry;
    /**
     * Numbers returned by SelectPhone_Activity, comma-separated; mSelectCount holds the count that
     * screen reported, not a count taken here.
     */
    private String mSelectPhones = "";
    /**
     * Numbers read from CacheUtils after SelectBigPhoneCount_Activity returns; mSelectBigDataCount
     * comes from that screen's selectCount extra.
     */
    private String mSelectBigDataPhones = "";
    private String mSelectShopMembersPhones = "";
    /**
     * Filters returned by SelectBigPhoneCount_Activity; they are passed back to it on the next
     * open, shown as chips, and sent with the message.
     */
    private String mPtsjAge = "";
    private String mPtsjTfxb = "";
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private Template mSelectTemplate;
    private int mSelectCount = 0;
    private int mSelectBigDataCount= 0;
    private int mSelectShopMembersCount = 0;
    /**
     * Budget from the last jsAmount run: 0.12 per 64-character segment per recipient. tvSendClick
     * compares it with the cached balance.
     */
    private double mAmount;
    /**
     * Scheduled send time; null until a pick passes the 4-hour check in onDateSetListener.
     */
    private Date mFixedTime;
    private final int Changed_PhoneCount = 1;
    /**
     * Request codes for startActivityForResult; onActivityResult dispatches on them.
     */
    private final int SelectPhone = 2;
    private final int SelectTemplate = 3;
    private final int SelectBigPhone = 5;
    private final int SelectSign = 8;
    private final int SelectBdhyPhone = 9;
    private final int Changed_Pay = 10;

    private DateTimePickDialog dateTimePickerDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fastmessage);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivIllustrate.setOnClickListener(new OnSecurityClickListener(this,ivIllustrateClick));
        // Every watcher calls refresh on each change, so counts, preview and budget follow the
        // typing; the type argument leads to the same call either way.
        mBinding.etMessage.addTextChangedListener(new textWatcher(""));
        mBinding.etSign.addTextChangedListener(new textWatcher(""));
        mBinding.etPhone.addTextChangedListener(new textWatcher("phone"));
        mBinding.llSelectPhone.setOnClickListener(new OnSecurityClickListener(this,llSelectPhoneClick));
        mBinding.llSelectBigPhone.setOnClickListener(new OnSecurityClickListener(this,llSelectBigPhoneClick));
        mBinding.llBdhySelectPhone.setOnClickListener(new OnSecurityClickListener(this,llBdhySelectPhoneClick));
        mBinding.llSign.setOnClickListener(new OnSecurityClickListener(this,llSignClick));

        mBinding.tvSend.setOnClickListener(tvSendClick);

        mBinding.tvYxmb.setOnClickListener(new OnSecurityClickListener(this,tvYxmbClick));
        // Each group has two option rows that share one itemClick; the row's view tag decides
        // whether the group's panel opens or its selection is cleared.
        mBinding.llZysbSy.setOnClickListener(new itemClick("zysb"));
        mBinding.llZysbBsy.setOnClickListener(new itemClick("zysb"));
        mBinding.llPtsjSy.setOnClickListener(new itemClick("ptsj"));
        mBinding.llPtsjBsy.setOnClickListener(new itemClick("ptsj"));
        mBinding.llBdhySy.setOnClickListener(new itemClick("bdhy"));
        mBinding.llBdhyBsy.setOnClickListener(new itemClick("bdhy"));


        mBinding.ivFixedTime.setOnClickListener(new OnSecurityClickListener(this,ivFixedTimeClick));
        // Dialogs are built once and reused; messages and OK handlers are set each time they are
        // shown.
        mCustormDialog1 = new CustormDialog(this, "注意", "本闪信超过64个字," +
                "将会以\n长闪信形式发出,是否提交", true, R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);

        mCustormDialog2 = new CustormDialog(this, "注意", "", true, R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);

        mCustormDialog3 = new CustormDialog(this, "注意", "", true, R.layout.confimdialog_prompt4,R.style.CustormDialog_Mask);
        mCustormDialog4 = new CustormDialog(this, "注意", "发送成功!", true, R.layout.confimdialog_prompt,R.style.CustormDialog_Mask);

        mCustormDialog5 = new CustormDialog(this, "系统提示", "", true, R.layout.confimdialog_prompt3,R.style.CustormDialog_Mask);
        // The presenter reports request start, success and error to MyIBaseListener.
        mPublicPresenter = new PublicPresenter(this,MyIBaseListener);
        // Runs last because it fires the option clicks and refresh, which need the binding,
        // listeners and dialogs in place.
        init();

    }

    /**
     * Runs the checks in a fixed order and keeps only the first problem, with two exceptions. A
     * balance shortfall returns early with the recharge dialog, before the phone checks run. The
     * 10000-recipient minimum is checked last and overwrites any earlier prompt.
     */
    View.OnClickListener tvSendClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            OemUtils.getSington().getIngotName();
            // Balance is the cached app-config value transaction_amount, parsed as a double with
            // default 0.0.
            double amount = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount","0.0"));
            int count = getCount();
            String prompt = "";
            if (TextUtils.isEmpty(mBinding.etSign.getText().toString())){
                prompt = "未填写闪信签名,不能发送!";
            } else if ("签名".equals(mBinding.etSign.getText().toString())){
                prompt = "请输入正确的闪信签名!";
            } else if (getCount() == 0){
                prompt = "发送数量必须大于0";

            } else if (TextUtils.isEmpty(mBinding.etMessage.getText())){
                prompt = "未填写闪信内容，不能发送!";

            } else if (getTotalNumberCount() > 128){
                prompt = "总字数超过128个，不能发送!";

            } else if (mAmount > amount){
                double ingot = HelperManager.getBigDecimalHelper().sub(mAmount,amount);
                mCustormDialog5.show();
                mCustormDialog5.setMessage("您的余额不足,还差"+ingot+"个,点击确定将进行充值后直接发送!");
                mCustormDialog5.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("amount",ingot);
                        intent.putExtra("min",ingot);
                        intent.setClass(FastMessage_Activity.this, Pay_Activity.class);
                        // The payment result comes back as Changed_Pay, which reruns this whole
                        // handler.
                        FastMessage_Activity.this.startActivityForResult(intent,Changed_Pay);
                    }
                });

                return;
            }
            // Only typed numbers and SelectPhone_Activity numbers get a format check; big-data and
            // shop-member numbers are taken as given.
            if (TextUtils.isEmpty(prompt) && !TextUtils.isEmpty(mBinding.etPhone.getText())){
                String[] phones = mBinding.etPhone.getText().toString().split(",");
                for (String phone : phones) {
                    if (!HelperManager.getStringHelper().isPhone(phone)) {
                        prompt = "\""+phone+"\"不是有效的手机号!";
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(prompt) && !TextUtils.isEmpty(mSelectPhones)){
                String[] phones = mSelectPhones.split(",");
                for (String phone : phones) {
                    if (!HelperManager.getStringHelper().isPhone(phone)) {
                        prompt = "导入的\""+phone+"\"不是有效的手机号!";
                        break;
                    }
                }
            }

            // Uses the count taken at the start of the handler; below 10000 this replaces whatever
            // prompt was set above.
            if (count < 10000){
                prompt = "闪信,发送数量10000起发!";
            }

            if (!TextUtils.isEmpty(prompt)){
                mCustormDialog3.show();
                mCustormDialog3.setMessage(prompt);
                return;
            }
            // Above 64 characters the user first confirms the long-message form, then send() shows
            // its own confirmation.
            if(getTotalNumberCount() > 64){
                mCustormDialog1.show();
                mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        send();
                        FastMessage_Activity.this.mCustormDialog1.hide();
                    }
                });
            } else {
                send();

            }

        }
    };

    /**
     * Clicks the second row of each group so every group starts in that row's state, then draws
     * the screen once.
     */
    public void init(){
        mBinding.llZysbBsy.callOnClick();
        mBinding.llPtsjBsy.callOnClick();
        mBinding.llBdhyBsy.callOnClick();
        refresh();
    }
    /**
     * Recomputes every derived display from the current fields and inputs; text watchers, picker
     * results and option clicks all call it.
     */
    public void refresh(){
        mBinding.tvCount.setText(""+getCount());
        // Must be set before getTotalNumberCount is read below, because that total includes this
        // preview's length, brackets included.
        mBinding.tvMessageSign.setText("【"+mBinding.etSign.getText()+"】");
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("字数超过");
        sb.append(HelperManager.getStringHelper().getChangeColorText("64",0,"64".length(),getResources().getColor(R.color.zdy_fd7974)));
        sb.append("个字按多条计算,");
        sb.append(HelperManager.getStringHelper().getChangeColorText("64",0,"64".length(),getResources().getColor(R.color.zdy_fd7974)));
        sb.append("个字记作一条长闪信,总字数不能超过");
        sb.append(HelperManager.getStringHelper().getChangeColorText("128",0,"128".length(),getResources().getColor(R.color.zdy_fd7974)));
        sb.append("个");
        mBinding.tvRemark.setText(sb);

        sb = new SpannableStringBuilder();
        sb.append("在当天");
        sb.append(HelperManager.getStringHelper().getChangeColorText("17:00",0,"17:00".length(),getResources().getColor(R.color.zdy_fd7974)));
        sb.append("之前提交预计");
        sb.append(HelperManager.getStringHelper().getChangeColorText("1个半小时",0,"1个半小时".length(),getResources().getColor(R.color.zdy_fd7974)));
        sb.append("内完成");
        mBinding.tvRemark2.setText(sb);

        sb = new SpannableStringBuilder();
        sb.append("已输入");
        String len = ""+mBinding.etMessage.length();
        sb.append(HelperManager.getStringHelper().getChangeColorText(len,0,len.length(),getResources().getColor(R.color.zdy_fd7974)));
        sb.append("字,总共");
        len = ""+getTotalNumberCount();
        sb.append(HelperManager.getStringHelper().getChangeColorText(len,0,len.length(),getResources().getColor(R.color.zdy_fd7974)));
        sb.append("字");
        mBinding.tvTj.setText(sb);

        jsAmount();


        mBinding.tvSelectPhone.setText("已导入"+mSelectCount+"个");
        mBinding.tvSelectBigPhone.setText("已导入"+ mSelectBigDataCount+"个");
        mBinding.tvBdhySelectPhone.setText("已导入"+mSelectShopMembersCount+"个");

        // Chips are rebuilt from scratch each time, so cleared filters disappear.
        mBinding.llScreening.removeAllViews();
        if (!TextUtils.isEmpty(mProvince)){
            addBigTextView(mProvince+mCity+mDistrict);
        }
        if (!TextUtils.isEmpty(mPtsjTfxb)){
            addBigTextView(mPtsjTfxb);

        }

        if (!TextUtils.isEmpty(mPtsjAge)){
            // The age is stored as a key; the chip shows the matching Name from DropDownSources,
            // and no chip appears when the key is not found.
            int index = DropDownSources.indexOf(mPtsjAge,DropDownSources.getBigDataAge());
            if (index != -1){
                addBigTextView(DropDownSources.getBigDataAge().get(index).Name);

            }

        }
        mBinding.tvFixedTime.setText(HelperManager.getFormatHelper().dateToString(mFixedTime,"yyyy-MM-dd HH:mm:ss"));
    }
    /**
     * Appends one filter chip to llScreening. Layout params exist only after addView, so the
     * margins are set after adding. The value 10 is converted by parsePx and used for both padding
     * and margins.
     */
    public void addBigTextView(String text){
        int size = 10;
        int px = HelperManager.getDensityUtil().parsePx(size);
        TextView textView = new TextView(this);
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setPadding(px,0,px,0);
        textView.setBackgroundResource(R.drawable.app_bg_rectangle_corners_009);
        textView.setText(text);
        mBinding.llScreening.addView(textView);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.setMargins(0,px,px,px);
        textView.setLayoutParams(layoutParams);
    }
    public void jsAmount(){
        OemUtils.getSington().getIngotName();
        // With an empty body only the display shows zero; mAmount is not touched in this branch.
        if (TextUtils.isEmpty(mBinding.etMessage.getText())){
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("预算  ");
            sb.append(HelperManager.getStringHelper().getChangeColorText(0.0+"",0,6, getResources().getColor(R.color.zdy_fd7974)));
            mBinding.tvAmount.setText(sb);
        } else {
            int len = getTotalNumberCount();
            // Splits the text into 64-character segments, rounding up. 64 characters gives 64/64+1
            // = 2, then drops to 1; 65 gives 2; 128 gives 2; 129 gives 3.
            int num = len/64+1;
            if (len > 0 && len%64 == 0){
                num--;
            }
            // For example, 2 segments to 10000 recipients gives 0.12*2*10000 = 2400.0, kept to 2
            // decimals.
            mAmount = HelperManager.getFormatHelper().retainDecimal(0.12  * num * getCount(),2);
            String amount = mAmount+"";
            SpannableStringBuilder sb = new SpannableStringBuilder();
            sb.append("预算  ");
            sb.append(HelperManager.getStringHelper().getChangeColorText(amount,0,amount.length(), getResources().getColor(R.color.zdy_fd7974)));
            mBinding.tvAmount.setText(sb);
        }
    }
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String code) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String code, String returnJson) {
            dismissCustormDialog();
            switch (code) {
                case IMethod.App_send_flashSmsTemplate:
                    // On a null result the handler stops after closing the loading dialog, so no
                    // result dialog appears.
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(returnJson);
                    if (jsonObject == null){
                        return;
                    }
                    String prompt;
                    // isAuditFlag 1 means the message waits for internal review, and the cached
                    // balance is left unchanged.
                    if (jsonObject.has("isAuditFlag") && jsonObject.get("isAuditFlag").getAsInt() == 1){
                        prompt = "提交成功,内审通过后将直接发送!";
                    } else {
                        JsonObject data = jsonObject.getAsJsonObject("data");
                        int successNum = 0;
                        if (data.has("successNum")) {
                            successNum = data.get("successNum").getAsInt();

                        }
                        // Failures are derived, not reported: recipients counted on screen now,
                        // minus successNum.
                        int failureNum = getCount() - successNum;
                        double amount = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount", "0.0"));
                        double ingot = 0;
                        if (data.has("FlashAmout")) {
                            ingot = data.get("FlashAmout").getAsDouble();
                        }
                        // Subtracts the charged FlashAmout (0 if absent) from the cached balance
                        // and stores it back, so the next budget check sees the new value.
                        amount = HelperManager.getBigDecimalHelper().sub(amount, ingot);
                        HelperManager.getAppConfigHelper().putData("transaction_amount", "" + amount);
                        prompt = "成功:"+successNum+",失败:"+failureNum+",发送成功!";
                    }

                    mCustormDialog4.show();
                    mCustormDialog4.setMessage(prompt);
                    mCustormDialog4.setViewClickListener(R.id.ok,FastMessage_Activity.this.backClick);
                    break;
            }
        }

        @Override
        public void error(String code, Exception e) {

            dismissCustormDialog();
        }
    };

    /**
     * Deactivates both rows of one group so itemClick can mark the tapped row; an unknown type
     * does nothing.
     */
    public void clearActivated(String type){
        if ("zysb".equals(type)){
            mBinding.llZysbSy.setActivated(false);
            mBinding.llZysbBsy.setActivated(false);
        } else if ("ptsj".equals(type)){
            mBinding.llPtsjSy.setActivated(false);
            mBinding.llPtsjBsy.setActivated(false);
        }else if ("bdhy".equals(type)){
            mBinding.llBdhySy.setActivated(false);
            mBinding.llBdhyBsy.setActivated(false);
        }
    }
    /**
     * Typed numbers are counted by splitting on commas without checking their format, so text with
     * two commas counts 3. Each imported source adds its reported count.
     */
    public int getCount(){
        int countPhone = 0;
        if (!TextUtils.isEmpty(mBinding.etPhone.getText())){
            countPhone =  mBinding.etPhone.getText().toString().split(",").length;
        }
        return countPhone + mSelectCount+ mSelectBigDataCount+mSelectShopMembersCount;
    }
    /**
     * Signature preview plus tvTd text plus body; this total drives segmenting, the 64 and 128
     * limits and the budget.
     */
    public int getTotalNumberCount(){
        int count = mBinding.tvMessageSign.length() + mBinding.tvTd.length() + mBinding.etMessage.length();
        return count;
    }
    public void send(){
        int len = getTotalNumberCount();
        // Same segment rule as jsAmount, recomputed here for the confirmation text.
        int num = len/64+1;
        if (len > 0 &&len%64 == 0){
            num--;
        }
        double amount = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount","0.0"));
        // Projected balance is the cached balance minus mAmount, rounded to 2 decimals; it is only
        // displayed, not stored.
        double ingot = HelperManager.getFormatHelper().retainDecimal(amount - mAmount,2);
        int count = getCount();
        mCustormDialog2.show();
        mCustormDialog2.setMessage("号码个数:"+count+"个\n闪信条数:"+num+"条\n当前余额:"+amount+"\n发送后余额:"+ingot+"\n\n是否真的要发送");
        mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Numbers are merged in this order: typed, shop members, SelectPhone_Activity,
                // then big data. A comma is added only when something comes before.
                String phones = mBinding.etPhone.getText().toString();
                String content = mBinding.tvMessageSign.getText().toString()+
                        mBinding.etMessage.getText()+
                        mBinding.tvTd.getText();
                if (!TextUtils.isEmpty(mSelectShopMembersPhones)){
                    if (TextUtils.isEmpty(phones)){
                        phones = mSelectShopMembersPhones;
                    } else {
                        phones += ","+mSelectShopMembersPhones;

                    }
                }
                if (!TextUtils.isEmpty(mSelectPhones)){
                    if (TextUtils.isEmpty(phones)){
                        phones = mSelectPhones;
                    } else {
                        phones += ","+mSelectPhones;

                    }
                }
                if (!TextUtils.isEmpty(mSelectBigDataPhones)){
                    if (TextUtils.isEmpty(phones)){
                        phones = mSelectBigDataPhones;
                    } else {
                        phones += ","+ mSelectBigDataPhones;

                    }
                }
                // Each label is appended with a leading comma, then substring(1) drops the first
                // one, e.g. ",精准客户,实时客户" becomes "精准客户,实时客户".
                String group_types = "";
                if (mSelectBigDataCount>0){
                    group_types += ""+",精准客户";

                }
                if (mSelectCount>0){
                    group_types += ",实时客户";
                }
                if (mSelectShopMembersCount>0){
                    group_types += ",本店会员";
                }

                if (group_types.length()>0){
                    group_types = group_types.substring(1);
                }
                // Sends the count taken when the dialog opened, not a fresh recount.
                mPublicPresenter.send_flashSmsTemplate(""+count,
                        phones,
                        content,
                        mSelectTemplate == null ? "":mSelectTemplate.smsId,
                        mPtsjTfxb,
                        mProvince,
                        mCity,
                        mDistrict,
                        mPtsjAge,
                        group_types,
                        HelperManager.getFormatHelper().dateToString(mFixedTime,"yyyy-MM-dd HH:mm:ss")
                );
                mCustormDialog2.hide();
            }
        });
    }

    /**
     * Opens the template list; the chosen template comes back under SelectTemplate.
     */
    View.OnClickListener tvYxmbClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type","fastmessage");
            intent.setClass(FastMessage_Activity.this, Template_Activity.class);
            startActivityForResult(intent,SelectTemplate);
        }
    };

    private class textWatcher implements TextWatcher {
         private String mType;
        public textWatcher(String type){
            mType = type;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ("phone".equals(mType)){
                refresh();
            } else {
                refresh();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Handles both option rows of a group by the type given at construction.
     */
    private class itemClick implements View.OnClickListener{
        private String mItemType;
        public itemClick(String type){
            mItemType = type;
        }
        @Override
        public void onClick(View v) {
            if ("zysb".equals(mItemType)){
                clearActivated(mItemType);
                v.setActivated(true);
                // Tag "1" opens the group's panel and keeps its selection. Any other tag hides the
                // panel, resets that group's numbers and count (for ptsj also tfxb and region),
                // then redraws.
                if ("1".equals((String)v.getTag())){
                    mBinding.llZysbContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llZysbContent.setVisibility(View.GONE);
                    mSelectCount = 0;
                    mSelectPhones = "";
                    refresh();
                }
            } else if ("ptsj".equals(mItemType)){
                clearActivated(mItemType);
                v.setActivated(true);
                if ("1".equals((String)v.getTag())){
                    mBinding.llPtsjContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llPtsjContent.setVisibility(View.GONE);
                    mPtsjTfxb = "";
                    mProvince = "";
                    mCity = "";
                    mDistrict = "";
                    mSelectBigDataCount = 0;
                    mSelectBigDataPhones = "";
                    refresh();
                }
            }else if ("bdhy".equals(mItemType)){
                clearActivated(mItemType);
                v.setActivated(true);
                if ("1".equals((String)v.getTag())){
                    mBinding.llBdhyContent.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llBdhyContent.setVisibility(View.GONE);
                    mSelectShopMembersCount = 0;
                    mSelectShopMembersPhones = "";
                    refresh();
                }
            }
        }
    }
    View.OnClickListener ivIllustrateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Intent intent = new Intent();
            intent.putExtra("title","闪信内容说明");
            intent.putExtra("type", "fastmessage");
            intent.setClass(FastMessage_Activity.this, MessageHelp_Activity.class);
            startActivity(intent);
        }
    };
    View.OnClickListener llSignClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(FastMessage_Activity.this, FastMessageSignList_Activity.class);
            startActivityForResult(intent, SelectSign);
        }
    };
    /**
     * Opens the picker at the previously chosen time, or at now. setMinDate blocks past days; the
     * 4-hour rule is checked in onDateSetListener.
     */
    View.OnClickListener ivFixedTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            if (mFixedTime != null){
                calendar.setTime(mFixedTime);
            }
            dateTimePickerDialog = new DateTimePickDialog(
                    FastMessage_Activity.this, new onDateSetListener("fixedTime"), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
            dateTimePickerDialog.show();
            // Applied after show, once the dialog's DatePicker exists.
            dateTimePickerDialog.getDatePicker().setMinDate(new Date().getTime());
        }
    };

    View.OnClickListener llSelectPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type","fastMessage");
            intent.setClass(FastMessage_Activity.this, SelectPhone_Activity.class);
            startActivityForResult(intent,SelectPhone);
        }
    };
    View.OnClickListener llSelectBigPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // Passes the current filters and count so the picker can start from the previous
            // choice.
            intent.putExtra("ptsjTfxb",mPtsjTfxb);
            intent.putExtra("ptsjAge",mPtsjAge);
            intent.putExtra("province",mProvince);
            intent.putExtra("city",mCity);
            intent.putExtra("district",mDistrict);
            intent.putExtra("count", mSelectBigDataCount);
            intent.setClass(FastMessage_Activity.this, SelectBigPhoneCount_Activity.class);
            startActivityForResult(intent,SelectBigPhone);
        }
    };
    View.OnClickListener llBdhySelectPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type","selectPhone");
            intent.setClass(FastMessage_Activity.this, ShopMembers_Activity.class);
            startActivityForResult(intent,SelectBdhyPhone);
        }
    };




    /**
     * Only RESULT_OK results are applied; a cancelled screen leaves all state untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case SelectPhone:
                    mSelectCount = data.getIntExtra("count",0);
                    mSelectPhones = data.getStringExtra("phones");
                    mBinding.tvTs.setText("本店会员导入"+mSelectCount+"条");
                    refresh();
                    break;
                case SelectBigPhone:
                    mPtsjTfxb = data.getStringExtra("ptsjTfxb");
                    mPtsjAge = data.getStringExtra("ptsjAge");
                    mProvince = data.getStringExtra("province");
                    mCity = data.getStringExtra("city");
                    mDistrict = data.getStringExtra("district");
                     mSelectBigDataCount = data.getIntExtra("selectCount",0);
                    // Big-data numbers arrive through CacheUtils rather than the Intent, and the
                    // cache is cleared right after reading.
                    mSelectBigDataPhones =  CacheUtils.getBigData();

                    CacheUtils.clear();
                    refresh();
                    break;
                case SelectTemplate:
                    mSelectTemplate = (Template) data.getSerializableExtra("template");
                    // Drops the first and last characters of the template's sign, so a
                    // four-character sign keeps its middle two; a sign of length 0 or 1 becomes
                    // empty.
                    mBinding.etSign.setText(mSelectTemplate.sign.length()>1?mSelectTemplate.sign.substring(1,mSelectTemplate.sign.length()-1):"");
                    mBinding.etMessage.setText(mSelectTemplate.content);
                    refresh();
                    break;
                case SelectSign:
                    Sign sign = (Sign) data.getSerializableExtra("sign");
                    mBinding.etSign.setText(sign.sign);
                    refresh();
                    break;
                case SelectBdhyPhone:
                    mSelectShopMembersCount = data.getIntExtra("count",0);
                    mSelectShopMembersPhones = data.getStringExtra("phones");
                    refresh();
                    break;
                // After a successful payment, closes the recharge prompt and reruns the send
                // handler, so every check and confirmation happens again.
                case Changed_Pay:
                    mCustormDialog5.hide();
                    mBinding.tvSend.callOnClick();
                    break;

            }
        }
    }
    /**
     * Accepts at most one valid pick per dialog. mEnd is set only after success, so after a
     * rejected time the user can pick again.
     */
    private class onDateSetListener implements DateTimePickDialog.OnDateSetListener {
        private boolean mEnd= false;
        private String mDateType;
        public onDateSetListener(String type){
            mDateType = type;
        }
        /**
         * 回调函数
         */
        @Override
        public void onDateSet(DatePicker dp, TimePicker tp, int year, int month, int day, int hour, int minute) {
            if (mEnd) {
                return;
            }
            Calendar selectCalendar = Calendar.getInstance();
            // Seconds and milliseconds keep the current instant's values, since Calendar.set with
            // these fields does not reset them.
            selectCalendar.set(year,month,day,hour,minute);

            if (mDateType.equals("fixedTime")){
                // The pick must be at least 4 hours from now. For example, at 10:00 a pick of
                // 13:30 is rejected with a toast naming 14:00.
                Date date = HelperManager.getDateHelper().addHour(new Date(),4);
                if (selectCalendar.getTime().getTime()<date.getTime()){
                    Toast.makeText(FastMessage_Activity.this, "所选时间不能低于"+HelperManager.getFormatHelper().dateToString(date,"yyyy-MM-dd HH:mm:ss")+"时间!", Toast.LENGTH_LONG).show();
                    return;
                }
                mFixedTime = selectCalendar.getTime();
                FastMessage_Activity.this.refresh();
            } else {
                FastMessage_Activity.this.refresh();
            }
            mEnd = true;
        }
    };
}
