/*
 * Lists payment records page by page in a paging list view and opens a detail screen for a tapped
 * entry. init wires the adapter, the row layout and a PagingHelper whose convertPageDataListener
 * turns each page's JSON into Pay objects. refresh then clears the rows and points that helper at
 * the request built by PublicPresenter.app_message_Paging("1"), starting from page 0. When the
 * detail screen returns RESULT_OK, the host activity's result is set to RESULT_OK as well.
 */
package com.example.hrcm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.databinding.FragmentNotificationplyBinding;
import com.example.hrcm.databinding.ListitemNotificationplyBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Pay;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

public class NotificationPly_Fragment extends DefaultFragment_V4 {
    private FragmentNotificationplyBinding mBinding;

    private PublicPresenter mPublicPresenter;

    private EntityAdapter<Pay> mAdapter;
    private LinkedList<Pay> mRows = new LinkedList<>();

    private final int ChangeDetails = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notificationply, container, false);
        mPublicPresenter = new PublicPresenter(getActivity(), MyIBaseListener);
        // The adapter item at the tapped position is cast to Pay, and a null item opens nothing.
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Pay pay = (Pay) mAdapter.getItem(position);
                    if (pay != null) {
                        Intent intent = new Intent();
                        intent.putExtra("pay",pay);
                        intent.setClass(getActivity(), NotificationPlyDetails_Activity.class);
                        // Started for a result, so onActivityResult can pass RESULT_OK on to the
                        // host.
                        startActivityForResult(intent, ChangeDetails);
                    }
            }
        });
        init();
        return mBinding.getRoot();
    }

    public void init() {
        // The helper is created with an empty url and null parameters; refresh fills them in
        // before anything loads.
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(getActivity(), mRows, R.layout.listitem_notificationply, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // Page size is 20, and each page is parsed by convertPageDataListener.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 20, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(pagingHelper);

        refresh();
    }

    /**
     * Clears the shown rows, then copies the url and parameters from a freshly built helper onto
     * the list's own helper instead of replacing it, so the helper made in init is kept. The page
     * index goes back to 0 and auto-paging is turned on again, so loading starts from the first
     * page.
     */
    @Override
    public void refresh() {
        //清空现有数据
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        //刷新
        PagingHelper pagingHelper = mPublicPresenter.app_message_Paging("1");
        PagingHelper pagingHelperCurrent = mBinding.lvContent.getPagingHelper();
        pagingHelperCurrent.reset();
        pagingHelperCurrent.setUrl(pagingHelper.getUrl());
        pagingHelperCurrent.setParms(pagingHelper.getParms());
        pagingHelperCurrent.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object itemEntity, View convertView) {

            // The binding was stored as the view's tag by onCreateViewListener. A view without
            // one, or a null entity, is left unchanged.
            ListitemNotificationplyBinding myListitemNotificationplyBinding = (ListitemNotificationplyBinding) convertView.getTag();
            Pay pay = (Pay) itemEntity;
            if (pay == null || myListitemNotificationplyBinding == null) { return; }

            myListitemNotificationplyBinding.tvAmount.setText("￥" + pay.total_amount);
            // Only payMode "ali" and "WeChat" set the icon and remark; any other value leaves them
            // as the view already had them.
            if("ali".equals(pay.payMode)){
                myListitemNotificationplyBinding.ivIcon.setImageResource(R.mipmap.icon_alipay8);
                myListitemNotificationplyBinding.tvRemark.setText("支付宝充值");
            }else if("WeChat".equals(pay.payMode)){
                myListitemNotificationplyBinding.ivIcon.setImageResource(R.mipmap.icon_wechat8);
                myListitemNotificationplyBinding.tvRemark.setText("微信充值");
            }
            myListitemNotificationplyBinding.tvTime.setText(HelperManager.getFormatHelper().dateToString(pay.gmt_payment,"yyyy-MM-dd HH:mm:ss"));
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String result) {
            // Returns null when the reply does not pass getJsonObjectRules. Otherwise it parses
            // the data array with dates in yyyy-MM-dd HH:mm:ss form, the same format used to
            // display them.
            JsonObject root = DefaultSuccessListener.getJsonObjectRules(result);
            if (root == null) return null;
            Type baseType = new TypeToken<LinkedList<Pay>>() {
            }.getType();
            LinkedList<Pay> rows = HelperManager.getEntityHelper().toListEntity(root.get("data"), baseType, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
            return rows;
        }
    };

    /**
     * Inflates each row through data binding and stores the binding as the view's tag, so
     * OnBindDataToView can reach the row's views without looking them up again.
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutID) {
            ListitemNotificationplyBinding myListitemNotificationplyBinding = DataBindingUtil.inflate( getActivity().getLayoutInflater(),layoutID,parent,false);
            View myView = myListitemNotificationplyBinding.getRoot();
            myView.setTag(myListitemNotificationplyBinding);
            return myView;
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
        }

        @Override
        public void sucess(String methodId, String result) {
            switch (methodId) {

            }
        }

        @Override
        public void error(String methodId, Exception ex) {
        }
    };

    /**
     * Only RESULT_OK from the detail screen matters. It is passed on to the host activity, so the
     * screen that opened this list sees a change.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ChangeDetails:
                    getActivity().setResult(Activity.RESULT_OK);
                    break;
            }
        }
    }
}
