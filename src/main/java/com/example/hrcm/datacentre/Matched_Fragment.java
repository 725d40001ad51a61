/*
 * Shows a paged list of MacLog records for the device chosen in the parent DataCentre_Fragment,
 * filtered by the parent's date range and keyword. init sets up the list, adapter and paging
 * helper and finds the parent. refresh depends on that setup: it rebuilds the request from the
 * parent's filters and restarts paging at index 0. Each page of JSON passes through
 * convertPageDataListener, which turns "data" into MacLog objects and reports "totalCount" to the
 * parent's phone-number tab. Tapping a row opens PhoneDetail_Activity with that record.
 */
package com.example.hrcm.datacentre;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentMatchedBinding;
import com.example.hrcm.databinding.ListitemMatchingBinding;
import com.example.hrcm.phone.PhoneDetail_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;
import controls.DefaultFragment_V4;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Device;
import model.MacLog;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

import utils.OemUtils;

public class Matched_Fragment extends DefaultFragment_V4 {

    /**
     * Set in init from getMyParentFragment; while it is null, refresh returns without doing
     * anything.
     */
    private DataCentre_Fragment mParent;
    private FragmentMatchedBinding mBinding;
    private PublicPresenter mPublicPresenter;
    /**
     * Backing list for mAdapter; refresh clears it through the adapter before each new query.
     */
    private LinkedList<MacLog> mRows = new LinkedList<>();
    private EntityAdapter<MacLog> mAdapter;
    private Device mCurrentDevice;
    /**
     * Request code for the detail screen; onActivityResult takes no action on its result.
     */
    private final int Changed_MacLog = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_matched, container, false);

        mBinding.lvYpp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The record is read through the adapter at the clicked position and passed whole
                // as the "macLog" extra.
                MacLog macLog = (MacLog) mAdapter.getItem(position);

                if (null != macLog) {
                    Intent intent = new Intent();
                    intent.putExtra("macLog", macLog);
                    intent.setClass(getActivity(), PhoneDetail_Activity.class);
                    startActivityForResult(intent, Changed_MacLog);
                }
            }
        });

        // The presenter is created before init and reports request progress to MyIBaseListener.
        mPublicPresenter = new PublicPresenter(getActivity(), MyIBaseListener);
        init();
        return mBinding.getRoot();
    }

    public void init() {
        mBinding.lvYpp.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(getActivity(), mRows, R.layout.listitem_matching, onBindDataToViewListener);
        // Rows are inflated by onCreateViewListener, so every row view carries its binding in its
        // tag.
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvYpp.setAdapter(mAdapter);
        mBinding.lvYpp.setAutoPageFlag(true);
        // The helper starts with an empty URL; refresh supplies the URL and parameters before real
        // queries.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);

        mBinding.lvYpp.setPagingHelper(pagingHelper);

        // If no parent fragment is set, mParent stays null and refresh does nothing.
        Fragment fragment = getMyParentFragment();
        if (fragment != null) {
            mParent = (DataCentre_Fragment) fragment;
        }
    }

    @Override
    public void refresh() {

        if (null == mParent) {
            return;
        }

        mCurrentDevice = mParent.getCurrentDevice();

        if (null == mCurrentDevice) {
            return;
        }

        // Old rows are cleared and the list redrawn empty before the new query starts.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // Both ends of the parent's screening range are formatted as strings for the request.
        String startDate = HelperManager.getFormatHelper().dateToString(mParent.getFirstDate());
        String endDate = HelperManager.getFormatHelper().dateToString(mParent.getLastDate());
        String keyWord = mParent.getKeyWord();

        // The presenter's helper is used only for its URL and parameters; these are copied into
        // the list's own helper, which keeps this fragment's converter.
        PagingHelper pagingHelper = mPublicPresenter.getMacLists_Paging("1", mCurrentDevice.sta, startDate, endDate, "", keyWord, "");

        PagingHelper pagingHelper2 = mBinding.lvYpp.getPagingHelper();

        pagingHelper2.reset();
        pagingHelper2.setUrl(pagingHelper.getUrl());
        pagingHelper2.setParms(pagingHelper.getParms());
        // Paging restarts at index 0, and auto-paging is switched on again for the new query.
        pagingHelper2.setPageIndex(0);

        mBinding.lvYpp.setAutoPageFlag(true);
    }

    /**
     * Shows the activity's loading dialog when a request starts and closes it on success or error;
     * the host must be a DefaultActivity.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {
            ((DefaultActivity) getActivity()).showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String result) {
            ((DefaultActivity) getActivity()).dismissCustormDialog();
        }

        @Override
        public void error(String tag, Exception error) {
            ((DefaultActivity) getActivity()).dismissCustormDialog();
        }
    };

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object o, View view) {

            ListitemMatchingBinding binding = (ListitemMatchingBinding) view.getTag();
            MacLog item = (MacLog) o;

            // Null items and rows whose tag holds no binding are left unchanged.
            if (null != item && binding != null) {
                binding.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(item.sex));
                // The flag is made visible first because a reused row may have hidden it;
                // intention 1 or 2 sets its label and background, and any other value hides it.
                binding.tvIntentionFlag.setVisibility(View.VISIBLE);

                switch (item.intention) {
                    case 1:
                        binding.tvIntentionFlag.setText("有意向");
                        binding.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_006);
                        break;
                    case 2:
                        binding.tvIntentionFlag.setText("无意向");
                        binding.tvIntentionFlag.setBackgroundResource(R.drawable.app_bg_rectangle_corners_007);
                        break;
                    default:
                        binding.tvIntentionFlag.setVisibility(View.GONE);
                        break;
                }

                binding.tvMac.setText("MAC　" + item.mac);

                // The MAC line gets a fixed colour and a size of 12 sp.
                binding.tvMac.setTextColor(getResources().getColor(R.color.zdy_bbcad6));
                binding.tvMac.setTextSize(12);

                // The number is masked as seven asterisks plus the substring starting at index
                // length minus 4; for an 11-character number that start index is 7.
                if (!TextUtils.isEmpty(item.msisdn)) {
                    binding.tvPhone.setText("*******" + HelperManager.getStringHelper().substring(item.msisdn, (item.msisdn.length() - 4)));
                } else {
                    binding.tvPhone.setText("");
                }

                // The whole item is also handed to the layout binding for fields bound there.
                binding.setMacLog(item);
            }
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String json) {

            // When getJsonObjectRules gives no root, this page yields null.
            JsonObject root = DefaultSuccessListener.getJsonObjectRules(json);
            if (root == null) {
                return null;
            } else {
                Type type = new TypeToken<LinkedList<MacLog>>() {
                }.getType();
                // Dates inside "data" are parsed with the pattern yyyy-MM-dd HH:mm:ss.
                LinkedList<MacLog> list = HelperManager.getEntityHelper().toListEntity(root.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

                if (null != mParent) {
                    // Each page's total updates the parent's second tab; for example, 25 gives
                    // "手机号(25)".
                    mParent.setYppCount(root.get("totalCount").getAsInt());
                }

                return list;
            }
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            ListitemMatchingBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), layoutId, parent, false);

            View view = binding.getRoot();
            // The binding is stored in the view's tag so OnBindDataToView can get it back for
            // every reuse of the row.
            view.setTag(binding);

            return view;
        }
    };

    /**
     * Returning from PhoneDetail_Activity does nothing here, so the list is not reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
