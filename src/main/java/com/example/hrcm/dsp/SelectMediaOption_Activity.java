/*
 * Wires a paged two-level picker together. onCreate sets the back and row-tap handlers and creates
 * the presenter, then init() attaches the adapter and a placeholder PagingHelper to the list.
 * refresh() copies the URL and params of the query the presenter builds into that helper.
 * mParentMedia is the shared state: refresh() reads it to pick the query and title, row binding
 * reads it to show or hide 查看详情, and back clears it. Each page response goes through
 * convertPageDataListener, which turns it into Media rows for the adapter.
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
import com.example.hrcm.databinding.ActivitySelectmediaoptionBinding;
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
 * 媒体选项
 * Lists the media page by page (searchMedia without a type). A row's "查看详情" lists that
 * media's child media (childMedia) in the same list, under its name. A tap on a usable, unlocked
 * row of either level returns it to the caller as the "media" extra.
 */
public class SelectMediaOption_Activity extends DefaultActivity {

    private ActivitySelectmediaoptionBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Built in init() over mRows; its data is cleared on every refresh() before the new query's
     * pages arrive.
     */
    private EntityAdapter<Media> mAdapter;
    /**
     * Handed to the adapter as its data; the screen never reads it directly.
     */
    private LinkedList<Media> mRows = new LinkedList<>();
    // 当前上级媒体(null时列出全部媒体)
    private Media mParentMedia;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectmediaoption);
        mBinding.ivBack.setOnClickListener(ivBackClick);
        // Rows with no item are ignored.
        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Media item = (Media) mAdapter.getItem(position);
                if (item != null) {
                    // Checked in the same order as the row marks in OnBindDataToView, so a row
                    // that is both unusable and locked is refused with the "不可用" message, matching
                    // its mark.
                    if (item.enabled != 0) {
                        Toast.makeText(SelectMediaOption_Activity.this, "该媒体不可用!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (item.lockflag == 1) {
                        Toast.makeText(SelectMediaOption_Activity.this, "该媒体已锁定,不能选择!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // putExtra with a Media needs Media to be Serializable or Parcelable. The
                    // caller reads it back under the key "media".
                    Intent intent = new Intent();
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

    /**
     * Lists all media, or the child media of mParentMedia when one is set.
     */
    public void refresh() {
        // Clearing first means the old level's rows vanish at once instead of staying until the
        // first page of the new query arrives.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();
        PagingHelper PagingHelper;
        if (mParentMedia == null) {
            mBinding.tvTitle.setText("媒体选项");
            // Only the URL and params of this returned helper are used; the helper attached to the
            // list stays in place.
            PagingHelper = mPublicPresenter.searchMedia(null);
        } else {
            mBinding.tvTitle.setText(mParentMedia.media_name);
            // Example: after 查看详情 on a media with id 7, the title shows its media_name and the
            // query is childMedia(7).
            PagingHelper = mPublicPresenter.childMedia(mParentMedia.id);
        }
        // The attached helper keeps the page size of 20 and the converter set in init(); only its
        // query and position change here.
        PagingHelper mPagingHelper = mBinding.lvContent.getPagingHelper();
        // Reset, new URL and params, then page 0: paging restarts from the beginning.
        mPagingHelper.reset();
        mPagingHelper.setUrl(PagingHelper.getUrl());
        mPagingHelper.setParms(PagingHelper.getParms());
        mPagingHelper.setPageIndex(0);
        mBinding.lvContent.setAutoPageFlag(true);
    }

    /**
     * From the child media, back returns to the list of all media; from there it closes the
     * screen without a result.
     */
    View.OnClickListener ivBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };

    @Override
    public void onBackPressed() {
        // Example: on the child list of a media, the first back clears mParentMedia and lists all
        // media again from page 0; a second back closes the screen.
        if (mParentMedia != null) {
            mParentMedia = null;
            refresh();
        } else {
            // No setResult is called here, so the caller receives RESULT_CANCELED with no "media"
            // extra.
            finish();
        }
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object data, View convertView) {
            // The binding was stored in the tag by onCreateViewListener; a view without one is
            // skipped.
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
                // Only the first level offers the child media.
                if (mParentMedia == null) {
                    _binding.tvSelect.setVisibility(View.VISIBLE);
                    _binding.tvSelect.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // item is the captured Media of this bind, so the tap opens that
                            // media's children even after the row view is recycled.
                            mParentMedia = item;
                            refresh();
                        }
                    });
                } else {
                    // The listener is cleared as well as hidden, so a recycled first-level row
                    // cannot open a further level.
                    _binding.tvSelect.setVisibility(View.GONE);
                    _binding.tvSelect.setOnClickListener(null);
                }
            }
        }
    };


    /**
     * Only drives the loading dialog; page data reach the list through convertPageDataListener,
     * not through these callbacks.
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
            // The "data" member must hold an array of Media objects; for example, a response whose
            // data holds two objects yields two rows on that page.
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
