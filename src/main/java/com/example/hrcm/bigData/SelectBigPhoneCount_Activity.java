/*
 * Lets the user choose a target group by gender, age band and region, asks the server how many
 * phone numbers match, lets the user adjust that count, then requests the numbers and returns them
 * to the caller. Filters arrive through the starting intent and are shown by refresh. Each filter
 * change, whether gender, region or age, goes through the tvSelect click handler, which zeroes the
 * count and calls getDataCount. The presenter listener stores the reply count in mSelectCount and
 * mQueryCount. On the phone reply it caches the numbers, returns the filters and counts as the
 * result and finishes.
 */
package com.example.hrcm.bigData;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SelectRegion_Activity;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivitySelectbigphonecountBinding;
import com.example.hrcm.datacentre.MatchingCount_Activity;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import model.Drop_Down_Item;
import model.Region;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.CacheUtils;
import utils.DropDownSources;
import utils.OnSecurityClickListener;

public class SelectBigPhoneCount_Activity extends DefaultActivity {
    private ActivitySelectbigphonecountBinding mBinding;
    private PublicPresenter mPublicPresenter;
    //年龄
    private String mPtsjAge = "";
    //poi3性别
    private String mPtsjTfxb = "";
    //poi3省份
    private String mProvince = "";
    //poi3市
    private String mCity = "";
    //poi3区域
    private String mDistrict = "";
    //选择的数量
    private int mSelectCount = 0;
    //可查询的数量
    private int mQueryCount = 0;

    /**
     * Request codes for the child screens; their distinct values pick the branch in
     * onActivityResult.
     */
    private final int SelectRegion = 1;
    private final int SelectPtsjAge = 4;
    private final int Select_Count = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener is attached, since every handler below reads
        // mBinding views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_selectbigphonecount);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llTfxbNan.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbNv.setOnClickListener(new itemClick("tfxb"));
        mBinding.llTfxbAll.setOnClickListener(new itemClick("tfxb"));
        mBinding.llArea.setOnClickListener(llAreaClick);
        mBinding.bOk.setOnClickListener(new OnSecurityClickListener(this, bOkClick));
        mBinding.tvSelect.setOnClickListener(new OnSecurityClickListener(this, tvSelectClick));
        mBinding.llPtsjAge.setOnClickListener(llPtsjAgeClick);
        mBinding.llCount.setOnClickListener(new OnSecurityClickListener(this, llCountClick));
        // The presenter is built before init because init may fire the tvSelect click, which calls
        // mPublicPresenter.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        Intent intent = getIntent();
        // Missing extras come back as null and replace the "" defaults; refresh and the query
        // guard use TextUtils.isEmpty, which treats null as empty.
        mPtsjTfxb = intent.getStringExtra("ptsjTfxb");
        mPtsjAge = intent.getStringExtra("ptsjAge");
        mProvince = intent.getStringExtra("province");
        mCity = intent.getStringExtra("city");
        mDistrict = intent.getStringExtra("district");
        mSelectCount = intent.getIntExtra("count", 0);

        // Only the exact strings 男 and 女 select a gender view; null or any other value activates
        // the All option.
        if ("男".equals(mPtsjTfxb)) {
            mBinding.llTfxbNan.setActivated(true);
        } else if ("女".equals(mPtsjTfxb)) {
            mBinding.llTfxbNv.setActivated(true);
        } else {
            mBinding.llTfxbAll.setActivated(true);
        }
        refresh();
        //如果属性已经设置过
        if (!TextUtils.isEmpty(mProvince)) {
            // With a preset region the count is queried at once, so the count passed in the intent
            // is replaced by the server count. Without a region the intent count stays on screen.
            mBinding.tvSelect.callOnClick();
        }
    }

    public void refresh() {
        // Names are joined without separators; for example, province A, city B and district ""
        // show as AB.
        if (!TextUtils.isEmpty(mProvince)) {
            mBinding.tvArea.setText(mProvince + mCity + mDistrict);
        } else {
            mBinding.tvArea.setText("");
        }
        int ptsjAgeIndex = DropDownSources.indexOf(mPtsjAge, DropDownSources.getBigDataAge());
        // When the age value is not in the big-data age list, 不限 is shown.
        if (ptsjAgeIndex != -1) {
            mBinding.tvPtsjAge.setText(DropDownSources.getBigDataAge().get(ptsjAgeIndex).Name);
        } else {
            mBinding.tvPtsjAge.setText("不限");
        }

        mBinding.tvCount.setText(mSelectCount + "人");
    }

    private View.OnClickListener tvSelectClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The count is reset and shown as 0 before the query, so no stale number stays visible
            // while the reply is pending.
            mSelectCount = 0;
            refresh();
            // The area text was just set from mProvince by refresh, so no request is sent without
            // a region and the count stays 0.
            if (!TextUtils.isEmpty(mBinding.tvArea.getText())) {
                mPublicPresenter.getDataCount(mPtsjAge, mPtsjTfxb, mProvince, mCity, mDistrict);
            }
        }
    };

    /**
     * Only the tfxb group is handled; any other type changes nothing.
     */
    public void clearActivated(String type) {
        if ("tfxb".equals(type)) {
            mBinding.llTfxbNan.setActivated(false);
            mBinding.llTfxbNv.setActivated(false);
            mBinding.llTfxbAll.setActivated(false);
        }
    }

    private class itemClick implements View.OnClickListener {
        private String mItemType;

        public itemClick(String itemType) {
            mItemType = itemType;
        }

        @Override
        public void onClick(View v) {

            if ("tfxb".equals(mItemType)) {
                clearActivated(mItemType);
                v.setActivated(true);
                // The gender value sent to the server is the clicked view's tag, so the layout
                // tags decide the strings, including the one for All.
                mPtsjTfxb = (String) v.getTag();
                //重新查询数量
                mBinding.tvSelect.callOnClick();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed child screens leave every filter unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //选择区域响应
                case SelectRegion:
                    Region province = (Region) data.getSerializableExtra("province");
                    Region city = (Region) data.getSerializableExtra("city");
                    Region district = (Region) data.getSerializableExtra("district");

                    // Absent region levels become "" so that refresh does not show the text null.
                    mProvince = province == null ? "" : province.REGION_NAME;
                    mCity = city == null ? "" : city.REGION_NAME;
                    mDistrict = district == null ? "" : district.REGION_NAME;

                    mBinding.tvSelect.callOnClick();

                    break;
                case Select_Count:
                    int maxCount = data.getIntExtra("count", 0);
                    // The picked count is checked against the last server count. With 5000
                    // available, picking 6000 shows a toast and keeps the old count, while picking
                    // 3000 accepts it.
                    if (maxCount > mQueryCount) {
                        Toast.makeText(SelectBigPhoneCount_Activity.this, "超出可选数量上限" + mQueryCount, Toast.LENGTH_SHORT).show();
                    } else {
                        mSelectCount = data.getIntExtra("count", 0);
                        refresh();
                    }
                    break;
                case SelectPtsjAge:
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    // The chosen item's Value becomes the age filter, and the count is queried
                    // again.
                    mPtsjAge = item.Value;
                    mBinding.tvSelect.callOnClick();
                    break;
                default:
                    break;
            }
        }
    }

    private View.OnClickListener llAreaClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("province", mProvince);
            intent.putExtra("city", mCity);
            intent.putExtra("district", mDistrict);

            intent.setClass(SelectBigPhoneCount_Activity.this, SelectRegion_Activity.class);
            startActivityForResult(intent, SelectRegion);
        }
    };

    private View.OnClickListener bOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in this order: a region is set, the count is above 0, and the count is at
            // most 100000.
            if (TextUtils.isEmpty(mBinding.tvArea.getText())) {
                Toast.makeText(SelectBigPhoneCount_Activity.this, "请选择人群区域!", Toast.LENGTH_SHORT).show();
            } else if (mSelectCount <= 0) {
                Toast.makeText(SelectBigPhoneCount_Activity.this, "数量必须大于0!", Toast.LENGTH_SHORT).show();
            } else if (mSelectCount > 100000) {
                Toast.makeText(SelectBigPhoneCount_Activity.this, "数量最多发送100000条!", Toast.LENGTH_SHORT).show();
            } else {
                //超过1000条时按比例缩减请求数量
                int count = mSelectCount;
                if (count > 1000) {
                    // The cast truncates. For example, 10600 becomes 2000 and 1001 becomes 188,
                    // while 1000 is sent unchanged.
                    count = (int) (count / 5.3);
                }
                //获取号码数据
                mPublicPresenter.getBigDataPhone(count + "", mPtsjTfxb, mPtsjAge, mProvince, mCity, mDistrict, "", "");

            }
        }
    };

    private View.OnClickListener llPtsjAgeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item ptsjAgeItem = new Drop_Down_Item();
            ptsjAgeItem.Value = mPtsjAge;

            intent.putExtra("select_item", ptsjAgeItem);
            // The age option list is serialised to a string and sent as the data extra for the
            // list screen.
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getBigDataAge()));
            intent.setClass(SelectBigPhoneCount_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectPtsjAge);
        }
    };

    private View.OnClickListener llCountClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // pbJd is visible only while a count query is pending, so the picker cannot open
            // before mQueryCount holds the new ceiling.
            if (mBinding.pbJd.getVisibility() == View.VISIBLE) {
                Toast.makeText(SelectBigPhoneCount_Activity.this, "请等查询完毕,再点击修改数量!", Toast.LENGTH_SHORT).show();
            } else {
                Intent intent = new Intent();
                intent.putExtra("type", "selectBigPhone");
                // The picker gets min 1000, unit 1000 and max -1.
                intent.putExtra("min", 1000);
                intent.putExtra("unit", 1000);
                intent.putExtra("max", -1);
                intent.setClass(SelectBigPhoneCount_Activity.this, MatchingCount_Activity.class);
                startActivityForResult(intent, Select_Count);
            }
        }
    };

    //http请求返回处理
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId) {
            // The count query uses the inline progress bar; every other request shows the loading
            // dialog.
            switch (methodId) {
                case IMethod.App_GetDataCount:
                    mBinding.pbJd.setVisibility(View.VISIBLE);
                    break;
                default:
                    showLoadingCustormDialog();
            }
        }

        @Override
        public void sucess(String methodId, String retValue) {
            // The dialog is dismissed on every success, including the count query, which never
            // showed it.
            dismissCustormDialog();
            JsonObject dataObject;
            switch (methodId) {
                case IMethod.App_GetDataCount:
                    dataObject = DefaultSuccessListener.getJsonObjectRules(retValue);
                    if (dataObject == null) {
                        return;
                    }

                    // Both the selected count and the ceiling take the server count, narrowed from
                    // long to int, so by default the user takes every match.
                    long count = dataObject.get("count").getAsLong();
                    mBinding.pbJd.setVisibility(View.GONE);

                    mSelectCount = (int) count;
                    mQueryCount = (int) count;
                    refresh();
                    break;
                case IMethod.App_getBigDataPhone:
                    dataObject = DefaultSuccessListener.getJsonObjectRules(retValue);
                    if (dataObject == null) {
                        return;
                    }
                    String data = dataObject.get("data").getAsString();
                    CacheUtils.setBigData(data);

                    Intent intent = new Intent();
                    // The number of comma-separated entries is counted: a,b,c gives 3, and an
                    // empty string gives 0.
                    int count180 = !TextUtils.isEmpty(data) ? data.split(",").length : 0;
                    intent.putExtra("count", count180);
                    intent.putExtra("selectCount", mSelectCount);
                    intent.putExtra("ptsjTfxb", mPtsjTfxb);
                    intent.putExtra("ptsjAge", mPtsjAge);
                    intent.putExtra("province", mProvince);
                    intent.putExtra("city", mCity);
                    intent.putExtra("district", mDistrict);

                    // The result carries the same extra names that init reads, so reopening the
                    // screen with them restores the filters.
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception e) {
            switch (methodId) {
                case IMethod.App_GetDataCount:
                    // A failed count query only hides the bar, so mSelectCount stays 0. Other
                    // failures dismiss the dialog.
                    mBinding.pbJd.setVisibility(View.GONE);
                    break;
                default:
                    dismissCustormDialog();
            }
        }

    };
}
