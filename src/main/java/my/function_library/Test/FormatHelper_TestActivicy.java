/*
 * Tries out date formatting, date parsing and list sorting from five buttons, logging each result.
 * The four date buttons share one SimpleDateFormat field, so each handler applies its own pattern
 * before formatting or parsing; without that step a handler would use whatever pattern the
 * previous click left behind. The sort button builds a fixed four-student list and prints it. It
 * then sorts the list by quantity through the format helper with an ascending comparator and
 * prints it again.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.Test.Mode.Student;

public class FormatHelper_TestActivicy extends MasterActivity {

	private Button String_Button;
	private Button LogString_Button;
	private Button Date_Button;
	private Button LogDate_Button;
	private Button b_sort;
	private SimpleDateFormat mSimpleDateFormat;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_formathelper_test);
		String_Button = (Button) findViewById(R.id.String_Button);
		LogString_Button = (Button) findViewById(R.id.LogString_Button);
		Date_Button = (Button) findViewById(R.id.Date_Button);
		LogDate_Button = (Button) findViewById(R.id.LogDate_Button);
		b_sort = (Button) findViewById(R.id.b_sort);
		String_Button.setOnClickListener(String_Button_Click);
		LogString_Button.setOnClickListener(LogString_Button_Click);
		Date_Button.setOnClickListener(Date_Button_Click);
		LogDate_Button.setOnClickListener(LogDate_Button_Click);
		b_sort.setOnClickListener(b_sort_click);
		mSimpleDateFormat = new SimpleDateFormat();
		// The second applyPattern replaces the first, so the starting pattern is date-only; every
		// handler sets its own pattern anyway.
		mSimpleDateFormat.applyPattern("yyyy-MM-dd hh:mm:ss");
		mSimpleDateFormat.applyPattern("yyyy-MM-dd");
	}

	OnClickListener String_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Date mCurrentData = new Date();
			mSimpleDateFormat.applyPattern("yyyy-MM-dd");
			Log.d("debug", mSimpleDateFormat.format(mCurrentData));
		}

	};

	OnClickListener LogString_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			Date mCurrentData = new Date();
			// hh is the 12-hour hour with no AM/PM marker, so a time of 15:30 prints as 03:30.
			mSimpleDateFormat.applyPattern("yyyy-MM-dd hh:mm:ss");
			Log.d("debug", mSimpleDateFormat.format(mCurrentData));

		}

	};

	OnClickListener Date_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			mSimpleDateFormat.applyPattern("yyyy-MM-dd");
			try {
				// The date-only pattern parses the leading date and ignores the rest of the
				// string, so the resulting Date falls at midnight and getHours gives 0.
				Log.d("debug",
						mSimpleDateFormat.parse("2016-04-28 11:11:54") + ","
								+ mSimpleDateFormat.parse("2016-04-28 11:11:54").getHours());
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}

	};

	OnClickListener LogDate_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			mSimpleDateFormat.applyPattern("yyyy-MM-dd hh:mm:ss");
			try {
				// With the time pattern the hour field is read as 11, and since hh 11 falls in the
				// morning, getHours gives 11.
				Log.d("debug",
						mSimpleDateFormat.parse("2016-04-28 11:11:54") + ","
								+ mSimpleDateFormat.parse("2016-04-28 11:11:54").getHours());
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}

	};
	
	OnClickListener b_sort_click=new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			ArrayList<Student> mList=new ArrayList<Student>();
			Student mStudent=new Student();
			mStudent.Name="Lin";
			mStudent.Quantity=10;
			mList.add(mStudent);
			Student mStudent2=new Student();
			mStudent2.Name="黄";
			mStudent2.Quantity=5;
			mList.add(mStudent2);
			Student mStudent3=new Student();
			mStudent3.Name="黄2";
			mStudent3.Quantity=5;
			mList.add(mStudent3);
			Student mStudent4=new Student();
			mStudent4.Name="李";
			mStudent4.Quantity=20;
			mList.add(mStudent4);
			print(mList);
			// The comparator returns -1, 1 or 0 by Quantity, giving the ascending order 5, 5, 10,
			// 20; the order of the two entries with quantity 5 depends on how the helper's sort
			// treats ties.
			HelperManager.getFormatHelper().sort(mList, new Comparator<Student>() {
				//排序
				@Override
				public int compare(Student lhs, Student rhs) {
					//ascending(升序)
					if (lhs.Quantity <rhs.Quantity)
						return -1;
					else if (lhs.Quantity>rhs.Quantity)
						return 1;
					else
						return 0;
				}
			});
			Log.d("debug", "====================================================");
			print(mList);
		}
	};
	
	/**
	 * Logs the name and quantity of each entry in list order; it is called before and after
	 * sorting so the two dumps can be compared.
	 */
	public void print(ArrayList<Student> mList)
	{
		for (Student mStudent : mList) {
			Log.d("debug", "Name:"+mStudent.Name+",Quantity:"+mStudent.Quantity);
		}
	}
	
	

}
