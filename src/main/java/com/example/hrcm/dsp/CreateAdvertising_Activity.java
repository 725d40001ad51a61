/*
 * Edits the ad text of a Dsp record and attaches up to one main image and one logo image to it on
 * the server. onCreate wires the click handlers and builds the progress dialog and the presenter,
 * then init reads the record and, when its fileFlag is 1, asks the presenter for the existing
 * attachments, whose response fills the two IDs and loads thumbnails. Tapping an image opens a
 * preview when it has an ID, otherwise an image picker. onActivityResult uploads a picked file, or
 * clears the ID when the preview returns OK. Both a finished upload and the confirm button put the
 * record into the activity result.
 */
package com.example.hrcm.dsp;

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
import com.example.hrcm.databinding.ActivityCreateadvertsingBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

import model.Dsp;
import model.MyAttachment;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.UpLoadHttpFileProgress;
import my.function_library.Model.Attachment;

import presenter.IBaseListener;
import presenter.PublicPresenter;
import presenter.IMethod;

import utils.OnSecurityClickListener;

public class CreateAdvertising_Activity extends DefaultActivity
{
    private ActivityCreateadvertsingBinding mBinding;
    /**
     * Record received through the "dsp" extra and returned as the result; init dereferences it at
     * once, so the extra must be present.
     */
    private Dsp mDsp;


    /**
     * Only the ID of these two is used, as the server attachment ID; an empty ID means the slot
     * has no image.
     */
    private Attachment mMain = new Attachment();
    private Attachment mLogo = new Attachment();
    private CustormDialog ProcessDialog;
    private PublicPresenter mPublicPresenter;
    /**
     * Request codes must stay distinct because onActivityResult tells picker and preview returns
     * for each slot apart only by them.
     */
    private final int SelectMainImage = 1;
    private final int RemoveMainImage = 2;

    private final int SelectLogoImage = 3;
    private final int RemoveLogoImage = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_createadvertsing);

        mBinding.ivBack.setOnClickListener(backClick);
        mBinding.bQd.setOnClickListener(new OnSecurityClickListener(this, bQdClick));
        mBinding.ivMain.setOnClickListener(ivMainClick);
        mBinding.ivLogo.setOnClickListener(ivLogoClick);

        // Shared upload dialog: shown on every progress update and hidden when an upload posts its
        // result.
        ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(CreateAdvertising_Activity.this,
                "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);

        // Created before init runs, because initImage calls the presenter and its responses arrive
        // in MyIBaseListener.
        mPublicPresenter = new PublicPresenter(CreateAdvertising_Activity.this,MyIBaseListener);

        init();
    }

    public void init(){

        mDsp =(Dsp) getIntent().getSerializableExtra("dsp");
        // fileFlag 1 means attachments exist on the server, and a successful upload sets it;
        // otherwise no query is made and both slots stay empty.
        if(mDsp.fileFlag==1){
            initImage();
        }
        // The text is filled whether or not the image query was sent.
        refresh();
    }

    public void initImage()
    {
        mPublicPresenter.queryFileList("flb_dsp", mDsp.orderno);
    }

    public void refresh() {
        mBinding.etAdContent.setText(mDsp.AdContent);
    }


    View.OnClickListener ivMainClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // With an ID, a one-item attachment list is serialized into the "attachment_list"
            // extra for the preview, and an OK return clears this slot.
            if(!TextUtils.isEmpty(mMain.ID))
            {
                Intent in =new Intent();
                Collection<Attachment> list = new LinkedList<>();
                list.add(mMain);
                in.putExtra("attachment_list", HelperManager.getEntityHelper().toString(list));

                in.setClass(CreateAdvertising_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(in,RemoveMainImage);
            }else {
                // With no ID, the picked image comes back to onActivityResult under
                // SelectMainImage.
                Intent intent = getIntentImage();
                startActivityForResult(intent, SelectMainImage);
            }
        }

    };
    View.OnClickListener ivLogoClick= new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!TextUtils.isEmpty(mLogo.ID))
            {
                Intent in =new Intent();
                Collection<Attachment> list = new LinkedList<>();
                list.add(mLogo);
                in.putExtra("attachment_list",HelperManager.getEntityHelper().toString(list));
                in.setClass(CreateAdvertising_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(in,RemoveLogoImage);
            }
            else {
                Intent intent = getIntentImage();
                startActivityForResult(intent, SelectLogoImage);
            }
        }
    };

    IBaseListener MyIBaseListener = new IBaseListener() {
        @Override
        public void before(String requestCode) {
            showLoadingCustormDialog();
        }

        @Override
        public void sucess(String requestCode, String json) {
            // Dismissed before parsing, so a rejected response still leaves no dialog on screen.
            dismissCustormDialog();
            switch (requestCode) {
                // attachment list of the order
                case IMethod.App_queryFileList:
                    JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(json);
                    // A null object means the response failed the shared rules, so both slots stay
                    // unchanged.
                    if (jsonObject == null) return;
                    Type type = new TypeToken<LinkedList<MyAttachment>>() {}.getType();
                    Collection<MyAttachment> rst = HelperManager.getEntityHelper().toListEntity(jsonObject.get("data"), type, DefaultSuccessListener.getGsonRules());
                    // Types other than MAIN and LOGO are ignored; if one type appears twice, the
                    // later entry wins after both trigger an image load.
                    for(MyAttachment entity: rst){
                        if("MAIN".equals(entity.attach_type))
                        {
                           mMain.ID=entity.id;
                            showMainImage();
                        }else if("LOGO".equals(entity.attach_type)){
                            mLogo.ID=entity.id;
                            showLogoImage();
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void error(String requestCode, Exception ex) {
            dismissCustormDialog();
        }
    };

    public void showMainImage()
    {
        if(!TextUtils.isEmpty(mMain.ID))
        {

            // The download address joins server_url and app_findFile; the stored token falls back
            // to an empty string.
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);
            HashMap<String, String> params = new HashMap<>();
            params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            params.put("id", mMain.ID);
            // Loads a 50 dp square thumbnail, converted to pixels, showing the loading icon first
            // and the failure icon if it fails.
            HelperManager.getDownNetWorkHelper().getImage(url, params,mBinding.ivMain, HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        }
        else {
            // An empty ID restores the placeholder picture, which is what a removal relies on.
            mBinding.ivMain.setImageResource(R.mipmap.icon_picture);
        }
    }
    public void showLogoImage()
    {
        if(!TextUtils.isEmpty(mLogo.ID))
        {
            String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_findFile);
            HashMap<String, String> params = new HashMap<>();
            params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            params.put("id", mLogo.ID);
            HelperManager.getDownNetWorkHelper().getImage(url, params,mBinding.ivLogo, HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        }
        else {
            mBinding.ivLogo.setImageResource(R.mipmap.icon_picture);
        }
    }

    View.OnClickListener bQdClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The edited text is copied into the record only here, so leaving another way keeps
            // the old AdContent in the record.
            mDsp.AdContent = mBinding.etAdContent.getText().toString();
            Intent intent = new Intent();
            intent.putExtra("dsp", mDsp);
            setResult(RESULT_OK, intent);
            CreateAdvertising_Activity.this.finish();
        }
    };

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored, so backing out of the picker or the preview changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Both picker codes share one upload path; requestCode later picks the MAIN or
                // LOGO type and the progress tag.
                case SelectMainImage:
                case SelectLogoImage:
                    String imageUrl = "";
                    Uri uri=data.getData();
                    if (uri != null) {
                        String filePath = HelperManager.getFileHelper().getAbsolutePath(CreateAdvertising_Activity.this, uri);
                        if (TextUtils.isEmpty(filePath)) {
                            Toast.makeText(CreateAdvertising_Activity.this, "未找到源图片路径!", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            imageUrl = filePath;
                        }
                    } else
                    {
                        Toast.makeText(CreateAdvertising_Activity.this, "未找到源图片!", Toast.LENGTH_SHORT).show();
                        return;
                    }

                // Upload metadata comes from the local file: its name, extension and size in
                // bytes.
                File file = new File(imageUrl);
                long len = HelperManager.getFileHelper().getFileSize(file);
                Attachment entry = new Attachment();
                entry.ABSOLUTE_PATH = imageUrl;
                entry.NAME =  file.getName();
                entry.SUFFIX = HelperManager.getFileHelper().getFileExtension(file);
                entry.ATTACH_SIZE = len;

                final HashMap<String, String> m_prop = new HashMap<>();

                m_prop.put("tableName", "flb_dsp");
                m_prop.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                m_prop.put("pkey_value",mDsp.orderno);
                m_prop.put("name_diaplay", entry.NAME);
                m_prop.put("attach_size", entry.ATTACH_SIZE + "");
                m_prop.put("suffix", entry.SUFFIX);
                // For example, requestCode 3 (SelectLogoImage) sends "LOGO" here and the tag
                // "logo" to the progress handler below.
                m_prop.put("attach_type", requestCode==SelectMainImage?"MAIN":"LOGO");
                m_prop.put("comments", "DSP图片");
                String url = getResources().getString(R.string.server_url) + getResources().getString(R.string.app_uploadFile);
                // The old ID stays until this upload succeeds; onPostExecute then replaces it with
                // the new one.
                HelperManager.getFileHelper().UpLoadHttpFile(url, m_prop, entry,new mUpLoadHttpFileProgress(requestCode==SelectMainImage?"main":"logo"));
                    break;
                case RemoveMainImage:
                    // Only the local ID is cleared; showMainImage then falls back to the
                    // placeholder.
                    mMain.ID="";
                    showMainImage();
                    break;
                case RemoveLogoImage:
                    mLogo.ID="";
                    showLogoImage();
                    break;
            }
        }
    }

    /**
     * The tag chooses the slot to update: "main" goes to mMain, and any other value goes to mLogo.
     */
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {
        private String mType;
        public mUpLoadHttpFileProgress(String params)
        {
            mType = params;
        }
        @Override
        public void onPostExecute(String json) {
            // Hidden before the response is checked, so a failed upload does not leave the dialog
            // open.
            ProcessDialog.hide();
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(json);
            if (jsonObject == null) return;
            if("main".equals(mType)){
                // The response's "data" field holds the new attachment's ID, which is later used
                // to fetch the thumbnail.
                mMain.ID = jsonObject.get("data").getAsString();
                showMainImage();
            }else{
                mLogo.ID = jsonObject.get("data").getAsString();
                showLogoImage();
            }
            // The result is set now, without finishing, so the caller sees fileFlag 1 and queries
            // attachments the next time it opens this screen.
            mDsp.fileFlag = 1;
            Intent intent = new Intent();
            intent.putExtra("dsp",mDsp);
            setResult(RESULT_OK,intent);
            Toast.makeText(CreateAdvertising_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onProgressUpdate(int serialNo, int completed, int total) {
            ProcessDialog.show();
            ProgressBar pb = (ProgressBar) ProcessDialog.findViewById(R.id.progressBar);
            // The float division keeps the fraction from truncating to zero, e.g. 512 of 2048
            // bytes gives 0.25 × 100 = 25.
            int val = (int) (completed / (float) total * 100);
            pb.setProgress(val);
        }
    }

}
