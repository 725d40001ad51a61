/*
 * Second step of making an advertisement. It receives a Wxfriends and a WxfriendsAdvertisement
 * through intent extras, fills the form from the advertisement, and asks the presenter for
 * existing attachments so a stored video cover can be shown. Picking a template, picking or
 * previewing the cover image, and the OK button each go out through startActivityForResult, and
 * onActivityResult dispatches on the request codes declared below. Uploads report through
 * mUpLoadHttpFileProgress, which drives the shared progress dialog and, for the cover, stores the
 * returned ID. mAttVideo.ID is the shared state that decides whether the cover is previewed or
 * picked, and whether the user may go on.
 */
package com.example.hrcm.wechat;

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
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityWechatmakingdetailstwoBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import model.Drop_Down_Item;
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

import utils.DropDownSources;
import utils.OnSecurityClickListener;

/**
 * 描述:微信朋友圈投放制作第二页
 */

public class WeChatMakingDetailsTwo_Activity extends DefaultActivity {

    private ActivityWechatmakingdetailstwoBinding mBinding;

    /**
     * Both come from the launching intent in init and are passed on to the next page.
     * mAdvertisement is also updated from the form and from the template picker.
     */
    private Wxfriends mWxfriends;
    private WxfriendsAdvertisement mAdvertisement;

    /**
     * Upload progress dialog, created once in onCreate and reused by every upload callback.
     */
    private CustormDialog ProcessDialog;
    private PublicPresenter mPublicPresenter;
    /**
     * Here only the cover attachment's server ID is used. An empty ID means there is no cover: the
     * add-image view then opens the picker instead of the preview, and the OK button refuses to
     * continue.
     */
    private Attachment mAttVideo = new Attachment();

    /**
     * Request codes for startActivityForResult, matched in onActivityResult, so each value must
     * stay distinct.
     */
    private final int SelectDetailsTemplate = 1, //详情模板
            SelectLocalVideoImage = 4,//选择视频封面图片
            RemovemVideoImage = 5, //移除视频封面图片
            SelectLocalOutImage =13, //选择外层素材图片
            ResultNext= 16;// 查看下一页

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatmakingdetailstwo);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.ivIllustrate.setOnClickListener(new OnSecurityClickListener(this, ivIllustrateClick));
        mBinding.llDetailsTemplate.setOnClickListener(new OnSecurityClickListener(this, llDetailsTemplateClick));
        mBinding.ivAddVideo.setOnClickListener(ivAddVideoClick);
        mBinding.bOk.setOnClickListener(bOkClick);

        // Each watcher carries a tag so one class can update the matching counter.
        mBinding.etDescribes.addTextChangedListener(new textWatcher("describe"));
        mBinding.etSupplymentDescription.addTextChangedListener(new textWatcher("supplymentDescription"));

        ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(this, "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);
        // The presenter must exist before init, because initImage calls it straight away. Its
        // responses arrive in MyIBaseListener.
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        init();
    }

    /**
     * Requires the "advertisement" extra, since it is dereferenced at once. An empty template is
     * replaced by the Value of the first entry in the template list, so refresh can always find a
     * name for it.
     */
    public void init() {
        Intent intent = getIntent();
        mWxfriends = (Wxfriends)intent.getSerializableExtra("wxfriends");
        mAdvertisement = (WxfriendsAdvertisement)intent.getSerializableExtra("advertisement");
        if (TextUtils.isEmpty(mAdvertisement.detailsTemplate)) {
            mAdvertisement.detailsTemplate = DropDownSources.getDetailsTemplateList().get(0).Value;
        }

        mBinding.llDbscPicture.setActivated(true);
        mBinding.etPageName.setText(mAdvertisement.pageName);
        mBinding.etVideoUrl.setText(mAdvertisement.videoUrl);
        mBinding.etActiveTitle.setText(mAdvertisement.activeTitle);
        mBinding.etActiveTitleFu.setText(mAdvertisement.activeTitleFu);
        mBinding.etDescribes.setText(mAdvertisement.describes);
        mBinding.etSupplymentDescription.setText(mAdvertisement.supplymentDescription);

        // initImage only starts the request. The cover appears later, when the response reaches
        // MyIBaseListener.
        initImage();
        refresh();
        refreshInterface();
    }

    /**
     * Looks up the template's display name by Value. An unknown value, where indexOf gives -1,
     * clears the label instead of failing.
     */
    public void refresh() {
        int Index = DropDownSources.indexOf(mAdvertisement.detailsTemplate, DropDownSources.getDetailsTemplateList());
        if (Index != -1) {
            mBinding.tvDetailsTemplate.setText(DropDownSources.getDetailsTemplateList().get(Index).Name);
        } else {
            mBinding.tvDetailsTemplate.setText("");
        }
    }

    /**
     * Template "1" shows the video URL row and the supplementary description row, and "2" hides
     * both. Any other value leaves their visibility as it was. bOkClick reads llVideoUrl's
     * visibility, so this choice also decides whether a video URL is required.
     */
    public void refreshInterface() {
        if ("1".equals(mAdvertisement.detailsTemplate)) {
            mBinding.llVideoUrl.setVisibility(View.VISIBLE);
            mBinding.llSupplymentDescription.setVisibility(View.VISIBLE);
        } else if ("2".equals(mAdvertisement.detailsTemplate)) {
            mBinding.llVideoUrl.setVisibility(View.GONE);
            mBinding.llSupplymentDescription.setVisibility(View.GONE);
        }
    }

    /**
     * Queries by advertisementPictureId. Only VIDEO entries in the reply are used.
     */
    public void initImage() {
        //获取视频封面素材图片
        mPublicPresenter.queryFileList("flb_wxfriends_advertisement", mAdvertisement.advertisementPictureId);
    }

    /**
     * With an ID, the cover is loaded from the find-file endpoint using the stored token. It is
     * sized to parsePx(50) in both directions, with separate loading and failure images. Without
     * an ID, the add-picture icon is shown instead.
     */
    public void showVideoImageList() { //显示视频封面
        if (!TextUtils.isEmpty(mAttVideo.ID)) {
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);
            HashMap<String, String> params = new HashMap<>();
            params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            params.put("id", mAttVideo.ID);
            HelperManager.getDownNetWorkHelper().getImage(url, params, mBinding.ivAddVideo, HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        } else {
            mBinding.ivAddVideo.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker or preview leaves everything
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // The list screen returns the chosen Drop_Down_Item. Refreshing both the label and
                // the visible rows keeps them in step with the new Value.
                case SelectDetailsTemplate: //详情模板
                    Drop_Down_Item drop_down_item = (Drop_Down_Item)data.getSerializableExtra("select_item");
                    mAdvertisement.detailsTemplate = drop_down_item.Value;

                    refresh();
                    refreshInterface();
                    break;

                case SelectLocalVideoImage: //选择视频封面图片
                    Uri videoImageUri = data.getData();

                    if(videoImageUri != null) {
                        String path = HelperManager.getFileHelper().getAbsolutePath(WeChatMakingDetailsTwo_Activity.this, videoImageUri);

                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            long size = HelperManager.getFileHelper().getFileSize(file);
                            // 307200 bytes is 300 × 1024, the 300KB in the message. A larger file
                            // stops here with a toast, and nothing is uploaded.
                            if (size > 307200) {
                                Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Attachment attachment = new Attachment();
                            attachment.ABSOLUTE_PATH = path;
                            attachment.NAME = file.getName();
                            attachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(file);
                            attachment.ATTACH_SIZE = size;

                            Map<String, String> params = new HashMap<>();
                            // The cover is filed as VIDEO against videoCoverId and tagged "video",
                            // so that onPostExecute stores the ID the server returns.
                            params.put("tableName", "flb_wxfriends_advertisement");
                            params.put("attach_type", "VIDEO");
                            params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                            params.put("pkey_value", mAdvertisement.videoCoverId);
                            params.put("name_diaplay", attachment.NAME);
                            params.put("attach_size", attachment.ATTACH_SIZE + "");
                            params.put("suffix", attachment.SUFFIX);
                            params.put("comments", "视频封面素材");

                            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);

                            HelperManager.getFileHelper().UpLoadHttpFile(url,
                                    params,
                                    attachment,
                                    new mUpLoadHttpFileProgress("video"));
                        } else {
                            Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case SelectLocalOutImage: //选择外层素材图片
                    Uri outImageUri = data.getData();

                    if(outImageUri != null) {
                        String path = HelperManager.getFileHelper().getAbsolutePath(WeChatMakingDetailsTwo_Activity.this, outImageUri);

                        if (!TextUtils.isEmpty(path)) {
                            File file = new File(path);
                            long size = HelperManager.getFileHelper().getFileSize(file);
                            // Same 300KB limit and the same fields as the cover upload, but filed
                            // as OUT_MATERIAL against advertisementPictureId. It is tagged "out",
                            // so the reply only produces a toast and no ID is kept.
                            if (size > 307200) {
                                Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Attachment attachment = new Attachment();
                            attachment.ABSOLUTE_PATH = path;
                            attachment.NAME = file.getName();
                            attachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(file);
                            attachment.ATTACH_SIZE = size;

                            Map<String, String> params = new HashMap<>();
                            params.put("tableName", "flb_wxfriends_advertisement");
                            params.put("attach_type", "OUT_MATERIAL");
                            params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                            params.put("pkey_value", mAdvertisement.advertisementPictureId);
                            params.put("name_diaplay", attachment.NAME);
                            params.put("attach_size", attachment.ATTACH_SIZE + "");
                            params.put("suffix", attachment.SUFFIX);
                            params.put("comments", "外层素材");

                            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);

                            HelperManager.getFileHelper().UpLoadHttpFile(url,
                                    params,
                                    attachment,
                                    new mUpLoadHttpFileProgress("out"));
                        } else {
                            Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case RemovemVideoImage: //移除视频封面图片
                    // An OK from the preview opened with this code is treated as removal. Clearing
                    // the ID brings back the add-picture icon and makes bOkClick ask for an image
                    // again.
                    mAttVideo.ID = "";
                    showVideoImageList();
                    break;
                case ResultNext:
                    // When the third page finishes with OK, its data is passed back and this page
                    // closes too, so the result reaches whoever started this page.
                    setResult(RESULT_OK, data);
                    finish();
                    break;
            }
        }
    }

    /**
     * Opens the help screen. Nothing is returned to this page.
     */
    View.OnClickListener ivIllustrateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(WeChatMakingDetailsTwo_Activity.this, WeChatMakingHelper_Activity.class);
            startActivity(intent);
        }
    };

    View.OnClickListener llDetailsTemplateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            // The current Value is sent as the preselected item, and the whole template list is
            // serialized to a string so the list screen can show it and mark the selection.
            Drop_Down_Item drop_down_item = new Drop_Down_Item();
            drop_down_item.Value = mAdvertisement.detailsTemplate;
            intent.putExtra("select_item", drop_down_item);

            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getDetailsTemplateList()));

            intent.setClass(WeChatMakingDetailsTwo_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectDetailsTemplate);
        }
    };

    /**
     * Shows a live character count against 80 for the description and against 200 for the
     * supplementary text. For example, 12 characters in the description display as "12/80". It
     * only updates the labels.
     */
    private class textWatcher implements TextWatcher {
        private String mTargetType = "";

        public textWatcher(String targetType) {
            mTargetType = targetType;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ("describe".equals(mTargetType)) {
                mBinding.tvDescribeWords.setText(s.length() + "/80");
            } else if ("supplymentDescription".equals(mTargetType)) {
                mBinding.tvSupplymentDescriptionWords.setText(s.length() + "/200");
            }
        }

        public void afterTextChanged(Editable s) {

        }
    }

    View.OnClickListener ivAddVideoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With a cover ID, the cover is previewed as a one-item list, and the result comes
            // back under RemovemVideoImage. Without one, the image picker from getIntentImage is
            // opened instead.
            if (!TextUtils.isEmpty(mAttVideo.ID)) {
                Intent intent = new Intent();

                List<Attachment> mList = new LinkedList<>();
                mList.add(mAttVideo);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(mList));

                intent.setClass(WeChatMakingDetailsTwo_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(intent, RemovemVideoImage);
            } else {
                Intent intentImage = getIntentImage();
                startActivityForResult(intentImage, SelectLocalVideoImage);
            }
        }
    };

    View.OnClickListener bOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Fields are copied into mAdvertisement before any check runs, so the model holds the
            // typed text even when a check fails.
            mAdvertisement.pageName = mBinding.etPageName.getText().toString();
            mAdvertisement.videoUrl = mBinding.etVideoUrl.getText().toString();
            mAdvertisement.activeTitle  = mBinding.etActiveTitle.getText().toString();
            mAdvertisement.activeTitleFu = mBinding.etActiveTitleFu.getText().toString();
            mAdvertisement.describes = mBinding.etDescribes.getText().toString();
            mAdvertisement.supplymentDescription = mBinding.etSupplymentDescription.getText().toString();

            if (TextUtils.isEmpty(mAdvertisement.pageName)) {
                Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "请输入页面名称!", Toast.LENGTH_SHORT).show();
                return;
            }

            // mAttVideo.ID is set only by the query response or by a finished cover upload, so
            // this check requires a stored cover.
            if (TextUtils.isEmpty(mAttVideo.ID)) {
                Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "请上传图片!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The video URL is required only while its row is visible, which refreshInterface ties
            // to the template.
            if (mBinding.llVideoUrl.getVisibility() == View.VISIBLE) {
                if (TextUtils.isEmpty(mAdvertisement.videoUrl)) {
                    Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "请输入视频地址!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // The secondary title and the supplementary description are never checked.
            if (TextUtils.isEmpty(mAdvertisement.activeTitle)) {
                Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "请输入标题!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mAdvertisement.describes)) {
                Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "请输入描述!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The updated models go forward. The third page's OK result comes back under
            // ResultNext.
            Intent intent = new Intent();
            intent.putExtra("wxfriends", mWxfriends);
            intent.putExtra("advertisement", mAdvertisement);
            intent.setClass(WeChatMakingDetailsTwo_Activity.this, WeChatMakingDetailsThree_Activity.class);
            startActivityForResult(intent, ResultNext);
        }
    };

    /**
     * fileType decides what a successful reply does: "video" stores the returned ID, and any other
     * tag only shows the toast.
     */
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {
        private String mFileType = "";

        public mUpLoadHttpFileProgress(String fileType) {
            mFileType = fileType;
        }

        /**
         * The dialog is hidden first, so a rejected reply (null rules) returns without a toast but
         * still clears the dialog.
         */
        public void onPostExecute(String result) {
            ProcessDialog.hide();

            JsonObject jsonObjectRules = DefaultSuccessListener.getJsonObjectRules(result);
            if (jsonObjectRules == null) return;

            if ("video".equals(mFileType)) {
                // The reply's "data" member is read as the new attachment ID.
                mAttVideo.ID = jsonObjectRules.get("data").getAsString();
                showVideoImageList();
            }

            Toast.makeText(WeChatMakingDetailsTwo_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }

        /**
         * Shows the dialog on every update and scales the value to a percentage. For example,
         * progress 150 of total 600 gives 0.25 × 100 = 25.
         */
        public void onProgressUpdate(int number, int progress, int total) {
            ProcessDialog.show();

            ProgressBar mProgressBar = (ProgressBar) ProcessDialog.findViewById(R.id.progressBar);
            int value = (int)((((float)progress) / ((float)total)) * 100);
            mProgressBar.setProgress(value);
        }
    }

    /**
     * Presenter callbacks. The loading dialog opens before each request and closes on either
     * success or error.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String functionCode) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String functionCode, String response) {
            dismissCustormDialog();
            switch (functionCode) {
                case IMethod.App_queryFileList:
                    JsonObject jsonObjectRules = DefaultSuccessListener.getJsonObjectRules(response);
                    if (jsonObjectRules == null) return;

                    Type type1 = new TypeToken<LinkedList<MyAttachment>>() {}.getType();
                    // "data" is parsed as a list of MyAttachment using the shared Gson rules.
                    List<MyAttachment> attachments = HelperManager.getEntityHelper().toListEntity(jsonObjectRules.get("data"), type1, DefaultSuccessListener.getGsonRules());
                    // Each VIDEO entry overwrites mAttVideo.ID in turn, so when there are several
                    // the last one is shown. Entries of other types are skipped.
                    for (MyAttachment att: attachments) {
                        if("VIDEO".equals(att.attach_type)) {
                            mAttVideo.ID = att.id;
                            showVideoImageList();
                        }
                    }
                    break;
            }
        }

        @Override
        public void error(String functionCode, Exception e) {
            dismissCustormDialog();
        }
    };
}
