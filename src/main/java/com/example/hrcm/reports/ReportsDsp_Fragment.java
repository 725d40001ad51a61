/*
 * Lists DSP orders in a paged list and opens ReportsDspDetails_Activity for the tapped order.
 * onCreateView inflates the binding, creates the presenter and sets the item click, then init
 * attaches an EntityAdapter over mRows and a PagingHelper built with convertPageDataListener.
 * refresh clears the rows and copies the URL and parameters of the presenter's stat_DspList_Paging
 * helper onto the list's own helper, restarting at page 0. convertPageDataListener parses server
 * pages into Dsp objects. Each row is inflated by onCreateViewListener and filled by
 * onBindDataToViewListener through the binding kept in the view's tag.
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
import com.example.hrcm.databinding.FragmentReportsdspBinding;
import com.example.hrcm.databinding.ListitemReportsdspBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Dsp;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

public class ReportsDsp_Fragment extends DefaultFragment_V4 {
    private FragmentReportsdspBinding mBinding;
    /**
     * Row list handed to mAdapter in init.
     */
    private LinkedList<Dsp> mRows = new LinkedList<>();
    private EntityAdapter<Dsp> mAdapter;
    /**
     * Request code passed to startActivityForResult when the details screen is opened.
     */
    private final int ChangedDetails = 0x01;
    private PublicPresenter mPublicPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reportsdsp, container, false);

        // The presenter must exist before init, because init ends in refresh, which asks the
        // presenter for the paging URL.
        mPublicPresenter = new PublicPresenter(getActivity(), MyIBaseListener);

        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Dsp dsp = (Dsp) mAdapter.getItem(position);
                // A null item is ignored, so the details screen never opens without an order to
                // pass.
                if (dsp != null) {
                    Intent i = new Intent();
                    // The Dsp travels as a Serializable extra under "dsp", the key
                    // ReportsDspDetails_Activity reads back.
                    i.putExtra("dsp", dsp);
                    i.setClass(getActivity(), ReportsDspDetails_Activity.class);
                    startActivityForResult(i, ChangedDetails);
                }
            }
        });


        init();
        return mBinding.getRoot();
    }

    public void init() {
        // The adapter and paging helper are set up before refresh, because refresh reads both the
        // adapter's data and the list's paging helper.
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<Dsp>(getActivity(), mRows, R.layout.listitem_reportsdsp, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);

        mBinding.lvContent.setAdapter(mAdapter);

        mBinding.lvContent.setAutoPageFlag(true);
        // The helper starts with an empty URL; refresh, called at the end of init, supplies the
        // real URL and parameters.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 20, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(pagingHelper);

        refresh();
    }

    @Override
    public void refresh() {

        // Clearing and notifying first empties the visible list at once, instead of keeping old
        // rows on screen.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // The presenter's helper is used only as a source of URL and parameters. The list keeps
        // its own helper, so the converter set in init stays attached.
        PagingHelper pagingHelper = mPublicPresenter.stat_DspList_Paging("", "");
        PagingHelper helper = mBinding.lvContent.getPagingHelper();
        helper.reset();
        helper.setUrl(pagingHelper.getUrl());
        helper.setParms(pagingHelper.getParms());
        // Paging restarts at index 0 after the reset, and auto paging is switched on again as in
        // init.
        helper.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int index, Object anInstanceOfT, View ListitemView) {
            // The tag is the binding stored by onCreateViewListener, so both listeners must use
            // ListitemReportsdspBinding or this cast fails.
            ListitemReportsdspBinding item = (ListitemReportsdspBinding) ListitemView.getTag();
            Dsp dsp = (Dsp) anInstanceOfT;
            if (dsp != null && item != null) {
                item.ivIcon.setImageResource(R.mipmap.icon_dsp5);
                item.setContent(dsp.orderno);
                item.tvCreatetime.setText("创建时间:" + HelperManager.getFormatHelper().dateToString(dsp.createtime, "yyyy-MM-dd HH:mm:ss"));

                // The label is cleared first, so a state outside -1 to 4 leaves it empty; the text
                // colour is not reset. For example, state 4 gives "已完成" in theme1, states 0, 2 and
                // 3 are green, and states 1 and -1 use colorRemarks.
                item.tvState.setText("");
                if (dsp.state == 0) {
                    item.tvState.setText("审核中");
                    item.tvState.setTextColor(getResources().getColor(R.color.green));
                } else if (dsp.state == 2) {
                    item.tvState.setText("投放中");
                    item.tvState.setTextColor(getResources().getColor(R.color.green));
                } else if (dsp.state == 3) {
                    item.tvState.setText("其他");
                    item.tvState.setTextColor(getResources().getColor(R.color.green));
                } else if (dsp.state == 4) {
                    item.tvState.setText("已完成");
                    item.tvState.setTextColor(getResources().getColor(R.color.theme1));
                } else if (dsp.state == 1) {
                    item.tvState.setText("审核不通过");
                    item.tvState.setTextColor(getResources().getColor(R.color.colorRemarks));
                } else if (dsp.state == -1) {
                    item.tvState.setText("已作废");
                    item.tvState.setTextColor(getResources().getColor(R.color.colorRemarks));
                }

            }
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String result) {
            JsonObject resultObject = DefaultSuccessListener.getJsonObjectRules(result);
            // A null JsonObject from getJsonObjectRules ends the conversion with null instead of a
            // page of rows.
            if (resultObject == null) {
                return null;
            }

            // The anonymous TypeToken subclass keeps the generic type LinkedList<Dsp>, so the
            // entity helper can build Dsp objects.
            Type listEntity = new TypeToken<LinkedList<Dsp>>() {
            }.getType();
            // Only the "data" member is converted, and its dates are read with the pattern
            // yyyy-MM-dd HH:mm:ss.
            LinkedList<Dsp> pages = HelperManager.getEntityHelper().toListEntity(resultObject.get("data"), listEntity, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

            return pages;
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int index, ViewGroup parent, int layoutId) {
            // The row is inflated through data binding, and its binding is stored as the view's
            // tag for onBindDataToViewListener to read back.
            ListitemReportsdspBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutId, parent, false);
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
