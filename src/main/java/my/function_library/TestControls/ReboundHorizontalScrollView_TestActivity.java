/*
 * Shows the horizontal rebound scroll view test layout, then calls LogUtils.setMaxLevel(3) after
 * the view is set.
 */
package my.function_library.TestControls;

import android.os.Bundle;

import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/*
 * 横向可回弹的ScrollView
 */
public class ReboundHorizontalScrollView_TestActivity extends MasterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reboundhorizontalscrollview_test);
		LogUtils.setMaxLevel(3);
	}
}
