/*
 * Activity that takes photos with CustomCamera and uploads one of them with a progress display.
 * Each successful capture comes back through onActivityResult, which builds an Attachment from the
 * returned extras and adds a 600x600 ImageView tagged with it to Image_LinearLayout. The upload
 * button reads those tags back, sends the first attachment, or null when none exist, with fixed
 * form fields to UpLoadHttpFile, and reports through mUpLoadHttpFileProgress. The stop button sets
 * the stop flag on that same progress object, so a capture has to happen before an upload has
 * anything to send.
 */
package my.function_library.Test;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import my.function_library.Controls.CustomCamera;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.HelperClass.Model.UpLoadHttpFileProgress;
import my.function_library.Model.Attachment;
import my.function_library.R;

public class ImageHelper_TestActivity extends MasterActivity
{
	private Button Dy_Button;
	private Button UpImage_Button;
	private Button Stop_Button;
	private ProgressBar Jd_ProgressBar;
	private TextView Index_TextView;
	private LinearLayout mLinearLayout;
	/**
	 * Request code for the camera; onActivityResult compares against it before reading the result.
	 */
	private int ImageCapture=1;//拍摄照片资源
	private LinearLayout Image_LinearLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imagecapturehelper_test);
		Dy_Button=(Button) findViewById(R.id.Dy_Button);
		UpImage_Button=(Button) findViewById(R.id.UpImage_Button);
		Stop_Button=(Button) findViewById(R.id.Stop_Button);
		Jd_ProgressBar=(ProgressBar) findViewById(R.id.Jd_ProgressBar);
		Index_TextView=(TextView) findViewById(R.id.Index_TextView);
		mLinearLayout=(LinearLayout) findViewById(R.id.mLinearLayout);
		Image_LinearLayout=(LinearLayout) findViewById(R.id.Image_LinearLayout);
		Dy_Button.setOnClickListener(Dy_Button_Click);
		UpImage_Button.setOnClickListener(UpImage_Button_Click);
		Stop_Button.setOnClickListener(Stop_Button_Click);
		LogUtils.setMaxLevel(android.util.Log.DEBUG);
		Log.d("debug","创建！");
	}
	
	OnClickListener Dy_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			LogUtils.setMaxLevel(android.util.Log.DEBUG);
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			Intent intent=new Intent();
			// Text handed to CustomCamera as the "content_text" extra.
			intent.putExtra("content_text", "这是一段文本");//赋值
			intent.setClass(ImageHelper_TestActivity.this, CustomCamera.class);
			startActivityForResult(intent, ImageCapture);//等待结果返回
		}
	};
	
	//上传图片
	OnClickListener UpImage_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			LogUtils.setMaxLevel(android.util.Log.DEBUG);
			List<Attachment> mAttachmentList=new ArrayList<Attachment>();
			Attachment mAttachment=new Attachment();
			
			//加入上传列表
			for (int i = 0; i < Image_LinearLayout.getChildCount(); i++)
			{
				// Every child is an ImageView added in onActivityResult with an Attachment tag,
				// which makes this cast hold.
				mAttachmentList.add((Attachment) Image_LinearLayout.getChildAt(i).getTag());
			}
			
			int count=mAttachmentList.size();
			
			HashMap<String, String> params=new HashMap<String,String>();
			params.put("pkey_value", "1110000010");//所属报表主键
			params.put("table_name", "SCM_STOCK_IN");//所属报表名
			params.put("attach_type", "DEFAULT");//附件类型
			params.put("remark", "测试中文");//附件描述
			
			// Only the first attachment is sent even when several were captured; the URL is the
			// test_server_url string resource followed by the SaveFile handler path.
			HelperManager.getFileHelper().UpLoadHttpFile(getString(R.string.test_server_url)+"AndroidServer/Android.ashx?method=SaveFile", 
					params, (count>0&&mAttachmentList!=null)?mAttachmentList.get(0):null,
					mUpLoadHttpFileProgress);
		}
	};
	
	//测试上传文件方法
	UpLoadHttpFileProgress mUpLoadHttpFileProgress=new UpLoadHttpFileProgress()
	{
		@Override
		public void onProgressUpdate(int index, int progress, int total)
		{
			// index is zero-based, so it is shown plus one: index 0 reads as attachment 1.
			Index_TextView.setText("正在上传第"+(index+1)+"个附件：");
			// The float division keeps a fraction; progress 512 of total 2048 gives 0.25 * 100 =
			// 25, whereas int division would give 0.
			Jd_ProgressBar.setProgress((int) ((progress/(float)total)*100));
		}
		
		@Override
		public void onPostExecute(String result)
		{
			Toast.makeText(ImageHelper_TestActivity.this, result, Toast.LENGTH_SHORT).show();
			Index_TextView.setText("上传结束");
		}
	};
	
	//停止上传
	OnClickListener Stop_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			// Acts on the same object passed to UpLoadHttpFile, so the upload in progress sees the
			// flag.
			mUpLoadHttpFileProgress.setStop(true);
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		Log.d("debug","返回页面！");
		Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
		// Cancelled captures and other request codes are ignored; on RESULT_OK the returned Intent
		// is expected to carry the path and file-name extras.
		if (requestCode == ImageCapture&& resultCode == Activity.RESULT_OK)
		{
			String filepath=data.getStringExtra("absolute_filepath");
			LogUtils.d("debug", "filename:"+data.getStringExtra("photo_filename"));
			Attachment mAttachment=new Attachment();
			mAttachment.ABSOLUTE_PATH=filepath;
			mAttachment.NAME=data.getStringExtra("photo_filename");
			mAttachment.TYPE="JPEG";
			LogUtils.d("debug", "absolute_filepath:"+filepath);
			
			ImageView image=new ImageView(this);
			// The same 600 by 600 pixel size is passed to getScaledDrawable, so the image is
			// decoded for the view's size, not the full photo.
			ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(600, 600);
			image.setLayoutParams(params);
			// The upload handler reads this tag back to build its list.
			image.setTag(mAttachment);
			Drawable drawable = HelperManager.getImageHelper().getScaledDrawable(filepath, 
					params.width, params.height);
			image.setImageDrawable(drawable);
			Image_LinearLayout.addView(image);
		}
	}
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
	}
}
