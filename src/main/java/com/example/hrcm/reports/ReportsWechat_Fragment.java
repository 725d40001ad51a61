/*
 * Shows a paged list of Wxfriends records, one row per record, with its order number, submit time
 * and a colored label for its send state. onCreateView inflates the layout, creates the presenter
 * and sets the row-click handler, then calls init. init builds the adapter over mRows and installs
 * a PagingHelper that uses convertPageDataListener to parse server JSON into rows. refresh empties
 * the rows and points that helper at the URL and parameters the presenter gives for the list.
 * Tapping a row opens ReportsWechatDetails_Activity with the record under the extra "wxfriends".
 */
package com.example.hrcm.reports;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentReportswechatBinding;
import com.example.hrcm.databinding.ListitemReportswechatBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Wxfriends;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

/**
 * 微信发送列表
 */

public class ReportsWechat_Fragment extends DefaultFragment_V4 {
    private FragmentReportswechatBinding mBinding;
    /**
     * Backing list handed to the adapter in init; refresh empties it through mAdapter.getData().
     */
    private LinkedList<Wxfriends> mRows = new LinkedList<>();
    private EntityAdapter<Wxfriends> mAdapter;
    private PublicPresenter mPublicPresenter;
    /**
     * Request code passed to startActivityForResult when the details screen is opened.
     */
    private final int ChangedDetails = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reportswechat, container, false);

        // The presenter must be built before init runs, because init calls refresh, which asks the
        // presenter for the paging URL and parameters.
        mPublicPresenter = new PublicPresenter(getActivity(),MyIBaseListener);

        //设置item点击事件
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item from the adapter makes the tap do nothing.
                Wxfriends msg = (Wxfriends) mAdapter.getItem(position);
                if (msg != null) {
                    Intent intent = new Intent();
                    intent.putExtra("wxfriends", msg);
                    intent.setClass(getActivity(), ReportsWechatDetails_Activity.class);
                    startActivityForResult(intent, ChangedDetails);
                }
            }
        });

        // init needs mBinding and mPublicPresenter, so it runs only after both are assigned.
        this.init();
        return mBinding.getRoot();
    }

    /***
     * 初始化界面
     */
    public void init() {
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(getActivity(), mRows, R.layout.listitem_reportswechat, onBindDataToViewListener);
        // The custom view factory stores each row's binding as the view tag, which
        // OnBindDataToView reads back.
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // This helper starts with an empty URL and null parameters; refresh fills them in right
        // after.
        PagingHelper pg = PagingHelper.getPagingHelper("", null, 20, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(pg);
        refresh();
    }

    /***
     * 刷新数据
     */
    @Override
    public void refresh() {
        //加载数据
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // The presenter's helper is read only for its URL and parameters, which are copied onto
        // the helper installed in init so the converter attached there stays in use.
        PagingHelper pg = mPublicPresenter.stat_wxFriendsList_Paging("", "");
        PagingHelper mypage = mBinding.lvContent.getPagingHelper();
        mypage.reset();
        mypage.setUrl(pg.getUrl());
        mypage.setParms(pg.getParms());
        // After reset, paging restarts from index 0.
        mypage.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    /***
     * 绑定数据到界面
     */
    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View view) {
            // The binding comes from the tag set in createView; a view or entity that is null
            // leaves the row untouched.
            ListitemReportswechatBinding binding = (ListitemReportswechatBinding) view.getTag();
            Wxfriends entity = (Wxfriends) data;
            if (entity != null && binding != null) {

                binding.ivIcon.setImageResource(R.mipmap.icon_wechat5);
                binding.setContent(entity.orderNo);
                binding.tvSubmitTime.setText("提交时间:" + HelperManager.getFormatHelper().dateToString(entity.submitTime, "yyyy-MM-dd HH:mm:ss"));

                // Clearing first means a sendState outside the handled codes, for example 5, shows
                // an empty label instead of text left over from a reused row.
                binding.tvState.setText("");
                // Codes 0, 1 and 2 (internal review, external review, sending) are green, 3
                // (completed) uses theme1, and -1 and -2 (internal or external review failed) use
                // colorRemarks.
                if (entity.sendState == 0) {
                    binding.tvState.setText("内审中");
                    binding.tvState.setTextColor(getResources().getColor(R.color.green));
                } else if (entity.sendState == 1) {
                    binding.tvState.setText("外审中");
                    binding.tvState.setTextColor(getResources().getColor(R.color.green));
                } else if (entity.sendState == 2) {
                    binding.tvState.setText("发送中");
                    binding.tvState.setTextColor(getResources().getColor(R.color.green));
                } else if (entity.sendState == 3) {
                    binding.tvState.setText("已完成");
                    binding.tvState.setTextColor(getResources().getColor(R.color.theme1));
                } else if (entity.sendState == -1) {
                    binding.tvState.setText("内审不通过");
                    binding.tvState.setTextColor(getResources().getColor(R.color.colorRemarks));
                } else if (entity.sendState == -2) {
                    binding.tvState.setText("外审不通过");
                    binding.tvState.setTextColor(getResources().getColor(R.color.colorRemarks));
                }
            }
        }
    };

    /****
     * 转换分页数据
     */
    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String data) {
            // If getJsonObjectRules yields null, the converter returns null instead of a list.
            JsonObject json = DefaultSuccessListener.getJsonObjectRules(data);
            if (json == null) {
                return null;
            }
            Type type = new TypeToken<LinkedList<Wxfriends>>() {
            }.getType();
            // The "data" member is read as a LinkedList<Wxfriends>, with dates parsed in the
            // "yyyy-MM-dd HH:mm:ss" pattern.
            return HelperManager.getEntityHelper().toListEntity(json.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
        }
    };


    /****
     * 创建View
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            // Inflates the layout id the adapter passes in, without attaching it to the parent;
            // the list attaches it.
            ListitemReportswechatBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutId, parent, false);
            View view = binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };

    /****
     * 请求的生命周期
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {

        }

        @Override
        public void sucess(String tag, String data) {
            switch (tag) {
            }
        }

        @Override
        public void error(String tag, Exception ex) {

        }
    };
}
