/*
 * Edits the detail-page settings of an advertisement that arrives as the "advertisement" intent
 * extra, together with a "wxfriends" object that is passed back unchanged. On start, init copies
 * the advertisement's fields into the views and rebuilds up to three form rows from its
 * comma-separated tableChoose. It then asks the presenter for the record's attachments, and the
 * presenter's callback fills the share and supplement image IDs. Pickers, date dialogs and image
 * uploads write straight into the shared mAdvertisement and the two Attachment fields, then call
 * refresh or refreshInterface to redraw. The OK button copies the edit texts back, validates only
 * the sections that are visible, sets isMakingDetails to 1 and returns both objects with
 * RESULT_OK.
 */
package com.example.hrcm.wechat;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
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
import com.example.hrcm.SetInformationByList_Activity;
import com.example.hrcm.databinding.ActivityWechatmakingdetailsthreeBinding;
import com.example.hrcm.databinding.ListitemWechatformBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;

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
 * 宣传素材
 */
public class WeChatMakingDetailsThree_Activity extends DefaultActivity {
    /**
     * Generated binding for the layout; every view this screen touches is reached through it.
     */
    private ActivityWechatmakingdetailsthreeBinding mBinding;
    /**
     * Created once in onCreate and reused for every upload: upload progress callbacks show it, and
     * the upload's completion callback hides it.
     */
    private CustormDialog ProcessDialog;
    /**
     * The advertisement taken from the intent. Handlers mutate it in place, and bOkClick puts it
     * in the result intent.
     */
    private WxfriendsAdvertisement mAdvertisement;
    /**
     * Not edited here; bOkClick returns it to the caller under the same "wxfriends" key.
     */
    private Wxfriends mWxfriends;

    /**
     * Sends the attachment query, and its results come back through MyIBaseListener.
     */
    private PublicPresenter mPublicPresenter;
    /**
     * An empty ID means no share image is attached. The ID is filled from the attachment query or
     * an upload response, and cleared when the preview screen returns RESULT_OK.
     */
    private Attachment mAttShare = new Attachment();  //分享缩略图
    private Attachment mAttSupplyment = new Attachment();  //补充图片


    /**
     * Holds the most recently built date picker, because the positive-button callback reads the
     * chosen date back from this field rather than from a local variable.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult, so each
     * value must stay distinct from the others.
     */
    private final int SelectActivityStartTime = 0x2;
    private final int SelectActivityEndTime = 0x3;
    private final int RemovemShareImage = 0x6;
    private final int SelectLocalShareImage = 0x7;
    private final int RemovemSupplymentImage = 0x8;
    private final int SelectLocalSupplymentImage = 0x9;
    private  final int SelectMaterialSkip = 0xa;
    private  final int SelectTextChainType = 0xb;
    private  final int SelectTextChainSkip = 0xc;
    private final int RemoveOutImage = 0xe;
    private final int SelectClickShow = 0x14;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wechatmakingdetailsthree);
        this.mBinding.ivBack.setOnClickListener(this.backClick);

        this.mBinding.llActivityStartTime.setOnClickListener(this.llActivityStartTimeClick);
        this.mBinding.llActivityEndTime.setOnClickListener(this.llActivityEndTimeClick);


        this.mBinding.ivAddShare.setOnClickListener(this.ivAddShareClick);
        this.mBinding.ivAddSupplyment.setOnClickListener(this.ivAddSupplymentClick);

        this.mBinding.llClickShow.setOnClickListener(new OnSecurityClickListener(this, this.llClickShowClick));


        this.mBinding.llAdd.setOnClickListener(new OnSecurityClickListener(this, this.llAddClick));

        // Both rows share one itemClick of type "showButton". The choice is read from the clicked
        // view's tag, so these rows need tags that parse as booleans.
        this.mBinding.llShowButtonYes.setOnClickListener(new itemClick("showButton"));
        this.mBinding.llShowButtonNo.setOnClickListener(new itemClick("showButton"));


        this.mBinding.bOk.setOnClickListener(new OnSecurityClickListener(this, this.bOkClick));


        //上传进度
        this.ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(this, "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);

        // The presenter must exist before init runs, because initImage calls it immediately.
        this.mPublicPresenter = new PublicPresenter(this, this.MyIBaseListener);

        this.init();
    }

    /**
     * Requires the "advertisement" extra, since its fields are dereferenced straight away. After
     * filling the views it starts the attachment query, which is asynchronous, so the images may
     * appear after refresh and refreshInterface have already run.
     */
    public void init() {
        Intent intent = this.getIntent();
        this.mWxfriends = (Wxfriends) intent.getSerializableExtra("wxfriends");
        this.mAdvertisement = (WxfriendsAdvertisement) intent.getSerializableExtra("advertisement");

        this.mBinding.llActivityTimeZdy.setActivated(true);
        this.mBinding.llSupplyment.setActivated(true);


        this.mBinding.etActivityName.setText(this.mAdvertisement.activityName);
        this.mBinding.etButtonContent.setText(this.mAdvertisement.buttonContent);
        this.mBinding.etButtonToUrl.setText(this.mAdvertisement.buttonToUrl);
        this.mBinding.etDescribeShareTitle.setText(this.mAdvertisement.describeShareTitle);
        this.mBinding.etShareDescribe.setText(this.mAdvertisement.shareDescribe);



        // tableChoose holds the form values joined by commas. For example "a,,b" splits into "a",
        // "" and "b"; the empty piece is skipped, so two rows are built. Any row past the third is
        // refused by addForm with a toast.
        if (!TextUtils.isEmpty(mAdvertisement.tableChoose)) {
            String[] ArrStr = mAdvertisement.tableChoose.split(",");
            for (String s : ArrStr) {
                if (!TextUtils.isEmpty(s)) {
                    this.addForm(s);
                }
            }
        }


        this.initImage();

        this.refresh();
        this.refreshInterface();
    }

    /**
     * Looks up attachments by table name and advertisementPictureId. The answer arrives in
     * MyIBaseListener.sucess under IMethod.App_queryFileList, which routes each attachment to the
     * share or supplement slot by its attach_type.
     */
    public void initImage() {
        this.mPublicPresenter.queryFileList("flb_wxfriends_advertisement", this.mAdvertisement.advertisementPictureId);
    }

    /**
     * Shows each date formatted, or placeholder text when it is null. clickShow is turned into a
     * string with + "" so that indexOf can match it against the Value strings of getClickShowList.
     * When no entry matches, indexOf gives -1 and the label is left empty.
     */
    public void refresh() {
        if (this.mAdvertisement.activityStartTime != null) {
            this.mBinding.tvActivityStartTime.setText(HelperManager.getFormatHelper().dateToString(this.mAdvertisement.activityStartTime));
        } else {
            this.mBinding.tvActivityStartTime.setText("开始日期");
        }

        if (this.mAdvertisement.activityEndTime != null) {
            this.mBinding.tvActivityEndTime.setText(HelperManager.getFormatHelper().dateToString(this.mAdvertisement.activityEndTime));
        } else {
            this.mBinding.tvActivityEndTime.setText("结束日期");
        }

        int index = DropDownSources.indexOf(this.mAdvertisement.clickShow + "", DropDownSources.getClickShowList());
        if (index != -1) {
            this.mBinding.tvClickShow.setText(DropDownSources.getClickShowList().get(index).Name);
        } else {
            this.mBinding.tvClickShow.setText("");
        }
    }


    //检测界面
    public void refreshInterface() {
        if ("1".equals(this.mAdvertisement.detailsTemplate)){  //展示类模板
            this.mBinding.llActivity.setVisibility(View.GONE);
            this.mBinding.llClickShow.setVisibility(View.VISIBLE);
            if ("0".equals(this.mAdvertisement.clickShow + "")) {    //展示类点击查看
                this.mBinding.llButtonContent.setVisibility(View.VISIBLE);
                this.mBinding.llButtonToUrl.setVisibility(View.VISIBLE);
            } else {
                this.mBinding.llButtonContent.setVisibility(View.GONE);
                this.mBinding.llButtonToUrl.setVisibility(View.GONE);
            }
        }else if ("2".equals(this.mAdvertisement.detailsTemplate)){  //活动类模板
            this.mBinding.llActivity.setVisibility(View.VISIBLE);
            this.mBinding.llClickShow.setVisibility(View.GONE);
            this.mBinding.llButtonToUrl.setVisibility(View.GONE);
        }
    }

    /**
     * When an ID is present, the image is fetched from server_url plus app_findFile, with the
     * stored token and the attachment id as parameters. It is sized by parsePx(50.0F) and uses
     * separate resources while loading and on failure. An empty ID resets the view to the
     * add-picture icon.
     */
    public void showShareImageList() {
        if (!TextUtils.isEmpty(this.mAttShare.ID)) {
            String url = this.getResources().getString(R.string.server_url) + this.getResources().getString(R.string.app_findFile);

            HashMap<String, String> map = new HashMap<>();
            map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            map.put("id", this.mAttShare.ID);

            HelperManager.getDownNetWorkHelper().getImage(url, map, this.mBinding.ivAddShare, HelperManager.getDensityUtil().parsePx(50.0F), HelperManager.getDensityUtil().parsePx(50.0F), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);

        } else {
            this.mBinding.ivAddShare.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * Mirrors showShareImageList for the supplement image and its own view.
     */
    public void showSupplyImageList() {
        if (!TextUtils.isEmpty(this.mAttSupplyment.ID)) {
            String url = this.getResources().getString(R.string.server_url) + this.getResources().getString(R.string.app_findFile);

            HashMap<String, String> map = new HashMap<>();
            map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            map.put("id", this.mAttSupplyment.ID);

            HelperManager.getDownNetWorkHelper().getImage(url, map, this.mBinding.ivAddSupplyment, HelperManager.getDensityUtil().parsePx(50.0F), HelperManager.getDensityUtil().parsePx(50.0F), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        } else {
            this.mBinding.ivAddSupplyment.setImageResource(R.mipmap.icon_picture);
        }
    }

    /**
     * Only the "showButton" type has anything to clear. Every other type, including
     * "material_style", leaves activation unchanged.
     */
    public void clearActivated(String type) {
        if ("showButton".equals(type)) {
            this.mBinding.llShowButtonYes.setActivated(false);
            this.mBinding.llShowButtonNo.setActivated(false);
        }
    }

    /**
     * The limit is the current child count of llForm, so at most three rows exist. Each label uses
     * count + 1: with two rows present, the new row is numbered 3. The row binding is stored as
     * the view's tag so bOkClick can read etValue later. Deleting a row does not renumber the rows
     * that remain.
     */
    public void addForm(String value) {
        int count = this.mBinding.llForm.getChildCount();
        if (count == 3) {
            Toast.makeText(this, "最大了，不能再加了！", Toast.LENGTH_SHORT).show();
            return;
        }


        // Inflated with no parent and not attached, then added to llForm by hand below.
        ListitemWechatformBinding mitemBinding = DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.listitem_wechatform, null, false);
        mitemBinding.tvName.setText("表单" + (count + 1));
        if (!TextUtils.isEmpty(value)) {
            mitemBinding.etValue.setText(value);
        }
        final View view = mitemBinding.getRoot();
        view.setTag(mitemBinding);
        this.mBinding.llForm.addView(view);


        mitemBinding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WeChatMakingDetailsThree_Activity.this.mBinding.llForm.removeView(view);
            }
        });
    }


    /**
     * The type chosen at construction decides which advertisement field a click writes to, and the
     * value to write is read from the clicked view's tag.
     */
    private class itemClick implements View.OnClickListener {
        private String mType;

        public itemClick(String type) {
            this.mType = type;
        }

        @Override
        public void onClick(View v) {
            if ("showButton".equals(this.mType)) {
                WeChatMakingDetailsThree_Activity.this.clearActivated(this.mType);
                v.setActivated(true);
                // parseBoolean gives true only for the text "true", ignoring case; any other tag
                // yields false.
                WeChatMakingDetailsThree_Activity.this.mAdvertisement.showButton = Boolean.parseBoolean(v.getTag().toString());
            }else if("material_style".equals(this.mType)){
                WeChatMakingDetailsThree_Activity.this.clearActivated(this.mType);
                v.setActivated(true);
                // Integer.parseInt throws NumberFormatException if the tag is not an integer
                // string.
                WeChatMakingDetailsThree_Activity.this.mAdvertisement.material_style = Integer.parseInt(v.getTag().toString());
            }
        }
    }

    /**
     * Edit texts are copied into the advertisement before any check, so validation sees the
     * current text. A failed check shows a toast and returns, leaving the activity open with the
     * copied values already stored.
     */
    View.OnClickListener bOkClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityName = WeChatMakingDetailsThree_Activity.this.mBinding.etActivityName.getText().toString();
            WeChatMakingDetailsThree_Activity.this.mAdvertisement.buttonContent = WeChatMakingDetailsThree_Activity.this.mBinding.etButtonContent.getText().toString();
            WeChatMakingDetailsThree_Activity.this.mAdvertisement.buttonToUrl = WeChatMakingDetailsThree_Activity.this.mBinding.etButtonToUrl.getText().toString();
            WeChatMakingDetailsThree_Activity.this.mAdvertisement.describeShareTitle = WeChatMakingDetailsThree_Activity.this.mBinding.etDescribeShareTitle.getText().toString();
            WeChatMakingDetailsThree_Activity.this.mAdvertisement.shareDescribe = WeChatMakingDetailsThree_Activity.this.mBinding.etShareDescribe.getText().toString();

            String value = "";


            // Row values are joined with commas, and a comma is added only once value is
            // non-empty. Rows "a", "" and "b" give "a,,b", while rows "" and "b" give just "b",
            // because the leading empty value adds no comma.
            for (int i = 0; i < WeChatMakingDetailsThree_Activity.this.mBinding.llForm.getChildCount(); i++) {
                ListitemWechatformBinding mitemBinding = (ListitemWechatformBinding) WeChatMakingDetailsThree_Activity.this.mBinding.llForm.getChildAt(i).getTag();
                value += (TextUtils.isEmpty(value)?mitemBinding.etValue.getText().toString():("," + mitemBinding.etValue.getText().toString()));
            }
            WeChatMakingDetailsThree_Activity.this.mAdvertisement.tableChoose = value;


            // This section's visibility comes from refreshInterface, so the name and both dates
            // are required only for template "2" or the layout default.
            if (WeChatMakingDetailsThree_Activity.this.mBinding.llActivity.getVisibility() == View.VISIBLE){
                if (TextUtils.isEmpty(WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityName)) {
                    Toast.makeText(WeChatMakingDetailsThree_Activity.this, "请输入活动名称!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityStartTime == null) {
                    Toast.makeText(WeChatMakingDetailsThree_Activity.this, "请选择开始时间!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityEndTime == null) {
                    Toast.makeText(WeChatMakingDetailsThree_Activity.this, "请选择结束时间!", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            // Button text and URL are required only while their rows are visible, which depends on
            // the template and clickShow.
            if (WeChatMakingDetailsThree_Activity.this.mBinding.llButtonContent.getVisibility() == View.VISIBLE && TextUtils.isEmpty(WeChatMakingDetailsThree_Activity.this.mAdvertisement.buttonContent)) {
                Toast.makeText(WeChatMakingDetailsThree_Activity.this, "请输入按钮文案!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (WeChatMakingDetailsThree_Activity.this.mBinding.llButtonToUrl.getVisibility() == View.VISIBLE && TextUtils.isEmpty(WeChatMakingDetailsThree_Activity.this.mAdvertisement.buttonToUrl)) {
                Toast.makeText(WeChatMakingDetailsThree_Activity.this, "请输入按钮跳转地址!", Toast.LENGTH_SHORT).show();
                return;
            }


            // The share thumbnail is required whatever template is chosen; the supplement image is
            // never checked.
            if (TextUtils.isEmpty(WeChatMakingDetailsThree_Activity.this.mAttShare.ID)) {
                Toast.makeText(WeChatMakingDetailsThree_Activity.this, "请上传分享缩略图!", Toast.LENGTH_SHORT).show();
                return;
            }

            WeChatMakingDetailsThree_Activity.this.mAdvertisement.isMakingDetails = 1;

            // Both objects go back to the caller with RESULT_OK, and the activity then closes.
            Intent intent = new Intent();
            intent.putExtra("wxfriends", mWxfriends);
            intent.putExtra("advertisement", WeChatMakingDetailsThree_Activity.this.mAdvertisement);
            WeChatMakingDetailsThree_Activity.this.setResult(RESULT_OK, intent);
            WeChatMakingDetailsThree_Activity.this.finish();
        }
    };


    /**
     * The picker opens on the existing start date, or today if there is none. Once an end date
     * exists, it becomes the maximum so the start cannot be set after it.
     */
    View.OnClickListener llActivityStartTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar myCalendar = Calendar.getInstance();
            if (WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityStartTime != null) {
                myCalendar.setTime(WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityStartTime);
            }

            WeChatMakingDetailsThree_Activity.this.datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(WeChatMakingDetailsThree_Activity.this, null, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
            if (WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityEndTime != null) {
                WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().setMaxDate(WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityEndTime.getTime());
            }

            WeChatMakingDetailsThree_Activity.this.datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calendar.getInstance starts at the current moment and only year, month and
                    // day are overwritten, so the stored Date keeps the current time of day.
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().getYear(), WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().getMonth(), WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().getDayOfMonth());
                    WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityStartTime = myCalendar.getTime();
                    WeChatMakingDetailsThree_Activity.this.refresh();
                    dialog.dismiss();
                }
            });
            WeChatMakingDetailsThree_Activity.this.datePickerDialog.show();
        }
    };

    /**
     * Mirrors the start-date handler, but limits the picker from below instead of from above.
     */
    View.OnClickListener llActivityEndTimeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Calendar myCalendar = Calendar.getInstance();
            if (WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityEndTime != null) {
                myCalendar.setTime(WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityEndTime);
            }
            WeChatMakingDetailsThree_Activity.this.datePickerDialog = HelperManager.getDialogHelper().getDatePickerDialog(WeChatMakingDetailsThree_Activity.this, null, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DATE));
            // Once a start date exists, the end date cannot be picked before it.
            if (WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityStartTime != null) {
                // The start time goes through dateToDate with a day-only pattern before its
                // milliseconds are used as the minimum.
                WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().setMinDate(HelperManager.getFormatHelper().dateToDate(WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityStartTime, "yyyy-MM-dd").getTime());
            }
            WeChatMakingDetailsThree_Activity.this.datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Calendar myCalendar = Calendar.getInstance();
                    myCalendar.set(WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().getYear(), WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().getMonth(), WeChatMakingDetailsThree_Activity.this.datePickerDialog.getDatePicker().getDayOfMonth());
                    WeChatMakingDetailsThree_Activity.this.mAdvertisement.activityEndTime = myCalendar.getTime();
                    WeChatMakingDetailsThree_Activity.this.refresh();
                    dialog.dismiss();
                }
            });
            WeChatMakingDetailsThree_Activity.this.datePickerDialog.show();
        }
    };

    /**
     * Opens the list picker with the current clickShow preselected and the choices serialized as
     * the "data" extra. The choice returns under SelectClickShow.
     */
    View.OnClickListener llClickShowClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = WeChatMakingDetailsThree_Activity.this.mAdvertisement.clickShow + "";
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getClickShowList()));
            intent.setClass(WeChatMakingDetailsThree_Activity.this, SetInformationByList_Activity.class);
            WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, SelectClickShow);
        }
    };


    /**
     * Always asks for an empty row; addForm enforces the three-row limit.
     */
    View.OnClickListener llAddClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WeChatMakingDetailsThree_Activity.this.addForm("");
        }
    };

    /**
     * With a share image present, a one-item list opens in the preview screen, and a RESULT_OK
     * from it clears the ID. Without one, getIntentImage from DefaultActivity starts a local pick
     * that leads to upload.
     */
    View.OnClickListener ivAddShareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(WeChatMakingDetailsThree_Activity.this.mAttShare.ID)) {
                Intent intent = new Intent();

                LinkedList<Attachment> listShare = new LinkedList<>();
                listShare.add(WeChatMakingDetailsThree_Activity.this.mAttShare);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(listShare));
                intent.setClass(WeChatMakingDetailsThree_Activity.this, PreviewDialogActivity.class);
                WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, RemovemShareImage);
            } else {
                Intent intent = WeChatMakingDetailsThree_Activity.this.getIntentImage();
                WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, SelectLocalShareImage);
            }
        }
    };

    /**
     * Same flow as ivAddShareClick, but for the supplement slot and its request codes.
     */
    View.OnClickListener ivAddSupplymentClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!TextUtils.isEmpty(WeChatMakingDetailsThree_Activity.this.mAttSupplyment.ID)) {
                Intent intent = new Intent();

                LinkedList<Attachment> listSupplyment = new LinkedList<>();
                listSupplyment.add(WeChatMakingDetailsThree_Activity.this.mAttSupplyment);

                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(listSupplyment));
                intent.setClass(WeChatMakingDetailsThree_Activity.this, PreviewDialogActivity.class);
                WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, RemovemSupplymentImage);
            } else {
                Intent intent = WeChatMakingDetailsThree_Activity.this.getIntentImage();
                WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, SelectLocalSupplymentImage);
            }
        }
    };















    /**
     * Preselects the current text_chain_type and returns the choice under SelectTextChainType.
     */
    View.OnClickListener llTextChainTypeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = WeChatMakingDetailsThree_Activity.this.mAdvertisement.text_chain_type + "";
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getTextChainTypeList()));
            intent.setClass(WeChatMakingDetailsThree_Activity.this, SetInformationByList_Activity.class);
            WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, SelectTextChainType);
        }
    };

    /**
     * The choices depend on both advertisementForm and the current text_chain_type, so changing
     * the type changes this list.
     */
    View.OnClickListener llTextChainSkipClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = WeChatMakingDetailsThree_Activity.this.mAdvertisement.text_chain_skip + "";
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getTextChainSkipList(WeChatMakingDetailsThree_Activity.this.mAdvertisement.advertisementForm,WeChatMakingDetailsThree_Activity.this.mAdvertisement.text_chain_type+"")));
            intent.setClass(WeChatMakingDetailsThree_Activity.this, SetInformationByList_Activity.class);
            WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, SelectTextChainSkip);
        }
    };


    /**
     * Preselects the current material_skip and returns the choice under SelectMaterialSkip.
     */
    View.OnClickListener llMaterialSkipClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent();
            Drop_Down_Item item = new Drop_Down_Item();
            item.Value = WeChatMakingDetailsThree_Activity.this.mAdvertisement.material_skip + "";
            intent.putExtra("select_item", item);
            intent.putExtra("data", HelperManager.getEntityHelper().toString(DropDownSources.getMaterialSkipList()));
            intent.setClass(WeChatMakingDetailsThree_Activity.this, SetInformationByList_Activity.class);
            WeChatMakingDetailsThree_Activity.this.startActivityForResult(intent, SelectMaterialSkip);
        }
    };




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored entirely. The picker cases expect data to be
        // non-null.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectClickShow:
                    Drop_Down_Item item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    // The selected item's Value is parsed as an int, so list values must be
                    // integer strings.
                    this.mAdvertisement.clickShow = Integer.parseInt(item.Value);
                    this.refresh();
                    this.refreshInterface();
                    break;

                case RemovemShareImage:
                    // Removing only clears the local ID and redraws; this screen makes no server
                    // call for it.
                    this.mAttShare.ID = "";
                    this.showShareImageList();
                    break;

                case SelectLocalShareImage:
                    // The picked URI is resolved to a file path. The file is then size-checked,
                    // described as an Attachment and uploaded to server_url plus app_uploadFile.
                    // The callback tagged "share" stores the returned ID.
                    Uri uri = data.getData();
                    if (uri != null) {
                        String path = HelperManager.getFileHelper().getAbsolutePath(this, uri);
                        if (TextUtils.isEmpty(path)) {
                            Toast.makeText(WeChatMakingDetailsThree_Activity.this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        File f = new File(path);

                        // 10 * 1024 is 10,240 bytes. The test uses >, so a file of exactly 10,240
                        // bytes is accepted and one of 10,241 bytes is refused.
                        long baseLong = 10 * 1024;  //上限10KB
                        long size = HelperManager.getFileHelper().getFileSize(f);

                        if (size > baseLong) {
                            Toast.makeText(WeChatMakingDetailsThree_Activity.this, "图片太大,不可超过10KB!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Attachment att = new Attachment();
                        att.ABSOLUTE_PATH = path;
                        att.NAME = f.getName();
                        att.SUFFIX = HelperManager.getFileHelper().getFileExtension(f);
                        att.ATTACH_SIZE = size;

                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("tableName", "flb_wxfriends_advertisement");
                        map.put("attach_type", "SHARE");
                        map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                        // sharePictureId is sent as the key value that links the upload to this
                        // advertisement's record.
                        map.put("pkey_value", this.mAdvertisement.sharePictureId);
                        map.put("name_diaplay", att.NAME);
                        map.put("attach_size", att.ATTACH_SIZE + "");
                        map.put("suffix", att.SUFFIX);
                        map.put("comments", "分享图片素材");


                        String url = this.getResources().getString(R.string.server_url) + this.getResources().getString(R.string.app_uploadFile);
                        HelperManager.getFileHelper().UpLoadHttpFile(url, map, att, new mUpLoadHttpFileProgress("share"));
                    } else {
                        Toast.makeText(WeChatMakingDetailsThree_Activity.this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    break;

                case RemovemSupplymentImage:
                    this.mAttSupplyment.ID = "";
                    this.showSupplyImageList();
                    break;

                case SelectLocalSupplymentImage:
                    // Reuses the uri variable declared in the share case, because all cases of a
                    // switch share one scope.
                    uri = data.getData();
                    if (uri != null) {
                        String path = HelperManager.getFileHelper().getAbsolutePath(this, uri);
                        if (TextUtils.isEmpty(path)) {
                            Toast.makeText(WeChatMakingDetailsThree_Activity.this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        File f = new File(path);

                        // 300 * 1024 is 307,200 bytes; anything larger is refused.
                        long baseLong = 300 * 1024;  //上限300KB
                        long size = HelperManager.getFileHelper().getFileSize(f);

                        if (size > baseLong) {
                            Toast.makeText(WeChatMakingDetailsThree_Activity.this, "图片太大,不可超过300KB!", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        Attachment att = new Attachment();
                        att.ABSOLUTE_PATH = path;
                        att.NAME = f.getName();
                        att.SUFFIX = HelperManager.getFileHelper().getFileExtension(f);
                        att.ATTACH_SIZE = size;

                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("tableName", "flb_wxfriends_advertisement");
                        map.put("attach_type", "SUPPLYMENT");
                        map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                        // The supplement upload is keyed by supplymentId rather than
                        // sharePictureId.
                        map.put("pkey_value", this.mAdvertisement.supplymentId);
                        map.put("name_diaplay", att.NAME);
                        map.put("attach_size", att.ATTACH_SIZE + "");
                        map.put("suffix", att.SUFFIX);
                        map.put("comments", "补充图片素材");


                        String url = this.getResources().getString(R.string.server_url) + this.getResources().getString(R.string.app_uploadFile);
                        HelperManager.getFileHelper().UpLoadHttpFile(url, map, att, new mUpLoadHttpFileProgress("supplyment"));
                    } else {
                        Toast.makeText(WeChatMakingDetailsThree_Activity.this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    break;


                case SelectMaterialSkip:
                    item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    this.mAdvertisement.material_skip = Integer.parseInt(item.Value);
                    this.refresh();
                    break;

                case SelectTextChainType:
                    item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    this.mAdvertisement.text_chain_type = Integer.parseInt(item.Value);
                    // When the type changes, the skip value resets to the first entry of the new
                    // skip list. That list must be non-empty, or get(0) throws.
                    this.mAdvertisement.text_chain_skip = Integer.parseInt(DropDownSources.getTextChainSkipList(this.mAdvertisement.advertisementForm,this.mAdvertisement.text_chain_type+"").get(0).Value);
                    this.refresh();
                    this.refreshInterface();
                    break;

                case SelectTextChainSkip:
                    item = (Drop_Down_Item) data.getSerializableExtra("select_item");
                    this.mAdvertisement.text_chain_skip = Integer.parseInt(item.Value);
                    this.refresh();
                    this.refreshInterface();
                    break;
            }
        }
    }

    /**
     * The fileType given at construction decides which attachment slot receives the returned ID.
     */
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {
        private String mFileType;

        public mUpLoadHttpFileProgress(String fileType) {
            this.mFileType = fileType;
        }

        @Override
        public void onPostExecute(String s) {
            // The dialog is hidden before parsing, so it also closes when the response fails the
            // rules check and the method returns early.
            WeChatMakingDetailsThree_Activity.this.ProcessDialog.hide();

            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(s);
            if (jsonObject == null) {
                return;
            }

            if ("share".equals(this.mFileType)) {
                // The server's "data" field holds the new attachment ID, which is then used to
                // reload the thumbnail.
                WeChatMakingDetailsThree_Activity.this.mAttShare.ID = jsonObject.get("data").getAsString();
                WeChatMakingDetailsThree_Activity.this.showShareImageList();
            } else if ("supplyment".equals(this.mFileType)) {
                WeChatMakingDetailsThree_Activity.this.mAttSupplyment.ID = jsonObject.get("data").getAsString();
                WeChatMakingDetailsThree_Activity.this.showSupplyImageList();
            }

            Toast.makeText(WeChatMakingDetailsThree_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgressUpdate(int taskIndex, int mCurrentSize, int mMaxSize) {
            // Each progress report shows the dialog again and sets the bar from the current byte
            // counts.
            WeChatMakingDetailsThree_Activity.this.ProcessDialog.show();

            ProgressBar progressBar = (ProgressBar) WeChatMakingDetailsThree_Activity.this.ProcessDialog.findViewById(R.id.progressBar);
            // Float division avoids integer truncation: 512 of 2048 gives 0.25 × 100 = 25. If
            // mMaxSize is 0, the quotient is NaN or Infinity, which casts to 0 or
            // Integer.MAX_VALUE.
            int value = (int) (((float) mCurrentSize / (float) mMaxSize) * 100f);
            progressBar.setProgress(value);
        }
    }

    /**
     * Shows the loading dialog when a request starts and dismisses it on success or error. Only
     * the attachment query result is processed.
     */
    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String code) {
            WeChatMakingDetailsThree_Activity.this.showLoadingCustormDialog();
        }

        @Override
        public void sucess(String code, String data) {
            WeChatMakingDetailsThree_Activity.this.dismissCustormDialog();

            switch (code) {
                case IMethod.App_queryFileList:  //根据表名和主键查询相关附件
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(data);
                    if (jsonObject == null) {
                        return;
                    }
                    LinkedList<MyAttachment> list = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), new TypeToken<LinkedList<MyAttachment>>() {
                    }.getType(), DefaultSuccessListener.getGsonRules());

                    // Each attachment is routed by attach_type, and types other than SHARE and
                    // SUPPLYMENT are ignored. If several share the same type, the last one in the
                    // list wins.
                    for (MyAttachment item : list) {
                        if ("SHARE".equals(item.attach_type)) {
                            WeChatMakingDetailsThree_Activity.this.mAttShare.ID = item.id;
                            WeChatMakingDetailsThree_Activity.this.showShareImageList();
                        } else if ("SUPPLYMENT".equals(item.attach_type)) {
                            WeChatMakingDetailsThree_Activity.this.mAttSupplyment.ID = item.id;
                            WeChatMakingDetailsThree_Activity.this.showSupplyImageList();
                        }
                    }
                    break;
            }
        }

        @Override
        public void error(String code, Exception ex) {
            // On error the image slots stay empty, so the thumbnails remain the add-picture icon.
            WeChatMakingDetailsThree_Activity.this.dismissCustormDialog();
        }
    };
}
