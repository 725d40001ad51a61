/*
 * Edits the text and image slots of an advertisement for a Dsp order and hands the edited Dsp back
 * to the calling screen. init builds one row in llContent for each Text or Image detail of the
 * selected advertisement, and keeps each row's binding as the view's tag so later passes can walk
 * the rows. Image rows are linked to server files through the attach type "MAIN" plus their image
 * index. A file-list query fills in those links, and picked images are checked and uploaded. The
 * OK button joins the texts back into AdContent and returns the Dsp.
 */
package com.example.hrcm.dsp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.example.hrcm.PreviewDialogActivity;
import com.example.hrcm.R;
import com.example.hrcm.databinding.ActivityCreateadvertisingdetailsBinding;
import com.example.hrcm.databinding.ListitemAdvertisingdetailsBinding;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import controls.DefaultActivity;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.LinkedList;

import model.AdverDetail;
import model.Advertisement;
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

public class CreateAdvertisingDetails_Activity extends DefaultActivity {
	private ActivityCreateadvertisingdetailsBinding mBinding;
	/**
	 * Request codes for startActivityForResult: one for the image picker result, the other for the
	 * preview screen result.
	 */
	final private int SelectImage = 1;
	final private int RemoveImage = 2;
	private Dsp mDsp;
	private Advertisement mSelectAdvertisement;
	/**
	 * Details parsed from the selected advertisement; replaced by an empty list when there is no
	 * advertisement or the parse gives null.
	 */
	private LinkedList<AdverDetail> mAdverDetail;
	/**
	 * Detail of the image row last tapped; set in ivAddClick and read by onActivityResult and by
	 * the upload callback. It stays null until the first tap.
	 */
	private AdverDetail mSelectAdverDetail;
	private CustormDialog ProcessDialog;
	private PublicPresenter mPublicPresenter;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);

		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_createadvertisingdetails);
		mBinding.ivBack.setOnClickListener(backClick);
		mBinding.bOk.setOnClickListener(new OnSecurityClickListener(this,
				bOkClick));

		// One progress dialog is built here and reused for every upload.
		ProcessDialog = HelperManager.getDialogHelper().getCustormDialog(
				this, "上传进度", "", true, R.layout.processdialog_prompt,
				R.style.CustormDialog_Mask);

		// The presenter reports through MyIBaseListener, so it must exist before init starts the
		// file-list query.
		mPublicPresenter = new PublicPresenter(this, MyIBaseListener);

		init();
	}

	public void init() {
		Intent intent = this.getIntent();
		// Callers must supply the "dsp" extra, since its AdContent and orderno are read below
		// without a null check.
		mDsp = (Dsp) intent.getSerializableExtra("dsp");
		mSelectAdvertisement = (Advertisement) intent
				.getSerializableExtra("selectAdvertisement");

		if (mSelectAdvertisement != null) {
			Type type = new TypeToken<LinkedList<AdverDetail>>() {
			}.getType();

			mAdverDetail = HelperManager.getEntityHelper().toListEntity(
					mSelectAdvertisement.detail, type);
		}

		if (mAdverDetail == null) {
			mAdverDetail = new LinkedList<AdverDetail>();
		}

		String[] strings;
		// AdContent holds all text slots joined by "@~v~@" in row order, the same format bOkClick
		// writes; "A@~v~@B" gives {"A","B"}.
		if (!TextUtils.isEmpty(mDsp.AdContent)) {
			strings = mDsp.AdContent.split("@~v~@");
		} else {
			strings = new String[0];
		}
		// Text rows and image rows are counted separately; details Text, Image, Text give text
		// indexes 0 and 1 and image index 0.
		int index1 = 0, index2 = 0;
		for (int i = 0; i < mAdverDetail.size(); i++) {
			final AdverDetail detail = mAdverDetail.get(i);

			// Other material types get no row and take no index, but they still count in the i+1
			// title number.
			if (!"Text".equals(detail.material_type)
					&& !"Image".equals(detail.material_type)) {
				continue;
			}

			ListitemAdvertisingdetailsBinding itemBinding = DataBindingUtil
					.inflate(getLayoutInflater(),
							R.layout.listitem_advertisingdetails, mBinding.llContent,
							false);

			itemBinding.etContent.setVisibility(View.GONE);
			itemBinding.llImageList.setVisibility(View.GONE);

			if ("Text".equals(detail.material_type)) {
				itemBinding.tvTitle.setText("编辑文字" + (i + 1));
				itemBinding.etContent.setVisibility(View.VISIBLE);
				// A null maxlenght gives a limit of 0, which allows no characters; setText runs
				// after setFilters, so prefilled text is also cut to the limit.
				InputFilter[] filters = {
						new InputFilter.LengthFilter(detail.maxlenght == null ? 0
								: detail.maxlenght.intValue()) };
				itemBinding.etContent.setFilters(filters);
				// Text rows beyond the number of stored parts start empty.
				itemBinding.etContent.setText(strings.length > index1 ? strings[index1]
						: "");

				itemBinding.tvDescribe.setText("文字不超过"
						+ (detail.maxlenght == null ? 0 : detail.maxlenght)
						+ "字");

				index1++;

			} else if ("Image".equals(detail.material_type)) {
				// The index is stored on the detail itself and becomes attach type "MAIN"+index
				// for both the upload and the query match.
				detail.attachment_index = index2;
				itemBinding.tvTitle.setText("上传图片");
				itemBinding.llImageList.setVisibility(View.VISIBLE);
				itemBinding.tvDescribe
						.setText("图片支持类型:"
								+ detail.file_type
								+ "\n图片尺寸:"
								+ (detail.width == null ? 0 : detail.width)
								+ "px*"
								+ (detail.height == null ? 0 : detail.height)
								+ "px\n图片格式:要求在"
								+ (detail.file_big == null ? 0 : detail.file_big)
								+ "KB以内");

				// The tag tells ivAddClick which detail was tapped.
				itemBinding.ivAdd.setTag(detail);
				itemBinding.ivAdd.setOnClickListener(ivAddClick);
				index2++;
			}

			itemBinding.setAdverDetail(detail);

			View itemView = itemBinding.getRoot();
			// The binding tag lets showImage, the query callback and bOkClick recover each row's
			// detail and views.
			itemView.setTag(itemBinding);
			mBinding.llContent.addView(itemView);
		}

		// The query is asynchronous, so images appear only when the response reaches
		// MyIBaseListener.
		initImage();

		refresh();
	}

	public void initImage() {
		// Lists the files stored for table "flb_dsp" under this order number; the reply is handled
		// under App_queryFileList.
		mPublicPresenter.queryFileList("flb_dsp", mDsp.orderno);
	}

	/**
	 * Redraws every image row. A row with an attachment_id downloads it into ivAdd at 50x50 px,
	 * with loading and failure placeholders; a row without one shows the empty-picture icon. It is
	 * called after each change to an id.
	 */
	public void showImage() {
		for (int i = 0; i < mBinding.llContent.getChildCount(); i++) {
			View itemView = mBinding.llContent.getChildAt(i);
			ListitemAdvertisingdetailsBinding itemBinding = (ListitemAdvertisingdetailsBinding) itemView
					.getTag();
			if (itemBinding == null || itemBinding.getAdverDetail() == null) {
				continue;
			}

			AdverDetail detail = itemBinding.getAdverDetail();

			if ("Image".equals(detail.material_type)) {

				if (!TextUtils.isEmpty(detail.attachment_id)) {
					String httpUrl = getResources().getString(
							R.string.server_url)
							+ getResources().getString(R.string.app_findFile);

					HashMap<String, String> params = new HashMap<String, String>();

					params.put(
							"token",
							HelperManager.getAppConfigHelper().getDataString(
									"token", ""));
					params.put("id", detail.attachment_id);

					HelperManager
							.getDownNetWorkHelper()
							.getImage(
									httpUrl,
									params,
									itemBinding.ivAdd,
									HelperManager.getDensityUtil()
											.parsePx(50),
									HelperManager.getDensityUtil()
											.parsePx(50),
									R.mipmap.icon_jiazai,
									R.mipmap.icon_jiazaisibai);
				} else {
					itemBinding.ivAdd.setImageResource(R.mipmap.icon_picture);
				}
			}
		}
	}

	/**
	 * Linear search that returns the first attachment whose attach_type matches, or -1 when the
	 * list is null, the type is empty or nothing matches.
	 */
	public int indexOf(LinkedList<MyAttachment> mAttachments, String attachType) {

		if (mAttachments != null && !TextUtils.isEmpty(attachType)) {
			for (int i = 0; i < mAttachments.size(); i++) {
				if (attachType.equals(mAttachments.get(i).attach_type)) {
					return i;
				}
			}
		}

		return -1;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Cancelled results are ignored, and mSelectAdverDetail keeps the last tapped row.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case SelectImage:
				if (mSelectAdverDetail == null) {
					Toast.makeText(CreateAdvertisingDetails_Activity.this,
							"没有选择广告详细!", Toast.LENGTH_SHORT).show();
					return;
				}

				Uri uri = data.getData();
				if (uri != null) {
					String imagePath = HelperManager.getFileHelper()
							.getAbsolutePath(
									CreateAdvertisingDetails_Activity.this, uri);
					if (TextUtils.isEmpty(imagePath)) {
						Toast.makeText(CreateAdvertisingDetails_Activity.this,
								"未找到源图片路径!", Toast.LENGTH_SHORT).show();
						return;
					}

					File file = new File(imagePath);
					long size = HelperManager.getFileHelper().getFileSize(file);

					// The limit is in KB; file_big 200 allows up to 204800 bytes, while a null
					// file_big gives 0 and rejects any non-empty file.
					int fileBig = mSelectAdverDetail.file_big == null ? 0
							: mSelectAdverDetail.file_big.intValue();

					if (size > fileBig * 1024) {
						Toast.makeText(CreateAdvertisingDetails_Activity.this,
								"图片太大,不可超过" + fileBig + "KB!", Toast.LENGTH_SHORT)
								.show();
						return;
					}

					Attachment attachment = new Attachment();
					attachment.ABSOLUTE_PATH = imagePath;
					attachment.NAME = file.getName();
					attachment.SUFFIX = HelperManager.getFileHelper()
							.getFileExtension(file);
					attachment.ATTACH_SIZE = size;

					HashMap<String, String> params = new HashMap<String, String>();

					params.put("tableName", "flb_dsp");
					params.put(
							"token",
							HelperManager.getAppConfigHelper().getDataString(
									"token", ""));
					params.put("pkey_value", mDsp.orderno);
					params.put("name_diaplay", attachment.NAME);
					params.put("attach_size", "" + attachment.ATTACH_SIZE);
					params.put("suffix", attachment.SUFFIX);
					// attachment_index 1 gives "MAIN1", the key the query callback matches back to
					// this row.
					params.put("attach_type", "MAIN"
							+ mSelectAdverDetail.attachment_index);
					params.put("comments", "DSP图片");

					String httpUrl = getResources().getString(
							R.string.server_url)
							+ getResources().getString(R.string.app_uploadFile);

					// attachment_id changes only when the upload response passes the rules in
					// onPostExecute.
					HelperManager
							.getFileHelper()
							.UpLoadHttpFile(httpUrl, params, attachment,
									new mUpLoadHttpFileProgress());

				} else {
					Toast.makeText(CreateAdvertisingDetails_Activity.this,
							"未找到源图片!", Toast.LENGTH_SHORT).show();
				}

				break;

			// An OK result from the preview screen is taken as removal of the row's image.
			case RemoveImage:
				mSelectAdverDetail.attachment_id = "";
				mDsp.fileFlag = 0;
				// Setting the result now means the caller gets the Dsp with fileFlag 0 even if the
				// user leaves without pressing OK.
				goResult();
				showImage();
				break;
			}
		}
	}

	/**
	 * Upload callbacks that drive ProcessDialog and store the new attachment id on the selected
	 * detail.
	 */
	private class mUpLoadHttpFileProgress extends UpLoadHttpFileProgress {

		@Override
		public void onProgressUpdate(int current, int size, int total) {
			ProcessDialog.show();

			((ProgressBar) ProcessDialog.findViewById(R.id.progressBar))
					.setProgress((int) (size / (float) total * 100));
		}

		@Override
		public void onPostExecute(String result) {
			ProcessDialog.hide();

			// A null result leaves the id unchanged and shows no success toast.
			JsonObject obj = DefaultSuccessListener.getJsonObjectRules(result);
			if (obj == null) {
				return;
			}

			// The server returns the new attachment id in "data".
			mSelectAdverDetail.attachment_id = obj.get("data").getAsString();
			// 显示图片
			showImage();

			Toast.makeText(CreateAdvertisingDetails_Activity.this, "图片上传成功",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Only sets the result; the activity is not finished here.
	 */
	public void goResult() {
		Intent intent = new Intent();
		intent.putExtra("dsp", mDsp);
		this.setResult(RESULT_OK, intent);
	}

	public void refresh() {

	}

	/**
	 * Every request shows the loading dialog first and closes it on success or error; only the
	 * file-list reply is handled further.
	 */
	IBaseListener MyIBaseListener = new IBaseListener() {

		@Override
		public void before(String requestCode) {
			showLoadingCustormDialog();
		}

		@Override
		public void sucess(String requestCode, String result) {
			dismissCustormDialog();

			switch (requestCode) {
			case IMethod.App_queryFileList:
				JsonObject obj = DefaultSuccessListener
						.getJsonObjectRules(result);
				if (obj == null) {
					return;
				}

				Type type1 = new TypeToken<LinkedList<MyAttachment>>() {
				}.getType();

				LinkedList<MyAttachment> mAttachments = HelperManager
						.getEntityHelper().toListEntity(obj.get("data"), type1,
								DefaultSuccessListener.getGsonRules());

				for (int i = 0; i < mBinding.llContent.getChildCount(); i++) {
					View itemView = mBinding.llContent.getChildAt(i);
					ListitemAdvertisingdetailsBinding itemBinding = (ListitemAdvertisingdetailsBinding) itemView
							.getTag();
					if (itemBinding == null
							|| itemBinding.getAdverDetail() == null) {
						continue;
					}

					AdverDetail detail = itemBinding.getAdverDetail();

					if ("Image".equals(detail.material_type)) {
						// Matches the row's "MAIN"+index against the server attach types, and each
						// match redraws all image rows.
						int index = indexOf(mAttachments,
								"MAIN" + detail.attachment_index);

						if (index != -1) {
							detail.attachment_id = mAttachments.get(index).id;
							showImage();
						}
					}
				}
				break;
			}
		}

		@Override
		public void error(String requestCode, Exception e) {
			dismissCustormDialog();
		}
	};

	/**
	 * A row that already has an image opens PreviewDialogActivity with a one-item attachment list
	 * under RemoveImage. Otherwise it opens the image picker under SelectImage.
	 */
	View.OnClickListener ivAddClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			AdverDetail obj = (AdverDetail) v.getTag();
			if (obj != null && !TextUtils.isEmpty(obj.attachment_id)) {
				Intent intent = new Intent();
				LinkedList<Attachment> mAttachment = new LinkedList<Attachment>();

				Attachment attachment = new Attachment();
				attachment.ID = obj.attachment_id;
				mAttachment.add(attachment);

				intent.putExtra("attachment_list", HelperManager
						.getEntityHelper().toString(mAttachment));
				intent.setClass(CreateAdvertisingDetails_Activity.this,
						PreviewDialogActivity.class);
				startActivityForResult(intent, RemoveImage);
			} else {
				Intent intent = getIntentImage();
				startActivityForResult(intent, SelectImage);
			}

			// Recorded right after the launch and before any result arrives, so onActivityResult
			// sees the tapped row.
			mSelectAdverDetail = obj;
		}
	};

	View.OnClickListener bOkClick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			String str = "";
			for (int i = 0; i < mBinding.llContent.getChildCount(); i++) {
				View itemView = mBinding.llContent.getChildAt(i);
				ListitemAdvertisingdetailsBinding itemBinding = (ListitemAdvertisingdetailsBinding) itemView
						.getTag();
				if (itemBinding == null
						|| itemBinding.getAdverDetail() == null) {
					continue;
				}

				AdverDetail detail = itemBinding.getAdverDetail();

				if ("Text".equals(detail.material_type)) {
					if (TextUtils.isEmpty(itemBinding.etContent.getText())) {
						Toast.makeText(
								CreateAdvertisingDetails_Activity.this,
								itemBinding.tvTitle.getText() + "的内容不能为空!",
								Toast.LENGTH_SHORT).show();
						return;
					}

					if (TextUtils.isEmpty(str)) {
						str = itemBinding.etContent.getText().toString();
					} else {
						str += "@~v~@"
								+ itemBinding.etContent.getText().toString();
					}
				} else if ("Image".equals(detail.material_type)) {
					if (TextUtils.isEmpty(detail.attachment_id)) {
						Toast.makeText(CreateAdvertisingDetails_Activity.this,
								"部分图片没有上传!", Toast.LENGTH_SHORT).show();
						return;
					}
				}

			}

			// fileFlag 1 marks the images as complete, and the Dsp goes back to the caller before
			// the screen closes.
			mDsp.AdContent = str;
			mDsp.fileFlag = 1;
			goResult();
			finish();

		}
	};
}
