/*
 * Shows the time and date test layout and adds no behaviour of its own.
 */
package my.function_library.TestControls;

import android.os.Bundle;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class TimeDateActivity extends MasterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_timedate);

	}
}
