/*
 * Activity for checking the soft keyboard helper. One button shows the keyboard for Text_EditText,
 * one hides it for the activity, and a third queries InputMethodManager and logs whether the field
 * is active. The buttons can be pressed in any order, because the query reads the system state
 * fresh each time.
 */
package my.function_library.Test;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class InputMethodHelper_TestActivity extends MasterActivity
{
	private EditText Text_EditText;
	private Button show_Button;
	private Button hide_Button;
	private Button state_Button;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inputmethodhelper_test);
		Text_EditText=(EditText) findViewById(R.id.Text_EditText);
		show_Button=(Button) findViewById(R.id.show_Button);
		hide_Button=(Button) findViewById(R.id.hide_Button);
		state_Button=(Button) findViewById(R.id.state_Button);
		show_Button.setOnClickListener(show_Button_Click);
		hide_Button.setOnClickListener(hide_Button_Click);
		state_Button.setOnClickListener(state_Button_Click);
	}
	
	//开启软键盘
	OnClickListener show_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			// The helper gets both the target field and this activity as its context.
			HelperManager.getInputMethodHelper().showInputMethod(Text_EditText, InputMethodHelper_TestActivity.this);
		}
	};
	
	//隐藏软键盘
	OnClickListener hide_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			// Only the activity is passed; no particular field is named.
			HelperManager.getInputMethodHelper().hideInputMethod(InputMethodHelper_TestActivity.this);
		}
	};
	
	//软键盘状态
	OnClickListener state_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			InputMethodManager imm = ( InputMethodManager ) InputMethodHelper_TestActivity.this.getSystemService( Context.INPUT_METHOD_SERVICE ); 
			// isActive(view) checks whether Text_EditText is the input method's current target;
			// the two branches only log that result as shown or hidden.
			if (imm.isActive( Text_EditText )) 
			{ 
				Log.d("debug", "键盘是弹出的");
			}
			else
			{
				Log.d("debug", "键盘是隐藏的");
			}
		}
	};
}
