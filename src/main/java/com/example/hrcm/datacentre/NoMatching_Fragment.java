package com.example.hrcm.datacentre;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.FragmentNomatchingBinding;
import com.example.hrcm.databinding.ListitemMatchingBinding;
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
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OemUtils;

/**
 * Lists the MAC log records not yet matched to a number for the parent's current device within its
 * date range and keyword, loaded page by page into lvWpp. query() asks for a count and sends that
 * many unmatched MACs to be matched.
 */
public class NoMatching_Fragment extends DefaultFragment_V4 {

    private DataCentre_Fragment mParent;
    private FragmentNomatchingBinding mBinding;
    private PublicPresenter mPublicPresenter;
    private LinkedList<MacLog> mRows = new LinkedList<>();
    private EntityAdapter<MacLog> mAdapter;
    private Device mCurrentDevice;
    private CustormDialog mCustormDialog1;
    /**
     * MACs returned by getNeddMacList, joined with ",". They are sent once the user confirms.
     */
    private String mMacList = "";
    /**
     * Request code for MatchingCount_Activity.
     */
    private final int Changed_Count = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_nomatching, container, false);

        //提交提示框
        mCustormDialog1 = new CustormDialog(getActivity(), "注意", "确定要匹配么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);

        // Created before init() so that it exists by the time refresh() builds the request.
        mPublicPresenter = new PublicPresenter(getActivity(), MyIBaseListener);
        init();
        return mBinding.getRoot();
    }

    public void init() {
        mBinding.lvWpp.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<>(getActivity(), mRows, R.layout.listitem_matching, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvWpp.setAdapter(mAdapter);
        mBinding.lvWpp.setAutoPageFlag(true);
        // Starts with an empty URL. refresh() later supplies the URL and parameters; the converter
        // given here stays attached.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);

        mBinding.lvWpp.setPagingHelper(pagingHelper);

        // Without a parent fragment, mParent stays null and refresh() does nothing.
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

        // With no device selected, the existing rows are left as they are and nothing is
        // requested.
        if (null == mCurrentDevice) {
            return;
        }

        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        String startDate = HelperManager.getFormatHelper().dateToString(mParent.getFirstDate());
        String endDate = HelperManager.getFormatHelper().dateToString(mParent.getLastDate());
        String keyWord = mParent.getKeyWord();

        // State "0" asks for the records not matched yet; Matched_Fragment asks for "1".
        PagingHelper pagingHelper = mPublicPresenter.getMacLists_Paging("0", mCurrentDevice.sta, startDate, endDate, "", keyWord, "");

        PagingHelper pagingHelper2 = mBinding.lvWpp.getPagingHelper();

        pagingHelper2.reset();
        pagingHelper2.setUrl(pagingHelper.getUrl());
        pagingHelper2.setParms(pagingHelper.getParms());
        pagingHelper2.setPageIndex(0);

        mBinding.lvWpp.setAutoPageFlag(true);
    }

    /**
     * 查询: the count chosen in MatchingCount_Activity comes back in onActivityResult under
     * Changed_Count.
     */
    public void query() {
        Intent intent = new Intent();
        intent.putExtra("title", "查询数量");
        intent.setClass(getActivity(), MatchingCount_Activity.class);
        startActivityForResult(intent, Changed_Count);
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {
            ((DefaultActivity) getActivity()).showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String result) {
            ((DefaultActivity) getActivity()).dismissCustormDialog();
            switch (tag) {
                case IMethod.App_getNeddMacList: {
                    JsonObject root = DefaultSuccessListener.getJsonObjectRules(result);
                    if (root == null) return;

                    Type type = new TypeToken<LinkedList<MacLog>>() {
                    }.getType();
                    LinkedList<MacLog> list = HelperManager.getEntityHelper().toListEntity(root.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

                    // For example, MACs "a" and "b" give "a,b".
                    mMacList = "";
                    int count = 0;
                    if (list != null) {
                        for (MacLog macLog : list) {
                            if (!TextUtils.isEmpty(macLog.mac)) {
                                count++;
                                mMacList += (TextUtils.isEmpty(mMacList) ? macLog.mac : "," + macLog.mac);
                            }
                        }
                    }

                    if (count <= 0) {
                        Toast.makeText(getActivity(), "没有可匹配的MAC号!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The message and OK handler can only be set once the dialog has been shown.
                    mCustormDialog1.show();
                    mCustormDialog1.setMessage("共" + count + "个MAC号,确定要匹配么?");
                    mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPublicPresenter.matchMac(mMacList, "");
                            mCustormDialog1.hide();
                        }
                    });
                    break;
                }
                case IMethod.App_matchMac: {
                    JsonObject root = DefaultSuccessListener.getJsonObjectRules(result);
                    if (root == null) return;

                    Toast.makeText(getActivity(), "提交成功,可在历史记录中查看匹配进度!", Toast.LENGTH_SHORT).show();
                    refresh();
                    break;
                }
            }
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

            if (null != item && binding != null) {
                binding.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(item.sex));
                // Unmatched records have no number and no intention yet, so only the MAC is shown.
                binding.llPhone.setVisibility(View.GONE);
                binding.ivNext.setVisibility(View.GONE);

                binding.tvMac.setText("MAC　" + item.mac);
                binding.tvState.setText("未匹配");

                binding.setMacLog(item);
            }
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String json) {

            JsonObject root = DefaultSuccessListener.getJsonObjectRules(json);
            // An unusable response yields null, so no rows are added for that page.
            if (root == null) {
                return null;
            } else {
                Type type = new TypeToken<LinkedList<MacLog>>() {
                }.getType();
                LinkedList<MacLog> list = HelperManager.getEntityHelper().toListEntity(root.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

                if (null != mParent && root.has("totalCount")) {
                    // The parent shows the total in its "Mac号" tab label.
                    mParent.setWppCount(root.get("totalCount").getAsInt());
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
            view.setTag(binding);

            return view;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Changed_Count:
                    int count = data.getIntExtra("count", 0);
                    // The reply arrives in MyIBaseListener under "00000000118".
                    mPublicPresenter.getNeddMacList(count + "");
                    break;
            }
        }
    }
}
