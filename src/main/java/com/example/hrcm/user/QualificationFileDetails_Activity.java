/*
 * Lets the user view, upload and remove the image(s) for one qualification document of an order.
 * Intent extras choose the qualification family ("dsp" or "fastmessage") and the document kind
 * (mType). On start, init reads the extras and asks PublicPresenter for the order's file list;
 * MyIBaseListener.sucess then copies matching attachment ids into mAttachment and mAttachment2,
 * and showImageList/showImageList2 load the thumbnails. Tapping an empty slot launches an image
 * picker, whose result is size-checked and uploaded through mUpLoadHttpFileProgress; tapping a
 * filled slot opens PreviewDialogActivity, and a RESULT_OK from it clears that slot. Each upload
 * or removal updates the matching flag on the qualification object and hands the object back to
 * the caller through resultOk.
 */
package com.example.hrcm.user;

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
import com.example.hrcm.databinding.ActivityQualificationfiledetailsBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import model.DspQualification;
import model.FlashSmsQualification;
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

/**
 * 资质上传明细
 */

public class QualificationFileDetails_Activity extends DefaultActivity {
    private ActivityQualificationfiledetailsBinding mBinding;
    /**
     * Slot for the first (main) image; only its ID is used here, to choose between preview and
     * picker and to load the thumbnail. An empty ID means no image.
     */
    private Attachment mAttachment = new Attachment();
    /**
     * Slot for the second image, shown only for identity documents, where it holds the back side
     * of the ID card.
     */
    private Attachment mAttachment2 = new Attachment();
    /**
     * Only the object matching mQualificationType is dereferenced, so for "dsp" the flash-SMS
     * object is never read, and vice versa.
     */
    private DspQualification mDspQualification;//APP--客户端资质信息
    private FlashSmsQualification mFlashSmsQualification;//短信(闪印)--客户端资质信息
    /**
     * Both default to "", and init also turns a missing extra into "", so every later string
     * comparison sees a non-null value.
     */
    private String mType="",mQualificationType="";//类型
    private PublicPresenter mPublicPresenter;
    /**
     * Upload progress dialog: shown from onProgressUpdate and hidden in onPostExecute.
     */
    private CustormDialog ProcessDialog;//自定义进度
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_qualificationfiledetails);
        mBinding.ivBack.setOnClickListener( backClick );
        mBinding.ivAdd.setOnClickListener( new OnSecurityClickListener(this,ivAddClick ));
        mBinding.ivAdd2.setOnClickListener( new OnSecurityClickListener(this,ivAdd2Click ));
        mBinding.tvMainSl.setOnClickListener( new OnSecurityClickListener(this,tvMainSlClick ));
        //自定义上传进度条
        ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(QualificationFileDetails_Activity.this, "上传进度", "", true, R.layout.processdialog_prompt, R.style.CustormDialog_Mask);
        // The presenter must exist before init runs, because initImage queries through it.
        // MyIBaseListener is an instance field, so it is already initialised by the time onCreate
        // passes it here.
        mPublicPresenter=new PublicPresenter( this ,MyIBaseListener );
        init();
    }
    /**
     * 初始化
     */
    public void init(){
        Intent intent = getIntent();
        mDspQualification = (DspQualification) intent.getSerializableExtra("dspQualification");
        mFlashSmsQualification = (FlashSmsQualification) intent.getSerializableExtra("flashSmsQualification");
        mType = TextUtils.isEmpty(intent.getStringExtra("type")) ? "" : intent.getStringExtra("type");
        mQualificationType = TextUtils.isEmpty(intent.getStringExtra("qualificationType")) ? "" : intent.getStringExtra("qualificationType");
        // A missing or empty title extra keeps the title set in the layout.
        if (!TextUtils.isEmpty(intent.getStringExtra("title"))){
            mBinding.tvTitle.setText(intent.getStringExtra("title"));
        }
        initImage();
        // The sample link and the second slot both start hidden. Only "identity" reveals the
        // second slot (front and back of the ID card), and only "busLicenseCopyUpload" reveals the
        // link to QualificationSample_Activity.
        mBinding.tvMainSl.setVisibility( View.GONE );
        mBinding.llSecond.setVisibility( View.GONE );
        if ("identity".equals(mType)){
            mBinding.llSecond.setVisibility(View.VISIBLE);
            mBinding.tvMainTitle.setText("上传身份证正面");
            mBinding.tvSecondTitle.setText("上传身份证反面");
        }else  if("busLicenseCopyUpload".equals( mType )){
            mBinding.tvMainSl.setVisibility( View.VISIBLE );
        }
    }
    /***
     * 获取图片
     */
    public void initImage(){
        // The table name and order number select which order's files the server lists, and the
        // reply arrives asynchronously in MyIBaseListener.sucess. Any other qualification type
        // sends no query, so both slots keep their empty ids.
        if ("dsp".equals(mQualificationType)) {
            mPublicPresenter.queryFileList( "flb_dsp_qualification",mDspQualification.orderNo );
        }else if ("fastmessage".equals(mQualificationType)) {
            mPublicPresenter.queryFileList("flb_flashsms_qualification", mFlashSmsQualification.orderNo);
        }
    }
    /**
     * 显示图片列表
     */
    public void showImageList(){
        // With an attachment id, the thumbnail is fetched from server_url + app_findFile using the
        // stored token and the id, sized parsePx(50) in both directions, with the two mipmap icons
        // passed as placeholders. Without an id, icon_picture is shown so the slot invites a new
        // upload.
        if (!TextUtils.isEmpty(mAttachment.ID)) {
            String mAddress =  getResources().getString(R.string.server_url)+getResources().getString(R.string.app_findFile);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            map.put("id", mAttachment.ID);
            HelperManager.getDownNetWorkHelper().getImage(mAddress, map,mBinding.ivAdd, HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        }else{
            mBinding.ivAdd.setImageResource(R.mipmap.icon_picture);
        }
    }
    /**
     * 显示图片列表2
     */
    public void showImageList2(){
        // Same as showImageList, but for the second slot and mAttachment2.
        if (!TextUtils.isEmpty(mAttachment2.ID)) {
            String mAddress =  getResources().getString(R.string.server_url)+getResources().getString(R.string.app_findFile);
            HashMap<String, String> map = new HashMap<>();
            map.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
            map.put("id", mAttachment2.ID);
            HelperManager.getDownNetWorkHelper().getImage(mAddress, map,mBinding.ivAdd2, HelperManager.getDensityUtil().parsePx(50), HelperManager.getDensityUtil().parsePx(50), R.mipmap.icon_jiazai, R.mipmap.icon_jiazaisibai);
        }else{
            mBinding.ivAdd2.setImageResource(R.mipmap.icon_picture);
        }
    }
    /**
     * Request codes for startActivityForResult; onActivityResult routes on them. SelectLocalImage
     * versus SelectLocalImage2 also decides whether an upload fills the main slot or the second
     * slot.
     */
    private final int SelectLocalImage = 3,RemoveImage = 4,RemoveImage2=5,SelectLocalImage2 = 6;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cancelled pickers or previews return another result code and change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SelectLocalImage://拍照上传1
                case SelectLocalImage2://拍照上传2
                    Uri uri = intent.getData();
                    if (null != uri) {
                        // The picked content URI is resolved to a file path because the upload
                        // helper works from a path. If no path can be found, the upload is
                        // abandoned with a toast.
                        String absolutePath = HelperManager.getFileHelper().getAbsolutePath(QualificationFileDetails_Activity.this, uri);
                        if (TextUtils.isEmpty(absolutePath)){
                            Toast.makeText(QualificationFileDetails_Activity.this,"未找到源图片路径!",Toast.LENGTH_SHORT).show();
                            return;
                        }
                       final File  file=  new File(absolutePath);
                        final long filesize = HelperManager.getFileHelper().getFileSize(file);
                        // The limit is 500 * 1024 = 512000 bytes. A file of exactly 512000 bytes
                        // passes, while one of 512001 bytes is rejected before any network call.
                        if (filesize>500*1024) {
                            Toast.makeText(QualificationFileDetails_Activity.this,"图片太大,不可超过500KB!",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The Attachment carries the path, name, extension and size for the upload
                        // helper; the same name, size and suffix are also sent as form fields
                        // below.
                        Attachment attachment = new Attachment();
                        attachment.ABSOLUTE_PATH =absolutePath;
                        attachment.NAME = file.getName();
                        attachment.SUFFIX=HelperManager.getFileHelper().getFileExtension(file);
                        attachment.ATTACH_SIZE=filesize;
                        HashMap<String,String> params=new HashMap<>();
                        // attach_type and comments label the file by document kind. For identity,
                        // the request code picks front (IDENTITY) or back (IDENTITY_REVERSE).
                        // These attach_type values are the ones MyIBaseListener.sucess matches
                        // when the list is reloaded.
                        if ("identity".equals(mType)){
                            if (SelectLocalImage == requestCode){
                                params.put("attach_type", "IDENTITY");//正面
                                params.put("comments", "身份证正面图片");
                            }else if (SelectLocalImage2 == requestCode){
                                params.put("attach_type", "IDENTITY_REVERSE");//反面
                                params.put("comments", "身份证反面图片");
                            }
                        }else if ("busLicense".equals(mType)){//营业执照
                            params.put("attach_type", "BUSLICENSE");
                            params.put("comments", "营业执照图片");
                        }else if ("icp".equals(mType)){//ICP证明
                            params.put("attach_type", "ICP");
                            params.put("comments", "公司ICP图片");
                        }else if("orgUpload".equals(mType)){//组织结构代码证
                            params.put("attach_type", "ORGUPLOAD");
                            params.put("comments", "组织机构资质图片");
                        }else if("orgDutyProofUpload".equals(mType)){//组织机构完税证明
                            params.put("attach_type", "ORGDUTYPROOFUPLOAD");
                            params.put("comments", "组织机构完税证明图片");
                        }else if("isUpOther".equals(mType)){//其他资质
                            params.put("attach_type", "OTHER");
                            params.put("comments", "其他资质图片");
                        } else if ("busLicenseCopyUpload".equals(mType)) {
                            params.put("attach_type", "BUSLINCENSE_COPY");
                            params.put("comments", "营业执照复印件加公章");
                        }
                        // The saved login token goes with every upload, defaulting to "" when none
                        // is stored.
                        params.put("token", HelperManager.getAppConfigHelper().getDataString("token", ""));
                        // pkey_value and tableName bind the file to the order's qualification
                        // record, the same pair that initImage queries.
                        if ("dsp".equals(mQualificationType)) {
                            params.put("pkey_value", mDspQualification.orderNo);
                            params.put("tableName","flb_dsp_qualification");
                        }else if ("fastmessage".equals(mQualificationType)) {
                            params.put("pkey_value", mFlashSmsQualification.orderNo);
                            params.put("tableName","flb_flashsms_qualification");
                        }
                        params.put("name_diaplay", attachment.NAME);
                        params.put("attach_size", attachment.ATTACH_SIZE+"");
                        params.put("suffix", attachment.SUFFIX);
                        String mAddress =  getResources().getString(R.string.server_url)+getResources().getString(R.string.app_uploadFile);
                        // The upload runs asynchronously. Request code 3 tags the callback "main"
                        // and any other code (here 6) tags it "second", so the returned id lands
                        // in the right slot.
                        HelperManager.getFileHelper().UpLoadHttpFile(mAddress,params,attachment,new mUpLoadHttpFileProgress(SelectLocalImage == requestCode?"main":"second"));
                    }else{
                        Toast.makeText(QualificationFileDetails_Activity.this,"未找到源图片!",Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Reached when the preview of the first image finishes with RESULT_OK. Only the
                // local id is cleared and the placeholder shown; the matching upload flag on the
                // qualification object drops to 0, so the caller sees the document as missing.
                case RemoveImage:
                    mAttachment.ID = "";
                    showImageList();
                    if ("dsp".equals(mQualificationType)) {
                        if ("identity".equals(mType)){
                            mDspQualification.identityUpload = 0;
                        }else if ("busLicense".equals(mType)){//营业执照
                            mDspQualification.busLicenseUpload = 0;
                        }else if ("icp".equals(mType)){//ICP证明
                            mDspQualification.companyICPUpload = 0;
                        }else if("orgUpload".equals(mType)){//组织结构代码证
                            mDspQualification.orgUpload = 0;
                        }else if("orgDutyProofUpload".equals(mType)){//组织机构完税证明
                            mDspQualification.orgDutyProofUpload = 0;
                        }else if("isUpOther".equals(mType)){//其他资质
                            mDspQualification.isUpOther = 0;
                        }
                    } else if ("fastmessage".equals(mQualificationType)) {
                        if ("identity".equals(mType)){
                            mFlashSmsQualification.identityUpload = 0;
                        }else if ("busLicense".equals(mType)){//营业执照
                            mFlashSmsQualification.busLicenseUpload = 0;
                        }else if("isUpOther".equals(mType)){//其他资质
                            mFlashSmsQualification.isUpOther =0;
                        }else if ("busLicenseCopyUpload".equals( mType )){
                            mFlashSmsQualification.busLicenseCopyUpload=0;
                        }
                    }
                    resultOk();
                    break;
                // Clearing the back of the ID card also marks identity as not uploaded, since
                // identity counts as uploaded only when both sides exist.
                case RemoveImage2:
                    mAttachment2.ID = "";
                    showImageList2();
                    if ("dsp".equals(mQualificationType)) {
                        if ("identity".equals(mType)){//身份证反面
                            mDspQualification.identityUpload = 0;
                        }
                    } else if ("fastmessage".equals(mQualificationType)) {
                        if ("identity".equals(mType)){//身份证反面
                            mFlashSmsQualification.identityUpload = 0;
                        }
                    }
                    resultOk();
                    break;
            }
        }
    }
    /**
     * 返回
     */
    public void resultOk(){
        Intent intent = new Intent();
        intent.putExtra("dspQualification", mDspQualification);
        intent.putExtra("flashSmsQualification",mFlashSmsQualification);
        setResult(RESULT_OK,intent);
    }
    /**
     * 上传图片--异步回调
     */
    private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress{
        private String mLocation;
        public mUpLoadHttpFileProgress(String mLocation){
            this.mLocation=mLocation;
        }
        @Override
        public void onPostExecute(String result) {
            // The dialog is hidden before the response is checked, so it also closes when
            // getJsonObjectRules yields null and the method returns early.
            ProcessDialog.hide();//隐藏
            JsonObject jsonObject = DefaultSuccessListener.getJsonObjectRules(result);
            if(jsonObject == null) return;
            if ("main".equals(mLocation)) {
                // The server's "data" field holds the new attachment id.
                mAttachment.ID = jsonObject.get("data").getAsString();
            }else if ("second".equals(mLocation)) {
                mAttachment2.ID = jsonObject.get("data").getAsString();
            }
            // Both slots are redrawn, since the upload may have filled either one.
            showImageList();
            showImageList2();
            if ("dsp".equals(mQualificationType)) {
                if ("identity".equals(mType)){
                    // For identity, the flag becomes 1 only when both front and back ids are set.
                    // For example, after uploading just the front it stays 0.
                    if (!TextUtils.isEmpty(mAttachment.ID) && !TextUtils.isEmpty(mAttachment2.ID)) {
                        mDspQualification.identityUpload = 1;//上传
                    }else{
                        mDspQualification.identityUpload = 0;//未上传
                    }
                }else if ("busLicense".equals(mType)){//营业执照
                    // Single-image kinds are marked uploaded as soon as their one file succeeds.
                    mDspQualification.busLicenseUpload = 1;//上传
                }else if ("icp".equals(mType)){//ICP证明
                    mDspQualification.companyICPUpload = 1;//0--未上传,1--上传
                }else if("orgUpload".equals(mType)){//组织结构代码证
                    mDspQualification.orgUpload = 1;
                }else if("orgDutyProofUpload".equals(mType)){//组织机构完税证明
                    mDspQualification.orgDutyProofUpload = 1;
                }else if("isUpOther".equals(mType)){//其他资质
                    mDspQualification.isUpOther = 1;
                }
            } else if ("fastmessage".equals(mQualificationType)) {
                if ("identity".equals(mType)){
                    if (!TextUtils.isEmpty(mAttachment.ID) && !TextUtils.isEmpty(mAttachment2.ID)) {
                        mFlashSmsQualification.identityUpload = 1;//上传
                    }else{
                        mFlashSmsQualification.identityUpload = 0;//未上传
                    }
                }else if ("busLicense".equals(mType)){//营业执照
                    mFlashSmsQualification.busLicenseUpload = 1;//上传
                }else if("isUpOther".equals(mType)){//其他资质
                    mFlashSmsQualification.isUpOther = 1;
                } else if ("busLicenseCopyUpload".equals( mType )){
                    mFlashSmsQualification.busLicenseCopyUpload=1;
                }
            }
            // A result is posted after every successful upload, so the caller's copy stays current
            // even if the user uploads several times.
            resultOk();//上传完成--返回
            Toast.makeText(QualificationFileDetails_Activity.this, "图片上传成功", Toast.LENGTH_SHORT).show();
        }
        /**
         * 更新进度条
         * @param total 总进度
         * @param current 当前进度
         */
        @Override
        public void onProgressUpdate(int progress, int current, int total) {
            // show is called on every update, so the dialog appears with the first progress
            // callback.
            ProcessDialog.show();//显示
            // The percentage is current/total*100 computed in float; for example, 256 of 1024
            // gives 25.
            ProgressBar progressbar = (ProgressBar) ProcessDialog.findViewById(R.id.progressBar);
            progressbar.setProgress((int)(((float)current / (float)total) * 100));
        }
    };
    /**
     * IBase接口实现
     */
    IBaseListener MyIBaseListener=new IBaseListener() {
        // Each presenter request shows the loading dialog first, and both error and sucess dismiss
        // it.
        @Override
        public void before(String methodId) {
            showLoadingCustormDialog();
        }
        /**
         * 失败接口调用
         * @param methodId  Tag名称
         * @param exception 异常
         */
        @Override
        public void error(String methodId, Exception exception) {
            dismissCustormDialog();
        }
        /**
         * 成功接口调用
         * @param methodId Tag名称
         * @param datastr 业务数据
         */
        @Override
        public void sucess(String methodId, String datastr) {
            dismissCustormDialog();
            // methodId is first mapped to a numeric tag (-1 when unrecognised), which the second
            // switch then handles. Unrecognised methods fall through and do nothing.
            int TagNum = -1;
            switch (methodId) {
                case IMethod.App_queryFileList: {//查询订单资质文档列表
                    TagNum = 0;
                    break;
                }
            }
            switch (TagNum) {
                case 0: {//查询订单资质文档列表
                    JsonObject jsonobject = DefaultSuccessListener.getJsonObjectRules(datastr);
                    // A null from getJsonObjectRules ends the handler without touching the slots.
                    if(jsonobject == null)return;
                    // The TypeToken preserves the generic LinkedList<MyAttachment> type, so the
                    // "data" array is parsed into MyAttachment items.
                    Type type=new TypeToken<LinkedList<MyAttachment>>(){}.getType();
                    List<MyAttachment> attachmentList= HelperManager.getEntityHelper().toListEntity(jsonobject.get("data"),type,DefaultSuccessListener.getGsonRules());
                    // Only attachments whose attach_type matches the current mType fill a slot. If
                    // several match, the last one in the list wins.
                    for (MyAttachment myAttachment : attachmentList) {
                        if ("identity".equals(mType) && "IDENTITY".equals(myAttachment.attach_type)) {//身份证正面
                            mAttachment.ID = myAttachment.id;
                        } else if ("identity".equals(mType) && "IDENTITY_REVERSE".equals(myAttachment.attach_type)) {//身份证反面
                            mAttachment2.ID = myAttachment.id;
                        } else if ("busLicense".equals(mType) && "BUSLICENSE".equals(myAttachment.attach_type)) {//营业执照
                            mAttachment.ID = myAttachment.id;
                        } else if ("icp".equals(mType) && "ICP".equals(myAttachment.attach_type)) {//公司ICP证明
                            mAttachment.ID = myAttachment.id;
                        } else if ("orgUpload".equals(mType) && "ORGUPLOAD".equals(myAttachment.attach_type)) {//组织机构代码证
                            mAttachment.ID = myAttachment.id;
                        }else if ("orgDutyProofUpload".equals(mType) && "ORGDUTYPROOFUPLOAD".equals(myAttachment.attach_type)) {//组织机构完税
                            mAttachment.ID = myAttachment.id;
                        }else if ("isUpOther".equals(mType) && "OTHER".equals(myAttachment.attach_type)) {//其他资质
                            mAttachment.ID = myAttachment.id;
                        }else if ("busLicenseCopyUpload".equals( mType ) && "BUSLINCENSE_COPY".equals( myAttachment.attach_type )) {//营业执照复印件加公章
                            mAttachment.ID=myAttachment.id;
                        }
                    }
                    // Both slots are redrawn even when nothing matched, which leaves the
                    // placeholder showing.
                    showImageList();
                    showImageList2();
                    break;
                }
            }
        }
    };//end--接口回调
    /**
     * 上传图片1
     */
    View.OnClickListener ivAddClick=new View.OnClickListener() {
        // A filled slot opens PreviewDialogActivity with the attachment serialised as a one-item
        // list under "attachment_list", and its result comes back as RemoveImage. An empty slot
        // starts the image picker with SelectLocalImage instead.
        @Override
        public void onClick(View view) {
            if (!TextUtils.isEmpty(mAttachment.ID)) {
                Intent intent = new Intent();
                LinkedList<Attachment> list = new LinkedList<>();
                list.add(mAttachment);
                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(list));
                intent.setClass(QualificationFileDetails_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(intent, RemoveImage);
            } else {
                Intent intent = getIntentImage();
                startActivityForResult(intent, SelectLocalImage);
            }
        }
    };
    /**
     * 上传图片2
     */
    View.OnClickListener ivAdd2Click=new View.OnClickListener() {
        // Mirror of ivAddClick for the second slot, using mAttachment2, RemoveImage2 and
        // SelectLocalImage2.
        @Override
        public void onClick(View view) {
            if (!TextUtils.isEmpty(mAttachment2.ID)) {
                Intent intent = new Intent();
                LinkedList<Attachment> list = new LinkedList<>();
                list.add(mAttachment2);
                intent.putExtra("attachment_list", HelperManager.getEntityHelper().toString(list));
                intent.setClass(QualificationFileDetails_Activity.this, PreviewDialogActivity.class);
                startActivityForResult(intent, RemoveImage2);
            } else {
                Intent intent = getIntentImage();
                startActivityForResult(intent, SelectLocalImage2);
            }
        }
    };
    /**
     * 营业执照样例
     */
    View.OnClickListener tvMainSlClick=new View.OnClickListener() {
        // Opens the sample screen without expecting a result, so returning from it changes nothing
        // here.
        @Override
        public void onClick(View view) {
            Intent intent=new Intent(  );
            intent.setClass(QualificationFileDetails_Activity.this,QualificationSample_Activity.class );
            startActivity(intent);
        }
    };
}
