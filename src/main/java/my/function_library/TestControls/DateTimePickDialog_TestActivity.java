/*
 * Lets the user pick a date and time in a DateTimePickDialog and shows the result in a TextView as
 * "yyyy-MM-dd HH:mm". Each button click seeds the dialog from the text already shown, or from the
 * current time when the text is empty, and gives the dialog a new onDateSetListener. That listener
 * writes the chosen value back into the same TextView with the same pattern, so a value picked
 * earlier becomes the starting point the next time the dialog opens.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DateTimePickDialog;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/*
 * 日期选择控件
*/
public class DateTimePickDialog_TestActivity extends MasterActivity
{
	private TextView tv_content;
	private Button b_select; 
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_datetimepickdialog_test);
		tv_content = (TextView) findViewById(R.id.tv_content);
		b_select = (Button) findViewById(R.id.b_select);
		b_select.setOnClickListener(b_select_Click);
		init();
	}

	public void init()
	{
	}
	
	View.OnClickListener b_select_Click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Calendar calendar = Calendar.getInstance();
			// Text is parsed with the same pattern that onDateSet writes, so it comes back as the
			// earlier choice.
			if(!TextUtils.isEmpty(tv_content.getText().toString())){
				calendar.setTime(HelperManager.getFormatHelper().stringToDate(tv_content.getText().toString(), "yyyy-MM-dd HH:mm"));	
			}
			// A new listener is made on every click, so its one-shot flag starts false for each
			// dialog.
			DateTimePickDialog mDateTimePicker = new DateTimePickDialog(DateTimePickDialog_TestActivity.this, new onDateSetListener("REPAIR_START_DATE"),// 赋值一个回调
					calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));// 当前时间为默认显示时间
			 
			mDateTimePicker.show();			
		}
	};
	private class onDateSetListener implements DateTimePickDialog.OnDateSetListener {	
		private String mType;
		private boolean mEnd = false;
		public onDateSetListener(String type){//把传过来的类型 
			mType = type;//在构造方法中实例化成成员变量
		}
		@Override
		public void onDateSet(DatePicker datePicker, TimePicker timePicker, int year, int month, 
				int day, int hour, int minute) { 
			// mEnd makes each listener act once, and any later call on the same listener is
			// ignored.
			if(mEnd){
				return;
			}
			Calendar calendarEnd = Calendar.getInstance();
			// Seconds and milliseconds keep the current time's values from getInstance, but the
			// display pattern drops them.
			calendarEnd.set(year, month, day,hour,minute);
			tv_content.setText(HelperManager.getFormatHelper().dateToString(calendarEnd.getTime(), "yyyy-MM-dd HH:mm"));
			mEnd=true;
		}
		 
  
	}	
	
}
