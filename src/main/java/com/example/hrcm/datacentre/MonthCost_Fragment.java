package com.example.hrcm.datacentre;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentMonthcostBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import java.util.ArrayList;
import java.util.List;

import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.BarChartHelper;

/**
 * One month's page of NewDataCentre_Fragment: the month's costs per channel from statData, as
 * figures and as a bar chart.
 */
public class MonthCost_Fragment extends DefaultFragment_V4 {

    private FragmentMonthcostBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private BarChartHelper mBarChartHelper;
    /**
     * 1-based month as a string, set by the parent before the page is shown; "3" is March.
     */
    private String mMonth = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_monthcost, container, false);

        mBarChartHelper = new BarChartHelper(mBinding.bcContent);
        // The chart stays empty until the month's figures arrive.
        mBarChartHelper.showBlackChart();

        mPublicPresenter = new PublicPresenter(getActivity(), MyIBaseListener);
        refresh();
        return mBinding.getRoot();
    }

    public void setMonth(String month) {
        mMonth = month;
    }

    @Override
    public void refresh() {
        // No device is chosen on this page, so the figures cover all of the user's devices.
        mPublicPresenter.statData("", mMonth);
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        private DefaultActivity mLoadingActivity;

        @Override
        public void before(String tag) {
            mLoadingActivity = (DefaultActivity) getActivity();
            mLoadingActivity.showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String result) {
            // The pager drops pages out of reach, so a reply may come after this page has left.
            if (!isAdded()) {
                if (mLoadingActivity != null) mLoadingActivity.dismissCustormDialog();
                return;
            }
            ((DefaultActivity) getActivity()).dismissCustormDialog();
            switch (tag) {
                case IMethod.App_statData: {
                    JsonObject root = DefaultSuccessListener.getJsonObjectRules(result);
                    if (root == null || !root.has("data") || !root.get("data").isJsonObject()) return;

                    JsonObject data = root.getAsJsonObject("data");

                    // 消费
                    mBinding.tvWxTotalCost.setText(data.has("wxTotalCost") ? "" + data.get("wxTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvDhTotalCost.setText(data.has("dhTotalCost") ? "" + data.get("dhTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvDxTotalCost.setText(data.has("dxTotalCost") ? "" + data.get("dxTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvSxTotalCost.setText(data.has("sxTotalCost") ? "" + data.get("sxTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvDspTotalCost.setText(data.has("dspTotalCost") ? "" + data.get("dspTotalCost").getAsBigDecimal() : "0.00");
                    mBinding.tvTotalCost.setText(data.has("totalCost") ? "" + data.get("totalCost").getAsBigDecimal() : "0.00");

                    // One bar per channel, in the order of the rows above: 微信, 电话, 短信, 闪信, DSP.
                    String[] keys = new String[]{"wxTotalCost", "dhTotalCost", "dxTotalCost", "sxTotalCost", "dspTotalCost"};
                    List<Float> xValues = new ArrayList<>();
                    List<Float> yValues = new ArrayList<>();
                    float max = 0;
                    for (int i = 0; i < keys.length; i++) {
                        float value = data.has(keys[i]) ? data.get(keys[i]).getAsFloat() : 0f;
                        xValues.add((float) (i + 1));
                        yValues.add(value);
                        max = Math.max(max, value);
                    }
                    int[] colors = new int[]{getResources().getColor(R.color.green), getResources().getColor(R.color.theme1),
                            getResources().getColor(R.color.djsy), getResources().getColor(R.color.zdy_fd7974), getResources().getColor(R.color.colorMainHead)};
                    mBarChartHelper.showBarChart(xValues, yValues, "本月花费", colors);
                    // showBarChart resets the Y axis to 0..100, so the range is set afterwards. A
                    // month without costs keeps 100, so the empty bars sit at the bottom.
                    mBarChartHelper.setYAxis(max > 0 ? max * 1.2f : 100, 0, 5);

                    // The parent shows the device and folder counts above the month tabs.
                    Fragment parent = getMyParentFragment();
                    if (parent instanceof NewDataCentre_Fragment) {
                        ((NewDataCentre_Fragment) parent).setOtherCount(data.has("equipmentCount") ? data.get("equipmentCount").getAsString() : "0",
                                data.has("folderCount") ? data.get("folderCount").getAsString() : "0");
                    }
                    break;
                }
            }
        }

        @Override
        public void error(String tag, Exception error) {
            if (!isAdded()) {
                if (mLoadingActivity != null) mLoadingActivity.dismissCustormDialog();
                return;
            }
            ((DefaultActivity) getActivity()).dismissCustormDialog();
        }
    };
}
