/*
 * Lets the user pay an add-friend order out of a balance kept in app config. An order comes from
 * the launching intent's "addfriendsOrder" extra or from the budget screen's result, and
 * showPayment shows it in a confirm dialog. Submit compares the order money with the stored
 * "transaction_amount": if the balance is short, a top-up prompt leads to Pay_Activity; otherwise
 * the presenter's surePayMoney runs. Cancel calls deselectPayMoney. MyIBaseListener handles both
 * replies by clearing the order and setting RESULT_OK, and a payment also deducts the money from
 * the stored balance.
 */
package com.example.hrcm.wechat;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityWechataddfriendBinding;

import controls.DefaultActivity;

import model.AddfriendsOrder;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class WeChatAddFriend_Activity extends DefaultActivity {

    private ActivityWechataddfriendBinding mBinding;
    /**
     * Request codes for startActivityForResult, each matched in onActivityResult.
     */
    private final int AddBudget = 1;
    private final int Changed_Pay = 9;
    private final int Changed_Trial = 10;
    private PublicPresenter mPublicPresenter;
    /**
     * The pending unpaid order, or null when there is none; the add button uses it to choose
     * between reopening payment and starting a new budget.
     */
    private AddfriendsOrder mAddfriendsOrder;
    private CustormDialog mCustormDialog1;
    private CustormDialog mCustormDialog2;
    private CustormDialog mCustormDialog3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setStatusBarColorResource(R.color.colorAddFriendBg);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechataddfriend);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.tvAdd.setOnClickListener(new OnSecurityClickListener(this, tvAddClick));
        mBinding.tvTrial.setOnClickListener(new OnSecurityClickListener(this, tvTrialClick));
        // Dialog 1 confirms payment, dialog 2 reports success and dialog 3 asks for a top-up; each
        // is built once here and reused.
        mCustormDialog1 = new CustormDialog(this, "", "", true, R.layout.confimdialog_wechatpayment, R.style.CustormDialog_Mask);
        mCustormDialog2 = new CustormDialog(this, "", "", true, R.layout.confimdialog_wechatpaymentsuccess, R.style.CustormDialog_Mask);
        mCustormDialog3 = new CustormDialog(this, "余额不足", "", true, R.layout.confimdialog_coupon, R.style.CustormDialog_Mask);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        // Runs last because init may call showPayment, which needs mCustormDialog1 and the
        // presenter to exist already.
        init();
    }

    public void init() {
        // The extra may be absent, which leaves the order null so no dialog opens.
        mAddfriendsOrder = (AddfriendsOrder) getIntent().getSerializableExtra("addfriendsOrder");
        if (mAddfriendsOrder != null) {
            showPayment();
        }
        refresh();
    }

    public void refresh() {
        // Only the exact value "1" disables the trial button; a missing key falls back to "" and
        // keeps it enabled.
        String addWxFlag =  HelperManager.getAppConfigHelper().getDataString("addWxFlag", "");
        if ("1".equals(addWxFlag)) {
            mBinding.tvTrial.setBackgroundResource(R.color.colorDisabled);
            mBinding.tvTrial.setEnabled(false);
        } else {
            mBinding.tvTrial.setBackgroundResource(R.color.djsy);
            mBinding.tvTrial.setEnabled(true);
        }
    }
    public void showPayment() {
        if (mAddfriendsOrder != null) {
            mCustormDialog1.show();
            ((TextView) mCustormDialog1.findViewById(R.id.tv_money)).setText("" + mAddfriendsOrder.money);
            ((TextView) mCustormDialog1.findViewById(R.id.tv_orderNo)).setText(mAddfriendsOrder.orderNo);
            ((TextView) mCustormDialog1.findViewById(R.id.tv_name)).setText(mAddfriendsOrder.name);
            ((TextView) mCustormDialog1.findViewById(R.id.tv_phone)).setText(mAddfriendsOrder.phone);
            ((TextView) mCustormDialog1.findViewById(R.id.tv_email)).setText(mAddfriendsOrder.email);


            mCustormDialog1.setViewClickListener(R.id.b_submit, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The balance is re-read on every submit, so a top-up made in between is
                    // counted; a missing key parses as 0.0, so any positive order counts as short.
                    double transaction_amount = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount", "0.0"));
                    if (mAddfriendsOrder.money.doubleValue() > transaction_amount) {
                        // For example, money 50 and balance 30 give a shortfall of 20. That value
                        // is shown in the message and passed to Pay_Activity as both "amount" and
                        // "min".
                        final double amount = HelperManager.getBigDecimalHelper().sub(mAddfriendsOrder.money.doubleValue(), transaction_amount);//差额
                        mCustormDialog3.show();
                        mCustormDialog3.setMessage("您的余额不足,还差" + amount + ",请前往充值!");
                        mCustormDialog3.setTextViewText(R.id.ok, "前往充值");
                        mCustormDialog3.setViewClickListener(R.id.ok, new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                intent.putExtra("amount", amount);
                                intent.putExtra("min", amount);
                                intent.setClass(WeChatAddFriend_Activity.this, com.example.hrcm.user.Pay_Activity.class);
                                startActivityForResult(intent, Changed_Pay);
                            }
                        });

                    } else {
                        // The balance covers the order, so payment goes to the server; the result
                        // arrives in sucess under App_surePayMoney.
                        mPublicPresenter.surePayMoney(mAddfriendsOrder.orderNo);
                    }
                }
            });

            mCustormDialog1.setViewClickListener(R.id.b_cancel, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPublicPresenter.deselectPayMoney(mAddfriendsOrder.orderNo);
                }
            });
        } else {
            // Reached when the add button's path finds no order, for example after one was paid or
            // cancelled.
            Toast.makeText(this, "没有未付款的订单!", Toast.LENGTH_SHORT).show();
        }

    }

    OnClickListener tvAddClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no pending order, the budget screen creates one and returns it under AddBudget;
            // otherwise the existing order is shown again for payment.
            if (mAddfriendsOrder == null) {
                Intent intent = new Intent();
                intent.setClass(WeChatAddFriend_Activity.this, com.example.hrcm.wechat.WeChatAddFriendBudget_Activity.class);
                startActivityForResult(intent, AddBudget);
            } else {
                showPayment();
            }

        }
    };

    OnClickListener tvTrialClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(WeChatAddFriend_Activity.this, com.example.hrcm.wechat.WeChatAddFriendMain_Activity.class);
            startActivityForResult(intent, Changed_Trial);
        }
    };

    /**
     * before shows a loading dialog, and both sucess and error dismiss it, so each request gets
     * its own loading cycle.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String requestId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String requestId, final String jsonString) {
            dismissCustormDialog();
            switch (requestId) {
                case IMethod.App_deselectPayMoney:
                    // If the reply fails the rules check, the method returns early and leaves the
                    // order and the dialog as they were.
                    if (DefaultSuccessListener.getJsonObjectRules(jsonString) == null) return;
                    setResult(RESULT_OK);
                    mAddfriendsOrder = null;
                    mCustormDialog1.hide();
                    Toast.makeText(WeChatAddFriend_Activity.this, "订单取消成功!", Toast.LENGTH_SHORT).show();
                    break;
                case IMethod.App_surePayMoney:
                    if (DefaultSuccessListener.getJsonObjectRules(jsonString) == null) return;
                    // The server cost is mirrored in the local balance, kept to two decimals; for
                    // example, a balance of 80 with an order of 50 stores 30.00.
                    double transaction_amount = Double.parseDouble(HelperManager.getAppConfigHelper().getDataString("transaction_amount", "0.0"));
                    double money = transaction_amount - mAddfriendsOrder.money.doubleValue();
                    HelperManager.getAppConfigHelper().putData("transaction_amount", HelperManager.getFormatHelper().retainDecimalToString(money, 2));
                    setResult(RESULT_OK);
                    mAddfriendsOrder = null;
                    mCustormDialog1.hide();
                    mCustormDialog2.show();
                    // Closing the success dialog finishes the activity, and the caller receives
                    // the RESULT_OK set above.
                    mCustormDialog2.setViewClickListener(R.id.tv_final, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    break;
            }

        }

        @Override
        public void error(String requestId, Exception e) {
            // On failure only the loading dialog is dismissed; the order stays, so the user can
            // retry from the same payment dialog.
            dismissCustormDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results from every child screen are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AddBudget:
                    // The new order replaces any earlier one, and the caller is told something
                    // changed even if the order is never paid.
                    mAddfriendsOrder = (AddfriendsOrder) data.getSerializableExtra("addfriendsOrder");
                    showPayment();
                    setResult(RESULT_OK);
                    break;
                case Changed_Pay:
                    // Only the top-up prompt closes; the payment dialog stays open so submit can
                    // re-check the balance.
                    mCustormDialog3.hide();
                    break;
                case Changed_Trial:
                    // Marking the trial as used is saved in config, so refresh disables the button
                    // here and on every later visit.
                    HelperManager.getAppConfigHelper().putData("addWxFlag", "1");
                    refresh();
                    break;
            }
        }
    }
}
