/*
 * Shows one SMS record, read from the launching Intent under "sms", and unlike the flash-message
 * screen also estimates its cost. onCreate binds the layout and handlers. init fills in the state,
 * counts, amounts and times. refresh builds the 70-character note, then jsAmount writes the budget
 * range from the content length and sendNum. A tap on the remark, when it is visible, opens
 * Remark_Activity.
 */
package com.example.hrcm.reports;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityMessagedetailsBinding;

import controls.DefaultActivity;

import model.Sms;

import my.function_library.HelperClass.HelperManager;

import utils.OemUtils;
import utils.OnSecurityClickListener;

public class MessageDetails_Activity extends DefaultActivity {
    private ActivityMessagedetailsBinding mBinding;
    private Sms mSms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_messagedetails);
        mBinding.ivBack.setOnClickListener(backClick);
        // The remark is only shown for a rejected record, so this handler fires only then.
        mBinding.tvRemark.setOnClickListener(new OnSecurityClickListener(this, tvRemarkClick));
        init();
    }

    public void init() {
        String ingotName = OemUtils.getSington().getIngotName();
        // Precondition: the Intent must carry an Sms under "sms", as Message_Fragment puts it.
        // Without it, mSms is null and the next line throws.
        mSms = (Sms) getIntent().getSerializableExtra("sms");
        mBinding.tvTitle.setText("短信" + mSms.orderNum);
        mBinding.llCheckState.setVisibility(View.VISIBLE);
        mBinding.tvCount.setVisibility(View.GONE);
        mBinding.tvRemark.setVisibility(View.GONE);
        if (mSms.checkState == 0) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("审核中");
        } else if (mSms.checkState == 1) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_finish);
            mBinding.tvCheckStateName.setText("已完成");
            mBinding.tvCount.setText("成功　" + (mSms.sendNum - mSms.sendFalseNum) + "　失败　" + mSms.sendFalseNum);
            mBinding.tvCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_fail);
            mBinding.tvCheckStateName.setText("审核被驳回");
            mBinding.tvRemark.setText(mSms.remark);
            mBinding.tvRemark.setVisibility(View.VISIBLE);
        }

        mBinding.tvContent.setText(mSms.content);
        mBinding.tvRsCount.setText(mSms.sendNum + "人");
        mBinding.tvSendNum.setText(mSms.sendNum + "条");
        // A null total_amount is shown as 0.0 before the ingot name.
        mBinding.tvTotalAmount.setText((mSms.total_amount == null ? 0.0 : mSms.total_amount.doubleValue()) + ingotName);
        mBinding.tvCommitTime.setText(HelperManager.getFormatHelper().dateToString(mSms.commitTime, "yyyy-MM-dd HH:mm:ss"));
        mBinding.tvSendtime.setText(HelperManager.getFormatHelper().dateToString(mSms.sendtime, "yyyy-MM-dd HH:mm:ss"));

        refresh();
    }


    public void refresh() {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        mSpannableStringBuilder.append("字数超过");
        mSpannableStringBuilder.append(HelperManager.getStringHelper().getChangeColorText("70", 0, "70".length(), getResources().getColor(R.color.zdy_fd7974)));
        mSpannableStringBuilder.append("个字按多条计算,");
        mSpannableStringBuilder.append(HelperManager.getStringHelper().getChangeColorText("70", 0, "70".length(), getResources().getColor(R.color.zdy_fd7974)));
        mSpannableStringBuilder.append("个字记作一条长短信");
        mBinding.tvBz.setText(mSpannableStringBuilder);
        // The budget is computed last, after the note, and relies on mSms having been set by init.
        jsAmount();
    }

    /**
     * The budget by Message_Activity's rule: 70-character segments of the sent text × numbers ×
     * rate. The record keeps no template, so it is the range from the 0.08 rate to the 0.18 rate.
     */
    public void jsAmount(){
        String ingotName = OemUtils.getSington().getIngotName();
        // Null or empty content gives a fixed 0.0 budget and skips the arithmetic.
        if(TextUtils.isEmpty(mSms.content)){
            mBinding.tvBudgetAmount.setText("0.0" + ingotName);
            return;
        }
        int count = mSms.content.length();
        // This is ceiling division by 70. For 140 characters it first gives 3, and the
        // exact-multiple check lowers that to 2; 141 characters gives 3.
        int length = count / 70 + 1;
        if(count % 70 == 0){
            length = length - 1;
        }
        // With 2 segments and sendNum 5, the low end is 2 × 0.08 × 5 = 0.8 and the high end is 2 ×
        // 0.18 × 5 = 1.8. retainDecimal is called with 2 on each, and the result shows as 0.8-1.8
        // plus the ingot name.
        double a = HelperManager.getFormatHelper().retainDecimal((length * 0.08) * mSms.sendNum, 2);
        double b = HelperManager.getFormatHelper().retainDecimal((length * 0.18) * mSms.sendNum, 2);
        mBinding.tvBudgetAmount.setText(a + "-" + b + ingotName);
    }

    View.OnClickListener tvRemarkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("remark", mSms.remark);
            intent.setClass(MessageDetails_Activity.this, Remark_Activity.class);
            startActivity(intent);
        }
    };


}
