/*
 * Shows a Spinner with two fixed entries and a CheckedTextView whose checked state flips on every
 * click. The spinner's adapter uses simple_list_item_1 for its items and sets no separate dropdown
 * layout.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.Spinner;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

//表单控件  Spinner（下拉框） ，CheckedTextView（可选中文本）
public class FormWidgets_TestActivity extends MasterActivity
{
	private Spinner spinner1;
	private CheckedTextView  checkedTextView1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_formwidgets_test);
		checkedTextView1 = (CheckedTextView) findViewById(R.id.checkedTextView1);
		 spinner1 = (Spinner) findViewById(R.id.spinner1); 
		 checkedTextView1.setOnClickListener(checkedTextView1_Click);
		 // The adapter starts empty and is filled with add, so the entries appear in the order
		 // they are added.
		 ArrayAdapter<String> _Adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		 _Adapter.add("测试1");
		 _Adapter.add("测试2");
		 spinner1.setAdapter(_Adapter);
	}
	
	View.OnClickListener checkedTextView1_Click = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// toggle inverts the current checked state, so each click reverses whatever the
			// previous click set.
			checkedTextView1.toggle();//切换选中状态
		}
	};
	 
}
