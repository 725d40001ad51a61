/*
 * Shows the matching history as a list loaded from the server, and opens MatchingProcess_Activity
 * for a tapped record. onCreate wires the views and builds the presenter with MyIBaseListener,
 * then init attaches the adapter and refresh sends the hisMatchRecord request. The listener shows
 * a loading dialog before the request and hides it on the reply. On success it parses the "data"
 * array into MacHistory rows and swaps them into the adapter. onCreateViewListener inflates each
 * row and stores its binding in the view tag, and onBindDataToViewListener reads it back to fill
 * in counts and progress.
 */
package com.example.hrcm.datacentre;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityMatchinghistoryBinding;
import com.example.hrcm.databinding.ListitemMatchinghistoryBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.MacHistory;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

/**
 * 加数中心->历史记录
 */
public class MatchingHistory_Activity extends DefaultActivity {
    private ActivityMatchinghistoryBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Starts empty so the adapter has a list before the first reply; each successful load replaces
     * it with a new list.
     */
    private LinkedList<MacHistory> mRows = new LinkedList<>();
    private EntityAdapter<MacHistory> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_matchinghistory);


        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The item is cast from the adapter at the tapped position; nothing is opened when
                // it is null.
                MacHistory macHistory = (MacHistory) mAdapter.getItem(i);
                if(macHistory != null){
                    Intent intent = new Intent();
                    // The whole record travels as an intent extra, so MacHistory has to be
                    // Serializable or Parcelable for this putExtra call.
                    intent.putExtra("macHistory",macHistory);
                    intent.setClass(MatchingHistory_Activity.this,MatchingProcess_Activity.class);
                    startActivity(intent);
                }
            }
        });

        // The presenter must exist before init, because init's refresh calls it straight away.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_matchinghistory, onBindDataToViewListener);
        // Rows must be created through this listener, since the bind listener expects a row
        // binding in each view's tag and returns early without one.
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);

        refresh();
    }

    public void refresh(){
        mPublicPresenter.hisMatchRecord();
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String funId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String funId, String messageBody) {
            dismissCustormDialog();
            // Only the hisMatchRecord reply is handled; other replies just close the dialog.
            switch (funId) {
                case IMethod.App_hisMatchRecord:
                    final JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(messageBody);
                    // An unusable reply returns here and leaves the rows already shown in place.
                    if (jsonObject == null) {
                        return;
                    }
                    Type type = new TypeToken<LinkedList<MacHistory>>() {
                    }.getType();
                    // Dates in the data are parsed with the "yyyy-MM-dd HH:mm:ss" pattern.
                    mRows = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

                    // mRows now refers to a new list rather than the one given to the adapter in
                    // init, so the adapter has to be handed it before being notified.
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
            }
        }

        @Override
        public void error(String funId, Exception error) {
            // On error only the dialog is closed, and the list keeps its current rows.
            dismissCustormDialog();
        }
    };

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object item, View layoutView) {
            // This local binding is the row's binding from the tag and hides the activity's
            // mBinding field.
            ListitemMatchinghistoryBinding mBinding = (ListitemMatchinghistoryBinding) layoutView.getTag();
            MacHistory entity = (MacHistory) item;
            if (entity == null || mBinding == null) {
                return;
            } else {
                mBinding.tvOrderNo.setText("NO:" + entity.orderNo);
                mBinding.tvCount.setText("总数:" + entity.macTotal);
                mBinding.tvSuccessCount.setText("成功:" + entity.successTotal);
                mBinding.tvFailureCount.setText("失败:" + entity.failureCount);
                // Records still being queried are the total minus successes and failures, taken as
                // an absolute value; for example, total 10, success 6 and failure 1 gives 3.
                int count = entity.macTotal - entity.successTotal - entity.failureCount;
                count = Math.abs(count);
                mBinding.tvMatchingCount.setText("查询中:" + count);
                double f = 0;
                if(entity.macTotal != 0){
                    // Progress is the share of records that are no longer pending; with the
                    // numbers above, (10 - 3) / 10 = 0.7 shows as 70.
                    f = (entity.macTotal - count)/ (double)entity.macTotal;
                    mBinding.rpProgress.setProgerss((int)(f*100));
                }else {
                    mBinding.rpProgress.setProgerss(100);
                }
                // Also gives the entity to the row binding so the layout's own expressions can use
                // it.
                mBinding.setMacHistory(entity);
            }
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {

        // Parses a page reply the same way as the success handler, but without a date pattern. It
        // returns null when the reply is unusable.
        @Override
        public LinkedList<?> ConvertPageData(String messageBody) {

            final JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(messageBody);
            if (jsonObject == null) {
                return null;
            }

            Type type = new TypeToken<LinkedList<MacHistory>>() {
            }.getType();
            LinkedList<MacHistory> rows = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type);
            return rows;
        }

    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup viewGroup, int layoutId) {
            // The row is inflated without being attached to the parent, since the list view adds
            // it itself. Its binding is kept in the tag so binding can reuse it.
            ListitemMatchinghistoryBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, viewGroup, false);
            View view = binding.getRoot();
            view.setTag(binding);
            return view;
        }
    };
}
