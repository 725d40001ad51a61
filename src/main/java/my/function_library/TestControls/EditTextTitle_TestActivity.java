/*
 * Hosts one EditTextTitle and logs when it gains or loses focus, through the control's own
 * EditTextTitle_FocusChange callback. That callback receives the title view, a root ViewGroup and
 * the focus flag. This listener uses only the flag.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import my.function_library.Controls.EditTextTitle;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

//自定义一个带有标题的输入框
public class EditTextTitle_TestActivity extends MasterActivity
{
	private EditTextTitle My_EditTextTitle;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{ 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edittexttitle_test);
		My_EditTextTitle = (EditTextTitle) findViewById(R.id.My_EditTextTitle);
		My_EditTextTitle.setOnFocusChangeListener(My_EditTextTitle_FocusChange); 
		
	}
	EditTextTitle.EditTextTitle_FocusChange My_EditTextTitle_FocusChange = new EditTextTitle.EditTextTitle_FocusChange() {
		
		@Override
		public void onFocusChange(View TitleTextView,ViewGroup root, boolean hasFocus) { 
			// A true flag means focus was gained, and false means it was lost.
			if(hasFocus){
				Log.d("debug", "EditTextTitle被激活");
			}
			else{
				Log.d("debug", "EditTextTitle丢失激活");
			}
		}
	};
	
}
