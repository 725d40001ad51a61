/*
 * Shows a paged, searchable list of used coupons. The list view owns a PagingHelper that loads
 * pages of 10; convertPageDataListener turns each reply into CouponDetail rows, which the adapter
 * draws through onBindDataToViewListener. Typing in the keyword box restarts an 800 ms timer, and
 * when it fires, refresh clears the rows and points the paging helper at the presenter's URL and
 * parameters for that keyword, starting again from page 0. The presenter listener only shows and
 * hides the loading dialog.
 */
package com.example.hrcm.cardVoucher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityCardvouchercancelhistoryBinding;
import com.example.hrcm.databinding.ListitemCardvoucherhistoryBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.CouponDetail;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.PagingHelper;

import presenter.IBaseListener;
import presenter.PublicPresenter;

public class CardVoucherCancelHistory_Activity extends DefaultActivity {

    private ActivityCardvouchercancelhistoryBinding mBinding;
    private EntityAdapter<CouponDetail> mAdapter;
    /**
     * Row list handed to the adapter, which refresh empties through mAdapter.getData() before a
     * new search.
     */
    private LinkedList<CouponDetail> mRows = new LinkedList();

    /**
     * Search text, updated by the watcher just before each delayed refresh.
     */
    private String mKeyWord = "";

    private PublicPresenter mPublicPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cardvouchercancelhistory);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.etKeyword.addTextChangedListener(textWatcher);

        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init() {
        // The adapter and paging helper must be attached before refresh, which reads the helper
        // back from the list view.
        mBinding.lvContent.setFooterResource(R.layout.listview_footer);
        mAdapter = new EntityAdapter<CouponDetail>(this, mRows, R.layout.listitem_cardvoucherhistory, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        mBinding.lvContent.setAutoPageFlag(true);

        // Created with an empty URL, page size 10 and the row converter; refresh later copies in
        // the URL and parameters from the presenter.
        PagingHelper defaultPage = PagingHelper.getPagingHelper("", null, 10, convertPageDataListener, null);
        mBinding.lvContent.setPagingHelper(defaultPage);

        refresh();
    }

    public void refresh() {
        // Rows are cleared and the adapter notified first, so results for the old keyword
        // disappear at once.
        mAdapter.getData().clear();
        mAdapter.notifyDataSetChanged();

        // The presenter's helper is used only for its URL and parameters; the list view keeps its
        // own helper, with its converter and page size, and resets it to page 0.
        PagingHelper tmp = mPublicPresenter.getUseCouponList_Paging(mKeyWord);
        PagingHelper pagingHelper = mBinding.lvContent.getPagingHelper();
        pagingHelper.reset();
        pagingHelper.setUrl(tmp.getUrl());
        pagingHelper.setParms(tmp.getParms());
        pagingHelper.setPageIndex(0);

        mBinding.lvContent.setAutoPageFlag(true);
    }

    /**
     * Each row's binding is stored as its view tag, so binding data to a reused view can fetch it
     * again without looking up views.
     */
    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {
        @Override
        public View createView(int index, ViewGroup viewGroup, int item_layout) {
            ListitemCardvoucherhistoryBinding itemBingding = DataBindingUtil.inflate(getLayoutInflater(), item_layout, viewGroup, false);
            View view = itemBingding.getRoot();
            view.setTag(itemBingding);
            return view;
        }
    };

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int index, Object item_data, View item_view) {
            ListitemCardvoucherhistoryBinding binding = (ListitemCardvoucherhistoryBinding) item_view.getTag();
            CouponDetail couponDetail = (CouponDetail) item_data;
            // A row whose data or stored binding is missing is left as it is.
            if (couponDetail == null || binding == null) return;

            // Each type fills the amount, label and title its own way, and amounts go through the
            // helper to drop trailing zeros; only the type 1 row shows a title.
            if (1 == couponDetail.cType) {
                String jian = HelperManager.getBigDecimalHelper().stripTrailingZeros(couponDetail.jian);
                String man = HelperManager.getBigDecimalHelper().stripTrailingZeros(couponDetail.man);
                binding.tvAmount.setText("￥" + jian);
                binding.tvQuan.setText("满减券");

                binding.tvTitle.setText("满" + man + "元减" + jian + "元");
                binding.tvTitle.setVisibility(View.VISIBLE);
            } else if (2 == couponDetail.cType) {
                String lijian = HelperManager.getBigDecimalHelper().stripTrailingZeros(couponDetail.lijian);
                binding.tvAmount.setText("￥" + lijian);
                binding.tvQuan.setText("立减券");

                binding.tvTitle.setVisibility(View.GONE);
            } else if (3 == couponDetail.cType) {
                String zhekou = HelperManager.getBigDecimalHelper().stripTrailingZeros(couponDetail.zhekou);
                binding.tvAmount.setText("" + zhekou);
                binding.tvQuan.setText("折扣券");

                binding.tvTitle.setVisibility(View.GONE);
            } else {
                // Rows are reused, so an unknown type blanks the amount and label instead of
                // keeping the previous row's text.
                binding.tvAmount.setText("");
                binding.tvQuan.setText("");
                binding.tvTitle.setVisibility(View.GONE);
            }

            binding.tvOrderNo.setText("优惠券码:" + couponDetail.orderNo);
            // The phone is masked between positions 3 and 7, and the use time is shown to the
            // second.
            binding.tvUseDate.setText("使用者: " + HelperManager.getStringHelper().replace(couponDetail.phone, 3, 7, "****") + " | " + HelperManager.getFormatHelper().dateToString(couponDetail.useDate, "yyyy-MM-dd HH:mm:ss"));
        }
    };

    //分页数据转换
    PagingHelper.ConvertPageDataListener convertPageDataListener = new PagingHelper.ConvertPageDataListener() {
        @Override
        public LinkedList<?> ConvertPageData(String loadString) {
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(loadString);
            // A reply that fails the rules check yields null instead of a list of rows.
            if (jsonObject == null) return null;

            Type type = new TypeToken<LinkedList<CouponDetail>>() {
            }.getType();
            // Dates in the rows are parsed with the same "yyyy-MM-dd HH:mm:ss" pattern used to
            // show them.
            LinkedList<CouponDetail> tempData = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
            return tempData;
        }
    };

    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (delayRun != null) {
                // Any pending refresh is removed before a new one is posted, so only the last edit
                // within 800 ms triggers a search; three characters typed 300 ms apart cause one
                // refresh, 800 ms after the last.
                getMyHandler().removeCallbacks(delayRun);
            }

            // The keyword is stored before posting, so the delayed refresh uses the latest text.
            mKeyWord = s.toString();
            getMyHandler().postDelayed(delayRun, 800);
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String data) {
            dismissCustormDialog();
            // No methodId is handled here. The rows come in through convertPageDataListener.
            switch (methodId) {

            }
        }

        @Override
        public void error(String methodId, Exception exception) {
            dismissCustormDialog();
        }
    };

}
