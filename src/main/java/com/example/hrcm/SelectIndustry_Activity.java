/*
 * Shows a centered dialog with a wheel of industries and returns the one the user picks. init
 * binds a BaseWheelEntityAdapter to the wheel, seeds it with one local "不限" entry and then asks
 * PublicPresenter for industry names. When the reply holds at least one item, the success callback
 * puts that list on the wheel in place of the local one. The OK button hands back the item under
 * the wheel's current position as the "industry" extra with RESULT_OK.
 */
package com.example.hrcm;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.example.hrcm.databinding.ActivitySelectindustryBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wx.wheelview.widget.WheelView;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Industry;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.DialogMasterActivity;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.BaseWheelEntityAdapter;
import utils.WheelItem;

/**
 * 选择行业
 */
public class SelectIndustry_Activity extends DialogMasterActivity {
    private ActivitySelectindustryBinding mBinding;
    /**
     * Backs the wheel; holds only the local placeholder until the success callback assigns the
     * server list over it.
     */
    private LinkedList<Industry> mIndustryList = new LinkedList<>();
    private PublicPresenter mPublicPresenter;
    private BaseWheelEntityAdapter mAdapter;

    /**
     * Presenter callbacks: before shows the loading dialog, and success and error both dismiss it,
     * so it closes whether the request succeeds or fails.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String result) {
            dismissCustormDialog();
            switch (methodId) {
                case IMethod.App_getIndustryName:
                    JsonObject json = DefaultSuccessListener.getJsonObjectRules(result);
                    if (json == null) return;
                    Type type = new TypeToken<LinkedList<Industry>>() {
                    }.getType();
                    mIndustryList = HelperManager.getEntityHelper().toListEntity(json.get("data"), type);
                    // An empty reply is not pushed to the wheel, so the wheel keeps showing its
                    // previous items.
                    if (mIndustryList != null && mIndustryList.size() > 0) {
                        mBinding.wvIndustry.resetDataFromTop(mIndustryList);
                    }
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception e) {
            dismissCustormDialog();
        }
    };


    /**
     * 行业名称的居中控件的显示效果
     */
    BaseWheelEntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new BaseWheelEntityAdapter.OnBindDataToViewListener() {

        @Override
        public void OnBindDataToView(final int pos, Object obj, WheelItem wheelItem) {
            // The cast assumes the wheel is only fed Industry lists, as init and the success
            // callback do.
            Industry iod = (Industry) obj;
            if (null != iod) {
                wheelItem.setText(iod.name);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 通过数据绑定访问布局中的控件，无需findViewById
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectindustry);
        setWidth(0.8f);
        setGravity(Gravity.CENTER);
        mBinding.ok.setOnClickListener(okClick);
        mBinding.cancel.setOnClickListener(backClick);
        // Created before init because init ends with refresh, which calls into this presenter.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }


    public void init() {
        mAdapter = new BaseWheelEntityAdapter(this, onBindDataToViewListener);
        mBinding.wvIndustry.setWheelAdapter(mAdapter);
        mBinding.wvIndustry.setSkin(WheelView.Skin.Holo);
        Industry industry = new Industry();
        industry.name = "不限";
        industry.keyWord = "";
        mIndustryList.add(industry);
        if (mIndustryList != null && mIndustryList.size() > 0) {
            mBinding.wvIndustry.setWheelData(mIndustryList);
        }
        refresh();
    }

    public void refresh() {
        mPublicPresenter.getIndustryName();
    }

    /**
     * 点击确定按钮返回选中的行业
     */
    View.OnClickListener okClick = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View v) {
            Intent intent = new Intent();
            // Reads the adapter item at the wheel position, so with only the placeholder loaded
            // the result is the "不限" entry.
            intent.putExtra("industry", (Industry) mAdapter.getItem(mBinding.wvIndustry.getCurrentPosition()));
            setResult(RESULT_OK, intent);
            finish();
        }
    };
}
