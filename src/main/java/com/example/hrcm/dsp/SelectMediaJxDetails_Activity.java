/*
 * Shows, in a paged list, the child Media entries of the Media passed in under the "media" extra.
 * onCreate binds the layout and creates the presenter. init wires the adapter and an empty paging
 * helper, and refresh fills that helper with the URL and parameters the presenter builds from the
 * parent's id. Each row is bound by setting its item on the row's data binding, while the
 * presenter listener shows and hides the loading dialog around requests.
 */
package com.example.hrcm.dsp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectmediajxdetailsBinding;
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

public class SelectMediaJxDetails_Activity extends DefaultActivity {

    private ActivitySelectmediajxdetailsBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private EntityAdapter<Media> mAdapter;
    private LinkedList<Media> mRows = new LinkedList<>();
    /**
     * Parent media from the intent. refresh reads its id, so the extra must be present.
     */
    private Media mMedia;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectmediajxdetails);
        mBinding.ivBack.setOnClickListener(backClick);
        // Created before init because refresh, called from init, uses the presenter.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }
    public void init() {
        // Read before refresh below, which builds the query from this media's id.
        mMedia = (Media) getIntent().getSerializableExtra("media");
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_media, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // Starts with an empty URL and null parameters; refresh supplies the real ones.
        PagingHelper PagingHelper = my.function_library.HelperClass.PagingHelper.getPagingHelper("", null, -1, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(PagingHelper);
        refresh();
    }
    /**
     * Clears the rows and copies the presenter's child-media URL and parameters into the list's
     * own paging helper. It then resets that helper to page 0 and re-enables auto paging so the
     * list loads again.
     */
    public void refresh() {
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        PagingHelper PagingHelper = mPublicPresenter.childMedia(mMedia.id);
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
            // A row is skipped when its view has no binding tag or the item is null.
            if (item != null && _binding != null) {
                _binding.setMedia(item);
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
            // A null from the rules check yields null; otherwise the "data" element becomes a list
            // of Media.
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
            // viewType serves as the layout id, and the binding is kept as the view tag for the
            // bind listener.
            ListitemMediaBinding _binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
            View view = _binding.getRoot();
            view.setTag(_binding);
            return view;
        }
    };
}
