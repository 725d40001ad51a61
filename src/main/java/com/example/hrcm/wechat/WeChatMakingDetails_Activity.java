/*
 * Lets the user edit one WeChat friends advertisement, which arrives with its Wxfriends owner as
 * intent extras and is returned with RESULT_OK on confirm. onCreate wires every control and then
 * init() fills the text fields, asks the presenter for the stored attachments and calls refresh()
 * and refreshInterface(). refresh() writes labels for the dropdown values and dates, and
 * refreshInterface() shows or hides sections by advertisementForm and text_chain_skip. Picker and
 * preview results come back through onActivityResult, keyed by the request-code constants. Uploads
 * report through mUpLoadHttpFileProgress, and the file-list query reports through MyIBaseListener;
 * both store an id in one of five Attachment slots and redraw that thumbnail.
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
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityWechatmakingdetailsBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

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

/// <summary>
/// 微信好友广告制作详情
/// </summary>
public class WeChatMakingDetails_Activity extends DefaultActivity {

    //region 属性字段

    /// <summary>
    /// 微信好友
    /// </summary>
    private Wxfriends mWxfriends;

    /// <summary>
    /// 微信好友广告
    /// </summary>
    private WxfriendsAdvertisement mAdvertisement;

    /// <summary>
    /// 附件
    /// </summary>
    private Attachment mAttOut = new Attachment();
    /**
     * Each Attachment slot holds at most one image, and this screen reads only its ID. An empty ID
     * makes the thumbnail show the add-picture placeholder, and a click then opens the gallery. A
     * non-empty ID loads the image from the server, and a click then opens the preview. The ID is
     * set by the file-list query, by an upload result, or cleared when the preview returns OK.
     */
    private Attachment mAttInsideDetails = new Attachment();
    private Attachment mAttVideo = new Attachment();
    private Attachment mAttShare = new Attachment();
    private Attachment mAttSupplyment = new Attachment();

    /**
     * Request codes for startActivityForResult, matched by the switch in onActivityResult. The
     * sixteen values 1 to 16 are all distinct, and any new code must not reuse one. A Select code
     * opens a list or image picker. A Remove code opens the preview screen, and an OK result from
     * it clears that slot's ID.
     */
    private final int SelectDetailsTemplate = 1;

    private final int SelectActivityStartTime = 2;

    private final int SelectActivityEndTime = 3;

    private final int SelectLocalVideoImage = 4;

    private final int RemovemVideoImage = 5;

    private final int RemovemShareImage = 6;

    private final int SelectLocalShareImage = 7;

    private final int RemovemSupplymentImage = 8;

    private final int SelectLocalSupplymentImage = 9;

    private final int SelectMaterialSkip = 10;

    private final int SelectTextChainType = 11;

    private final int SelectTextChainSkip = 12;

    private final int SelectLocalOutImage = 13;

    private final int RemoveOutImage = 14;

    private final int RemoveInsideDetailsImage = 15;

    private final int SelectLocalInsideDetailsImage = 16;


    /// <summary>
    /// 自定义dialog
    /// </summary>
    private CustormDialog ProcessDialog;

    /**
     * Created in onCreate with MyIBaseListener as its callback; its queryFileList result is
     * handled in MyIBaseListener.sucess under the App_queryFileList tag.
     */
    private PublicPresenter mPublicPresenter;


    //endregion

    //region view usr

    private ActivityWechatmakingdetailsBinding mBinding;

    /**
     * Kept as a field so the positive-button callback can read the picker's chosen date. Each
     * date-row click builds a new dialog and overwrites it.
     */
    private DatePickerDialog datePickerDialog;

    //endregion

    //region  onCreate

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any listener is attached below, because every view is
        // reached through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatmakingdetails);

        // The listener fields used here are instance initializers, so they are already assigned
        // when onCreate runs. Some clicks are wrapped in OnSecurityClickListener with this
        // activity, and the others are set directly.
        mBinding.ivBack.setOnClickListener(backClick);

        mBinding.ivIllustrate.setOnClickListener(new OnSecurityClickListener(this, ivIllustrateClick));

        //详情模板
        mBinding.llDetailsTemplate.setOnClickListener(new OnSecurityClickListener(this, llDetailsTemplateClick));

        //活动开始时间
        mBinding.llActivityStartTime.setOnClickListener(llActivityStartTimeClick);

        //活动结束时间
        mBinding.llActivityEndTime.setOnClickListener(llActivityEndTimeClick);

        //文字链类型
        mBinding.llTextChainType.setOnClickListener(new OnSecurityClickListener(this, llTextChainTypeClick));

        //文字链跳转
        mBinding.llTextChainSkip.setOnClickListener(new OnSecurityClickListener(this, llTextChainSkipClick));

        //外层
        mBinding.ivAddOut.setOnClickListener(iv_addOutClick);

        //内层
        mBinding.ivInsideDetails.setOnClickListener(ivInsideDetailsClick);

        //视频封面
        mBinding.ivAddVideo.setOnClickListener(ivAddVideoClick);

        //分享封面
        mBinding.ivAddShare.setOnClickListener(ivAddShareClick);

        //补充图片
        mBinding.ivAddSupplyment.setOnClickListener(ivAddSupplymentClick);


        //是否展示按钮 item 单击事件
        mBinding.llShowButtonYes.setOnClickListener(new itemClick("showButton"));
        // Both rows of a pair share one group key, so itemClick can clear the pair and then
        // activate only the tapped row.
        mBinding.llShowButtonNo.setOnClickListener(new itemClick("showButton"));

        //素材样式 item 单击事件
        mBinding.llMaterialStyleTpx.setOnClickListener(new itemClick("material_style"));
        // The chosen style is read from the tapped row's tag, not from which row was tapped.
        mBinding.llMaterialStyleSpx.setOnClickListener(new itemClick("material_style"));

        //素材跳转
        mBinding.llMaterialSkip.setOnClickListener(new OnSecurityClickListener(this, llMaterialSkipClick));

        // Attached before init(), so the setText in init already fires the watcher and the
        // character counter starts with the loaded length.
        mBinding.etAdvertisementCotentContent.addTextChangedListener(new textWatcher("avertisementContent"));

        //确定事件
        mBinding.bOk.setOnClickListener(bOkClick);

        //实例化 自定义process
        ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(
                this, "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);

        // Passing MyIBaseListener is safe here because field initializers run before onCreate;
        // init() below depends on this presenter through initImage().
        mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

        // Runs last so the binding, listeners, dialog and presenter all exist before data is
        // loaded.
        init();
    }

    public void init() {
        Intent intent = getIntent();

        // The "advertisement" extra must be present: it is dereferenced straight away below.
        // "wxfriends" is needed later for the inside-image upload key and is sent back on confirm.
        mWxfriends = (Wxfriends) intent.getSerializableExtra("wxfriends");
        mAdvertisement = (WxfriendsAdvertisement) intent.getSerializableExtra("advertisement");

        // These activated states are fixed defaults; the picture-style row is activated whatever
        // material_style holds.
        mBinding.llActivityTimeZdy.setActivated(true);
        mBinding.llSupplyment.setActivated(true);

        mBinding.llMaterialStyleTpx.setActivated(true);

        // Only the text fields are copied from the model here; bOkClick copies them back, so edits
        // stay on screen until confirm.
        mBinding.etTitle.setText(mAdvertisement.title);
        mBinding.etAdvertisementCotentContent.setText(mAdvertisement.advertisementCotent);
        mBinding.etSmallProgramId.setText(mAdvertisement.small_program_id);
        mBinding.etSmallProgramUrl.setText(mAdvertisement.small_program_url);
        mBinding.etPublicAccountText.setText(mAdvertisement.public_account_text);
        mBinding.etNativePromotionName.setText(mAdvertisement.native_promotion_name);
        mBinding.etShareTitle.setText(mAdvertisement.shareTitle);
        mBinding.etShareDescription.setText(mAdvertisement.shareDescription);

        // Starts an asynchronous file-list query; the thumbnails fill in later from
        // MyIBaseListener, after refresh and refreshInterface have already run.
        initImage();

        refresh();

        refreshInterface();
    }

    /**
     * Redraws every label that comes from a model value and not from an EditText. Each dropdown is
     * handled the same way: find the stored value in its option list and show that item's Name, or
     * an empty label when indexOf returns -1. Called again after each picker result so the labels
     * follow the model.
     */
    public void refresh() {
        // detailsTemplate is compared as stored; the integer fields below are turned into strings
        // with + "" because the option values are strings.
        int index = DropDownSources.indexOf(mAdvertisement.detailsTemplate, DropDownSources.getDetailsTemplateList());
        if (index != -1) {
            mBinding.tvDetailsTemplate.setText(DropDownSources.getDetailsTemplateList().get(index).Name);
        } else {
            mBinding.tvDetailsTemplate.setText("");
        }

        // A null date shows the prompt text in place of a formatted date.
        if (mAdvertisement.activityStartTime != null) {
            mBinding.tvActivityStartTime.setText(HelperManager.getFormatHelper().dateToString(mAdvertisement.activityStartTime));
        } else {
            mBinding.tvActivityStartTime.setText("开始日期");
        }

        if (mAdvertisement.activityEndTime != null) {
            mBinding.tvActivityEndTime.setText(HelperManager.getFormatHelper().dateToString(mAdvertisement.activityEndTime));
        } else {
            mBinding.tvActivityEndTime.setText("结束日期");
        }

        index = DropDownSources.indexOf(mAdvertisement.material_skip + "", DropDownSources.getMaterialSkipList());
        if (index != -1) {
            mBinding.tvMaterialSkip.setText(DropDownSources.getMaterialSkipList().get(index).Name);
        } else {
            mBinding.tvMaterialSkip.setText("");
        }

        index = DropDownSources.indexOf(mAdvertisement.text_chain_type + "", DropDownSources.getTextChainTypeList());
        if (index != -1) {
            mBinding.tvTextChainType.setText(DropDownSources.getTextChainTypeList().get(index).Name);
        } else {
            mBinding.tvTextChainType.setText("");
        }

        // The text-chain skip options depend on both advertisementForm and text_chain_type, so the
        // same list is rebuilt for the lookup and again for the name.
        index = DropDownSources.indexOf(mAdvertisement.text_chain_skip + "", DropDownSources.getTextChainSkipList(mAdvertisement.advertisementForm, mAdvertisement.text_chain_type + ""));
        if (index != -1) {
            mBinding.tvTextChainSkip.setText(DropDownSources.getTextChainSkipList(mAdvertisement.advertisementForm, mAdvertisement.text_chain_type + "").get(index).Name);
        } else {
            mBinding.tvTextChainSkip.setText("");
        }
    }

    /**
     * Decides which input sections are visible from advertisementForm and text_chain_skip. Only
     * the form values "1" and "2" are handled. For any other value nothing is changed, and each
     * section keeps its current visibility. It is rerun after each dropdown result that can change
     * the skip value.
     */
    public void refreshInterface() {
        // Form "1" shows the material-skip, text-chain-type and share sections and hides the title
        // row. llOut is not touched in this branch.
        if ("1".equals(mAdvertisement.advertisementForm + "")) {

            mBinding.llTitle.setVisibility(View.GONE);

            mBinding.llMaterialSkip.setVisibility(View.VISIBLE);

            mBinding.llTextChainType.setVisibility(View.VISIBLE);

            mBinding.llShare.setVisibility(View.VISIBLE);

            // Skip "3" shows the small-program id and url rows. Skip "1" shows only the
            // public-account text. Any other skip hides all four optional rows.
            if ("3".equals(mAdvertisement.text_chain_skip + "")) {
                mBinding.llSmallProgramId.setVisibility(View.VISIBLE);
                mBinding.llSmallProgramUrl.setVisibility(View.VISIBLE);
                mBinding.llPublicAccountText.setVisibility(View.GONE);
                mBinding.llNativePromotionName.setVisibility(View.GONE);
            } else {
                mBinding.llSmallProgramId.setVisibility(View.GONE);
                mBinding.llSmallProgramUrl.setVisibility(View.GONE);

                if ("1".equals(mAdvertisement.text_chain_skip + "")) {
                    mBinding.llPublicAccountText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llPublicAccountText.setVisibility(View.GONE);
                }

                // In form "1" the native promotion row is hidden in every case.
                mBinding.llNativePromotionName.setVisibility(View.GONE);
            }

            mBinding.tvTextChainSkipTitle.setText("文字链跳转");
            mBinding.tvOutRemark.setText(R.string.outPictureRemark);


        } else if ("2".equals(mAdvertisement.advertisementForm)) {
            mBinding.llTitle.setVisibility(View.VISIBLE);

            mBinding.llMaterialSkip.setVisibility(View.GONE);

            mBinding.llTextChainType.setVisibility(View.GONE);

            mBinding.llShare.setVisibility(View.GONE);

            // Here skip "3" also shows the outer-image block llOut. Any other skip hides llOut and
            // shows the native promotion name instead.
            if ("3".equals(mAdvertisement.text_chain_skip + "")) {
                mBinding.llSmallProgramId.setVisibility(View.VISIBLE);
                mBinding.llSmallProgramUrl.setVisibility(View.VISIBLE);
                mBinding.llPublicAccountText.setVisibility(View.GONE);
                mBinding.llNativePromotionName.setVisibility(View.GONE);
                mBinding.llOut.setVisibility(View.VISIBLE);
            } else {
                mBinding.llSmallProgramId.setVisibility(View.GONE);
                mBinding.llSmallProgramUrl.setVisibility(View.GONE);

                mBinding.llPublicAccountText.setVisibility(View.GONE);

                mBinding.llNativePromotionName.setVisibility(View.VISIBLE);

                mBinding.llOut.setVisibility(View.GONE);
            }

            // The same skip row is relabelled per form. The outer-image hint uses a different
            // string resource in each form.
            mBinding.tvTextChainSkipTitle.setText("点击跳转");

            mBinding.tvOutRemark.setText(R.string.outPictureRemark2);

        }
    }

    //endregion

    //region  图片的展示方式
    public void initImage() {
        // Queries all files on the advertisement table keyed by advertisementPictureId. The result
        // is sorted into the five slots by attach_type in MyIBaseListener.
        mPublicPresenter.queryFileList("flb_wxfriends_advertisement", mAdvertisement.advertisementPictureId);
    }

    /**
     * The five show*ImageList methods share one pattern. With an ID, they request the image from
     * server_url plus app_findFile, sending the saved token and the id. The image goes into that
     * slot's ImageView at parsePx(50) by parsePx(50), with a loading and a load-failed
     * placeholder. Without an ID, the add-picture placeholder is set.
     */
    public void showOutImageList() {
        if (!TextUtils.isEmpty(mAttOut.ID)) {

            //region 技术准备
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);

            HashMap<String, String> param = new HashMap<>();

            // The token is read from app config each time, with an empty default; the file id
            // alone selects the image.
            param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));

            param.put("id", mAttOut.ID);

            HelperManager.getDownNetWorkHelper().getImage(url, param, mBinding.ivAddOut,
                    HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50),
                    R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);

            //endregion
        } else {
            mBinding.ivAddOut.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * Same pattern as showOutImageList, for the inside-details slot and its ImageView.
     */
    public void showInsideDetailsImageList() {
        if (!TextUtils.isEmpty(mAttInsideDetails.ID)) {

            //region 技术准备
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);

            HashMap<String, String> param = new HashMap<>();

            param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));

            param.put("id", mAttInsideDetails.ID);

            HelperManager.getDownNetWorkHelper().getImage(url, param, mBinding.ivInsideDetails,
                    HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50),
                    R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);

            //endregion
        } else {
            mBinding.ivInsideDetails.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * Same pattern for the video-cover slot.
     */
    public void showVideoImageList() {
        if (!TextUtils.isEmpty(mAttVideo.ID)) {

            //region 技术准备
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);

            HashMap<String, String> param = new HashMap<>();

            param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));

            param.put("id", mAttVideo.ID);

            HelperManager.getDownNetWorkHelper().getImage(url, param, mBinding.ivAddVideo,
                    HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50),
                    R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);

            //endregion
        } else {
            mBinding.ivAddVideo.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * Same pattern for the share-cover slot.
     */
    public void showShareImageList() {
        if (!TextUtils.isEmpty(mAttShare.ID)) {

            //region 技术准备
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);

            HashMap<String, String> param = new HashMap<>();

            param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));

            param.put("id", mAttShare.ID);

            HelperManager.getDownNetWorkHelper().getImage(url, param, mBinding.ivAddShare,
                    HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50),
                    R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);

            //endregion
        } else {
            mBinding.ivAddShare.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * Same pattern for the supplementary-image slot.
     */
    public void showSupplyImageList() {
        if (!TextUtils.isEmpty(mAttSupplyment.ID)) {

            //region 技术准备
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);

            HashMap<String, String> param = new HashMap<>();

            param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));

            param.put("id", mAttSupplyment.ID);

            HelperManager.getDownNetWorkHelper().getImage(url, param, mBinding.ivAddSupplyment,
                    HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50),
                    R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);

            //endregion
        } else {
            mBinding.ivAddSupplyment.setImageResource(R.mipmap.icon_picture);
        }
    }

    //endregion

    public void clearActivated(String Type) {
        // Resets the activated state of both rows in the named group before itemClick activates
        // one. Any other key does nothing.
        if ("showButton".equals(Type)) {
            mBinding.llShowButtonYes.setActivated(false);
            mBinding.llShowButtonNo.setActivated(false);
        } else if ("material_style".equals(Type)) {
            mBinding.llMaterialStyleTpx.setActivated(false);
            mBinding.llMaterialStyleSpx.setActivated(false);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a preview closed without OK leaves every field as it was; this
        // also skips the reads of data below, which may be null on cancel.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {

            case SelectDetailsTemplate:
                Drop_Down_Item details_selectItem = (Drop_Down_Item) data.getSerializableExtra("select_item");

                // The list screen returns the chosen Drop_Down_Item under "select_item". Its Value
                // is stored raw for the template and parsed to int for the numeric fields, so
                // those option values must be numeric strings.
                mAdvertisement.detailsTemplate = details_selectItem.Value;

                refresh();

                refreshInterface();
                break;
            // Material skip only changes a label, so refreshInterface is not needed.
            case SelectMaterialSkip:
                Drop_Down_Item material_skip_selectItem = (Drop_Down_Item) data.getSerializableExtra("select_item");

                mAdvertisement.material_skip = Integer.parseInt(material_skip_selectItem.Value);

                refresh();
                break;
            case SelectTextChainType:
                Drop_Down_Item text_chain_type_selectItem = (Drop_Down_Item) data.getSerializableExtra("select_item");

                mAdvertisement.text_chain_type = Integer.parseInt(text_chain_type_selectItem.Value);

                // The skip options depend on the new type, so the old skip value may not exist in
                // the new list. It is reset to the first option, which requires that list to be
                // non-empty. For example, choosing a type whose first skip option is "3" makes the
                // next refreshInterface show the small-program rows.
                mAdvertisement.text_chain_skip = Integer.parseInt(DropDownSources.getTextChainSkipList(mAdvertisement.advertisementForm, mAdvertisement.text_chain_type + "").get(0).Value);
                refresh();

                refreshInterface();
                break;
            case SelectTextChainSkip:
                Drop_Down_Item text_chain_skip_selectItem = (Drop_Down_Item) data.getSerializableExtra("select_item");

                // The skip value drives section visibility, hence refreshInterface after refresh.
                mAdvertisement.text_chain_skip = Integer.parseInt(text_chain_skip_selectItem.Value);
                refresh();

                refreshInterface();
                break;

            //region 外层图片
            case SelectLocalOutImage:
                Uri iUri = data.getData();
                if (iUri != null) {
                    String iImagePath = HelperManager.getFileHelper().getAbsolutePath(this, iUri);
                    // An empty path ends the branch with a toast, and nothing is uploaded.
                    if (TextUtils.isEmpty(iImagePath)) {
                        Toast.makeText(this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File iFile = new File(iImagePath);
                    long iFileSize = HelperManager.getFileHelper().getFileSize(iFile);
                    // The limit is 307200 bytes, which is 300 × 1024, so a 300 KB file passes and
                    // one byte more is refused.
                    if (iFileSize > 307200L) {
                        Toast.makeText(this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Attachment iAttachment = new Attachment();
                    iAttachment.ABSOLUTE_PATH = iImagePath;
                    iAttachment.NAME = iFile.getName();
                    iAttachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(iFile);
                    iAttachment.ATTACH_SIZE = iFileSize;

                    HashMap<String, String> param = new HashMap<>();

                    param.put("tableName", "flb_wxfriends_advertisement");
                    param.put("attach_type", "OUT_MATERIAL");
                    param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                    // The outer image is keyed by the advertisement's picture id, the same key
                    // initImage queries with.
                    param.put("pkey_value", mAdvertisement.advertisementPictureId);
                    param.put("name_diaplay", iAttachment.NAME);
                    param.put("attach_size", iAttachment.ATTACH_SIZE + "");
                    param.put("suffix", iAttachment.SUFFIX);
                    param.put("comments", "外层素材");

                    String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);

                    // The tag "out" tells the callback which slot receives the new id.
                    HelperManager.getFileHelper().UpLoadHttpFile(url, param, iAttachment,
                            new mUpLoadHttpFileProgress("out"));
                } else {
                    Toast.makeText(this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                }
                break;
            case RemoveOutImage:
                // An OK from the preview counts as removal: only the local ID is cleared and the
                // placeholder is shown. Nothing is sent to the server from here.
                mAttOut.ID = "";
                showOutImageList();
                break;
            //endregion

            //region 内层详情
            case SelectLocalInsideDetailsImage:
                Uri cUri = data.getData();
                if (cUri != null) {
                    String cImagePath = HelperManager.getFileHelper().getAbsolutePath(this, cUri);
                    if (TextUtils.isEmpty(cImagePath)) {
                        Toast.makeText(this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File cFile = new File(cImagePath);
                    long cFileSize = HelperManager.getFileHelper().getFileSize(cFile);
                    // The limit is 26214400 bytes, which is 25 × 1024 × 1024.
                    if (cFileSize > 26214400L) {
                        Toast.makeText(this, "图片太大,不可超过25MB!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Attachment cAttachment = new Attachment();
                    cAttachment.ABSOLUTE_PATH = cImagePath;
                    cAttachment.NAME = cFile.getName();
                    cAttachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(cFile);
                    cAttachment.ATTACH_SIZE = cFileSize;

                    HashMap<String, String> param = new HashMap<>();

                    param.put("tableName", "flb_wxfriends_advertisement");
                    param.put("attach_type", "INSIDE");
                    param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                    // This upload uses the friend record's orderNo as pkey_value, not an
                    // advertisement id, so mWxfriends must be set.
                    param.put("pkey_value", mWxfriends.orderNo);
                    param.put("name_diaplay", cAttachment.NAME);
                    param.put("attach_size", cAttachment.ATTACH_SIZE + "");
                    param.put("suffix", cAttachment.SUFFIX);
                    param.put("comments", "内层详情图");

                    String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);

                    HelperManager.getFileHelper().UpLoadHttpFile(url, param, cAttachment,
                            new mUpLoadHttpFileProgress("inside"));
                } else {
                    Toast.makeText(this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                }
                break;
            case RemoveInsideDetailsImage:
                // Clears only the local ID; bOkClick will then refuse to confirm until a new
                // inside image is uploaded.
                mAttInsideDetails.ID = "";
                showInsideDetailsImageList();
                break;
            //endregion

            //region 视频封面素材
            case SelectLocalVideoImage:
                Uri mUri = data.getData();
                if (mUri != null) {
                    String mImagePath = HelperManager.getFileHelper().getAbsolutePath(this, mUri);
                    if (TextUtils.isEmpty(mImagePath)) {
                        Toast.makeText(this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File mFile = new File(mImagePath);
                    long mFileSize = HelperManager.getFileHelper().getFileSize(mFile);
                    // Video covers share the 300 KB limit of 307200 bytes.
                    if (mFileSize > 307200L) {
                        Toast.makeText(this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Attachment mAttachment = new Attachment();
                    mAttachment.ABSOLUTE_PATH = mImagePath;
                    mAttachment.NAME = mFile.getName();
                    mAttachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(mFile);
                    mAttachment.ATTACH_SIZE = mFileSize;

                    HashMap<String, String> param = new HashMap<>();

                    param.put("tableName", "flb_wxfriends_advertisement");
                    param.put("attach_type", "VIDEO");
                    param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                    // Keyed by videoCoverId, with attach_type VIDEO, which is the type the
                    // file-list handler maps back into mAttVideo.
                    param.put("pkey_value", mAdvertisement.videoCoverId);
                    param.put("name_diaplay", mAttachment.NAME);
                    param.put("attach_size", mAttachment.ATTACH_SIZE + "");
                    param.put("suffix", mAttachment.SUFFIX);
                    param.put("comments", "视频封面素材");

                    String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);

                    HelperManager.getFileHelper().UpLoadHttpFile(url, param, mAttachment,
                            new mUpLoadHttpFileProgress("video"));
                } else {
                    Toast.makeText(this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                }
                break;
            case RemovemVideoImage:
                // Clears the local video-cover ID only; this slot is not required by bOkClick.
                mAttVideo.ID = "";
                showVideoImageList();
                break;
            //endregion

            //region 分享封面素材
            case SelectLocalShareImage:
                Uri fUri = data.getData();
                if (fUri != null) {
                    String fImagePath = HelperManager.getFileHelper().getAbsolutePath(this, fUri);
                    if (TextUtils.isEmpty(fImagePath)) {
                        Toast.makeText(this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File fFile = new File(fImagePath);
                    long fFileSize = HelperManager.getFileHelper().getFileSize(fFile);
                    // Share covers have the smallest limit: 10240 bytes, which is 10 × 1024.
                    if (fFileSize > 10240L) {
                        Toast.makeText(this, "图片太大,不可超过10KB!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Attachment fAttachment = new Attachment();
                    fAttachment.ABSOLUTE_PATH = fImagePath;
                    fAttachment.NAME = fFile.getName();
                    fAttachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(fFile);
                    fAttachment.ATTACH_SIZE = fFileSize;

                    HashMap<String, String> param = new HashMap<>();

                    param.put("tableName", "flb_wxfriends_advertisement");
                    param.put("attach_type", "SHARE");
                    param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                    // Keyed by sharePictureId, with attach_type SHARE.
                    param.put("pkey_value", mAdvertisement.sharePictureId);
                    param.put("name_diaplay", fAttachment.NAME);
                    param.put("attach_size", fAttachment.ATTACH_SIZE + "");
                    param.put("suffix", fAttachment.SUFFIX);
                    param.put("comments", "分享图片素材");

                    String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);

                    HelperManager.getFileHelper().UpLoadHttpFile(url, param, fAttachment,
                            new mUpLoadHttpFileProgress("share"));
                } else {
                    Toast.makeText(this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                }
                break;
            case RemovemShareImage:
                // Clears the local share-cover ID only.
                mAttShare.ID = "";
                showShareImageList();
                break;
            //endregion

            //region 补充图片素材
            case SelectLocalSupplymentImage:
                Uri sUri = data.getData();
                if (sUri != null) {
                    String sImagePath = HelperManager.getFileHelper().getAbsolutePath(this, sUri);
                    if (TextUtils.isEmpty(sImagePath)) {
                        Toast.makeText(this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File sFile = new File(sImagePath);
                    long sFileSize = HelperManager.getFileHelper().getFileSize(sFile);
                    // The supplementary image also uses the 300 KB limit.
                    if (sFileSize > 307200L) {
                        Toast.makeText(this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Attachment sAttachment = new Attachment();
                    sAttachment.ABSOLUTE_PATH = sImagePath;
                    sAttachment.NAME = sFile.getName();
                    sAttachment.SUFFIX = HelperManager.getFileHelper().getFileExtension(sFile);
                    sAttachment.ATTACH_SIZE = sFileSize;

                    HashMap<String, String> param = new HashMap<>();

                    param.put("tableName", "flb_wxfriends_advertisement");
                    param.put("attach_type", "SUPPLYMENT");
                    param.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                    // Keyed by supplymentId, with attach_type SUPPLYMENT.
                    param.put("pkey_value", mAdvertisement.supplymentId);
                    param.put("name_diaplay", sAttachment.NAME);
                    param.put("attach_size", sAttachment.ATTACH_SIZE + "");
                    param.put("suffix", sAttachment.SUFFIX);
                    param.put("comments", "补充图片素材");

                    String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);

                    HelperManager.getFileHelper().UpLoadHttpFile(url, param, sAttachment,
                            new mUpLoadHttpFileProgress("supplyment"));
                } else {
                    Toast.makeText(this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                }
                break;
            case RemovemSupplymentImage:
                // Clears the local supplementary ID only.
                mAttSupplyment.ID = "";
                showSupplyImageList();
                break;
            //endregion
        }

    }

    /**
     * Opens a date picker on the stored start date, or on today when none is set. When an end date
     * exists it becomes the picker's maximum, so the start cannot be picked after it.
     */
    View.OnClickListener llActivityStartTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Calendar.MONTH is zero-based in both Calendar and DatePicker, so the fields pass
            // through unchanged; DATE is the day of month.
            Calendar calendar = Calendar.getInstance();
            if (mAdvertisement.activityStartTime != null) {
                calendar.setTime(mAdvertisement.activityStartTime);
            }
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(
                    WeChatMakingDetails_Activity.this, null, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

            if (mAdvertisement.activityEndTime != null) {
                datePickerDialog.getDatePicker().setMaxDate(mAdvertisement.activityEndTime.getTime());
            }

            // Replacing the positive button means the date is saved only when the user confirms.
            datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar calendar1 = Calendar.getInstance();

                    // set(year, month, day) keeps the hour, minute and second of this fresh
                    // Calendar, so the stored date carries the time of the click, not midnight.
                    calendar1.set(
                            datePickerDialog.getDatePicker().getYear(),
                            datePickerDialog.getDatePicker().getMonth(),
                            datePickerDialog.getDatePicker().getDayOfMonth());

                    mAdvertisement.activityStartTime = calendar1.getTime();

                    // refresh rewrites the date labels; visibility does not depend on dates, so
                    // refreshInterface is skipped.
                    refresh();

                    dialog.dismiss();
                }
            });

            datePickerDialog.show();
        }
    };

    /**
     * Mirror of the start-date picker for the end date, seeded from activityEndTime or today.
     */
    View.OnClickListener llActivityEndTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Calendar calendar = Calendar.getInstance();
            if (mAdvertisement.activityEndTime != null) {
                calendar.setTime(mAdvertisement.activityEndTime);
            }
            datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(
                    WeChatMakingDetails_Activity.this, null, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            // Once a start date exists, the end date cannot be picked before it.
            if (mAdvertisement.activityStartTime != null) {
                // The start date goes through dateToDate with a "yyyy-MM-dd" pattern before its
                // millis are used as the minimum.
                datePickerDialog.getDatePicker().setMinDate(HelperManager.getFormatHelper().dateToDate(mAdvertisement.activityStartTime, "yyyy-MM-dd").getTime());
            }


            datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar calendar1 = Calendar.getInstance();

                    calendar1.set(
                            datePickerDialog.getDatePicker().getYear(),
                            datePickerDialog.getDatePicker().getMonth(),
                            datePickerDialog.getDatePicker().getDayOfMonth());

                    // As with the start date, the saved value keeps the current time of day.
                    mAdvertisement.activityEndTime = calendar1.getTime();

                    refresh();

                    dialog.dismiss();
                }
            });

            datePickerDialog.show();
        }
    };

    /**
     * The five image click listeners share one pattern. With an uploaded ID, they send that single
     * attachment, serialised as "attachment_list", to the preview screen under the slot's Remove
     * code. Without one, they open the image picker from getIntentImage under the slot's Select
     * code.
     */
    View.OnClickListener iv_addOutClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(mAttOut.ID)) {
                //预览
                Intent intent = new Intent();

                List<Attachment> attachmentList = new LinkedList<>();

                attachmentList.add(mAttOut);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachmentList));

                intent.setClass(WeChatMakingDetails_Activity.this, PreviewDialogActivity.class);

                // The preview's OK result reaches the RemoveOutImage case, which clears this slot.
                startActivityForResult(intent, RemoveOutImage);
            } else {
                //添加
                Intent getAlbum = getIntentImage();
                startActivityForResult(getAlbum, SelectLocalOutImage);
            }
        }
    };

    /**
     * Same preview-or-pick pattern for the inside-details slot.
     */
    View.OnClickListener ivInsideDetailsClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(mAttInsideDetails.ID)) {
                //预览
                Intent intent = new Intent();

                List<Attachment> attachmentList = new LinkedList<>();

                attachmentList.add(mAttInsideDetails);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachmentList));

                intent.setClass(WeChatMakingDetails_Activity.this, PreviewDialogActivity.class);

                startActivityForResult(intent, RemoveInsideDetailsImage);
            } else {
                //添加
                Intent getAlbum = getIntentImage();
                startActivityForResult(getAlbum, SelectLocalInsideDetailsImage);
            }
        }
    };

    /**
     * Same preview-or-pick pattern for the video-cover slot.
     */
    View.OnClickListener ivAddVideoClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(mAttVideo.ID)) {
                //预览
                Intent intent = new Intent();

                List<Attachment> attachmentList = new LinkedList<>();

                attachmentList.add(mAttVideo);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachmentList));

                intent.setClass(WeChatMakingDetails_Activity.this, PreviewDialogActivity.class);

                startActivityForResult(intent, RemovemVideoImage);
            } else {
                //添加
                Intent getAlbum = getIntentImage();
                startActivityForResult(getAlbum, SelectLocalVideoImage);
            }
        }
    };

    /**
     * Same preview-or-pick pattern for the share-cover slot.
     */
    View.OnClickListener ivAddShareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(mAttShare.ID)) {
                //预览
                Intent intent = new Intent();

                List<Attachment> attachmentList = new LinkedList<>();

                attachmentList.add(mAttShare);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachmentList));

                intent.setClass(WeChatMakingDetails_Activity.this, PreviewDialogActivity.class);

                startActivityForResult(intent, RemovemShareImage);
            } else {
                //添加
                Intent getAlbum = getIntentImage();
                startActivityForResult(getAlbum, SelectLocalShareImage);
            }
        }
    };


    /**
     * Same preview-or-pick pattern for the supplementary slot.
     */
    View.OnClickListener ivAddSupplymentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(mAttSupplyment.ID)) {
                //预览
                Intent intent = new Intent();

                List<Attachment> attachmentList = new LinkedList<>();

                attachmentList.add(mAttSupplyment);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(attachmentList));

                intent.setClass(WeChatMakingDetails_Activity.this, PreviewDialogActivity.class);

                startActivityForResult(intent, RemovemSupplymentImage);
            } else {
                //添加
                Intent getAlbum = getIntentImage();
                startActivityForResult(getAlbum, SelectLocalSupplymentImage);
            }
        }
    };

    /**
     * Opens the WeChatMakingHelper_Activity screen and expects no result back.
     */
    View.OnClickListener ivIllustrateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            intent.setClass(WeChatMakingDetails_Activity.this, WeChatMakingHelper_Activity.class);

            startActivity(intent);
        }
    };

    /**
     * The four dropdown rows share one pattern. They send the current value as a Drop_Down_Item
     * under "select_item", so the list screen can mark it, and the serialised options under
     * "data". The choice returns in onActivityResult under the row's request code.
     */
    View.OnClickListener llDetailsTemplateClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            Drop_Down_Item select_Item = new Drop_Down_Item();
            select_Item.Value = mAdvertisement.detailsTemplate;

            intent.putExtra("select_item", select_Item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getDetailsTemplateList()));
            intent.setClass(WeChatMakingDetails_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectDetailsTemplate);
        }
    };

    /**
     * Text-chain type options do not depend on other fields; changing the type also resets the
     * skip value on return.
     */
    View.OnClickListener llTextChainTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            Drop_Down_Item select_Item = new Drop_Down_Item();
            select_Item.Value = mAdvertisement.text_chain_type + "";

            intent.putExtra("select_item", select_Item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getTextChainTypeList()));
            intent.setClass(WeChatMakingDetails_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectTextChainType);
        }
    };

    View.OnClickListener llTextChainSkipClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            Drop_Down_Item select_Item = new Drop_Down_Item();
            select_Item.Value = mAdvertisement.text_chain_skip + "";

            intent.putExtra("select_item", select_Item);
            // The skip options are built from the current form and type, the same inputs refresh
            // uses to look up the label.
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getTextChainSkipList(
                    mAdvertisement.advertisementForm, mAdvertisement.text_chain_type + "")));
            intent.setClass(WeChatMakingDetails_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectTextChainSkip);
        }
    };

    /**
     * Same dropdown pattern for material skip.
     */
    View.OnClickListener llMaterialSkipClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();

            Drop_Down_Item select_Item = new Drop_Down_Item();
            select_Item.Value = mAdvertisement.material_skip + "";

            intent.putExtra("select_item", select_Item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getMaterialSkipList()));
            intent.setClass(WeChatMakingDetails_Activity.this, SetInformationByList_Activity.class);
            startActivityForResult(intent, SelectMaterialSkip);
        }
    };

    /**
     * Copies every EditText back into the model, checks that the outer and inside images exist,
     * marks the outer material as uploaded, and returns the friend and advertisement to the
     * caller. Radio and dropdown choices and dates were already written to the model when picked,
     * so only the text fields need copying here.
     */
    View.OnClickListener bOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The copy happens before validation, so a failed check still leaves the typed text in
            // mAdvertisement.
            mAdvertisement.title = mBinding.etTitle.getText().toString();
            mAdvertisement.advertisementCotent = mBinding.etAdvertisementCotentContent.getText().toString();
            mAdvertisement.small_program_id = mBinding.etSmallProgramId.getText().toString();
            mAdvertisement.small_program_url = mBinding.etSmallProgramUrl.getText().toString();
            mAdvertisement.public_account_text = mBinding.etPublicAccountText.getText().toString();
            mAdvertisement.native_promotion_name = mBinding.etNativePromotionName.getText().toString();
            mAdvertisement.shareTitle = mBinding.etShareTitle.getText().toString();
            mAdvertisement.shareDescription = mBinding.etShareDescription.getText().toString();

            // Only the outer and inside images are required; the video, share and supplementary
            // images may stay empty.
            if (TextUtils.isEmpty(mAttOut.ID)) {
                Toast.makeText(WeChatMakingDetails_Activity.this, "请上传外层图片!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (TextUtils.isEmpty(mAttInsideDetails.ID)) {
                Toast.makeText(WeChatMakingDetails_Activity.this, "请上传内层详情页!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Set only after both required images pass the checks. The attachment IDs themselves
            // are not copied into mAdvertisement here.
            mAdvertisement.isUpOuterMaterial = 1;

            Intent intent = new Intent();

            intent.putExtra("wxfriends", mWxfriends);
            intent.putExtra("advertisement", mAdvertisement);

            // The caller receives both objects as Serializable extras under the same keys they
            // were read from.
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    //region 接口实现 Interface Realization

    IBaseListener MyIBaseListener = new IBaseListener() {
        // Each presenter request shows the loading dialog first; sucess and error both dismiss it.
        @Override
        public void before(String tag) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String tag, String result) {
            dismissCustormDialog();

            // Only the file-list tag is handled; other tags just close the dialog.
            switch (tag) {

                case IMethod.App_queryFileList:
                    // A null result from the rules parser ends handling quietly, so every
                    // thumbnail keeps its placeholder.
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
                    if (jsonObject == null) {
                        return;
                    }

                    // An anonymous TypeToken subclass keeps the generic element type MyAttachment,
                    // which Gson needs to build the list from the "data" element.
                    Type fileList = new TypeToken<LinkedList<MyAttachment>>() {
                    }.getType();
                    List<MyAttachment> attachmentList = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), fileList, DefaultSuccessListener.getGsonRules());

                    // Each item fills the slot named by its attach_type and redraws that
                    // thumbnail. Types outside the five known ones are ignored. If two items share
                    // a type, the later one wins because each overwrites the ID.
                    for (MyAttachment item : attachmentList) {
                        if ("VIDEO".equals(item.attach_type)) {
                            mAttVideo.ID = item.id;
                            showVideoImageList();
                        } else if ("SHARE".equals(item.attach_type)) {
                            mAttShare.ID = item.id;
                            showShareImageList();
                        } else if ("SUPPLYMENT".equals(item.attach_type)) {
                            mAttSupplyment.ID = item.id;
                            showSupplyImageList();
                        } else if ("OUT_MATERIAL".equals(item.attach_type)) {
                            mAttOut.ID = item.id;
                            showOutImageList();
                        }else if ("INSIDE".equals(item.attach_type)) {
                            mAttInsideDetails.ID = item.id;
                            showInsideDetailsImageList();
                        }
                    }
                    break;
            }
        }

        @Override
        public void error(String tag, Exception e) {

            // On failure only the dialog is closed; the slots keep their current IDs.
            dismissCustormDialog();
        }
    };

    //endregion

    private class itemClick implements View.OnClickListener {
        /**
         * Group key, "showButton" or "material_style", that picks which pair to reset and which
         * model field to write.
         */
        private String mType;

        public itemClick(String Type) {
            mType = Type;
        }

        @Override
        public void onClick(View view) {
            if ("showButton".equals(mType)) {
                clearActivated(mType);
                view.setActivated(true);
                // The row tag must be set. Boolean.parseBoolean yields true only for "true" in any
                // letter case, so any other tag stores false.
                mAdvertisement.showButton = Boolean.parseBoolean(view.getTag().toString());
            } else if ("material_style".equals(mType)) {
                clearActivated(mType);
                view.setActivated(true);
                // The tag must be a whole number, or Integer.parseInt throws.
                mAdvertisement.material_style = Integer.parseInt(view.getTag().toString());
            }
        }
    }

    /// <summary>
    /// 上传附件
    /// </summary>
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {

        /**
         * One of "video", "share", "supplyment", "out" or "inside", which routes the returned id
         * to a slot.
         */
        private String mFileType;

        public mUpLoadHttpFileProgress(String fileType) {
            mFileType = fileType;
        }

        @Override
        public void onPostExecute(String s) {
            // The progress dialog is hidden before parsing, so it also closes when the response is
            // rejected.
            ProcessDialog.hide();

            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(s);
            // A rejected response leaves the slot unchanged and shows no success toast.
            if (jsonObject == null) {
                return;
            }

            if ("video".equals(mFileType)) {
                // The server's "data" value is taken as the new attachment id; storing it switches
                // this thumbnail from placeholder to preview mode.
                mAttVideo.ID = jsonObject.get("data").getAsString();
                showVideoImageList();
            } else if ("share".equals(mFileType)) {
                mAttShare.ID = jsonObject.get("data").getAsString();
                showShareImageList();
            } else if ("supplyment".equals(mFileType)) {
                mAttSupplyment.ID = jsonObject.get("data").getAsString();
                showSupplyImageList();
            } else if ("out".equals(mFileType)) {
                mAttOut.ID = jsonObject.get("data").getAsString();
                showOutImageList();
            }else if ("inside".equals(mFileType)) {
                mAttInsideDetails.ID = jsonObject.get("data").getAsString();
                showInsideDetailsImageList();
            }

            Toast.makeText(WeChatMakingDetails_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgressUpdate(int size, int index, int count) {
            // Called on every progress step; the dialog is opened here, not when the upload
            // starts.
            ProcessDialog.show();

            ProgressBar bar = (ProgressBar) ProcessDialog.findViewById(R.id.progressBar);

            // Float division avoids integer truncation: with index 3 and count 4, ints would give
            // 0, while this gives 0.75 × 100 = 75.
            bar.setProgress((int) (((float) index / (float) count) * 100));
        }
    }

    private class textWatcher implements TextWatcher {
        /**
         * Tag for the watched field; only "avertisementContent" updates anything.
         */
        private String mTargleType = "";

        public textWatcher(String targleType) {
            mTargleType = targleType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if ("avertisementContent".equals(mTargleType)) {
                // Shows the current length over 40, so 12 characters read "12/40". It counts only
                // and does not block longer text.
                mBinding.tvAdvertisementCotentZs.setText(s.length() + "/40");
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
