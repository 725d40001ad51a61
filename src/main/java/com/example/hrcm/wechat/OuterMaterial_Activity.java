/*
 * Lets the user set the text of the advertisement passed in the intent, attach a single
 * outer-material image to it, and then return both intent objects to the caller. On start, init
 * reads the extras, fills the text box and asks the server for files keyed by the advertisement's
 * picture id. The success callback and the upload callback both write the image id into
 * mAttachment, and showImageList then draws the thumbnail in ivAdd. mAttachment.ID is the shared
 * state: when it is non-empty an image is attached, which decides what tapping ivAdd does and
 * whether Finish may proceed. Image picking, preview and removal come back through
 * onActivityResult under the two request codes.
 */
package com.example.hrcm.wechat;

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
import com.example.hrcm.databinding.ActivityOutermaterialBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;

import model.MyAttachment;
import model.Wxfriends;
import model.WxfriendsAdvertisement;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.UpLoadHttpFileProgress;
import my.function_library.Model.Attachment;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class OuterMaterial_Activity extends DefaultActivity{

    private ActivityOutermaterialBinding mBinding;
private Wxfriends mWxfriends;

    /**
     * Created once in onCreate and reused by every upload progress callback; its layout must
     * contain the progressBar view that onProgressUpdate looks up.
     */
    private CustormDialog ProcessDialog;
    private PublicPresenter mPublicPresenter;
    /**
     * Only ID is used here; an empty ID means no image, and the query callback, the upload
     * callback and the remove result are all that change it.
     */
    private Attachment mAttachment = new Attachment();
    /**
     * Taken from the intent in init, changed in bFinishClick, and sent back as the result.
     */
    private WxfriendsAdvertisement mAdvertisement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_outermaterial);
        // 绑定返回按钮的点击事件
        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bFinish.setOnClickListener(new OnSecurityClickListener(this, bFinishClick));
        mBinding.ivAdd.setOnClickListener(ivAddClick);
        ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(this, "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);
        // The presenter must exist before init runs, because initImage calls it straight away; all
        // of its results go to MyIBaseListener.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);
        init();
    }

    public void init(){
        Intent intent = getIntent();
        // Both extras are expected; mAdvertisement is used on the next lines without a null check.
        mWxfriends  = (Wxfriends) intent.getSerializableExtra("wxfriends");
        mAdvertisement = (WxfriendsAdvertisement) intent.getSerializableExtra("advertisement");

        mBinding.etContent.setText(mAdvertisement.advertisementCotent);
        initImage();
        refresh();
    }

    public void initImage(){
        // Same table name and key that the upload sends, so an image uploaded earlier is found
        // again here; the reply arrives in sucess under App_queryFileList.
        mPublicPresenter.queryFileList("flb_wxfriends_advertisement", mAdvertisement.advertisementPictureId);
    }

    View.OnClickListener ivAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With an image attached, tapping opens a preview of that single attachment, and an OK
            // result under RemoveImage clears it; with no image, a local image picker opens
            // instead.
            if(!TextUtils.isEmpty(mAttachment.ID)){
                Intent intent = new Intent();
                LinkedList<Attachment> attachments = new LinkedList<>();
                attachments.add(mAttachment);
                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachments));
                intent.setClass(OuterMaterial_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(intent, RemoveImage);
            }else{
                Intent intent = getIntentImage();
                startActivityForResult(intent, SelectLocalImage);
            }
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String tag) {
            // The loading dialog shown here is dismissed in both sucess and error.
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String result) {
            dismissCustormDialog();
            switch (tag){
                case IMethod.App_queryFileList:
                    // A null result means the reply did not pass the shared rules, and the current
                    // image stays as it is.
                    JsonObject jsonObject1 = DefaultSuccessListener.getJsonObjectRules(result);
                    if (jsonObject1 == null) return;
                    Type type = new TypeToken<LinkedList<MyAttachment>>(){}.getType();
                    LinkedList<MyAttachment> list =  HelperManager.getEntityHelper()
                            .toListEntity(jsonObject1.get("data"), type, DefaultSuccessListener.getGsonRules());
                    // Only entries of type OUT_MATERIAL count; if there are several, each one
                    // reloads the thumbnail and the last one's id stays.
                    for (MyAttachment attachment : list) {
                        if("OUT_MATERIAL".equals(attachment.attach_type)){//图片
                            mAttachment.ID = attachment.id;
                            showImageList();
                        }
                    }
                    break;
            }
        }

        @Override
        public void error(String tag, Exception e) {
            dismissCustormDialog();
        }
    };

    public void showImageList(){
        // The thumbnail is requested from the find-file endpoint with the stored token and the
        // attachment id, sized parsePx(50) by parsePx(50), with a loading icon and a failure icon;
        // with no id, the default picture icon is shown.
        if(!TextUtils.isEmpty(mAttachment.ID)){
            String url = getResources().getString(R.string.server_url)+getResources().getString(R.string.app_findFile);
            HashMap<String, String> params = new HashMap<>();
            params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            params.put("id", mAttachment.ID);
            HelperManager.getDownNetWorkHelper().getImage(url, params, mBinding.ivAdd,
                    HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50),
                    R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        }else{
            mBinding.ivAdd.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * 常量 请求码
     * 选择本地图片
     */
    private final int SelectLocalImage = 3;
    /**
     * Request code for the preview screen, whose OK result removes the current image.
     */
    private final int RemoveImage = 4;
    View.OnClickListener bFinishClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Checks run in order: image first, then text, and each failure shows its own toast
            // and stops.
            if(TextUtils.isEmpty(mAttachment.ID)){
                Toast.makeText(OuterMaterial_Activity.this, "请上传图片", Toast.LENGTH_SHORT).show();
                return;
            }
            if(TextUtils.isEmpty(mBinding.etContent.getText())){
                Toast.makeText(OuterMaterial_Activity.this, "请输入广告文案", Toast.LENGTH_SHORT).show();
                return;
            }
            mAdvertisement.advertisementCotent = mBinding.etContent.getText().toString();
            if(!TextUtils.isEmpty(mAttachment.ID)){
                // Marks the advertisement as having an outer-material image before it is returned.
                mAdvertisement.isUpOuterMaterial = 1;
            }
            // The caller gets the intent's Wxfriends back unchanged, along with the updated
            // advertisement, under the same keys it sent them.
            Intent codataintent = new Intent();
            codataintent.putExtra("wxfriends", mWxfriends);
            codataintent.putExtra("advertisement", mAdvertisement);

            OuterMaterial_Activity.this.setResult(RESULT_OK, codataintent);
            OuterMaterial_Activity.this.finish();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any non-OK result, such as a cancelled picker or a closed preview, changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectLocalImage://如果选择的是本地图片
                    String absolutePath = "";
                    // The picked Uri must resolve to a file path; if there is no Uri or no path, a
                    // toast is shown and nothing is uploaded.
                    Uri uri_intent = data.getData();
                    if (uri_intent != null) {
                        absolutePath = HelperManager.getFileHelper().getAbsolutePath(OuterMaterial_Activity.this, uri_intent);
                        if (TextUtils.isEmpty(absolutePath)) {
                            Toast.makeText(OuterMaterial_Activity.this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(OuterMaterial_Activity.this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File file = new File(absolutePath);
                    long filesize = HelperManager.getFileHelper().getFileSize(file);
                    // The limit is 300 * 1024 = 307200 bytes, so a 307200-byte file is accepted
                    // and a 307201-byte file is rejected.
                    if (filesize > 300 * 1024) {
                        Toast.makeText(this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Attachment mCompressedAttachment = new Attachment();
                    mCompressedAttachment.ABSOLUTE_PATH = absolutePath;
                    mCompressedAttachment.NAME = file.getName();
                    mCompressedAttachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(file);
                    mCompressedAttachment.ATTACH_SIZE = filesize;

                    // The upload is tied to the same table and advertisementPictureId used by
                    // initImage, and is typed OUT_MATERIAL so that later queries select it.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("tableName", "flb_wxfriends_advertisement");
                    params.put("attach_type", "OUT_MATERIAL");
                    params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                    params.put("pkey_value", mAdvertisement.advertisementPictureId);
                    params.put("name_diaplay", mCompressedAttachment.NAME);
                    params.put("attach_size", mCompressedAttachment.ATTACH_SIZE + "");
                    params.put("suffix", mCompressedAttachment.SUFFIX);
                    params.put("comments", "外层素材");
                    String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);
                    HelperManager.getFileHelper().UpLoadHttpFile(url, params, mCompressedAttachment, new mUpLoadHttpFileProgress());
                    break;
                case RemoveImage:
                    // Removal only clears the local id and reverts ivAdd to the default icon; no
                    // server call is made here.
                    mAttachment.ID = "";
                    showImageList();
                    break;
            }
        }
    }

    /**
     * Callbacks for the upload started in onActivityResult: progress drives ProcessDialog, and
     * completion stores the new attachment id in the shared mAttachment.
     */
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {
        public mUpLoadHttpFileProgress() {
            super();
        }

        @Override
        public void onPostExecute(String result) {
            ProcessDialog.hide();
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
            if (jsonObject == null) return;
            // The server returns the new attachment's id as the string in "data"; storing it here
            // is what allows Finish to proceed.
            mAttachment.ID = jsonObject.get("data").getAsString();
            showImageList();

            Toast.makeText(OuterMaterial_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgressUpdate(int status, int bytesWritten, int totalSize) {
            // Show is called on every update; the percentage is bytesWritten / totalSize * 100, so
            // 51200 of 204800 bytes gives 25.
            ProcessDialog.show();
            ProgressBar progressBar = (ProgressBar) ProcessDialog.findViewById(R.id.progressBar);
            progressBar.setProgress((int) ((float) bytesWritten / totalSize * 100f));
        }

    }

    public void refresh(){}
}
