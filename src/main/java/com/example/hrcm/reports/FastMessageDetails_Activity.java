/*
 * Shows one flash-message record, read from the launching Intent under "flashSms", on a read-only
 * detail screen. onCreate binds the layout and the click handlers. It then calls init, which reads
 * the record, picks the state icon and label, and decides which of the count and remark views
 * appear. init also fills in the amounts and times, then calls refresh to build the note on
 * message length. A tap on the remark opens Remark_Activity with the record's remark text.
 */
package com.example.hrcm.reports;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityFastmessagedetailsBinding;

import controls.DefaultActivity;

import model.FlashSms;

import my.function_library.HelperClass.HelperManager;

import utils.OemUtils;
import utils.OnSecurityClickListener;

public class FastMessageDetails_Activity extends DefaultActivity {
    private FlashSms mFlashSms;
    private ActivityFastmessagedetailsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_fastmessagedetails);
        mBinding.ivBack.setOnClickListener(backClick);
        // init only makes the remark view visible for a rejected record, so this handler can only
        // fire in that state.
        mBinding.tvRemark.setOnClickListener(new OnSecurityClickListener(this,tvRemarkClick));
        init();
    }

    public void init() {
        String ingotName= OemUtils.getSington().getIngotName();
        // Precondition: the Intent must carry a FlashSms under "flashSms", as FastMessage_Fragment
        // puts it. If the extra is missing, mFlashSms is null and the next line throws.
        mFlashSms = (FlashSms) getIntent().getSerializableExtra("flashSms");
        mBinding.tvTitle.setText("闪信" + mFlashSms.orderNum);
        // The count and remark views both start hidden, and each branch below reveals only the one
        // that matches the state.
        mBinding.llCheckState.setVisibility(View.VISIBLE);
        mBinding.tvCount.setVisibility(View.GONE);
        mBinding.tvRemark.setVisibility(View.GONE);
        if (mFlashSms.checkState == 0) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("审核中");
        } else if (mFlashSms.checkState == 1) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_finish);
            mBinding.tvCheckStateName.setText("已完成");
            // The success figure is sendNum minus sendFalseNum: 10 sent with 3 failed shows 7 and
            // 3.
            mBinding.tvCount.setText("成功　" + (mFlashSms.sendNum - mFlashSms.sendFalseNum) + "　失败　" + mFlashSms.sendFalseNum);
            mBinding.tvCount.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_fail);
            mBinding.tvCheckStateName.setText("审核被驳回");
            mBinding.tvRemark.setText(mFlashSms.remark);
            mBinding.tvRemark.setVisibility(View.VISIBLE);
        }

        mBinding.tvContent.setText(mFlashSms.content);
        mBinding.tvRsCount.setText(mFlashSms.sendNum + "人");
        mBinding.tvSendNum.setText(mFlashSms.sendNum + "条");
        // A null total_amount is shown as 0.0 followed by the ingot name.
        mBinding.tvTotalAmount.setText((mFlashSms.total_amount == null ? 0.0 : mFlashSms.total_amount.doubleValue()) + ingotName);
        mBinding.tvCommitTime.setText(HelperManager.getFormatHelper().dateToString(mFlashSms.commitTime, "yyyy-MM-dd HH:mm:ss"));
        mBinding.tvSendtime.setText(HelperManager.getFormatHelper().dateToString(mFlashSms.sendtime, "yyyy-MM-dd HH:mm:ss"));

        refresh();
    }


    /**
     * Builds the fixed note on message length. Each number is passed whole to getChangeColorText
     * (start 0, end its length), so the entire figure takes the zdy_fd7974 colour.
     */
    public void refresh() {
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder();
        mSpannableStringBuilder.append("字数超过");
        mSpannableStringBuilder.append(HelperManager.getStringHelper().getChangeColorText("64", 0, "64".length(), getResources().getColor(R.color.zdy_fd7974)));
        mSpannableStringBuilder.append("个字按多条计算,");
        mSpannableStringBuilder.append(HelperManager.getStringHelper().getChangeColorText("64", 0, "64".length(), getResources().getColor(R.color.zdy_fd7974)));
        mSpannableStringBuilder.append("个字记作一条长闪信,总字数不能超过");
        mSpannableStringBuilder.append(HelperManager.getStringHelper().getChangeColorText("128", 0, "128".length(), getResources().getColor(R.color.zdy_fd7974)));
        mSpannableStringBuilder.append("个");
        mBinding.tvBz.setText(mSpannableStringBuilder);
    }


    View.OnClickListener tvRemarkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("remark", mFlashSms.remark);
            intent.setClass(FastMessageDetails_Activity.this, Remark_Activity.class);
            startActivity(intent);
        }
    };


}
