/*
 * Shows the read-only details of one WeChat-friends promotion order passed in by the launching
 * intent. init reads the order, turns its JSON city list into a comma-separated text of places and
 * radii, and formats the push window. The window depends on whether the order runs all day. The
 * send state picks the status icon and label. Only rejected orders show the remark, and tapping it
 * opens Remark_Activity.
 */
package com.example.hrcm.reports;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityReportswechatdetailsBinding;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Tip;
import model.Wxfriends;

import my.function_library.HelperClass.HelperManager;

import utils.OnSecurityClickListener;

public class ReportsWechatDetails_Activity extends DefaultActivity {
    private ActivityReportswechatdetailsBinding mBinding;
    private Wxfriends mWxfriends;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_reportswechatdetails);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvRemark.setOnClickListener(new OnSecurityClickListener(this, tvRemarkClick));

        init();
    }

    public void init() {
        // Requires a Serializable "wxfriends" extra; without it the next line throws.
        mWxfriends = (Wxfriends) getIntent().getSerializableExtra("wxfriends");
        mBinding.tvTitle.setText(mWxfriends.orderNo);
        mBinding.tvAdvName.setText(mWxfriends.advName);
        mBinding.tvTgmendian.setText(mWxfriends.tgmendian);
        mBinding.tvMendian.setText(mWxfriends.mendian);
        mBinding.tvPurchaseType.setText(mWxfriends.purchaseType);

        Type listEntity = new TypeToken<LinkedList<Tip>>() {
        }.getType();
        // city holds a JSON list of Tip entries that is parsed here; a null result leaves the city
        // text empty.
        LinkedList<Tip> tips = HelperManager.getEntityHelper().toListEntity(mWxfriends.city, listEntity);
        String title = "";
        if (tips != null) {
            for (Tip tip : tips) {

                // Each tip adds a leading comma. For example, tips A with 3 and B with 5 give
                // ",A(3千米),B(5千米)", and the step below cuts this to "A(3千米),B(5千米)".
                title += "," + tip.Address + "(" + tip.CircleValue + "千米)";
            }
        }
        // The length check keeps substring(1) away from an empty title when there are no tips.
        if (title.length() > 0) {
            title = title.substring(1);
        }
        mBinding.tvCity.setText(title);
        mBinding.tvHobby.setText(mWxfriends.hobby);

        mBinding.tvPushSex.setText(mWxfriends.pushSex);
        mBinding.tvPushAge.setText(mWxfriends.pushAge);


        // Only isDayPush equal to false means a custom daily window; null and true both count as
        // all-day push.
        mBinding.tvIsDayPush.setText((mWxfriends.isDayPush != null && !mWxfriends.isDayPush) ? "自定义时间段投放" : "全天投放");
        // With a custom window, the daily start and end times are appended after the start and end
        // dates.
        mBinding.tvStartTime.setText(HelperManager.getFormatHelper().dateToString(mWxfriends.startTime) + ((mWxfriends.isDayPush != null && !mWxfriends.isDayPush) ? (" " + mWxfriends.pushStartTime) : ""));
        mBinding.tvOverTime.setText(HelperManager.getFormatHelper().dateToString(mWxfriends.overTime) + ((mWxfriends.isDayPush != null && !mWxfriends.isDayPush) ? (" " + mWxfriends.pushEndTime) : ""));
        // A null budget shows as empty text instead of the word "null".
        mBinding.tvDailyBudget.setText("" + (mWxfriends.dailyBudget == null ? "" : mWxfriends.dailyBudget));
        mBinding.tvBudget.setText("" + (mWxfriends.budget == null ? "" : mWxfriends.budget));

        // The remark is hidden first so that only the inner (-1) and outer (-2) rejection branches
        // show it. States 0 to 2 share the audit icon, and 3 uses the finish icon. A state outside
        // -2 to 3 keeps the layout's default icon and label.
        mBinding.tvRemark.setVisibility(View.GONE);
        if (mWxfriends.sendState == 0) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("内审中");
        } else if (mWxfriends.sendState == 1) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("外审中");
        } else if (mWxfriends.sendState == 2) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_audit);
            mBinding.tvCheckStateName.setText("发送中");
        } else if (mWxfriends.sendState == 3) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_finish);
            mBinding.tvCheckStateName.setText("已完成");
        } else if (mWxfriends.sendState == -1) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_fail);
            mBinding.tvCheckStateName.setText("内审不通过");
            mBinding.tvRemark.setText(mWxfriends.remark);
            mBinding.tvRemark.setVisibility(View.VISIBLE);
        } else if (mWxfriends.sendState == -2) {
            mBinding.ivCheckState.setImageResource(R.mipmap.icon_fail);
            mBinding.tvCheckStateName.setText("外审不通过");
            mBinding.tvRemark.setText(mWxfriends.remark);
            mBinding.tvRemark.setVisibility(View.VISIBLE);
        }

        refresh();
    }

    public void refresh() {

    }


    /**
     * Passes the order's remark to Remark_Activity under the "remark" key; the remark view is
     * visible only for states -1 and -2.
     */
    View.OnClickListener tvRemarkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent i = new Intent();
            i.putExtra("remark", mWxfriends.remark);
            i.setClass(ReportsWechatDetails_Activity.this, Remark_Activity.class);
            startActivity(i);
        }
    };
}
