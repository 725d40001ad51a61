/*
 * Shows the vertical rebound scroll view test layout, then calls LogUtils.setMaxLevel(3) after the
 * view is set.
 */
package my.function_library.TestControls;

import android.os.Bundle;

import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class ReboundScrollView_TestActivity extends MasterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reboundscrollview_test);
		LogUtils.setMaxLevel(3);
	}

}
