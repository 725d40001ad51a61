/*
 * Test screen for three DownNetWorkHelper features, each on its own button. One loads a bitmap by
 * URL into ShowImage_ImageView. One reports and clears the image cache, then loads the same image
 * through getImage. One logs connectivity state. Each listener fetches the helper from
 * HelperManager on every click and writes its results to the "debug" log.
 */
package my.function_library.Test;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import java.util.Date;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/**
 * 用于下载网络上的一些资源
 */
public class DownNetWorkHelper2_TestActivity extends MasterActivity {

	private Button Image_Button;
	private Button ImageLoader_Button;
	private Button Network_Button;
	/**
	 * Target for both image buttons: the bitmap listener sets it on success, and getImage is
	 * handed it directly to fill.
	 */
	private ImageView ShowImage_ImageView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_networkhelper_test2);
		
		Image_Button=(Button) findViewById(R.id.Image_Button);
		ImageLoader_Button=(Button) findViewById(R.id.ImageLoader_Button);
		Network_Button=(Button) findViewById(R.id.Network_Button);
		ShowImage_ImageView=(ImageView) findViewById(R.id.ShowImage_ImageView);
		
		Image_Button.setOnClickListener(Image_Button_Click);
		ImageLoader_Button.setOnClickListener(ImageLoader_Button_Click);
		Network_Button.setOnClickListener(Network_Button_Click);
	}
	
	/**获取网络图片*/
	OnClickListener Image_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			DownNetWorkHelper.SuccessListener<Bitmap> listener=new DownNetWorkHelper.SuccessListener<Bitmap>() {
				@Override
				public void onResponse(Bitmap bitmap) {
					// The timestamp logged before the request and this one, both from
					// Date.getTime(), give the load time in milliseconds by subtraction.
					Log.d("debug", new Date().getTime()+",加载图片成功!");
					ShowImage_ImageView.setImageBitmap(bitmap);
				}
			};
			DefaultErrorListener errorListener=new DefaultErrorListener();
			String url=getResources().getString(R.string.server_image_url);
			LogUtils.d("debug", "开始加载,"+new Date().getTime());
			// The second argument is passed as null; the listener receives the decoded Bitmap and
			// the DefaultErrorListener receives failures.
			HelperManager.getDownNetWorkHelper().getBitmap(url, null, listener, errorListener);
		}
	};
	
	/**图片缓存的设置*/
	OnClickListener ImageLoader_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			String url=getResources().getString(R.string.server_image_url);
			// Read before clearing so the log shows how many images earlier loads left cached.
			int size=HelperManager.getDownNetWorkHelper().getImageCacheSize();
			Log.d("debug", "缓存图片个数:"+size);
			
			//清空所有缓存
			HelperManager.getDownNetWorkHelper().clearImageCache();
			//再次获取缓存图片个数
			size=HelperManager.getDownNetWorkHelper().getImageCacheSize();
			// Logged after clearImageCache so this count can be compared with the earlier one
			// before the image is loaded again.
			Log.d("debug", "清空后,缓存图片个数:"+size);
			//加载测试图片
			HelperManager.getDownNetWorkHelper().getImage(url, null, ShowImage_ImageView,R.drawable.ic_launcher,R.drawable.btn_close);
		}
	};
	
	/**测试网络是否连接*/
	OnClickListener Network_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Both results are booleans turned into text with String.valueOf, so the log shows
			// true or false.
			Log.d("debug", "网络是否存在:"+String.valueOf(HelperManager.getDownNetWorkHelper().isNetworkConnected()));
			Log.d("debug", "WIFI是否存在:"+String.valueOf(HelperManager.getDownNetWorkHelper().isWifiEnable()));
		}
	};
}
