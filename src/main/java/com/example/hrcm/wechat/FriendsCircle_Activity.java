/*
 * Collects a submission from text fields, two dates, an mGglx choice, an imported phone list and
 * one uploaded image, then posts it through PublicPresenter.friendsAdd. Child screens are started
 * with startActivityForResult using four request codes, and onActivityResult writes their answers
 * back into fields. The image is uploaded as soon as it is picked, and the server-returned id in
 * mAttachment.ID decides whether sending is allowed, whether tapping the image previews or picks,
 * and what showImageList draws. mOrderNo is generated once in init and links the upload
 * (pkey_value) to the later submission (orderNo).
 */
package com.example.hrcm.wechat;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.hrcm.PreviewDialogActivity;
import com.example.hrcm.R;
import com.example.hrcm.SelectPhone_Activity;
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityFriendscircleBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import model.Drop_Down_Item;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.UpLoadHttpFileProgress;
import my.function_library.Model.Attachment;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.DropDownSources;
import utils.OnSecurityClickListener;

public class FriendsCircle_Activity extends DefaultActivity {

    private ActivityFriendscircleBinding mBinding;
    /**
     * Count reported by SelectPhone_Activity; it only feeds the tvHmxz label, while mSelectPhones
     * carries the actual data.
     */
    private int mSelectCount = 0;
    /**
     * Default choice; refresh displays it, llGglxClick passes it as the preselected item, and the
     * submission sends it as adType.
     */
    private String mGglx = "图文广告";
    /**
     * Stays empty until phones are imported; when empty the sendPhone key is left out of the
     * request.
     */
    private String mSelectPhones = "";
    private String mOrderNo = "";
    /**
     * Null until the user confirms a date; the pickers then open on the current date instead.
     */
    private Date START_DATE;
    private Date END_DATE;
    /**
     * Only ID is read for decisions: an empty ID means no image is attached, a non-empty one is
     * the server id from a finished upload.
     */
    private Attachment mAttachment = new Attachment();
    /**
     * Shared by both date listeners; each confirm callback reads the picker back from this field,
     * so it always refers to the dialog most recently opened.
     */
    private DatePickerDialog datePickerDialog;
    private CustormDialog ProcessDialog;
    private CustormDialog mCustormDialog1;
    private CustormDialog mCustormDialog2;
    private PublicPresenter mPublicPresenter;
    /**
     * Request codes must stay distinct, since onActivityResult tells the returning screens apart
     * only by these values.
     */
    private final int SelectGglx = 1;
    private final int SelectPhone = 2;
    private final int SelectLocalImage = 3;
    private final int RemoveImage = 4;
    View.OnClickListener llSelectPhonesClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.putExtra("type", "wechat");
            intent.setClass(FriendsCircle_Activity.this, SelectPhone_Activity.class);
            startActivityForResult(intent, SelectPhone);
        }
    };

    View.OnClickListener llSxsjClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Pre-fills the picker with the previously chosen start date, or today when none is
            // set.
            Calendar calendar = Calendar.getInstance();
            if (START_DATE != null)
                calendar.setTime(START_DATE);
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(FriendsCircle_Activity.this
                    , null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            // The date is committed only through this positive button (the listener passed above
            // is null), so dismissing the dialog leaves START_DATE unchanged.
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar calendar1 = Calendar.getInstance();
                    // calendar1 keeps the current time of day; only year, month and day are
                    // replaced. Months are zero-based on both sides, so picker month 2 becomes
                    // March with no adjustment.
                    calendar1.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    START_DATE = calendar1.getTime();
                    mBinding.tvSxsj.setText(HelperManager.getFormatHelper().dateToString(START_DATE));
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };
    /**
     * Same flow as llSxsjClick but for END_DATE and tvJssj; nothing here checks that the end date
     * follows the start date.
     */
    View.OnClickListener llJssjClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar calendar = Calendar.getInstance();
            if (END_DATE != null)
                calendar.setTime(END_DATE);
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(FriendsCircle_Activity.this
                    , null, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.set(datePickerDialog.getDatePicker().getYear(), datePickerDialog.getDatePicker().getMonth(), datePickerDialog.getDatePicker().getDayOfMonth());
                    END_DATE = calendar1.getTime();
                    mBinding.tvJssj.setText(HelperManager.getFormatHelper().dateToString(END_DATE));
                    dialog.dismiss();
                }
            });
            datePickerDialog.show();
        }
    };

    /**
     * Sends the current value as select_item so the list screen can mark it, plus the serialized
     * options from DropDownSources; the reply arrives under SelectGglx.
     */
    View.OnClickListener llGglxClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = mGglx;
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getGglxList()));
            intent.setClass(FriendsCircle_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectGglx);
        }
    };
    View.OnClickListener ivAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only one image is kept. With one already uploaded, tapping shows it in a one-element
            // preview list, and a RESULT_OK reply under RemoveImage clears it. Otherwise the tap
            // starts picking a local image.
            if (!TextUtils.isEmpty(mAttachment.ID)) {
                Intent intent = new Intent();
                List<Attachment> attachmentList = new LinkedList<>();
                attachmentList.add(mAttachment);
                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachmentList));
                intent.setClass(FriendsCircle_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(intent, RemoveImage);
            } else {
                Intent intent = getIntentImage();
                startActivityForResult(intent, SelectLocalImage);
            }
        }
    };

    /**
     * Callbacks for the upload started in onActivityResult; the attachment ID is known only once
     * onPostExecute runs.
     */
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {
        @Override
        public void onPostExecute(String result) {
            // The dialog is hidden before parsing, so a rejected or unparsable result still closes
            // it.
            ProcessDialog.hide();
            JsonObject object = DefaultSuccessListener.getJsonObjectRules(result);
            // On a null parse result mAttachment.ID stays as it was, so a failed upload leaves the
            // form without an image and sending stays blocked.
            if (object == null)
                return;
            mAttachment.ID = object.get("data").getAsString();
            showImageList();
            Toast.makeText(FriendsCircle_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgressUpdate(int index, int progress, int max) {
            // Percentage uses float division so partial progress isn't truncated to 0; for example
            // progress 150 of max 300 gives 0.5 * 100 = 50.
            ProcessDialog.show();
            ((ProgressBar) ProcessDialog.findViewById(R.id.progressBar)).setProgress((int) (((float) progress / (float) max) * 100));
        }
    }

    /**
     * Presenter callbacks: before shows the loading dialog, and both sucess and error close it.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String MethodName) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String MethodName, String data) {
            dismissCustormDialog();
            // Only App_friendsAdd gets extra handling; other method names just close the loading
            // dialog.
            switch (MethodName) {
                case IMethod.App_friendsAdd:
                    JsonObject object = DefaultSuccessListener.getJsonObjectRules(data);
                    if (object == null)
                        return;
                    // The result is recorded before the confirmation appears, so the caller
                    // receives RESULT_OK once the OK button calls finish.
                    setResult(RESULT_OK);
                    mCustormDialog1.show();
                    mCustormDialog1.setViewClickListener(R.id.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    break;
            }
        }

        @Override
        public void error(String MethodName, Exception ex) {
            dismissCustormDialog();
        }
    };
    View.OnClickListener bSendClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The image is the only field checked before sending; text fields and dates go out as
            // entered.
            if (TextUtils.isEmpty(mAttachment.ID)) {
                Toast.makeText(FriendsCircle_Activity.this, "必须上传图片!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The request is built only when OK is pressed in the confirmation dialog, so field
            // values are read at that moment. The listener is set again on every tap of the send
            // button.
            mCustormDialog2.show();
            mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HashMap<String, String> dic = new HashMap<>();
                    dic.put("adGoal", mBinding.etTgmb.getText().toString());
                    dic.put("gzhName", mBinding.etGzhzh.getText().toString());
                    dic.put("gzhPwd", mBinding.etGzhmm.getText().toString());
                    dic.put("adType", mGglx);
                    dic.put("startTime", HelperManager.getFormatHelper().dateToString(START_DATE));
                    dic.put("overTime", HelperManager.getFormatHelper().dateToString(END_DATE));
                    dic.put("city", mBinding.etTfqy.getText().toString());
                    dic.put("marketing", mBinding.etPcyx.getText().toString());
                    dic.put("sendContent", mBinding.etContent.getText().toString());
                    dic.put("orderNo", mOrderNo);
                    // sendPhone, budget and exposure are left out when empty, while every other
                    // key is sent even if its text is empty.
                    if (!TextUtils.isEmpty(mSelectPhones))
                        dic.put("sendPhone", mSelectPhones);
                    if (!TextUtils.isEmpty(mBinding.etYs.getText()))
                        dic.put("budget", mBinding.etYs.getText().toString());
                    if (!TextUtils.isEmpty(mBinding.etYjbg.getText()))
                        dic.put("exposure", mBinding.etYjbg.getText().toString());
                    dic.put("articleUrl", mBinding.etArticleUrl.getText().toString());
                    mPublicPresenter.friendsAdd(dic);
                    // The confirmation dialog is hidden after the call starts; the loading dialog
                    // comes from MyIBaseListener.before.
                    mCustormDialog2.hide();
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_friendscircle);
        // Only some views are wrapped in OnSecurityClickListener; ivBack and ivAdd receive their
        // listeners directly.
        mBinding.llSelectPhones.setOnClickListener(new OnSecurityClickListener(this, llSelectPhonesClick));
        mBinding.llSxsj.setOnClickListener(new OnSecurityClickListener(this, llSxsjClick));
        mBinding.llJssj.setOnClickListener(new OnSecurityClickListener(this, llJssjClick));
        mBinding.llGglx.setOnClickListener(new OnSecurityClickListener(this, llGglxClick));
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivAdd.setOnClickListener(ivAddClick);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter shows the length over a fixed 40; this watcher only displays it and
                // does not stop longer input.
                mBinding.tvZs.setText(charSequence.length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        mBinding.bSend.setOnClickListener(new OnSecurityClickListener(this, bSendClick));
        // All three dialogs are created once here and reused on every show and hide.
        mCustormDialog1 = new CustormDialog(this, "注意", "提交成功，请等待审核反馈!", false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);
        mCustormDialog2 = new CustormDialog(this, "注意", "确定要提交审核么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(this, "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        // init must run after the binding exists, because refresh and showImageList write into its
        // views.
        init();
    }

    public void init() {
        // A new order number is taken on each onCreate; the upload and the submission from this
        // screen share it.
        mOrderNo = HelperManager.getStringHelper().getOrderNo();
        refresh();
        showImageList();
    }

    public void refresh() {
        mBinding.tvGglx.setText(mGglx);
    }

    /**
     * With an attachment ID, fetches the image from server_url plus app_findFile, passing the
     * stored token and id, into ivAdd at 50 converted by DensityUtil, with loading and failure
     * placeholders. Without an ID, the add-picture icon is shown.
     */
    public void showImageList() {
        if (!TextUtils.isEmpty(mAttachment.ID)) {
            String url = this.getResources().getString(R.string.server_url) + this.getResources().getString(R.string.app_findFile);
            HashMap<String, String> dic = new HashMap<>();
            dic.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            dic.put("id", mAttachment.ID);
            HelperManager.getDownNetWorkHelper().getImage(url, dic, mBinding.ivAdd, HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50)
                    , R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        } else {
            mBinding.ivAdd.setImageResource(R.mipmap.icon_picture);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored, so cancelling a picker or the preview changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectGglx:
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    mGglx = item.Value;
                    refresh();
                    break;
                case SelectPhone:
                    // A missing count extra falls back to 0.
                    mSelectCount = data.getIntExtra("count", 0);
                    mSelectPhones = data.getStringExtra("phones");
                    mBinding.tvHmxz.setText("已导入" + mSelectCount + "条");
                    break;
                case SelectLocalImage:
                    // The local variable is named Uri, hiding the android.net.Uri class name
                    // inside this block.
                    Uri Uri = data.getData();
                    if (Uri != null) {
                        String url = HelperManager.getFileHelper().getAbsolutePath(this, Uri);
                        if (TextUtils.isEmpty(url)) {
                            Toast.makeText(FriendsCircle_Activity.this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        File file = new File(url);
                        long fileSize = HelperManager.getFileHelper().getFileSize(file);
                        // The limit is 300 * 1024 = 307200 bytes; a file of 307201 bytes is
                        // rejected before any upload starts.
                        if (fileSize > 300 * 1024) {
                            Toast.makeText(FriendsCircle_Activity.this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Attachment attachment = new Attachment();
                        attachment.ABSOLUTE_PATH = url;
                        attachment.NAME = file.getName();
                        attachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(file);
                        attachment.ATTACH_SIZE = fileSize;
                        HashMap<String, String> dic = new HashMap<>();
                        // The upload is keyed to mOrderNo as pkey_value, which matches the orderNo
                        // sent later by bSendClick.
                        dic.put("tableName", "flb_wxfriends");
                        dic.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                        dic.put("pkey_value", mOrderNo);
                        dic.put("name_diaplay", attachment.NAME);
                        dic.put("attach_size", attachment.ATTACH_SIZE + "");
                        dic.put("suffix", attachment.SUFFIX);
                        dic.put("comments", "微信朋友圈图片");
                        String uploadUrl = this.getResources().getString(R.string.server_url) + this.getResources().getString(R.string.app_uploadFile);
                        // The upload runs through mUpLoadHttpFileProgress; this local attachment
                        // is not stored, and only the ID returned to onPostExecute reaches
                        // mAttachment.
                        HelperManager.getFileHelper().UpLoadHttpFile(uploadUrl, dic, attachment, new mUpLoadHttpFileProgress());
                    } else {
                        Toast.makeText(FriendsCircle_Activity.this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case RemoveImage:
                    // Only the local ID is cleared before the placeholder is redrawn; no request
                    // is made to the server here.
                    mAttachment.ID = "";
                    showImageList();
                    break;
            }
        }
    }
}
