/*
 * Runs a bulk SMS screen. The user types a signature and a body, picks recipients from typed
 * numbers and three import screens, and may add a template, coupon text and a scheduled time
 * before sending. Every text change and every returned import result ends in refresh(), which
 * recomputes the recipient count, the character counts, the budget (through jsAmount) and the
 * filter chips. Import screens are opened with startActivityForResult; onActivityResult stores
 * their counts and comma-joined phone strings in fields, and the "no" toggles clear them. Sending
 * runs the checks in tvSendClick, then an optional long-message confirmation, then the
 * confirmation in send(), which calls the presenter. The success callback then deducts mAmount
 * from the locally stored balance.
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
import com.example.hrcm.databinding.ActivityMessageBinding;
import com.example.hrcm.shopMembers.ShopMembers_Activity;
import com.example.hrcm.user.Pay_Activity;

import controls.DefaultActivity;

import java.util.Calendar;
import java.util.Date;

import model.Coupon;
import model.Drop_Down_Item;
import model.Template;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DateTimePickDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PayPresenter;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.CacheUtils;
import utils.DropDownSources;
import utils.OemUtils;
import utils.OnSecurityClickListener;

public class Message_Activity extends DefaultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener is attached and before init(), because every
        // later method reads its views through mBinding.
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_message);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivIllustrate.setOnClickListener(new OnSecurityClickListener(this, ivIllustrateClick));
        // All three watchers call refresh() on every keystroke, whatever their type, so counts and
        // budget follow edits to the body, the signature and the typed numbers.
        mBinding.etMessage.addTextChangedListener(new textWatcher(""));//正文
        mBinding.etSign.addTextChangedListener(new textWatcher(""));//签名
        mBinding.etPhone.addTextChangedListener(new textWatcher("phone"));//导入手机号
        mBinding.llSelectPhone.setOnClickListener(new OnSecurityClickListener(this, llSelectPhoneClick));
        mBinding.llSelectBigPhone.setOnClickListener(new OnSecurityClickListener(this, llSelectBigPhoneClick));
        mBinding.llBdhySelectPhone.setOnClickListener(new OnSecurityClickListener(this, llBdhySelectPhoneClick));
        mBinding.tvSend.setOnClickListener(tvSendClick);
        mBinding.tvYxmb.setOnClickListener(new OnSecurityClickListener(this, tvYxmbClick));//有效模板
        // Each yes/no pair shares one itemClick type; the clicked view's tag, "1" for yes, picks
        // the branch inside itemClick.
        mBinding.llZysbSy.setOnClickListener(new itemClick("zysb"));//只有商标客户 是
        mBinding.llZysbBsy.setOnClickListener(new itemClick("zysb"));//只有商标客户 否
        mBinding.llPtsjSy.setOnClickListener(new itemClick("ptsj"));//平台数据 是
        mBinding.llPtsjBsy.setOnClickListener(new itemClick("ptsj"));//平台数据 否
        mBinding.llBdhySy.setOnClickListener(new itemClick("bdhy"));//本店会员 是
        mBinding.llBdhyBsy.setOnClickListener(new itemClick("bdhy"));//本店会员 否
        mBinding.ivFixedTime.setOnClickListener(new OnSecurityClickListener(this, ivFixedTimeClick));//是否定时发送

        // Dialog 1 is shown only when the total count, with signature and suffix, passes 70.
        // Dialogs 2, 3 and 5 get their message text after show().
        mCustormDialog1 = new CustormDialog(this,"注意", "本短信超过70个字,将会以\n长短信形式发出,是否提交", true,
                R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);

        mCustormDialog2 = new CustormDialog(this,"注意", "", true,
                R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mCustormDialog3 = new CustormDialog(this,"注意", "", true,
                R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
        mCustormDialog4 = new CustormDialog(this,"注意", "发送成功!", false,
                R.layout.confimdialog_prompt, R.style.CustormDialog_Mask);
        mCustormDialog5 = new CustormDialog(this,"系统提示", "", true,
                R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);

        // Both presenters report to MyIBaseListener, which handles only the send_sms result.
        mPublicPresenter =new PublicPresenter(this,MyIBaseListener);
        mPayPresenter = new PayPresenter(this,MyIBaseListener);

        init();
    }

    public void init(){
        Intent intent = getIntent();
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        mCoupon = (Coupon)intent.getSerializableExtra("coupon");//优惠券

        // These simulated clicks activate each "no" option, hide its panel and reset that source's
        // count and phones, with one refresh() per click before the final one below.
        mBinding.llZysbBsy.callOnClick();//只有商标客户-否
        mBinding.llPtsjBsy.callOnClick();//平台数据-否
        mBinding.llBdhyBsy.callOnClick();//本店会员-否

        // With no coupon extra the body stays empty; with a coupon the generated text replaces it.
        if(mCoupon != null) {
            String content = "";
            // The rule is appended after a comma only when it is non-empty, and the coupon code
            // always comes last. A cType other than 1 to 3 leaves content empty, and the setText
            // below still clears the body.
            if(mCoupon.cType == 1){//满减形式
                content = "恭喜您获得满" + HelperManager.getBigDecimalHelper().stripTrailingZeros(mCoupon.man) + "元减"
                        + HelperManager.getBigDecimalHelper().stripTrailingZeros(mCoupon.jian) + "的优惠券"
                        + (TextUtils.isEmpty(mCoupon.rule) ? "" : ("," + mCoupon.rule)) + ",优惠券码:" + mCoupon.orderNo;
            }else if(mCoupon.cType == 2){//立减形式
                content = "恭喜您获得立减"
                        + HelperManager.getBigDecimalHelper().stripTrailingZeros(mCoupon.lijian) + "元的优惠券"
                        + (TextUtils.isEmpty(mCoupon.rule) ? "" : ("," + mCoupon.rule))
                        + ",优惠券码:" + mCoupon.orderNo;
            }else if(mCoupon.cType == 3){//折扣形式
                content = "恭喜您获得" + HelperManager.getBigDecimalHelper().stripTrailingZeros(mCoupon.zhekou) + "折的优惠券"
                        + (TextUtils.isEmpty(mCoupon.rule) ? "" : ("," + mCoupon.rule))
                        + ",优惠券码:" + mCoupon.orderNo;
            }
            // setText fires the body's textWatcher, so refresh() already runs here once before the
            // explicit call.
            mBinding.etMessage.setText(content);
        }

        refresh();
    }

    public void refresh(){

        mBinding.tvCount.setText(getCount() + "");//发送数量
        // The signature is wrapped in 【】, so tvMessageSign's length is the signature length plus
        // 2, and that is the length counted toward the 70-character limit.
        mBinding.tvMessageSign.setText("【" + mBinding.etSign.getText() + "】");//短信内容拼接签名

        //提示文字，超过70字剩余文字
        SpannableStringBuilder spannableStringBuilder1 = new SpannableStringBuilder();
        spannableStringBuilder1.append("字数超过");
        spannableStringBuilder1.append(HelperManager.getStringHelper().getChangeColorText(
                "70", 0, "70".length(), getResources().getColor(R.color.zdy_fd7974)));
        spannableStringBuilder1.append( "个字按多条计算,");
        // This is how many body characters fit before the text becomes a long message. Example:
        // signature "Shop" gives "【Shop】" of length 6; with a 4-character tvTd suffix, count1 is
        // 70 - 6 - 4 = 60. A long signature makes it negative.
        String count1 = 70 - mBinding.tvMessageSign.length() - mBinding.tvTd.length() + "";
        spannableStringBuilder1.append(HelperManager.getStringHelper().getChangeColorText(
                count1, 0, count1.length(),
                getResources().getColor(R.color.zdy_fd7974)));
        spannableStringBuilder1.append("个字记作一条长短信");
        mBinding.tvRemark.setText(spannableStringBuilder1);

        //提示信息2
        SpannableStringBuilder spannableStringBuilder5 = new SpannableStringBuilder();
        spannableStringBuilder5.append("在当天");
        spannableStringBuilder5.append(HelperManager.getStringHelper().getChangeColorText(
                "17:00", 0, "17:00".length(),
                getResources().getColor(R.color.zdy_fd7974)
        ));
        spannableStringBuilder5.append("之前提交预计");
        spannableStringBuilder5.append(HelperManager.getStringHelper().getChangeColorText(
                "1个半小时", 0, ("1个半小时").length(),
                getResources().getColor(R.color.zdy_fd7974)
        ));
        spannableStringBuilder5.append("内完成");
        mBinding.tvRemark2.setText(spannableStringBuilder5);

        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        spannableStringBuilder2.append("已输入");
        // count2 is the body alone, while count3 below adds the bracketed signature and the
        // suffix, matching what jsAmount and send() bill.
        String count2 = mBinding.etMessage.length() + "";
        spannableStringBuilder2.append(HelperManager.getStringHelper().getChangeColorText(
                count2, 0, count2.length(), getResources().getColor(R.color.zdy_fd7974)));
        spannableStringBuilder2.append("字,总共");
        String count3 = getTotalNumberCount() + "";
        spannableStringBuilder2.append(HelperManager.getStringHelper().getChangeColorText(
                count3, 0, count3.length(), getResources().getColor(R.color.zdy_fd7974)));
        spannableStringBuilder2.append("字");
        mBinding.tvTj.setText(spannableStringBuilder2);

        // This must run on every refresh so that mAmount, which the send check and the balance
        // deduction read, matches the current text and recipients.
        jsAmount();//计算金额

        mBinding.tvSelectPhone.setText("已导入" + mSelectCount + "个");//实时客户-完成
        mBinding.tvSelectBigPhone.setText("已导入" + mSelectBigDataCount  + "个");//精准客户
        mBinding.tvBdhySelectPhone.setText("已导入" + mSelectShopMembersCount  + "个");//本店会员

        //区域
        mBinding.llScreening.removeAllViews();
        if(!TextUtils.isEmpty(mProvince)){
            // The region chip joins province, city and district with no separator, and it appears
            // only when a province is set.
            addBigTextView(mProvince + mCity + mDistrict);
        }
        //所有者性别
        if(!TextUtils.isEmpty(mPtsjTfxb)){
            addBigTextView(mPtsjTfxb);
        }
        //年龄
        if(!TextUtils.isEmpty(mPtsjAge)){
            // The stored age value is looked up in the drop-down source so that its display Name
            // is shown; a value not found (index -1) shows no chip.
            int index = DropDownSources.indexOf(mPtsjAge, DropDownSources.getBigDataAge());
            if(index != -1){
                addBigTextView(DropDownSources.getBigDataAge().get(index).Name);
            }
        }

        //定时发送
        mBinding.tvFixedTime.setText(HelperManager.getFormatHelper().dateToString(mFixedTime, "yyyy-MM-dd HH:mm:ss"));
    }

    public void addBigTextView(String content) {
        // 10 dp is converted to pixels once and used for both the horizontal padding and the
        // margins.
        int padding = HelperManager.getDensityUtil().parsePx(10);
        TextView tv = new TextView(this);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setPadding(padding, 0, padding, 0);
        tv.setBackgroundResource(R.drawable.app_bg_rectangle_corners_009);
        tv.setText(content);
        mBinding.llScreening.addView(tv);
        // The layout params are read only after addView, because a new TextView has none until the
        // LinearLayout assigns LinearLayout.LayoutParams on adding it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)tv.getLayoutParams();
        params.setMargins(0, padding, padding, padding);
        tv.setLayoutParams(params);
    }

    public void jsAmount(){
        OemUtils.getSington().getIngotName();

        // With an empty body the budget shows "0.0" and the method returns early, leaving mAmount
        // at its previous value.
        if(TextUtils.isEmpty(mBinding.etMessage.getText())){
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("预算  ");
            String amount = "0.0";
            spannableStringBuilder.append(HelperManager.getStringHelper().getChangeColorText(
                    amount, 0, 6, getResources().getColor(R.color.zdy_fd7974)));
            mBinding.tvAmount.setText(spannableStringBuilder);
            return;
        }

        int count = getTotalNumberCount() ;
        // Messages are billed in 70-character segments, rounded up. Example: 70 characters gives
        // 70/70+1 = 2, and the exact-multiple check lowers it to 1; 71 characters gives 2; 140
        // gives 2.
        int length = count / 70 + 1;
        String amount = "";
        if((count > 0) && (count % 70 == 0)){
            length = length - 1;
        }
        // With a template, smsSort picks one rate: 0.18 when it is 2, otherwise 0.08. mAmount =
        // segments × rate × recipients, rounded to 2 places. Example: 2 segments, 10000
        // recipients, smsSort 1 gives 2 × 0.08 × 10000 = 1600.0.
        if(mSelectTemplate != null){
            if(mSelectTemplate.smsSort == 2)
            {
                mAmount = HelperManager.getFormatHelper().retainDecimal((length * 0.18) * getCount(),2);
            } else
            {
                mAmount = HelperManager.getFormatHelper().retainDecimal((length * 0.08) * getCount(), 2);
            }
            amount = mAmount + "";
        }else{
            // Without a template both rates are shown as a range "low-high", and mAmount takes the
            // higher one, so the balance check compares against the upper bound.
            double a = HelperManager.getFormatHelper().retainDecimal((length * 0.08) * getCount(), 2);
            mAmount = HelperManager.getFormatHelper().retainDecimal((length * 0.18) * getCount(), 2);

            amount = a + "-" + mAmount;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("预算  ");
        spannableStringBuilder.append(HelperManager.getStringHelper().getChangeColorText(
                amount, 0, amount.length(),
                getResources().getColor(R.color.zdy_fd7974)));
        mBinding.tvAmount.setText(spannableStringBuilder);

    }

    View.OnClickListener tvSendClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The balance is the locally stored "transaction_amount" string; parseDouble throws
            // NumberFormatException if it is not numeric.
            double balance = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount", "0.0"));//当前余额

            //发送条数
            int count = getCount();
            //内容
            String error = "";
            // The checks run in this order and the first failure sets error. A shortfall does not
            // set error: it opens the recharge dialog and returns at once, skipping the checks
            // below.
            if(TextUtils.isEmpty(mBinding.etSign.getText().toString())){
                error = "未填写短信签名,不能发送!";
            }else  if("签名".equals(mBinding.etSign.getText().toString())){
                error = "请输入正确的短信签名!";
            }else if(count == 0){
                error = "发送数量必须大于0";
            } else if(TextUtils.isEmpty(mBinding.etMessage.getText())){
                error = "未填写短信内容，不能发送!";
            }else if(mAmount > balance){
                // The shortfall goes to Pay_Activity as both amount and min. On RESULT_OK,
                // onActivityResult hides this dialog and clicks send again, so every check re-runs
                // against the new balance.
                double amount = HelperManager.getBigDecimalHelper().sub(mAmount, balance);
                mCustormDialog5.show();
                mCustormDialog5.setMessage("您的余额不足,还差" + amount + "个,点击确定将进行充值后直接发送!");
                mCustormDialog5.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("amount", amount);
                        intent.putExtra("min", amount);
                        intent.setClass(Message_Activity.this, Pay_Activity.class);
                        startActivityForResult(intent, Changed_Pay);
                    }
                });
                return;
            }

            if(TextUtils.isEmpty(error)){
                // Only the real-time import string mSelectPhones is checked number by number; the
                // first invalid entry stops the loop and is quoted in the error.
                if(!TextUtils.isEmpty(mSelectPhones)){
                    String[] num = mSelectPhones.split(",");
                    for (String item : num){
                        if(!HelperManager.getStringHelper().isPhone(item))
                        {
                            error = "导入的\"" + item + "\"不是有效的手机号!";
                            break;
                        }
                    }
                }
            }

            // This minimum runs after the other checks, so below 10000 recipients its message is
            // the one shown.
            if (count < 10000) {
                error = "短信,发送数量10000起发!";
            }

            if(!TextUtils.isEmpty(error)){
                mCustormDialog3.show();
                mCustormDialog3.setMessage(error);
                return;
            }

            //提示
            if (getTotalNumberCount() > 70) {//是否超过长短信
                mCustormDialog1.show();
                mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        send();

                        //隐藏
                        mCustormDialog1.hide();
                    }
                });
            }else{
                send();
            }
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
            // A loading dialog covers every presenter call; both error and success dismiss it.
            showLoadingCustormDialog();
        }

        @Override
        public void error(String methodId, Exception ex) {
            dismissCustormDialog();
        }

        @Override
        public void sucess(String methodId, String Json) {
            dismissCustormDialog();
            switch (methodId) {
                case IMethod.App_send_sms:
                    // When getJsonObjectRules returns null for the response, nothing more happens:
                    // no done dialog and no balance change.
                    if (DefaultSuccessListener.getJsonObjectRules(Json) == null) {
                        return;
                    }

                    mCustormDialog4.show();
                    mCustormDialog4.setViewClickListener(R.id.ok, backClick);

                    //更新本地钱包金额
                    double balance = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount", "0.0"));//当前余额
                    // The stored balance is lowered locally by the budget from the last refresh
                    // and kept to 2 decimals; this is the value the next send check reads.
                    HelperManager.getAppConfigHelper().putData("transaction_amount", HelperManager.getFormatHelper().retainDecimalToString(balance - mAmount, 2));
                    break;
            }
        }
    };


    public void send(){
        //公共参数
        int count = getTotalNumberCount();
        // The same segment formula as jsAmount, repeated so the confirmation shows the message
        // count. Example: 75 characters gives 2 segments.
        int length = count / 70 + 1;
        if((count > 0) && (count % 70 == 0)){
            length = length - 1;
        }
        double balance = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount", "0.0"));//当前余额
        // The projected balance after sending, shown only in the confirmation text; nothing is
        // stored here.
        double amount = HelperManager.getFormatHelper().retainDecimal(balance - mAmount, 2);//发送后余额

        // Captured as final for the OK listener, so the count sent matches what the dialog showed
        // even if fields change before OK is pressed.
        final int mCount = getCount();

        mCustormDialog2.show();
        mCustormDialog2.setMessage("号码个数:" + mCount + "个\n短信条数:" + length + "条\n当前余额:"
                + balance + "\n发送后余额:"
                + amount + "\n\n是否真的要发送?");
        mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Recipients are joined with commas in this order: typed numbers, shop members,
                // real-time import, then big-data import. Each part is added only when non-empty,
                // so no empty entries or leading commas appear.
                String phone = mBinding.etPhone.getText().toString();//导入号码
                // The body sent is the bracketed signature, then the body, then the tvTd suffix,
                // the same three parts getTotalNumberCount measures.
                String messages = mBinding.tvMessageSign.getText().toString() + mBinding.etMessage.getText() + mBinding.tvTd.getText();//短信 包括签名和后缀
                //本店会员导入的号码
                if(!TextUtils.isEmpty(mSelectShopMembersPhones)){
                    if(TextUtils.isEmpty(phone)){
                        phone = mSelectShopMembersPhones;
                    }else{
                        phone += "," + mSelectShopMembersPhones;
                    }
                }
                //实时客户导入的
                if(!TextUtils.isEmpty(mSelectPhones)){
                    if(TextUtils.isEmpty(phone)){
                        phone = mSelectPhones;
                    }else{
                        phone += "," + mSelectPhones;
                    }
                }
                //精准客户导入
                if(!TextUtils.isEmpty(mSelectBigDataPhones)){
                    if(TextUtils.isEmpty(phone)){
                        phone = mSelectBigDataPhones;
                    }else{
                        phone += "," + mSelectBigDataPhones;
                    }
                }
                // hyname names the import sources whose count is non-zero, and the substring drops
                // the leading comma. Example: big-data 5 and shop members 3 give "精准客户,本店会员"; no
                // imports give "".
                String hyname = "";
                if(mSelectBigDataCount > 0) {
                    hyname += "," + "精准客户";
                }
                if(mSelectCount > 0) {
                    hyname += "," + "实时客户";
                }
                if(mSelectShopMembersCount > 0) {
                    hyname += "," + "本店会员";
                }
                if(hyname.length() > 0)
                {
                    hyname = hyname.substring(1);
                }

                // A missing template or coupon sends an empty id; the filter fields are passed as
                // last returned from the big-data screen, or as emptied by the "no" toggle.
                mPublicPresenter.send_sms("" + mCount, phone, messages,
                        mSelectTemplate == null ? "" : mSelectTemplate.smsId,
                        mPtsjTfxb, mProvince, mCity, mDistrict, mPtsjAge, hyname,
                        (mCoupon == null) ? "" : mCoupon.id, HelperManager.getFormatHelper().dateToString(mFixedTime, "yyyy-MM-dd HH:mm:ss"));
                //隐藏
                mCustormDialog2.hide();
            }
        });
    }

    View.OnClickListener llSelectPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The result comes back under SelectPhone and fills mSelectCount and mSelectPhones.
            intent.putExtra("type", "message");//short message type
            intent.setClass(Message_Activity.this, SelectPhone_Activity.class);
            startActivityForResult(intent, SelectPhone);
        }
    };

    View.OnClickListener llSelectBigPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The current filters and count are passed in so the selection screen can start from
            // them; the new values return under SelectBigPhone.
            intent.putExtra("ptsjTfxb", mPtsjTfxb);
            intent.putExtra("ptsjAge", mPtsjAge);
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("district", mDistrict);
            intent.putExtra("count", mSelectBigDataCount);
            intent.setClass(Message_Activity.this, SelectBigPhoneCount_Activity.class);
            startActivityForResult(intent, SelectBigPhone);
        }
    };

    View.OnClickListener llBdhySelectPhoneClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            // The result comes back under SelectBdhyPhone with "count" and "phones" extras.
            intent.putExtra("type", "selectPhone");
            intent.setClass(Message_Activity.this, ShopMembers_Activity.class);
            startActivityForResult(intent, SelectBdhyPhone);
        }
    };

    View.OnClickListener ivFixedTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            // The picker starts at the existing scheduled time, or at now when none is set.
            if(mFixedTime != null){
                calendar.setTime(mFixedTime);
            }
            dateTimePickerDialog = new DateTimePickDialog(Message_Activity.this,
                    new onDateSetListener("fixedTime"),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.HOUR_OF_DAY),
                    calendar.get(Calendar.MINUTE));
            dateTimePickerDialog.show();
            // setMinDate blocks only earlier days; the four-hour minimum is enforced in onDateSet.
            dateTimePickerDialog.getDatePicker().setMinDate(new Date().getTime());//不能小于当前日期
        }
    };

    View.OnClickListener tvYxmbClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type", "message");
            // The chosen Template returns under SelectTemplate and overwrites the signature and
            // body.
            intent.setClass(Message_Activity.this, Template_Activity.class);
            startActivityForResult(intent, SelectTemplate);
        }
    };

    View.OnClickListener ivIllustrateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type", "message");
            intent.setClass(Message_Activity.this, MessageHelp_Activity.class);
            startActivity(intent);
        }
    };

    private ActivityMessageBinding mBinding;
    private CustormDialog mCustormDialog1;//超过70个字符
    private CustormDialog mCustormDialog2;//是否提交订单
    private CustormDialog mCustormDialog3;//提示错误信息，只有确定按钮
    private CustormDialog mCustormDialog4;//完成
    private CustormDialog mCustormDialog5;//余额不足
    private DateTimePickDialog dateTimePickerDialog;
    private PublicPresenter mPublicPresenter;
    private PayPresenter mPayPresenter;

    private Coupon mCoupon;//优惠券

    private Template mSelectTemplate;//当前选中模板
    private String mSelectPhones = "";//选中号码手机号
    private String mSelectBigDataPhones = "";//精准客户导入手机号
    private String mSelectShopMembersPhones = "";//本店会员导入手机号
    private String mPtsjAge = "";//平台数据 - 年龄
    private String mPtsjTfxb = "";//平台数据 - 所有者性别
    private String mProvince = "";
    private String mCity = "";
    private String mDistrict = "";
    private String mType = "";
    private double mAmount;//预算
    private Date mFixedTime;
    private int mSelectCount = 0;//实时客户导入个数
    private int mSelectBigDataCount = 0;//精准客户导入个数
    private int mSelectShopMembersCount = 0;//本店会员导入个数

    /**
     * Request codes tell onActivityResult which screen's result it is handling.
     */
    private final int Changed_PhoneCount = 0x01;//手动输入号码或者导入的号码
    private final int SelectPhone = 0x02;//选择号码
    private final int SelectTemplate = 0x03;//选择模板
    private final int SelectBigPhone = 0x05;//精准客户导入
    private final int SelectBdhyPhone = 0x08;//本店会员导入
    private final int Changed_Pay = 0x09;//重新选择的充值金额完成

    //获取输入的手机里的个数
    public int getCount() {
        //手动输入 或者手动输入 + 导入的
        int index = TextUtils.isEmpty(mBinding.etPhone.getText()) ? 0 : mBinding.etPhone.getText().toString().split(",").length;
        // The recipient count is the four sources added together, with no de-duplication. Typed
        // numbers are counted by comma split, so "a,b," counts 2, because split drops trailing
        // empty strings.
        int count = mSelectCount + index + mSelectBigDataCount + mSelectShopMembersCount;
        return count;
    }

    public int getTotalNumberCount(){
        // This counts the bracketed signature, the suffix and the body, which is the total the
        // 70-character segment rule is applied to.
        return mBinding.tvMessageSign.length() + mBinding.tvTd.length() + mBinding.etMessage.length();
    }

    private class onDateSetListener implements DateTimePickDialog.OnDateSetListener{

        private String mDateType;
        /**
         * Set only after a valid time is accepted. A new listener is made each time the picker
         * opens, so this blocks repeat callbacks from one dialog only.
         */
        private boolean mEnd = false;
        public onDateSetListener(String dateType){
            mDateType = dateType;
        }

        @Override
        public void onDateSet(DatePicker view, TimePicker timePicker, int year, int month, int day, int hour, int minute) {
            if(mEnd){
                return;
            }

            Calendar calendar = Calendar.getInstance();
            // set(y, m, d, h, min) leaves seconds and milliseconds at the current time's values
            // from getInstance().
            calendar.set(year, month, day, hour, minute);

            if(mDateType.equals("fixedTime")){
                // The time must be at least four hours from now. Example: at 10:00 the earliest is
                // 14:00. A rejected pick shows a toast and returns with mEnd still false, so the
                // user can pick again.
                Date date = HelperManager.getDateHelper().addHour(new Date(), 4);
                if(calendar.getTime().getTime() < date.getTime()){
                    Toast.makeText(Message_Activity.this, "所选时间不能低于" + HelperManager.getFormatHelper().dateToString(date, "yyyy-MM-dd HH:mm:ss") + "时间!", Toast.LENGTH_LONG).show();
                    return;
                }

                mFixedTime = calendar.getTime();
                refresh();
            }else{
                refresh();
            }
            mEnd = true;
        }
    }


    private class textWatcher implements TextWatcher{
        private String mType;
        public textWatcher(String type){
            mType = type;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Both branches call refresh(), so the type passed in does not change behavior.
            if("phone".equals(mType)){
                refresh();
            }else{
                refresh();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private class itemClick implements View.OnClickListener{
        private String mItemType;

        public itemClick(String itemType){
            mItemType = itemType;
        }

        @Override
        public void onClick(View v) {

            // Sets the owner-gender filter from the view's tag, after clearing that type's pair.
            if("tfxb".equals(mItemType)){
                clearActivated(mItemType);
                v.setActivated(true);
                //切换当前
                mPtsjTfxb = (String)v.getTag();
            }else if("zysb".equals(mItemType)){//有商标客户
                clearActivated(mItemType);
                v.setActivated(true);
                // Tag "1" only shows the panel and keeps any imported data. Any other tag hides it
                // and resets the real-time import count and phones.
                if("1".equals((String)v.getTag())){
                    mBinding.llZysbContent.setVisibility(View.VISIBLE);
                }else{
                    mBinding.llZysbContent.setVisibility(View.GONE);
                    mSelectCount = 0;
                    mSelectPhones = "";
                    refresh();
                }
            }else if("ptsj".equals(mItemType)){//平台数据
                clearActivated(mItemType);
                v.setActivated(true);
                if("1".equals((String)v.getTag())){
                    mBinding.llPtsjContent.setVisibility(View.VISIBLE);
                }else{
                    // "No" for platform data resets every big-data filter as well as its count and
                    // phones, so the chips and send_sms parameters empty together.
                    mBinding.llPtsjContent.setVisibility(View.GONE);
                    mPtsjTfxb = "";
                    mPtsjAge = "";
                    mProvince = "";
                    mCity = "";
                    mDistrict = "";
                    mSelectBigDataCount = 0;
                    mSelectBigDataPhones = "";
                    refresh();
                }
            }else if("bdhy".equals(mItemType)){//本店会员
                clearActivated(mItemType);
                v.setActivated(true);
                if("1".equals((String)v.getTag())){
                    mBinding.llBdhyContent.setVisibility(View.VISIBLE);
                }else{
                    mBinding.llBdhyContent.setVisibility(View.GONE);
                    // Resets the shop-member import so getCount and the recipient string drop it.
                    mSelectShopMembersCount = 0;
                    mSelectShopMembersPhones = "";
                    refresh();
                }
            }
        }
    }

    public void clearActivated(String type){
        // This deactivates both options of the given pair so the caller can activate just one; an
        // unknown type changes nothing.
        if("zysb".equals(type)){
            mBinding.llZysbSy.setActivated(false);
            mBinding.llZysbBsy.setActivated(false);
        }else if("ptsj".equals(type)){
            mBinding.llPtsjSy.setActivated(false);
            mBinding.llPtsjBsy.setActivated(false);
        }else if("bdhy".equals(type)){
            mBinding.llBdhySy.setActivated(false);
            mBinding.llBdhyBsy.setActivated(false);
        }
    }

    //ActivityResult
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, so cancelling a sub-screen keeps the earlier
        // selections.
        if(resultCode == RESULT_OK){
            switch (requestCode) {
                case Changed_Pay://充值金额完成
                    // The recharge succeeded, so the send click re-runs the full check with the
                    // updated balance.
                    mCustormDialog5.hide();
                    //充值成功 发送
                    mBinding.tvSend.callOnClick();
                    break;
                case SelectPhone://点击实时客户-已导入完成 和 条件填写完成 都是这个请求
                    mSelectCount = data.getIntExtra("count", 0);
                    // getStringExtra returns null when the extra is missing; the later
                    // TextUtils.isEmpty checks treat null as empty.
                    mSelectPhones = data.getStringExtra("phones");
                    refresh();
                    break;
                case SelectTemplate:
                    mSelectTemplate = (Template) data.getSerializableExtra("template");
                    //赋值签名
                    mBinding.etSign.setText(mSelectTemplate.sign.length() > 1 ? mSelectTemplate.sign.substring(1, mSelectTemplate.sign.length() - 1) : "");
                    //赋值内容
                    mBinding.etMessage.setText(mSelectTemplate.content);
                    refresh();
                    break;
                case SelectBigPhone://点击精准客户-已导入完成 和 条件填写完成 都是这个请求
                    mPtsjTfxb = data.getStringExtra("ptsjTfxb");
                    mPtsjAge = data.getStringExtra("ptsjAge");
                    mProvince = data.getStringExtra("province");
                    mCity = data.getStringExtra("city");
                    mDistrict = data.getStringExtra("district");
                    mSelectBigDataCount = data.getIntExtra("selectCount", 0);
                    // The phone list comes from CacheUtils rather than the intent, and the cache
                    // is cleared right after it is read.
                    mSelectBigDataPhones = CacheUtils.getBigData();
                    CacheUtils.clear();
                    refresh();
                    break;
                case SelectBdhyPhone://本店会员导入完成
                    // This overwrites the shop-member count and phones, which getCount and send()
                    // read on the next refresh and send.
                    mSelectShopMembersCount = data.getIntExtra("count", 0);
                    mSelectShopMembersPhones = data.getStringExtra("phones");
                    refresh();
                    break;
            }
        }
    }
}
