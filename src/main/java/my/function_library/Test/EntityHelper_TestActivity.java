/*
 * Exercises the JSON-to-object helpers with hard-coded sample strings from four buttons, each
 * logging the outcome. onCreate must run first to look up the buttons and attach the listener
 * fields. After that, each listener parses its own literal, with no state shared between clicks.
 * One button checks the response-rule parser that yields a JsonObject or null, one maps a single
 * object to Student, and two map arrays to LinkedList<Student>, either from a raw string or from a
 * JsonElement pulled out of a wrapper object.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.LinkedList;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.DefaultSuccessListener;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.Test.Mode.Student;

public class EntityHelper_TestActivity extends MasterActivity {

	private Button Success_Button;
	private Button Student_Button;
	private Button ListStudent_Button;
	private Button ListStudent2_Button;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entityhelper_test);
		Success_Button = (Button) findViewById(R.id.Success_Button);
		Student_Button = (Button) findViewById(R.id.Student_Button);
		ListStudent_Button = (Button) findViewById(R.id.ListStudent_Button);
		ListStudent2_Button = (Button) findViewById(R.id.ListStudent2_Button);
		Success_Button.setOnClickListener(Success_Button_Click);
		Student_Button.setOnClickListener(Student_Button_Click);
		ListStudent_Button.setOnClickListener(ListStudent_Button_Click);
		ListStudent2_Button.setOnClickListener(ListStudent2_Button_Click);
	}

	OnClickListener Success_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Single quotes and the unquoted msg key only parse under lenient JSON rules; the
			// helper's verdict comes back as a JsonObject or null, and only that null check
			// decides which message is logged.
			String str = "{'flag':'false',msg:'sdfsdf'}";
			JsonObject mJsonObject = DefaultSuccessListener.getJsonObjectRules(str);
			if (mJsonObject != null) {
				Log.d("debug", "返回成功" + mJsonObject.toString() + "!");
			} else {
				Log.d("debug", "返回失败!");
			}

		}

	};
	OnClickListener Student_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Both quantity fields are explicit nulls, so the log and toast show how toEntity
			// fills them; Birthday has to come back as a Date, because SimpleDateFormat.format
			// throws on null.
			String str = "{'Name':'lin','Birthday':'2016-04-13 00:00:00','Quantity':null,Quantity2:null}";
			Student mStudent = (HelperManager.getEntityHelper().toEntity(str, Student.class));
			if (mStudent != null) {
				Log.d("debug", "返回成功" + mStudent.Name + "," + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(mStudent.Birthday)+","+mStudent.Quantity + ",Quantity2:"+mStudent.Quantity2+"!");
				Toast.makeText(EntityHelper_TestActivity.this, "返回成功" + mStudent.Name + "," + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(mStudent.Birthday) + ","+ mStudent.Quantity + ",Quantity2:"+mStudent.Quantity2+"!", Toast.LENGTH_LONG).show();
			} else {
				Log.d("debug", "返回失败!");
			}

		}

	};
	
	OnClickListener ListStudent_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String str = "[{'Name':'lin','Birthday':'2016-04-13 00:00:00'},{'Name':'huang','Birthday':'2016-05-13 00:00:00'}]";
			// The anonymous TypeToken subclass keeps the generic element type, which a plain class
			// literal loses to erasure, so Gson can build Student items instead of generic maps.
			LinkedList<Student> mStudent = HelperManager.getEntityHelper().toListEntity(str, new TypeToken<LinkedList<Student>>() {}.getType());
			if (mStudent != null) {
				String Name = "", Birthday = "";
				// Index 1 is the second array item, so this logs huang with its birthday; a list
				// with fewer than two items would throw IndexOutOfBoundsException here instead of
				// reaching the else branch.
				Name = mStudent.get(1).Name;
				Birthday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(mStudent.get(1).Birthday);
				Log.d("debug", "返回成功" + Name + "," + Birthday + "!");
			} else {
				Log.d("debug", "返回失败!");
			}

		}

	};

	OnClickListener ListStudent2_Button_Click = new OnClickListener() {

		@Override
		public void onClick(View v) {
			String str = "{'rows':[{'Name':'lin','Birthday':'2016-04-13 00:00:00'},{'Name':'huang','Birthday':'2016-05-13 00:00:00'}]}";
			// JsonParser.parse is lenient, which is what lets the single-quoted literal through;
			// the cast assumes the top level is an object.
			JsonObject mJsonObject = (JsonObject) new JsonParser().parse(str);
			// This overload is given the JsonElement under rows rather than a string, so the
			// wrapper object never reaches the list mapper.
			LinkedList<Student> mStudent = HelperManager.getEntityHelper().toListEntity(mJsonObject.get("rows"),
					new TypeToken<LinkedList<Student>>() {
					}.getType());
			if (mStudent != null) {
				String Name = "", Birthday = "";
				// Index 0 picks the first row, so lin is logged.
				Name = mStudent.get(0).Name;
				Birthday = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(mStudent.get(0).Birthday);
				Log.d("debug", "返回成功" + Name + "," + Birthday + "!");
			} else {
				Log.d("debug", "返回失败!");
			}

		}

	};
}
