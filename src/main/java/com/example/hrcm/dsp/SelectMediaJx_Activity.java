/*
 * Lets the user choose a Media from a paged list and returns it to the caller as the "media"
 * result. init sets up the adapter and an empty paging helper. refresh then copies in the URL and
 * parameters the presenter builds for searchMedia("1") and restarts paging from page 0. Tapping a
 * row returns that item with RESULT_OK and closes the screen. Each row's select button instead
 * opens the details screen for the item's child media, leaving this screen open.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectmediajxBinding;
import com.example.hrcm.databinding.ListitemMediaBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Media;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

public class SelectMediaJx_Activity extends DefaultActivity {

    private ActivitySelectmediajxBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private EntityAdapter<Media> mAdapter;
    private LinkedList<Media> mRows = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectmediajx);
        mBinding.ivBack.setOnClickListener(backClick);
        // The clicked position is looked up in the adapter; a null item is ignored and the screen
        // stays open.
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Media item = (Media) mAdapter.getItem(position);
                if (item != null) {
                    Intent intent = new Intent();
                    intent.putExtra("media", item);
                    // The caller receives the chosen Media under "media" with RESULT_OK.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Created before init, since refresh calls the presenter.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_media, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // Starts with an empty URL and null parameters; refresh fills them in.
        PagingHelper PagingHelper = my.function_library.HelperClass.PagingHelper.getPagingHelper("", null, 20, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(PagingHelper);
        refresh();
    }

    /**
     * Clears the rows and reloads from page 0. The presenter's searchMedia helper supplies only
     * the URL and parameters, which are copied into the list's own paging helper after a reset,
     * and auto paging is turned back on.
     */
    public void refresh() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        PagingHelper PagingHelper = mPublicPresenter.searchMedia("1");
        PagingHelper mPagingHelper = mBinding.lvContent.getPagingHelper();
        mPagingHelper.reset();
        mPagingHelper.setUrl(PagingHelper.getUrl());
        mPagingHelper.setParms(PagingHelper.getParms());
        mPagingHelper.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View convertView) {
            ListitemMediaBinding _binding = (ListitemMediaBinding) convertView.getTag();
            final Media item = (Media) data;
            // Rows whose view has no binding tag, or whose item is null, are left as they are.
            if (item != null && _binding != null) {
                _binding.setMedia(item);
                // The select button is made visible and gets a new listener on every bind, so a
                // recycled row always opens the item it currently shows.
                _binding.tvSelect.setVisibility(View.VISIBLE);
                _binding.tvSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("media", item);
                        intent.setClass(SelectMediaJx_Activity.this, SelectMediaJxDetails_Activity.class);
                        // Started without a result, so returning from the details screen leaves
                        // this list open with no selection made.
                        startActivity(intent);
                    }
                });
            }
        }
    };


    /**
     * Shows the loading dialog before each request and dismisses it on success or error. For
     * App_searchMedia the success branch only parses the response and changes nothing else.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String id) {
            showLoadingCustormDialog();
        }
        @SuppressWarnings("unused")
        @Override
        public void sucess(String id, String response) {
            dismissCustormDialog();
            int num = -1;
            switch (id) {
                case IMethod.App_searchMedia:
                    num = 0;
                    break;
            }
            switch (num) {
                case 0:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(response);
                    if (jsonObject == null) return;
                    Type type = new TypeToken<LinkedList<Media>>() {
                    }.getType();
                    break;
            }

        }
        @Override
        public void error(String id, Exception exception) {
            dismissCustormDialog();
        }
    };

    /**
     * 转化分页
     */
    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String json) {
            // Converts one page of JSON. A null from the rules check yields null; otherwise the
            // "data" element is parsed into a list of Media.
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(json);
            if (jsonObject == null) return null;
            Type type = new TypeToken<LinkedList<Media>>() {
            }.getType();
            return HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type);
        }
    };
    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int viewType) {
            // Inflates the row with viewType as the layout id and keeps the binding as the view
            // tag, where OnBindDataToView reads it back.
            ListitemMediaBinding _binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
            View view = _binding.getRoot();
            view.setTag(_binding);
            return view;
        }
    };


}
