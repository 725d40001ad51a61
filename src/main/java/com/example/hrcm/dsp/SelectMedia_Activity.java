/*
 * Single-level version of the media picker. onCreate sets the back and row-tap handlers and
 * creates the presenter; init() attaches the adapter and a placeholder PagingHelper, then
 * refresh() copies the presenter's query into that helper. Each page response goes through
 * convertPageDataListener, which turns it into Media rows. OnBindDataToView marks unusable and
 * locked rows, and the tap handler refuses the same rows with a toast. There is no parent state,
 * so the query never changes after init().
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectmediaBinding;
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

/**
 * 选择媒体
 * Lists all media page by page (searchMedia without a type) and returns the one the user taps to
 * the caller as the "media" extra. Media that are not usable or are locked stay listed with a
 * mark but cannot be chosen.
 */
public class SelectMedia_Activity extends DefaultActivity {

    private ActivitySelectmediaBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Built in init() over mRows; refresh() clears its data before paging restarts.
     */
    private EntityAdapter<Media> mAdapter;
    /**
     * Handed to the adapter as its data; the screen never reads it directly.
     */
    private LinkedList<Media> mRows = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectmedia);
        // backClick is not declared in this class, so it comes from DefaultActivity.
        mBinding.ivBack.setOnClickListener(backClick);
        // A tap on a usable, unlocked row returns it with RESULT_OK and closes the screen. Rows
        // with no item are ignored.
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Media item = (Media) mAdapter.getItem(position);
                if (item != null) {
                    // Checked in the same order as the row marks, so a row that is both unusable
                    // and locked is refused with the "不可用" message it shows.
                    if (item.enabled != 0) {
                        Toast.makeText(SelectMedia_Activity.this, "该媒体不可用!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (item.lockflag == 1) {
                        Toast.makeText(SelectMedia_Activity.this, "该媒体已锁定,不能选择!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent();
                    // putExtra with a Media needs Media to be Serializable or Parcelable; the
                    // caller reads it back under "media".
                    intent.putExtra("media", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Created before init(), because init() calls refresh(), which asks this presenter for the
        // query.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(this, mRows, R.layout.listitem_media, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // Empty URL and null params are placeholders; refresh() sets the query. Page size is 20.
        PagingHelper PagingHelper = my.function_library.HelperClass.PagingHelper.getPagingHelper("", null, 20, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(PagingHelper);
        // Runs after the PagingHelper is attached, because refresh() reads it from the list.
        refresh();
    }

    public void refresh() {
        // Only init() calls this, so the clear matters only when refresh() is called again from
        // outside.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        // No type: every media is listed, not only one kind.
        PagingHelper PagingHelper = mPublicPresenter.searchMedia(null);
        // The attached helper keeps the page size of 20 and the converter from init(); only its
        // query and position are replaced.
        PagingHelper mPagingHelper = mBinding.lvContent.getPagingHelper();
        // Reset, new URL and params, then page 0: paging restarts from the beginning.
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
            if (item != null && _binding != null) {
                _binding.setMedia(item);
                // Set on every bind, so a recycled row never keeps the previous row's mark.
                if (item.enabled != 0) {
                    _binding.tvLockflag.setText("不可用");
                    _binding.tvLockflag.setVisibility(View.VISIBLE);
                } else if (item.lockflag == 1) {
                    _binding.tvLockflag.setText("已锁定");
                    _binding.tvLockflag.setVisibility(View.VISIBLE);
                } else {
                    _binding.tvLockflag.setVisibility(View.GONE);
                }
                // Always hidden: this screen has no child-media level.
                _binding.tvSelect.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Only drives the loading dialog: before shows it, and both sucess and error dismiss it.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String id) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String id, String response) {
            dismissCustormDialog();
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
            // Returns null instead of a list when the response fails the rules check.
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(json);
            if (jsonObject == null) return null;
            Type type = new TypeToken<LinkedList<Media>>() {
            }.getType();
            // The "data" member must hold an array of Media; for example, a response whose data
            // holds three objects yields three rows on that page.
            return HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type);
        }
    };
    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int viewType) {
            // viewType is used as the layout resource. The binding is kept in the tag for
            // OnBindDataToView.
            ListitemMediaBinding _binding = DataBindingUtil.inflate(getLayoutInflater(), viewType, parent, false);
            View view = _binding.getRoot();
            view.setTag(_binding);
            return view;
        }
    };
}
