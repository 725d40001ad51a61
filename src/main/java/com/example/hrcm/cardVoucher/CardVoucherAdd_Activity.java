/*
 * Lets the user build one new coupon of type 1, 2 or 3, each with its own amount fields, and
 * submit it. One Coupon object, mCoupon, holds all form state: the type picker, both date pickers
 * and the submit button write into it, and refresh redraws the type label, the visible amount
 * section and both dates from it. Submitting copies the text fields into mCoupon and checks those
 * that the current type needs. A confirm dialog then sends mCoupon as a string map through the
 * presenter. On success the activity swaps in the server's coupon, opens the message page with it,
 * and finishes.
 */
package com.example.hrcm.cardVoucher;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityCardvoucheraddBinding;
import com.example.hrcm.message.Message_Activity;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;

import model.Coupon;
import model.Drop_Down_Item;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

public class CardVoucherAdd_Activity extends DefaultActivity {

    private ActivityCardvoucheraddBinding mBinding;

    /**
     * The single coupon being edited. Every handler reads and writes this object, and the type,
     * dates and amounts it holds at confirm time are what get submitted.
     */
    private Coupon mCoupon = new Coupon();
    private PublicPresenter mPublicPresenter;

    /**
     * Created once in onCreate and reused on every submit press, so each press only shows it again
     * and re-registers its OK listener.
     */
    private CustormDialog mCustormDialog1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cardvoucheradd);
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.llCType.setOnClickListener(new OnSecurityClickListener(this, llCTypeClick));
        mBinding.bSubmit.setOnClickListener(new OnSecurityClickListener(this, bSubmitClick));
        mBinding.llStartTime.setOnClickListener(new OnSecurityClickListener(this, llStartTimeClick));
        mBinding.llOverTime.setOnClickListener(new OnSecurityClickListener(this, llOverTimeClick));
        // This watcher only rewrites the counter text with the current length against 30.
        mBinding.etRule.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mBinding.tvTj.setText("已输入" + s.length() + "字,总共30字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mCustormDialog1 = new CustormDialog(this, "系统提示", "确定要新增该优惠券么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        // The presenter reports each request to MyIBaseListener, which drives the loading dialog
        // and handles the submit reply.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        // Must run after mBinding is set, because refresh writes straight into the bound views.
        init();
    }

    public void init() {
        // Type 1 is the default, so the manjian section is the one visible when the form first
        // opens.
        mCoupon.cType = 1;
        refresh();
    }

    public void refresh() {
        // Types are matched as strings: "" + cType is looked up among the list items' values. For
        // cType 2 the label shows item 2's Name; a type not in the list leaves the label empty.
        int index = DropDownSources.indexOf("" + mCoupon.cType, DropDownSources.getCouponCTypeList());
        if (index != -1) mBinding.tvCType.setText(DropDownSources.getCouponCTypeList().get(index).Name);
        else mBinding.tvCType.setText("");

        // All three sections are hidden first, so after a type change only the new type's section
        // stays visible. For cType 3 only llZhekou shows, and any other value leaves all three
        // hidden.
        mBinding.llManjian.setVisibility(View.GONE);
        mBinding.llLijian.setVisibility(View.GONE);
        mBinding.llZhekou.setVisibility(View.GONE);

        if (1 == mCoupon.cType) mBinding.llManjian.setVisibility(View.VISIBLE);
        else if (2 == mCoupon.cType) mBinding.llLijian.setVisibility(View.VISIBLE);
        else if (3 == mCoupon.cType) mBinding.llZhekou.setVisibility(View.VISIBLE);

        mBinding.tvStartTime.setText(HelperManager.getFormatHelper().dateToString(mCoupon.startTime));
        mBinding.tvOverTime.setText(HelperManager.getFormatHelper().dateToString(mCoupon.overTime));
    }

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String methodId, String data) {
            dismissCustormDialog();
            switch (methodId) {
                case IMethod.App_submitCoupon:
                    // If the reply fails the rules check, nothing more happens; the loading dialog
                    // has already been dismissed above.
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(data);
                    if (jsonObject == null) return;

                    // mCoupon is replaced by the server's copy, so the coupon handed to the
                    // message page is the one the server returned.
                    mCoupon = HelperManager.getEntityHelper().toEntity(jsonObject.get("data"), Coupon.class);
                    Toast.makeText(CardVoucherAdd_Activity.this, "优惠券生成成功!", Toast.LENGTH_SHORT).show();
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    setResult(RESULT_OK);

                    // open the message page to send the new coupon
                    Intent intent = new Intent();
                    intent.putExtra("type", "sendCoupon");
                    intent.putExtra("coupon", mCoupon);
                    intent.setClass(CardVoucherAdd_Activity.this, Message_Activity.class);
                    startActivity(intent);
                    // Finishing after starting the message page means going back from it skips
                    // this form.
                    finish();
                    break;
            }
        }

        @Override
        public void error(String methodId, Exception exception) {
            // Errors only close the loading dialog; no message is shown and the form keeps its
            // values.
            dismissCustormDialog();
        }
    };


    /**
     * Request code for the type picker, matched in onActivityResult to tell its reply apart.
     */
    private final int SelectCType = 1;
    View.OnClickListener llCTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            Drop_Down_Item select = new Drop_Down_Item();
            // The current type goes along as a Drop_Down_Item whose Value is the type as a string,
            // and the choices are sent as one string made by the entity helper.
            select.Value = "" + mCoupon.cType;

            intent.putExtra("select_item", select);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getCouponCTypeList()));

            intent.setClass(CardVoucherAdd_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectCType);
        }
    };

    @Override
    protected void onActivityResult(int request_code, int result_code, Intent data) {
        // A cancelled pick or any other request code leaves mCoupon unchanged.
        if (result_code == RESULT_OK && request_code == SelectCType) {
            Drop_Down_Item selectItem = (Drop_Down_Item) data.getSerializableExtra("select_item");
            // The chosen Value is the type number as a string, so parseInt turns an item valued
            // "2" back into cType 2 before redrawing.
            mCoupon.cType = Integer.parseInt(selectItem.Value);
            refresh();
        }
    }

    private BigDecimal amount(EditText field) {
        try {
            // BigDecimal also accepts exponent forms, so "1e3" is read as 1000 rather than falling
            // back to 0.
            return TextUtils.isEmpty(field.getText()) ? new BigDecimal("0") : new BigDecimal(field.getText().toString());
        } catch (NumberFormatException e) {
            return new BigDecimal("0");
        }
    }

    View.OnClickListener bSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A blank field, or one that is not a number such as a lone ".", becomes 0, so the
            // checks below treat it as not entered. All four amounts are read whatever cType is,
            // but only those for the current type are checked.
            mCoupon.man = amount(mBinding.etMan);
            mCoupon.jian = amount(mBinding.etJian);
            mCoupon.lijian = amount(mBinding.etLijian);
            mCoupon.zhekou = amount(mBinding.etZhekou);
            mCoupon.phone = mBinding.etPhone.getText().toString();
            mCoupon.rule = mBinding.etRule.getText().toString();

            // Type 1 needs both amounts: man 100 with jian left blank gives jian 0, so the toast
            // shows and nothing is sent.
            if (1 == mCoupon.cType && (mCoupon.man.doubleValue() == 0 || mCoupon.jian.doubleValue() == 0)) {
                Toast.makeText(CardVoucherAdd_Activity.this, "满减金额不正确!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (2 == mCoupon.cType && mCoupon.lijian.doubleValue() == 0) {
                Toast.makeText(CardVoucherAdd_Activity.this, "立减金额不正确!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (3 == mCoupon.cType && mCoupon.zhekou.doubleValue() == 0) {
                Toast.makeText(CardVoucherAdd_Activity.this, "折扣不正确!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only an empty phone is rejected; its format is not checked. Checks run in order, so
            // only the first failing one shows a toast.
            if (TextUtils.isEmpty(mCoupon.phone)) {
                Toast.makeText(CardVoucherAdd_Activity.this, "请输入联系电话!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (mCoupon.startTime == null) {
                Toast.makeText(CardVoucherAdd_Activity.this, "请选择开始时间!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (mCoupon.overTime == null) {
                Toast.makeText(CardVoucherAdd_Activity.this, "请选择结束时间!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The OK listener is set after each show, and the map is built only when OK is
            // pressed, so it reflects mCoupon at that moment.
            mCustormDialog1.show();
            mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HashMap<String, String> parms = (HashMap<String, String>) HelperManager.getEntityHelper().toMap(mCoupon, -1, "yyyy-MM-dd HH:mm:ss", false);
                    mPublicPresenter.submitCoupon(parms);
                    // The confirm dialog is hidden right after the request starts; the loading
                    // dialog from before() takes over.
                    mCustormDialog1.hide();
                }
            });
        }
    };

    //开始时间
    View.OnClickListener llStartTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar ca = Calendar.getInstance();
            // The picker opens on the stored start date, or on today if none is set yet.
            if (mCoupon.startTime != null) ca.setTime(mCoupon.startTime);

            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(CardVoucherAdd_Activity.this, null, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
            if (mCoupon.overTime != null)
                datePickerDialog.getDatePicker().setMaxDate(mCoupon.overTime.getTime()); //添加最大日期限制
            datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar selectDate = Calendar.getInstance();
                    // The start is stored at 00:00:00 of the picked day, so the coupon begins when
                    // that day begins.
                    selectDate.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth(), 0, 0, 0);
                    mCoupon.startTime = selectDate.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };


    //结束时间
    View.OnClickListener llOverTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the stored end date, or on today if none is set yet.
            if (mCoupon.overTime != null) calendar.setTime(mCoupon.overTime);

            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(CardVoucherAdd_Activity.this, null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // Once a start date exists, the end date cannot be picked before its day. The limit is
            // that day's midnight, as a later time on the day the picker opens on makes it throw.
            if (mCoupon.startTime != null)
                datePickerDialog.getDatePicker().setMinDate(HelperManager.getFormatHelper().dateToDate(mCoupon.startTime, "yyyy-MM-dd").getTime());
            datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar selectDate = Calendar.getInstance();
                    // The end is stored at 23:59:59, so the whole picked day falls inside the
                    // coupon's range.
                    selectDate.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth(), 23, 59, 59);
                    mCoupon.overTime = selectDate.getTime();
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };


    /**
     * Both date handlers share this field, and each OK button reads the picked date back from it,
     * so it always refers to the dialog most recently opened.
     */
    private DatePickerDialog datePickerDialog;
}
