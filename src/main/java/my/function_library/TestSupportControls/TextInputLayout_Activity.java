/*
 * Displays the activity_textinputlayout layout inside a MasterActivity screen; the activity keeps
 * no state and adds no behaviour of its own.
 */
package my.function_library.TestSupportControls;

import android.os.Bundle;
import android.support.annotation.Nullable;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class TextInputLayout_Activity extends MasterActivity{
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_textinputlayout);
	}
}
