/*
 * Lets the user pick shop members from a paged, searchable list and returns their phone numbers
 * and a count to the caller. init reads the keyword and chosen group from the intent and sets up
 * the adapter. It also sets up a paging helper whose converter turns each page response into
 * members, and refresh then points that helper at the member request for the current group and
 * keyword. Tapping a row toggles its selection, and OK returns the selected members' phones. The
 * count button instead opens MatchingCount_Activity. The number it returns is sent to the server,
 * and the members that come back are returned at once without any manual selection.
 */
package com.example.hrcm.shopMembers;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivitySelectshopmembersBinding;
import com.example.hrcm.databinding.ListitemSelectshopmembersBinding;
import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.UserCoustom;
import model.UserCoustomGroup;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OemUtils;
import utils.OnSecurityClickListener;

public class SelectShopMembers_Activity extends DefaultActivity {
    private ActivitySelectshopmembersBinding mBinding;
    private CustormDialog mCustormDialog1;
    private PublicPresenter mPublicPresenter;

    private LinkedList<UserCoustomGroup> mGroupRows = new LinkedList<>();
    // 会员列表
    private LinkedList<UserCoustom> mRows = new LinkedList<>();
    private EntityAdapter<UserCoustom> mAdapter;

    private String mKeyWord = "";//搜索关键字

    private String mType = "";

    /**
     * Group passed in by the caller; when it is null or has an empty id, requests use an empty
     * group id.
     */
    private UserCoustomGroup mSelectGroup;//选择分组

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectshopmembers);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvSelectCount.setOnClickListener(new OnSecurityClickListener(SelectShopMembers_Activity.this, tvSelectCountClick));
        mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(SelectShopMembers_Activity.this, tvOkClick));

        mCustormDialog1 = new CustormDialog(this, "", "", true, R.layout.confimdialog_addmodel, R.style.CustormDialog_Mask);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        mBinding.lvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UserCoustom coustom = (UserCoustom) mAdapter.getItem(position);
                if (coustom != null) {
                    // The selection flag lives on the model itself; bind reads it to set the icon
                    // state, so the list must be redrawn after the toggle.
                    coustom.isSelected = !coustom.isSelected;
                    mAdapter.notifyDataSetChanged();
                }

                refreshSelectCount();
            }
        });

        init();
    }

    public void init() {
        Intent intent = getIntent();
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        mKeyWord = TextUtils.isEmpty(intent.getStringExtra("keyWord")) ? "" : intent.getStringExtra("keyWord"); // 搜索关键字
        // This may be null when the caller passed no group; refresh and onActivityResult both
        // check for that.
        mSelectGroup = (UserCoustomGroup) intent.getSerializableExtra("selectGroup");

        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<UserCoustom>(this, mRows, R.layout.listitem_selectshopmembers, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);
        // The helper starts with an empty URL and no parameters; refresh fills them in from the
        // presenter before any page is loaded.
        PagingHelper pagingHelper = PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(pagingHelper);
        refresh();
    }

    public void refresh() {
        // Old rows are cleared first so the first page of the new query is not shown below the
        // previous results.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // The presenter's helper only supplies the URL and parameters; the list keeps its own
        // helper, which holds the page converter.
        PagingHelper pagingHelper = mPublicPresenter.getCustomDataList_Paging(mSelectGroup == null || TextUtils.isEmpty(mSelectGroup.id) ? "" : mSelectGroup.id, mKeyWord);

        PagingHelper disPagingHelper = mBinding.lvContent.getPagingHelper();
        // The helper is reset and the page index is set back to 0 so loading restarts from the
        // first page of the new query.
        disPagingHelper.reset();
        disPagingHelper.setUrl(pagingHelper.getUrl());
        disPagingHelper.setParms(pagingHelper.getParms());
        disPagingHelper.setPageIndex(0);

        mBinding.lvContent.setAutoPageFlag(true);
    }

    public void refreshSelectCount() {
        int selectCount = 0;
        for (UserCoustom coustom : mRows) {
            if (coustom.isSelected) {
                selectCount += 1;
            }
        }

    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object model, View view) {
            // The tag holds the binding stored in createView; rows without it, or with a null
            // model, are left unbound.
            ListitemSelectshopmembersBinding binding = (ListitemSelectshopmembersBinding) view.getTag();
            UserCoustom coustom = (UserCoustom) model;

            if (coustom == null || binding == null) return;

            if (coustom.isSelected) {
                // The icon's activated state mirrors isSelected, so a toggle in onItemClick shows
                // up on the next redraw.
                binding.ivSelect.setActivated(true);
            } else {
                binding.ivSelect.setActivated(false);
            }

            binding.ivPeople.setImageResource(OemUtils.getSington().getSexSmallRes(coustom.sex));

            binding.tvMac.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(coustom.phone)) {
                // A non-empty phone is shown through the string helper's replace with positions 3
                // and 7 and a "****" mask; an empty phone shows a blank.
                binding.tvPhone.setText(HelperManager.getStringHelper().replace(coustom.phone, 3, 7, "****"));
            } else {
                binding.tvPhone.setText("");
            }

            // The remaining row fields come from the layout's own bindings to the member.
            binding.setCoustom(coustom);
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int position, ViewGroup parent, int layoutId) {
            ListitemSelectshopmembersBinding binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, parent, false);
            View convertView = binding.getRoot();
            convertView.setTag(binding);
            return convertView;
        }
    };

    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String strData) {
            JsonObject rules = DefaultSuccessListener.getJsonObjectRules(strData);
            // Returning null tells the paging helper this response produced no rows.
            if (rules == null) return null;

            Type type = new TypeToken<LinkedList<UserCoustom>>() {
            }.getType();
            // Dates in the member data are parsed with the pattern yyyy-MM-dd HH:mm:ss.
            LinkedList<UserCoustom> entityRows = HelperManager.getEntityHelper().toListEntity(rules.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

            return entityRows;
        }
    };

    /**
     * Request code that onActivityResult matches to the count screen's answer.
     */
    private final int Select_Count = 0x01;

    View.OnClickListener tvSelectCountClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type", "");
            intent.putExtra("title", "选择数量");
            // The count screen receives its bounds and step as the extras min, unit and max, here
            // 100, 100 and 1000.
            intent.putExtra("min", 100);
            intent.putExtra("unit", 100);
            intent.putExtra("max", 1000);
            intent.setClass(SelectShopMembers_Activity.this, MatchingCount_Activity.class);
            startActivityForResult(intent, Select_Count);
        }
    };

    View.OnClickListener tvOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int selectCount = 0;
            String selectPhones = "";

            for (UserCoustom coustom : mRows) {
                // Members without a phone are skipped even when selected, so the count always
                // equals the number of phones sent. For example, selected members with phones 111,
                // none and 222 give a count of 2 and "111,222".
                if (TextUtils.isEmpty(coustom.phone)) continue;

                if (coustom.isSelected) {
                    selectCount += 1;
                    selectPhones += TextUtils.isEmpty(selectPhones) ? coustom.phone : "," + coustom.phone;
                }
            }

            result(selectCount, selectPhones);
        }
    };

    /**
     * Hands the count and the comma-joined phones back under count and phones, then closes the
     * screen.
     */
    public void result(int count, String phones) {
        Intent mIntent = new Intent();
        mIntent.putExtra("count", count);
        mIntent.putExtra("phones", phones);
        // 设置结果，并进行传送
        setResult(RESULT_OK, mIntent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed count screen leaves this screen unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case Select_Count:
                // A missing count becomes 0; it is sent as a string together with the current
                // group id and keyword.
                int count = data.getIntExtra("count", 0);
                mPublicPresenter.getCustomDataList(mSelectGroup == null || TextUtils.isEmpty(mSelectGroup.id) ? "" : mSelectGroup.id, mKeyWord, count + "");
                break;
        }
    }

    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String strData) {
            dismissCustormDialog();

            switch (methodId) {
                // 按数量获取的会员列表
                case IMethod.App_getCustomDataList:
                    JsonObject rules = DefaultSuccessListener.getJsonObjectRules(strData);
                    if (rules == null) return;
                    Type type = new TypeToken<LinkedList<UserCoustom>>() {
                    }.getType();
                    LinkedList<UserCoustom> rows = HelperManager.getEntityHelper().toListEntity(rules.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));

                    String selectPhones = "";
                    int selectCount = 0;
                    // Every fetched member with a phone is counted, whatever was ticked in the
                    // list. For example, three members where one has no phone give a count of 2.
                    for (UserCoustom coustom : rows) {
                        if (TextUtils.isEmpty(coustom.phone)) continue;

                        selectCount += 1;
                        selectPhones += TextUtils.isEmpty(selectPhones) ? coustom.phone : "," + coustom.phone;
                    }

                    // The result goes straight back to the caller, closing this screen without
                    // showing the fetched members.
                    result(selectCount, selectPhones);
                    break;

            }
        }

        @Override
        public void error(String methodId, Exception ex) {
            // A failure only closes the loading dialog; no result is set, and the screen stays
            // open.
            dismissCustormDialog();
        }
    };
}
