/*
 * Shows the signed-in user's top-up and spending records as a list. onCreate binds the layout and
 * creates a PayPresenter with MyIBaseListener, then init wires an EntityAdapter to mRows and calls
 * refresh, which requests consumerList. The request reports back through MyIBaseListener: a
 * loading dialog is shown before the request and dismissed on success or error. On success the
 * "data" array is parsed into Pay entities and handed to the adapter. Each row view keeps its
 * data-binding object in its tag so the bind callback can fill it without looking up views.
 */
package com.example.hrcm.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityPayrecordsBinding;
import com.example.hrcm.databinding.ListitemPayrecordsBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.lang.reflect.Type;
import java.util.LinkedList;

import model.Pay;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PayPresenter;
import presenter.IMethod;

/**
 * 充值、消费流水
 */
public class PayRecords_Activity extends DefaultActivity {
    private ActivityPayrecordsBinding mBinding;
    private EntityAdapter<Pay> mAdapter;
    /**
     * Starts empty so the adapter has a list before the first response arrives; a successful load
     * replaces it with a newly parsed list.
     */
    private LinkedList<Pay> mRows = new LinkedList<>();
    private PayPresenter mPayPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_payrecords);
        mBinding.ivBack.setOnClickListener(backClick);
        // The presenter must exist before init, because init ends with refresh, which calls it.
        mPayPresenter = new PayPresenter(this, MyIBaseListener);
        init();
    }

    public void init(){
        // Rows come from listitem_payrecords and are filled by onBindDataToViewListener; the
        // create-view listener set next builds each row so that its binding is in the tag.
        mAdapter = new EntityAdapter<Pay>(this, mRows, R.layout.listitem_payrecords, onBindDataToViewListener);
        mAdapter.setOnCreateViewListener(onCreateViewListener);
        mBinding.lvContent.setAdapter(mAdapter);
        refresh();
    }

    public void refresh() {
        mPayPresenter.consumerList();
    }

    EntityAdapter.OnBindDataToViewListener onBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {
        @Override
        public void OnBindDataToView(int position, Object entity, View view) {
            // The tag was set in createView; a view built any other way would have no binding here
            // and would be skipped by the null check below.
            ListitemPayrecordsBinding mBinding = (ListitemPayrecordsBinding) view.getTag();
            Pay data = (Pay) entity;
            if (data != null && mBinding != null) {
                mBinding.tvPayType.setText("");
                mBinding.tvTotalAmount.setText("0.00");
                // Only "pay" and "refund" show the amount with a plus sign; every other type,
                // unknown ones included, shows it as spending with a minus. For example, "refund"
                // with orderNum "A1" and total_amount 5 shows "退款-A1" and "+5". An empty orderNum
                // leaves just the dash, as in "退款-".
                switch (data.payType) {
                    case "pay":
                        mBinding.tvPayType.setText("充值");
                        mBinding.tvTotalAmount.setText("+"+data.total_amount);
                        break;
                    case "refund":
                        mBinding.tvPayType.setText("退款-"+(TextUtils.isEmpty(data.orderNum) ? "" : data.orderNum));
                        mBinding.tvTotalAmount.setText("+"+data.total_amount);
                        break;
                    case "matching":
                        mBinding.tvPayType.setText("查询消费-"+(TextUtils.isEmpty(data.orderNum) ? "" : data.orderNum));
                        mBinding.tvTotalAmount.setText("-" + data.total_amount);
                        break;
                    case "sms":
                        mBinding.tvPayType.setText("短信消费-"+(TextUtils.isEmpty(data.orderNum) ? "" : data.orderNum));
                        mBinding.tvTotalAmount.setText("-" + data.total_amount);
                        break;
                    case "flashSms":
                        mBinding.tvPayType.setText("闪信花费-"+(TextUtils.isEmpty(data.orderNum) ? "" : data.orderNum));
                        mBinding.tvTotalAmount.setText("-" + data.total_amount);
                        break;
                    case "call":
                        mBinding.tvPayType.setText("电话花费-"+(TextUtils.isEmpty(data.orderNum) ? "" : data.orderNum));
                        mBinding.tvTotalAmount.setText("-" + data.total_amount);
                        break;
                    default:
                        mBinding.tvPayType.setText("其他-"+(TextUtils.isEmpty(data.orderNum) ? "" : data.orderNum));
                        mBinding.tvTotalAmount.setText("-" + data.total_amount);
                        break;
                }
                // Hands the whole record to the row layout for any fields it binds itself.
                mBinding.setPay(data);
            }
        }
    };

    EntityAdapter.OnCreateViewListener onCreateViewListener = new EntityAdapter.OnCreateViewListener() {

        @Override
        public View createView(int position, ViewGroup parent, int layout) {
            // Inflated without attaching to parent, since the adapter returns the view and the
            // list attaches it.
            ListitemPayrecordsBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), layout, parent, false);
            View view = mBinding.getRoot();
            view.setTag(mBinding);
            return view;
        }

    };

    /**
     * 第三方请求回调
     */
    IBaseListener MyIBaseListener = new IBaseListener() {

        @Override
        public void before(String RequestCode) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String RequestCode, String Result) {
            dismissCustormDialog();
            switch (RequestCode) {
                case IMethod.App_consumerList: {
                    JsonObject jsbase = DefaultSuccessListener.getJsonObjectRules(Result);
                    // On an unparseable or rejected result the list is left as it was; the dialog
                    // is already closed.
                    if (jsbase == null) {
                        return;
                    }
                    Type type = new TypeToken<LinkedList<Pay>>() {
                    }.getType();
                    // Dates in the response are parsed with the pattern "yyyy-MM-dd HH:mm:ss". The
                    // new list replaces mRows and is passed to the adapter so both refer to the
                    // same rows.
                    mRows = HelperManager.getEntityHelper().toListEntity(jsbase.get("data"), type, DefaultSuccessListener.getGsonRules("yyyy-MM-dd HH:mm:ss"));
                    mAdapter.setData(mRows);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        @Override
        public void error(String RequestCode, Exception exception) {
            // Only closes the dialog, so a failed load leaves the previous rows on screen.
            dismissCustormDialog();
        }

    };

}
