/*
 * Lets the user pick a local image as a flash-message signature, upload it, name it and submit it
 * under an order number. onCreate wires the click listeners, dialogs and presenter, then init
 * fetches the order number and draws the image slot. A picked image comes back through
 * onActivityResult, which checks the path and the 2 MB limit before starting an upload. The
 * upload's progress callback fills the upload dialog, and its completion stores the server id in
 * the shared mAttachment. Submission needs that id and a non-empty name, and the presenter's
 * success callback then sets RESULT_OK and shows the done dialog.
 */
package com.example.hrcm.message;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.hrcm.PreviewDialogActivity;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityAddfastmessagesignBinding;
import com.google.gson.JsonObject;

import controls.DefaultActivity;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.UpLoadHttpFileProgress;
import my.function_library.Model.Attachment;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

/**
 * 添加闪信签名
 */
public class AddFastMessageSign_Activity extends DefaultActivity {
    private ActivityAddfastmessagesignBinding mBinding;
    /**
     * Holds the uploaded signature image. An empty ID means nothing is on the server yet, which
     * decides both what the image slot shows and whether submission is allowed.
     */
    private Attachment mAttachment = new Attachment();//签名附件
    private CustormDialog ProcessDialog;//图片上传自定义dialog
    private CustormDialog mCustormDialog2;//确认提交签名 dialog
    private CustormDialog mCustormDialog4;//提交成功 dialog
    /**
     * Filled in init from the string helper and sent both as pkey_value with the upload and with
     * the final submit, which ties the image to the signature.
     */
    private String mOrderNo = "";//订单编号
    private PublicPresenter mPublicPresenter;
    /**
     * Request codes matched in onActivityResult to tell a fresh pick apart from a return from the
     * preview screen.
     */
    private final int SelectLocalImage = 3;//选择本地图片
    private final int RemoveImage = 4;// 删除图片

    View.OnClickListener tvSubmitClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The checks run image first, then name, so the first missing item is the one
            // reported. The confirmation dialog opens only when both pass.
            if (TextUtils.isEmpty(mAttachment.ID)) {
                Toast.makeText(AddFastMessageSign_Activity.this, "未上传图片!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mBinding.etSignName.getText().toString())) {
                Toast.makeText(AddFastMessageSign_Activity.this, "请输入签名名称!", Toast.LENGTH_SHORT).show();
                return;
            }
            //提交
            mCustormDialog2.show();
            // The ok listener is set again on each submit, so it reads the name at the moment of
            // confirming. The reply arrives in MyIBaseListener.sucess.
            mCustormDialog2.setViewClickListener(R.id.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPublicPresenter.submitSign(mBinding.etSignName.getText().toString(), mOrderNo);
                    mCustormDialog2.hide();
                }
            });
        }
    };

    View.OnClickListener tvDownFileClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //下载签名本
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_loadSignBook);
            // Opens the combined server URL with the current activity as context. No result comes
            // back to this screen.
            HelperManager.getStartContentHelper().startUrl(url, HelperManager.getActivityManager().currentActivity());
        }
    };

    /**
     * 添加,修改 图片监听
     */
    View.OnClickListener ivAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With an image already uploaded, the attachment is wrapped in a one-item list and
            // serialized to a string for the preview screen. Any RESULT_OK coming back from that
            // screen is treated as a removal.
            if (!TextUtils.isEmpty(mAttachment.ID)) {//修改
                Intent intent = new Intent();
                LinkedList<Attachment> attachmentList = new LinkedList<>();
                attachmentList.add(mAttachment);
                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachmentList));
                intent.setClass(AddFastMessageSign_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(intent, RemoveImage);
            } else {//添加图片
                Intent intent = getIntentImage();
                startActivityForResult(intent, SelectLocalImage);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_addfastmessagesign);

        //下载签名本
        mBinding.tvDownFile.setOnClickListener(new OnSecurityClickListener(this, tvDownFileClick));
        //图片
        mBinding.ivAdd.setOnClickListener(ivAddClick);
        //提交
        mBinding.tvSubmit.setOnClickListener(new OnSecurityClickListener(this, tvSubmitClick));
        //返回键
        mBinding.ivBack.setOnClickListener(backClick);

        ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(this, "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);
        mCustormDialog2 = new CustormDialog(this, "注意", "确定要提交签名么?", true, R.layout.confimdialog_prompt3, R.style.CustormDialog_Mask);
        mCustormDialog4 = new CustormDialog(this, "注意", "提交成功!", false, R.layout.confimdialog_prompt4, R.style.CustormDialog_Mask);

        // The presenter reports the start, success or failure of each call back through
        // MyIBaseListener.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        init();
    }

    /**
     * 初始化数据
     */
    public void init() {
        mOrderNo = HelperManager.getStringHelper().getOrderNo();
        showImageList();
    }


    /**
     * 显示图片
     */
    public void showImageList() {
        // The image is fetched by id with the stored token and scaled to 50dp converted to pixels.
        // The two mipmap resources are shown while loading and on failure.
        if (!TextUtils.isEmpty(mAttachment.ID)) {
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            map.put("id", mAttachment.ID);
            HelperManager.getDownNetWorkHelper().getImage(url, map, mBinding.ivAdd, HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        } else {
            //添加图片
            mBinding.ivAdd.setImageResource(R.mipmap.icon_picture);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A canceled result is ignored, so backing out of the picker or the preview leaves the
        // current image as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectLocalImage://选择本地图片
                    Uri uri = data.getData();

                    if (uri != null) {
                        String path = HelperManager.getFileHelper().getAbsolutePath(this, uri);
                        if (TextUtils.isEmpty(path)) {
                            Toast.makeText(this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        File file = new File(path);
                        long size = HelperManager.getFileHelper().getFileSize(file);
                        // The limit is 2 × 1024 × 1024 = 2,097,152 bytes, so a 2,100,000-byte file
                        // is rejected before any upload starts.
                        if (size > 2 * 1024 * 1024) {
                            Toast.makeText(this, "图片太大,不可超过2M!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // This local object only carries the file details into the upload. The
                        // server id is later written into the field mAttachment in onPostExecute.
                        Attachment mAttachment = new Attachment();
                        mAttachment.ABSOLUTE_PATH = path;
                        mAttachment.NAME = file.getName();
                        mAttachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(file);
                        mAttachment.ATTACH_SIZE = size;


                        // Form fields sent with the file. The table name and order number tie the
                        // upload to the signature record, and the name, size and suffix describe
                        // the file.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("tableName", "flb_sign");//表名字
                        map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                        map.put("pkey_value", mOrderNo);
                        map.put("name_diaplay", mAttachment.NAME);
                        map.put("attach_size", mAttachment.ATTACH_SIZE + "");
                        map.put("suffix", mAttachment.SUFFIX);
                        map.put("comments", "微信朋友圈图片");

                        String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);
                        HelperManager.getFileHelper().UpLoadHttpFile(url, map, mAttachment, new mUpLoadHttpFileProgress());
                    } else {
                        Toast.makeText(this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case RemoveImage:
                    // Clearing the id is enough to drop the image locally. showImageList then
                    // shows the placeholder, and submit is blocked until a new upload.
                    mAttachment.ID = "";
                    showImageList();
                    break;
            }
        }
    }


    /**
     * Receives upload callbacks from the file helper. Progress updates drive the dialog, and
     * completion parses the server reply.
     */
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {

        @Override
        public void onProgressUpdate(int index, int i, int i2) {
            ProcessDialog.show();
            ProgressBar progressBar = (ProgressBar) ProcessDialog.findViewById(R.id.progressBar);
            // Progress is the ratio scaled to a percent. For example, 512 of 2048 gives 0.25 × 100
            // = 25.
            progressBar.setProgress((int) (((float) i / i2) * 100));
        }

        @Override
        public void onPostExecute(String s) {
            LogUtils.d("debug", "服务返回数据:" + s);
            ProcessDialog.hide();

            // A null result means the reply did not pass the helper's checks. In that case the id
            // stays unchanged and no success message appears.
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(s);
            if (jsonObject == null) {
                return;
            }

            // The data field of the reply becomes the attachment id, which enables submission and
            // makes showImageList load the image from the server.
            mAttachment.ID = jsonObject.get("data").getAsString();

            showImageList();
            Toast.makeText(AddFastMessageSign_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }
    }


    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String api) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String api, String Response) {
            dismissCustormDialog();
            switch (api) {
                // On an accepted reply, RESULT_OK is set for the caller and the done dialog's ok
                // button runs backClick to leave the screen.
                case IMethod.App_submitSign://闪信签名提交

                    if (DefaultSuccessListener.getJsonObjectRules(Response) == null) {
                        return;
                    }

                    setResult(RESULT_OK);
                    mCustormDialog4.show();
                    mCustormDialog4.setViewClickListener(R.id.ok, backClick);

                    break;

            }
        }

        @Override
        public void error(String api, Exception e) {
            // Only the loading dialog is closed. The form keeps its input so the user can try
            // again.
            dismissCustormDialog();
        }
    };
}
