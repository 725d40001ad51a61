/*
 * Shows the read-only details of one DSP order passed in by the launching intent. onCreate
 * inflates the layout, wires the back button and the remark view, then calls init, which reads the
 * order and fills the views once. The order's state picks the status icon and label. Only rejected
 * or voided orders show the reason, and tapping it opens Remark_Activity.
 */
package com.example.hrcm.reports;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityReportsdspdetailsBinding;

import controls.DefaultActivity;

import model.Drop_Down_Item;
import model.Dsp;

import my.function_library.HelperClass.HelperManager;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

public class ReportsDspDetails_Activity extends DefaultActivity {
    private ActivityReportsdspdetailsBinding mBinding;
    private Dsp mDsp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reportsdspdetails);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvRemark.setOnClickListener(new OnSecurityClickListener(this, tvRemarkClick));

        init();
    }

    public void init() {
        // Requires a Serializable "dsp" extra, the key ReportsDsp_Fragment puts on item click;
        // without it mDsp is null and the first setText below throws.
        mDsp = (Dsp) getIntent().getSerializableExtra("dsp");

        mBinding.tvTitle.setText(mDsp.orderno);
        mBinding.tvSex.setText(mDsp.sex);
        mBinding.tvAge.setText(mDsp.age);
        mBinding.tvPutArea.setText(mDsp.put_area);
        // Distance is shown with the kilometre unit "千米" appended.
        mBinding.tvDistance.setText(mDsp.distance + "千米");
        mBinding.tvMediaName.setText(mDsp.media_name);
        mBinding.tvAdvPlace.setText(mDsp.advPlace);
        mBinding.tvSpeed.setText(mDsp.speed);
        // The put period is the start and end dates joined by "至".
        mBinding.tvPutTime.setText(HelperManager.getFormatHelper().dateToString(mDsp.put_starttime) + " 至 " + HelperManager.getFormatHelper().dateToString(mDsp.put_endtime));

        // The numeric holiday code is concatenated with "" to make a string, so it can be matched
        // against the holiday drop-down source. An index of -1 means no entry matched, and the
        // view falls back to "不限".
        int ind = DropDownSources.indexOf(mDsp.holiday + "", DropDownSources.getHoliday());
        if (ind != -1)
            mBinding.tvHoliday.setText(DropDownSources.getHoliday().get(ind).Name);
        else
            mBinding.tvHoliday.setText("不限");

        // TextUtils.isEmpty is true for both null and "", so either case shows "全部时段" (all
        // periods).
        if (!TextUtils.isEmpty(mDsp.time_interval))
            mBinding.tvTimeInterval.setText(mDsp.time_interval);
        else
            mBinding.tvTimeInterval.setText("全部时段");

        mBinding.tvBillingMethods.setText(mDsp.billingMethods);
        // Concatenating with "" makes a string, so setText shows the budget value as text.
        mBinding.tvTotalBudget.setText(mDsp.total_budget + "");
        mBinding.tvExposureCount.setText(mDsp.exposureCount + "次");
        mBinding.tvCreatetime.setText(HelperManager.getFormatHelper().dateToString(mDsp.createtime, "yyyy-MM-dd HH:mm:ss"));

        // The remark is hidden first so that only the rejected (1) and voided (-1) branches show
        // it. States 0, 2 and 3 share the audit icon, and 4 uses the finish icon. A state outside
        // -1 to 4 leaves the layout's default icon and label.
        mBinding.tvRemark.setVisibility(View.GONE);
        if (mDsp.state == 0) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("审核中");
        } else if (mDsp.state == 2) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("投放中");
        } else if (mDsp.state == 3) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("其他");
        } else if (mDsp.state == 4) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_finish);
            mBinding.tvCheckStateName.setText("已完成");
        } else if (mDsp.state == 1) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_fail);
            mBinding.tvCheckStateName.setText("审核不通过");
            mBinding.tvRemark.setText(mDsp.reason);
            mBinding.tvRemark.setVisibility(View.VISIBLE);
        } else if (mDsp.state == -1) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_fail);
            mBinding.tvCheckStateName.setText("已作废");
            mBinding.tvRemark.setText(mDsp.reason);
            mBinding.tvRemark.setVisibility(View.VISIBLE);
        }

        refresh();
    }

    public void refresh() {

    }


    /**
     * Opens Remark_Activity with the order's reason under the "remark" key; the remark view is
     * visible only for states 1 and -1.
     */
    View.OnClickListener tvRemarkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent();
            i.putExtra("remark", mDsp.reason);
            i.setClass(ReportsDspDetails_Activity.this, Remark_Activity.class);
            startActivity(i);
        }
    };

}
