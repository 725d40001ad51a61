/*
 * Uses two buttons to switch a ViewSwitcher between its child views. "Next" advances to the other
 * child, and "previous" always returns to the first child.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ViewSwitcher;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class ViewSwitcher_TestActivity extends MasterActivity {
	private Button btn_pre, btn_next;
	ViewSwitcher bottom;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewswitcher_test);

		btn_pre = (Button) findViewById(R.id.btn_pre);
		btn_next = (Button) findViewById(R.id.btn_next);
		bottom = (ViewSwitcher) findViewById(R.id.bottom);

		btn_next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A ViewSwitcher holds at most two children, and showNext wraps, so repeated
				// clicks toggle between them.
				bottom.showNext();
			}
		});

		// 返回第一个子视图
		btn_pre.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Goes straight to index 0 and stays there if the first child is already showing.
				bottom.setDisplayedChild(0);
			}
		});
	}

}
