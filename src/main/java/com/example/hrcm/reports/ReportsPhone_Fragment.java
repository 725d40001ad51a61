/*
 * Lists call-log records in a paged list. Its setup is the same as the DSP report list:
 * onCreateView builds the presenter and calls init, and init attaches an EntityAdapter over mRows
 * and a PagingHelper, then refreshes. refresh clears the rows and copies the URL and parameters
 * from the presenter's stat_callLogList_Paging helper onto the list's helper, restarting at page
 * 0. Pages are parsed into Calllog objects, and each row shows a partly masked number, the
 * duration, the fee with the configured currency name, the end time and a status label.
 */
package com.example.hrcm.reports;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentReportsphoneBinding;
import com.example.hrcm.databinding.ListitemReportsphoneBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Calllog;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

import utils.OemUtils;

public class ReportsPhone_Fragment extends DefaultFragment_V4 {
    private FragmentReportsphoneBinding mBinding;
    private LinkedList<Calllog> mRows = new LinkedList<>();
    private EntityAdapter<Calllog> mAdapter;
    /**
     * Request code like the one in the DSP list; no code in this class uses it.
     */
    private final int ChangedDetails = 0x01;
    private PublicPresenter mPublicPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reportsphone, container, false);

        // Created before init, because refresh needs the presenter to build the paging URL.
        mPublicPresenter = new PublicPresenter(getActivity(), MyIBaseListener);

        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


        init();
        return mBinding.getRoot();
    }

    public void init() {
        // The adapter and paging helper must be in place before refresh, which clears the
        // adapter's data and reconfigures the list's helper.
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<Calllog>(getActivity(), mRows, R.layout.listitem_reportsphone, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);

        mBinding.lvContent.setAdapter(mAdapter);

        mBinding.lvContent.setAutoPageFlag(true);
        // Starts with an empty URL that refresh replaces with the presenter's URL and parameters.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 20, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(pagingHelper);

        refresh();
    }

    @Override
    public void refresh() {

        // Clears the rows and redraws at once, so the old list is gone before paging starts over.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // Only the URL and parameters of this helper are used; the list keeps its own helper and
        // its Calllog converter.
        PagingHelper pagingHelper = mPublicPresenter.stat_callLogList_Paging("", "");
        PagingHelper helper = mBinding.lvContent.getPagingHelper();
        helper.reset();
        helper.setUrl(pagingHelper.getUrl());
        helper.setParms(pagingHelper.getParms());
        // Index 0 after the reset makes paging begin again from the first page, and auto paging is
        // switched back on.
        helper.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int index, Object anInstanceOfT, View ListitemView) {
            // The currency name comes from OemUtils on each bind and is appended after the fee, so
            // the unit follows that setting.
            String ingotName = OemUtils.getSington().getIngotName();
            // The tag holds the ListitemReportsphoneBinding stored by onCreateViewListener.
            ListitemReportsphoneBinding item = (ListitemReportsphoneBinding) ListitemView.getTag();
            Calllog callog = (Calllog) anInstanceOfT;
            if (callog != null && item != null) {
                item.ivIcon.setImageResource(R.mipmap.icon_phone5);

                // Only a non-empty number is passed to the helper, which replaces positions 3 to 7
                // with "****"; a null or empty number shows as blank.
                if(!TextUtils.isEmpty(callog.tm))
                    item.setContent(HelperManager.getStringHelper().replace(callog.tm, 3, 7, "****"));
                else
                    item.setContent("");
                // callTime is labelled in seconds ("秒").
                item.tvCallTime.setText("通话时长:" + callog.callTime + "秒");
                item.tvFee.setText("花费:" + callog.fee + ingotName);
                item.tvCallEnd.setText("结束时间:" + HelperManager.getFormatHelper().dateToString(callog.callEnd, "yyyy-MM-dd HH:mm:ss"));
                item.tvState.setText("");
                // Only STATUS 0 gets a label, "已通话". Any other value shows blank, and both cases
                // use the theme1 colour.
                if (callog.STATUS == 0) {
                    item.tvState.setText("已通话");
                    item.tvState.setTextColor(getResources().getColor(R.color.theme1));
                } else {
                    item.tvState.setText("");
                    item.tvState.setTextColor(getResources().getColor(R.color.theme1));
                }
            }
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String result) {
            JsonObject resultObject = DefaultSuccessListener.getJsonObjectRules(result);
            // A null JsonObject from getJsonObjectRules makes the conversion return null instead
            // of a page.
            if (resultObject == null) {
                return null;
            }

            Type listEntity = new TypeToken<LinkedList<Calllog>>() {
            }.getType();
            // The "data" member is converted into Calllog rows, with dates parsed as yyyy-MM-dd
            // HH:mm:ss.
            LinkedList<Calllog> pages = HelperManager.getEntityHelper().toListEntity(resultObject.get("data"), listEntity, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

            return pages;
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int index, ViewGroup parent, int layoutId) {
            // Each row keeps its binding as the view tag, so binding a row needs no findViewById.
            ListitemReportsphoneBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutId, parent, false);
            View view = binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };


    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {

        }

        @Override
        public void sucess(String tag, String result) {
            switch (tag) {
            }
        }

        @Override
        public void error(String tag, Exception e) {

        }
    };

}
