/*
 * Lets the user fill in and submit a qualification record of one of two kinds, chosen by the
 * "type" extra: "dsp" works on a DspQualification and "fastmessage" works on a
 * FlashSmsQualification. init either copies a passed-in record into the form and shows its review
 * state, or creates a fresh record with a new order number, and shows or hides the rows each kind
 * needs. Each upload row hands both records to QualificationFileDetails_Activity. The record that
 * comes back replaces the held one, and refresh redraws the upload flags and dates from it. The
 * date rows write picked dates straight into the record. The OK button copies the text boxes into
 * the record, checks the fields in a fixed order, asks for confirmation and sends the record
 * through PublicPresenter, whose callbacks arrive in MyIBaseListener.
 */
package com.example.hrcm.user;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityQualificationdetailsBinding;

import controls.DefaultActivity;

import java.util.Calendar;

import model.DspQualification;
import model.FlashSmsQualification;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
 * Keeps one record per kind and acts only on the one that matches mType. Every handler branches on
 * mType again rather than storing the choice elsewhere.
 */
public class QualificationDetails_Activity extends DefaultActivity {
    private ActivityQualificationdetailsBinding mBinding;
    /**
     * Request code 1, used by every upload row in itemClick and checked in onActivityResult, so
     * any result with another code is ignored.
     */
    private final int ChangedFile = 1;
    /**
     * Confirmation dialog shown before a submit; its OK button gets a fresh click listener on each
     * submit attempt.
     */
    private CustormDialog mCustormDialog1;
    /**
     * Success notice shown after the server accepts a submit; its OK button is wired to backClick.
     */
    private CustormDialog mCustormDialog2;

    /**
     * Empty unless the intent carries "type". Only "dsp" and "fastmessage" are acted on; for any
     * other value init prepares no record, refresh draws nothing, the date picker saves nothing
     * and OK does nothing.
     */
    private String mType = "";
    /**
     * Used only when mType is "fastmessage", but it is still passed to the file-details screen in
     * every case.
     */
    private FlashSmsQualification mFlashSmsQualification;
    /**
     * Used only when mType is "dsp", but it is still passed to the file-details screen in every
     * case.
     */
    private DspQualification mDspQualification;

    private PublicPresenter mPublicPresenter;
    /**
     * Held in a field so the positive-button callback can read the picker's year, month and day.
     * Both date rows share it, and each click replaces it with a new dialog.
     */
    private DatePickerDialog datePickerDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and keeps the binding, which every later step uses to reach the
        // views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qualificationdetails);
        mBinding.ivBack.setOnClickListener(backClick);
        // The listener fields used here are declared below onCreate, but Java runs field
        // initializers during construction, so they are already set when onCreate runs.
        mBinding.tvOk.setOnClickListener(new OnSecurityClickListener(this, tvOkClick));
        mBinding.llIdentityTime.setOnClickListener(new OnSecurityClickListener(this, llIdentityTimeClick));
        mBinding.llBusLicenseTime.setOnClickListener(new OnSecurityClickListener(this, llBusLicenseTimeClick));
        // Each upload row gets its own itemClick carrying a key. That key later picks the screen
        // title and the "type" extra sent to the file-details screen.
        mBinding.llIdentityUpload.setOnClickListener(new OnSecurityClickListener(this, new itemClick("identity")));
        mBinding.llBusLicenseUpload.setOnClickListener(new OnSecurityClickListener(this, new itemClick("busLicense")));
        mBinding.llCompanyICPUpload.setOnClickListener(new OnSecurityClickListener(this, new itemClick("icp")));
        mBinding.llOrgUpload.setOnClickListener(new OnSecurityClickListener(this, new itemClick("orgUpload")));
        mBinding.llOrgDutyProofUpload.setOnClickListener(new OnSecurityClickListener(this, new itemClick("orgDutyProofUpload")));
        mBinding.llIsUpOther.setOnClickListener(new OnSecurityClickListener(this, new itemClick("isUpOther")));
        mBinding.llBusLicenseCopyUpload.setOnClickListener(new OnSecurityClickListener(this, new itemClick("busLicenseCopyUpload")));

        mCustormDialog1 = new CustormDialog(this, "注意", "确定要提交么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mCustormDialog2 = new CustormDialog(this, "注意", "提交成功,请等待审核!", false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
        // Requests started by this presenter report back through MyIBaseListener, which the field
        // initializer has already created.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        // Runs last because it writes into the views bound above and then calls refresh.
        init();
    }

    public void init() {
        Intent intent = getIntent();
        // Falls back to the default title when the "title" extra is missing or empty.
        mBinding.tvTitle.setText(TextUtils.isEmpty(intent.getStringExtra("title")) ? "投放资质" : intent.getStringExtra("title"));
        // A missing extra becomes "" rather than null, so the equals checks below never see null.
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");

        // A missing extra gives null, and the cast of null succeeds. Which of the two records is
        // then used depends on mType.
        mFlashSmsQualification = (FlashSmsQualification) intent.getSerializableExtra("flashSmsQualification");
        mDspQualification = (DspQualification) intent.getSerializableExtra("dspQualification");
        if ("dsp".equals(mType)) {
            // A record counts as existing only if it has a non-empty id. The id is set to null
            // before the form is filled, so a later submit sends this record with a null id.
            if (mDspQualification != null && !TextUtils.isEmpty(mDspQualification.id)) {
                mDspQualification.id = null;
                mBinding.etBusLicenseName.setText(mDspQualification.busLicenseName);
                mBinding.etLegalPersonName.setText(mDspQualification.legalPersonName);
                mBinding.etIdentityCardNo.setText(mDspQualification.identityCardNo);
                mBinding.etBrand.setText(mDspQualification.brand);
                mBinding.etIab.setText(mDspQualification.iab);
                mBinding.etCompanyICPNo.setText(mDspQualification.companyICPNo);
                mBinding.etContact.setText(mDspQualification.contact);
                mBinding.etPhone.setText(mDspQualification.phone);
                mBinding.etAddress.setText(mDspQualification.address);
                mBinding.etBusLicenseNo.setText(mDspQualification.busLicenseNo);
                mBinding.llState.setVisibility(View.VISIBLE);
                // Maps the review state to an icon and label. States 0 and 4 show in review, 2
                // shows approved, and any other value, for example 1 or 3, falls to the rejected
                // icon.
                if(mDspQualification.state==0||mDspQualification.state==4)
                {
                    mBinding.ivState.setImageResource(R.mipmap.icon_audit);
                    mBinding.tvStateName.setText("审核中");
                }
                else if(mDspQualification.state==2)
                {
                    mBinding.ivState.setImageResource(R.mipmap.icon_finish);
                    mBinding.tvStateName.setText("审核通过");
                }
                else
                {
                    mBinding.ivState.setImageResource(R.mipmap.icon_fail);
                    mBinding.tvStateName.setText("审核不通过");
                }
            } else {
                // Used when no record with an id was passed. The new record gets an order number
                // from the string helper, and its other fields keep whatever defaults the model
                // class gives them.
                mDspQualification = new DspQualification();
                mDspQualification.orderNo = HelperManager.getStringHelper().getOrderNo();
            }
            // For "dsp", the legal person, ID card, brand, industry, ICP number, ICP upload and
            // llXtx rows are shown and the license-copy upload row is hidden. The fastmessage
            // branch does the reverse. The org, org duty proof and other-upload rows are not
            // toggled here and keep the layout's visibility.
            mBinding.llLegalPersonName.setVisibility(View.VISIBLE);
            mBinding.llIdentityCardNo.setVisibility(View.VISIBLE);
            mBinding.llBrand.setVisibility(View.VISIBLE);
            mBinding.llIab.setVisibility(View.VISIBLE);
            mBinding.llCompanyICPNo.setVisibility(View.VISIBLE);
            mBinding.llCompanyICPUpload.setVisibility(View.VISIBLE);
            mBinding.llXtx.setVisibility(View.VISIBLE);
            mBinding.llBusLicenseCopyUpload.setVisibility(View.GONE);
        } else if ("fastmessage".equals(mType)) {

            // For this kind, only the license name is copied into a text box, because it is the
            // only text field this kind's submit reads back.
            if (mFlashSmsQualification != null && !TextUtils.isEmpty(mFlashSmsQualification.id)) {
                mFlashSmsQualification.id = null;
                mBinding.etBusLicenseName.setText(mFlashSmsQualification.busLicenseName);
                mBinding.llState.setVisibility(View.VISIBLE);
                if(mFlashSmsQualification.state==0||mFlashSmsQualification.state==4)
                {
                    mBinding.ivState.setImageResource(R.mipmap.icon_audit);
                    mBinding.tvStateName.setText("审核中");
                }
                else if(mFlashSmsQualification.state==2)
                {
                    mBinding.ivState.setImageResource(R.mipmap.icon_finish);
                    mBinding.tvStateName.setText("审核通过");
                }
                else
                {
                    mBinding.ivState.setImageResource(R.mipmap.icon_fail);
                    mBinding.tvStateName.setText("审核不通过");
                }
            } else {
                mFlashSmsQualification = new FlashSmsQualification();
                mFlashSmsQualification.orderNo = HelperManager.getStringHelper().getOrderNo();
            }
            mBinding.llLegalPersonName.setVisibility(View.GONE);
            mBinding.llIdentityCardNo.setVisibility(View.GONE);
            mBinding.llBrand.setVisibility(View.GONE);
            mBinding.llIab.setVisibility(View.GONE);
            mBinding.llCompanyICPNo.setVisibility(View.GONE);
            mBinding.llCompanyICPUpload.setVisibility(View.GONE);
            mBinding.llXtx.setVisibility(View.GONE);
            mBinding.llBusLicenseCopyUpload.setVisibility(View.VISIBLE);
        }
        // Reads the remarks text currently held by the view, as set by the layout.
        String remarks = mBinding.tvBtxRemarks.getText().toString();
        // Recolors the remarks from character 4 to the end. For example, with 20 characters,
        // positions 4 to 20 get colorRemarks and the first four keep their color. init runs only
        // from onCreate, so this is applied once per view.
        mBinding.tvBtxRemarks.setText(HelperManager.getStringHelper().getChangeColorText(remarks, 4, remarks.length(), getResources().getColor(R.color.colorRemarks)));
        // Fills the upload labels and date labels from the record prepared above.
        refresh();
    }

    /**
     * Redraws only the fields kept in the record: upload flags and the two expiry dates. The edit
     * boxes are left alone, so text the user has typed survives each redraw.
     */
    public void refresh() {
        if ("dsp".equals(mType) && mDspQualification != null) {
            // Only a flag equal to 1 shows as uploaded; 0 or any other value shows as not
            // uploaded.
            mBinding.tvIdentityUpload.setText(mDspQualification.identityUpload == 1 ? "已上传" : "未上传");
            mBinding.tvBusLicenseUpload.setText(mDspQualification.busLicenseUpload == 1 ? "已上传" : "未上传");
            mBinding.tvCompanyICPUpload.setText(mDspQualification.companyICPUpload == 1 ? "已上传" : "未上传");
            mBinding.tvOrgUpload.setText(mDspQualification.orgUpload == 1 ? "已上传" : "未上传");
            mBinding.tvOrgDutyProofUpload.setText(mDspQualification.orgDutyProofUpload == 1 ? "已上传" : "未上传");
            mBinding.tvIsUpOther.setText(mDspQualification.isUpOther == 1 ? "已上传" : "未上传");
            mBinding.tvIdentityTime.setText(HelperManager.getFormatHelper().dateToString(mDspQualification.identityTime));
            mBinding.tvBusLicenseTime.setText(HelperManager.getFormatHelper().dateToString(mDspQualification.busLicenseTime));
        } else if ("fastmessage".equals(mType) && mFlashSmsQualification != null) {
            mBinding.tvIdentityUpload.setText(mFlashSmsQualification.identityUpload == 1 ? "已上传" : "未上传");
            mBinding.tvBusLicenseUpload.setText(mFlashSmsQualification.busLicenseUpload == 1 ? "已上传" : "未上传");
            mBinding.tvBusLicenseCopyUpload.setText(mFlashSmsQualification.busLicenseCopyUpload == 1 ? "已上传" : "未上传");
            mBinding.tvIsUpOther.setText(mFlashSmsQualification.isUpOther == 1 ? "已上传" : "未上传");
            mBinding.tvIdentityTime.setText(HelperManager.getFormatHelper().dateToString(mFlashSmsQualification.identityTime));
            mBinding.tvBusLicenseTime.setText(HelperManager.getFormatHelper().dateToString(mFlashSmsQualification.busLicenseTime));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a RESULT_OK reply to ChangedFile. A cancelled return leaves the held record
        // and the labels unchanged.
        if (resultCode == RESULT_OK && requestCode == ChangedFile) {

            if ("dsp".equals(mType)) {
                // Replaces the whole record with the copy returned by the file-details screen, so
                // upload flags set there take effect here. Typed text lives in the edit boxes
                // until OK, so replacing the record does not lose it.
                mDspQualification = (DspQualification) data.getSerializableExtra("dspQualification");
            } else if ("fastmessage".equals(mType)) {
                mFlashSmsQualification = (FlashSmsQualification) data.getSerializableExtra("flashSmsQualification");
            }
            refresh();
        }
    }

    /**
     * Opens a date picker on the stored ID expiry date, or on today if none is stored yet, and
     * saves the picked date only when the positive button is pressed.
     */
    View.OnClickListener llIdentityTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar ca = Calendar.getInstance();
            if ("dsp".equals(mType)) {
                if (mDspQualification.identityTime != null) {
                    ca.setTime(mDspQualification.identityTime);
                }
            } else if ("fastmessage".equals(mType)) {
                if (mFlashSmsQualification.identityTime != null) {
                    ca.setTime(mFlashSmsQualification.identityTime);
                }
            }
            // Calendar.MONTH is zero-based, which matches what the picker dialog expects. The
            // date-set listener passed here is null, and the positive button is replaced just
            // below with one that saves the date.
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(QualificationDetails_Activity.this, null, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Starts from the current moment and overwrites only the year, month and day,
                    // so the stored Date keeps the current time of day. For example, picking 5
                    // March at 14:30 stores 5 March 14:30.
                    Calendar ca = Calendar.getInstance();
                    ca.set(datePickerDialog.getDatePicker().getYear(),datePickerDialog.getDatePicker().getMonth(),datePickerDialog.getDatePicker().getDayOfMonth());

                    if ("dsp".equals(mType)) {
                        mDspQualification.identityTime = ca.getTime();
                    } else if ("fastmessage".equals(mType)) {
                        mFlashSmsQualification.identityTime = ca.getTime();
                    }
                    // Redraws before dismissing, so the date label already shows the new value
                    // when the dialog closes.
                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    /**
     * Works the same way as the ID date row, but reads and writes busLicenseTime.
     */
    View.OnClickListener llBusLicenseTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar ca = Calendar.getInstance();
            if ("dsp".equals(mType)) {
                if (mDspQualification.busLicenseTime != null) {
                    ca.setTime(mDspQualification.busLicenseTime);
                }
            } else if ("fastmessage".equals(mType)) {
                if (mFlashSmsQualification.busLicenseTime != null) {
                    ca.setTime(mFlashSmsQualification.busLicenseTime);
                }
            }
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(QualificationDetails_Activity.this, null, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // As in the ID date row, only year, month and day come from the picker, and
                    // the time of day stays at the current time.
                    Calendar ca = Calendar.getInstance();
                    ca.set(datePickerDialog.getDatePicker().getYear(),datePickerDialog.getDatePicker().getMonth(),datePickerDialog.getDatePicker().getDayOfMonth());

                    if ("dsp".equals(mType)) {
                        mDspQualification.busLicenseTime = ca.getTime();
                    } else if ("fastmessage".equals(mType)) {
                        mFlashSmsQualification.busLicenseTime = ca.getTime();
                    }

                    refresh();
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };


    /**
     * Copies the form into the record, checks the fields in a fixed order and stops at the first
     * failure with a toast. Only when every check passes does it open the confirmation dialog.
     */
    View.OnClickListener tvOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if ("dsp".equals(mType)) {
                // All ten text fields are copied before any check, so the record holds the typed
                // values even when a check below returns early.
                mDspQualification.busLicenseName = mBinding.etBusLicenseName.getText().toString();
                mDspQualification.legalPersonName = mBinding.etLegalPersonName.getText().toString();
                mDspQualification.identityCardNo = mBinding.etIdentityCardNo.getText().toString();
                mDspQualification.brand = mBinding.etBrand.getText().toString();
                mDspQualification.iab = mBinding.etIab.getText().toString();
                mDspQualification.companyICPNo = mBinding.etCompanyICPNo.getText().toString();
                mDspQualification.contact = mBinding.etContact.getText().toString();
                mDspQualification.phone = mBinding.etPhone.getText().toString();
                mDspQualification.address = mBinding.etAddress.getText().toString();
                mDspQualification.busLicenseNo = mBinding.etBusLicenseNo.getText().toString();

                // The checks run in this order: license name, legal person, ID number, ID upload,
                // ID expiry, license upload, license expiry, brand, industry, ICP number, ICP
                // upload. The org, org duty proof and other uploads are not required.
                if (TextUtils.isEmpty(mDspQualification.busLicenseName)) {
                    Toast.makeText(QualificationDetails_Activity.this, "请输入营业执照名称!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDspQualification.legalPersonName)) {
                    Toast.makeText(QualificationDetails_Activity.this, "请输入法人名字!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDspQualification.identityCardNo)) {
                    Toast.makeText(QualificationDetails_Activity.this, "请输入法人身份证!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // An upload flag blocks the submit only when it is 0. A date blocks it only when
                // it is null.
                if (mDspQualification.identityUpload == 0) {
                    Toast.makeText(QualificationDetails_Activity.this, "请上传法人身份证照片!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mDspQualification.identityTime == null) {
                    Toast.makeText(QualificationDetails_Activity.this, "请选择身份证到期时间!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mDspQualification.busLicenseUpload == 0) {
                    Toast.makeText(QualificationDetails_Activity.this, "请上传营业执照照片!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mDspQualification.busLicenseTime == null) {
                    Toast.makeText(QualificationDetails_Activity.this, "请选择营业执照到期时间!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDspQualification.brand)) {
                    Toast.makeText(QualificationDetails_Activity.this, "请输入品牌!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDspQualification.iab)) {
                    Toast.makeText(QualificationDetails_Activity.this, "请输入行业分类!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(mDspQualification.companyICPNo)) {
                    Toast.makeText(QualificationDetails_Activity.this, "请输入ICP备案号!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mDspQualification.companyICPUpload == 0) {
                    Toast.makeText(QualificationDetails_Activity.this, "请上传公司ICP照片!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog's OK listener is set again on every pass, so the submit always
                // serializes the record as it is when that button is pressed.
                mCustormDialog1.show();
                mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Serializes the record with the entity helper and sends it as the dsp
                        // upload request. The reply arrives in MyIBaseListener under the
                        // App_phoneQualicationUpload tag.
                        mPublicPresenter.phoneQualicationUpload(HelperManager.getEntityHelper().toString(mDspQualification));
                        mCustormDialog1.hide();
                    }
                });
            } else if ("fastmessage".equals(mType)) {
                // Only the license name is read from the form for this kind. Everything else comes
                // from the file-details screen and the date pickers.
                mFlashSmsQualification.busLicenseName = mBinding.etBusLicenseName.getText().toString();

                // The checks run in this order: license name, ID upload, ID expiry, license
                // upload, license expiry, license copy upload.
                if (TextUtils.isEmpty(mFlashSmsQualification.busLicenseName)) {
                    Toast.makeText(QualificationDetails_Activity.this, "请输入营业执照名称!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mFlashSmsQualification.identityUpload == 0) {
                    Toast.makeText(QualificationDetails_Activity.this, "请上传法人身份证照片!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mFlashSmsQualification.identityTime == null) {
                    Toast.makeText(QualificationDetails_Activity.this, "请选择身份证到期时间!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mFlashSmsQualification.busLicenseUpload == 0) {
                    Toast.makeText(QualificationDetails_Activity.this, "请上传营业执照照片!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mFlashSmsQualification.busLicenseTime == null) {
                    Toast.makeText(QualificationDetails_Activity.this, "请选择营业执照到期时间!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mFlashSmsQualification.busLicenseCopyUpload == 0) {
                    Toast.makeText(QualificationDetails_Activity.this, "请上传营业执照复印件加公章!", Toast.LENGTH_SHORT).show();
                    return;
                }

                mCustormDialog1.show();
                mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the serialized record as the flash SMS upload request. The reply
                        // comes back under the App_FlashSmsQualificationUpload tag.
                        mPublicPresenter.flashSmsQualificationUpload(HelperManager.getEntityHelper().toString(mFlashSmsQualification));
                        mCustormDialog1.hide();
                    }
                });
            }
        }
    };

    /**
     * Presenter callbacks. before shows a loading dialog, and both sucess and error dismiss it
     * before doing anything else.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(final String tag) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(final String tag, final String response) {
            dismissCustormDialog();
            // tags of the two qualification upload requests
            switch (tag) {
                case IMethod.App_phoneQualicationUpload:
                    // A null result from the rules check makes the method return without setting a
                    // result or showing the success notice. The form stays open for another
                    // attempt.
                    if (null == DefaultSuccessListener.getJsonObjectRules(response)) {
                        return;
                    }
                    // Sets RESULT_OK before showing the notice, so the caller sees success once
                    // the screen closes through backClick.
                    setResult(RESULT_OK);
                    mCustormDialog2.show();
                    // The notice's OK button runs backClick, which is the same handler as the back
                    // arrow.
                    mCustormDialog2.setViewClickListener(R.id.ok, backClick);
                    break;
                // Handled the same way as the dsp upload, but for the flash SMS request tag.
                case IMethod.App_FlashSmsQualificationUpload:
                    if (null == DefaultSuccessListener.getJsonObjectRules(response)) {
                        return;
                    }
                    setResult(RESULT_OK);
                    mCustormDialog2.show();
                    mCustormDialog2.setViewClickListener(R.id.ok, backClick);
                    break;
            }
        }

        @Override
        public void error(final String tag, final Exception e) {
            // Only dismisses the loading dialog. Nothing is shown to the user here, and the form
            // keeps its values.
            dismissCustormDialog();
        }
    };

    /**
     * Opens the file-details screen for one upload slot. The slot's key chooses the title and the
     * "type" extra. Both records and mType always go along with it, and the reply returns under
     * ChangedFile.
     */
    private class itemClick implements View.OnClickListener {
        private String mItemType;

        public itemClick(String type) {
            // The key must be one of the seven strings tested in onClick; any other key makes a
            // click do nothing.
            mItemType = type;
        }

        @Override
        public void onClick(View view) {
            // Every branch builds the same intent and differs only in the title and "type" values.
            // A new slot needs a new branch here and a matching row in onCreate.
            if ("identity".equals(mItemType)) {
                Intent intent = new Intent();
                intent.putExtra("title", "法人身份证");
                intent.putExtra("dspQualification", mDspQualification);
                intent.putExtra("flashSmsQualification", mFlashSmsQualification);
                intent.putExtra("type", "identity");
                intent.putExtra("qualificationType", mType);
                intent.setClass(QualificationDetails_Activity.this, QualificationFileDetails_Activity.class);
                startActivityForResult(intent, ChangedFile);
            } else if ("busLicense".equals(mItemType)) {
                Intent intent = new Intent();
                intent.putExtra("title", "营业执照");
                intent.putExtra("dspQualification", mDspQualification);
                intent.putExtra("flashSmsQualification", mFlashSmsQualification);
                intent.putExtra("type", "busLicense");
                intent.putExtra("qualificationType", mType);
                intent.setClass(QualificationDetails_Activity.this, QualificationFileDetails_Activity.class);
                startActivityForResult(intent, ChangedFile);
            } else if ("icp".equals(mItemType)) {
                Intent intent = new Intent();
                intent.putExtra("title", "公司ICP");
                intent.putExtra("dspQualification", mDspQualification);
                intent.putExtra("flashSmsQualification", mFlashSmsQualification);
                intent.putExtra("type", "icp");
                intent.putExtra("qualificationType", mType);
                intent.setClass(QualificationDetails_Activity.this, QualificationFileDetails_Activity.class);
                startActivityForResult(intent, ChangedFile);
            } else if ("orgUpload".equals(mItemType)) {
                Intent intent = new Intent();
                intent.putExtra("title", "组织机构资质");
                intent.putExtra("dspQualification", mDspQualification);
                intent.putExtra("flashSmsQualification", mFlashSmsQualification);
                intent.putExtra("type", "orgUpload");
                intent.putExtra("qualificationType", mType);
                intent.setClass(QualificationDetails_Activity.this, QualificationFileDetails_Activity.class);
                startActivityForResult(intent, ChangedFile);
            } else if ("orgDutyProofUpload".equals(mItemType)) {
                Intent intent = new Intent();
                intent.putExtra("title", "组织机构完税证明");
                intent.putExtra("dspQualification", mDspQualification);
                intent.putExtra("flashSmsQualification", mFlashSmsQualification);
                intent.putExtra("type", "orgDutyProofUpload");
                intent.putExtra("qualificationType", mType);
                intent.setClass(QualificationDetails_Activity.this, QualificationFileDetails_Activity.class);
                startActivityForResult(intent, ChangedFile);
            } else if ("isUpOther".equals(mItemType)) {
                Intent intent = new Intent();
                intent.putExtra("title", "其他资质");
                intent.putExtra("dspQualification", mDspQualification);
                intent.putExtra("flashSmsQualification", mFlashSmsQualification);
                intent.putExtra("type", "isUpOther");
                intent.putExtra("qualificationType", mType);
                intent.setClass(QualificationDetails_Activity.this, QualificationFileDetails_Activity.class);
                startActivityForResult(intent, ChangedFile);
            } else if ("busLicenseCopyUpload".equals(mItemType)) {
                Intent intent = new Intent();
                intent.putExtra("title", "营业执照复印件加公章");
                intent.putExtra("dspQualification", mDspQualification);
                intent.putExtra("flashSmsQualification", mFlashSmsQualification);
                intent.putExtra("type", "busLicenseCopyUpload");
                intent.putExtra("qualificationType", mType);
                intent.setClass(QualificationDetails_Activity.this, QualificationFileDetails_Activity.class);
                startActivityForResult(intent, ChangedFile);
            }
        }
    }
}
