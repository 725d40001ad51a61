/*
 * Demonstrates lazy inflation with a ViewStub and an hour-style NumberPicker. onCreate schedules a
 * Timer task that, after 3000 ms, sends message 1 to a Handler. The Handler is created on the main
 * thread, so handleMessage runs there: it inflates the stub and sets an image on the view that the
 * inflation brought in. The picker runs from 0 to 23, starts at 17 and shows two digits.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.NumberPicker;

import java.util.Timer;
import java.util.TimerTask;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/**
 * 高级控件  ViewStub 懒加载控件    NumberPicker 	 
 */
public class Advanced_TestActivity extends MasterActivity {
	private NumberPicker numberPicker1;
	private ViewStub pic_sub;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_advanced_test);
		numberPicker1 = (NumberPicker) findViewById(R.id.numberPicker1);
		pic_sub = (ViewStub) findViewById(R.id.pic_stub);
		// The TimerTask runs on a background thread, so it only posts to handler and leaves the
		// view work to handleMessage on the main thread.
		new Timer().schedule(new TimerTask() {
			@Override
			public void run() {
				 handler.sendEmptyMessage(1);
			}
		}, 3000);
		NumberPicker.Formatter formatter=new NumberPicker.Formatter() {  
	        @Override  
	        public String format(int value) {  
	        	String resutl = String.valueOf(value);
	        	// Pads single digits, so 7 shows as "07" while 17 stays "17".
	        	if(value<10){
	        		resutl =  "0"+resutl;
	        	}
	            return resutl;  
	        }  
	     };	   
		numberPicker1.setFormatter(formatter);//实现自定义的formatter,添加样式 ,自定义时之前是数字,转成什么样式都可以;
		numberPicker1.setMinValue(0);
		numberPicker1.setMaxValue(23);
		numberPicker1.setValue(17);// 设置下值
	}
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) { 
			// inflate replaces the stub with its real layout, and iv_ImageView can be found only
			// after this call; a ViewStub can be inflated only once.
			pic_sub.inflate();// 用inflate()加载真正的布局文件
			ImageView iv_ImageView = (ImageView) findViewById(R.id.iv_ImageView);
			iv_ImageView.setImageResource(R.drawable.gallery_photo_1);
		};
	};
}
