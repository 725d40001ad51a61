/*
 * Lets the user top up a balance through Alipay. The user picks one of five fixed amounts in a tag
 * flow layout, and Alipay is preselected as the only payment method. The pay button asks the
 * server for an Alipay order via PayPresenter.payAli. When the server returns the order string,
 * the Alipay SDK's blocking payV2 call runs on a worker thread. The result comes back to the UI
 * thread through mHandler. On result status "9000" the chosen amount is added to the locally
 * stored "transaction_amount", and the activity finishes with RESULT_OK. The handler depends on
 * mSelectIndex and mAmount still describing the amount that was paid.
 */
package com.example.hrcm.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityPayBinding;
import com.example.hrcm.databinding.ListitemPayBinding;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import controls.DefaultActivity;

import java.math.BigDecimal;
import java.util.Map;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PayPresenter;
import presenter.IMethod;

import utils.OemUtils;
import utils.OnSecurityClickListener;
import utils.PayResult;

/**
 * 充值
 */
public class Pay_Activity extends DefaultActivity {
    private ActivityPayBinding mBinding;
    private PayPresenter mPayPresenter;
    /**
     * The index into mAmount of the selected tag, or -1 when none is selected. The pay button
     * refuses to proceed at -1.
     */
    private int mSelectIndex = -1;
    private String mPayType = "";//支付类型 ali
    private String mType = "";
    private Double mMin;
    /**
     * Tag positions map straight to these yuan values; for example, position 2 pays 3000.
     */
    private Integer[] mAmount = new Integer[]{500,1000,3000,6000,10000};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bPay.setOnClickListener(new OnSecurityClickListener(this,bPayClick));
        mBinding.llAlipay.setOnClickListener(llAilpayClick);
        mPayPresenter = new PayPresenter(this,MyIBaseListener);
        mBinding.tflContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            /**
             * 点击事件
             */
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The TagView's checked state already reflects this click, so tapping the selected
                // tag again clears the selection to -1. The refresh below redraws the tags so only
                // the selected one shows as activated.
                if (((TagView) view).isChecked()) {
                    mSelectIndex = position;
                }else {
                    mSelectIndex = -1;
                }
                mTagAdapter.notifyDataChanged();
                return true;
            }
        });
        init();
    }

    public void init() {
        String ingotName = OemUtils.getSington().getIngotName();
        mBinding.tvBz.setText("(1元=1个"+ingotName+")");
        Intent intent = getIntent();
        // Missing extras fall back to an empty type and a minimum of 100.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        mMin = intent.getDoubleExtra("min",100);
        double amount = intent.getDoubleExtra("amount",0);
        // Runs the Alipay click handler, so mPayType starts as "ali" without a tap from the user.
        mBinding.llAlipay.callOnClick();
        mTagAdapter = new TagAdapter<Integer>(mAmount) {
            @Override
            public View getView(FlowLayout parent, int position, Integer amount) {
                ListitemPayBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.listitem_pay, parent, false);
                mBinding.tvName.setText("" + amount);
                mBinding.tvRemark.setText("需要支付"+amount+"元");
                // The highlight is decided when each view is built, which is why the tag click
                // handler calls notifyDataChanged after changing the selection.
                if (mSelectIndex == position) {
                    mBinding.llLayout.setActivated(true);
                }else {
                    mBinding.llLayout.setActivated(false);
                }
                return mBinding.getRoot();
            }
        };
        mBinding.tflContent.setAdapter(mTagAdapter);
    }

    private TagAdapter<Integer> mTagAdapter;

    public void clearActivated(){
        // Resets the activated look of the payment-method rows before the chosen one is activated.
        mBinding.llAlipay.setActivated(false);
    }

    View.OnClickListener llAilpayClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            clearActivated();
            mBinding.llAlipay.setActivated(true);
            mPayType = "ali";//支付宝
        }
    };

    View.OnClickListener bPayClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mSelectIndex == -1) {
                Toast.makeText(Pay_Activity.this, "请选择充值金额!", Toast.LENGTH_SHORT).show();
                return;
            }
            if ("ali".equals(mPayType)) {
                int amount = mAmount[mSelectIndex];
                // The amount goes to the server as a BigDecimal, with "pay" and "ali" as the two
                // other arguments.
                mPayPresenter.payAli(new BigDecimal(amount),"pay","ali");
            }else {
                Toast.makeText(Pay_Activity.this, "请选择充值方式!", Toast.LENGTH_SHORT).show();
            }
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
                case IMethod.App_payAli:{
                    JsonObject jsbase = DefaultSuccessListener.getJsonObjectRules(Result);
                    if (jsbase == null) {
                        return;
                    }
                    // Re-checks the method, since the server's "data" string is only treated as an
                    // Alipay order when Alipay is selected.
                    if ("ali".equals(mPayType)) {
                        final String orderInfo = jsbase.get("data").getAsString();
                        Runnable payRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The Alipay SDK's payV2 blocks until the payment finishes and
                                // opens its own UI, so it runs on this worker thread. The result
                                // map is then posted to mHandler rather than touched here.
                                PayTask alipay = new PayTask(Pay_Activity.this);
                                Map<String, String> result = alipay.payV2(orderInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_PAY_FLAG;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            }
                        };
                        new Thread(payRunnable).start();
                    }

                    break;
                }
            }
        }

        @Override
        public void error(String RequestCode, Exception exception) {
            dismissCustormDialog();
        }

    };

    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only status "9000" counts as success; every other status, including a
                    // cancelled payment, shows the failure toast and keeps the screen open.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // The running total is kept as a string with two decimals. For example, a
                        // stored "100.00" plus a 500 top-up is saved as "600.00"; a missing value
                        // starts from "0.0".
                        double transaction_amount = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount", "0.0"));
                        double amount = mAmount[mSelectIndex].doubleValue();
                        HelperManager.getAppConfigHelper().putData("transaction_amount",HelperManager.getFormatHelper().retainDecimalToString(transaction_amount+amount, 2));
                        Toast.makeText(Pay_Activity.this, "充值成功", Toast.LENGTH_SHORT).show();
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        Toast.makeText(Pay_Activity.this, "充值失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
