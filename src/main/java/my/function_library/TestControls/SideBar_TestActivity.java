/*
 * Connects a SideBar to a TextView and lets a button replace the SideBar's items. The TextView is
 * attached in onCreate, and each button click sets the same three test strings.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import my.function_library.Controls.SideBar;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/*
 * 字母检索
 */
public class SideBar_TestActivity extends MasterActivity {
	private Button Cx_Button;
	private TextView Py_TextView;
	private SideBar Py_SideBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sidebar_test);
		Cx_Button = (Button) findViewById(R.id.Cx_Button);
		Py_TextView = (TextView) findViewById(R.id.Py_TextView);
		Py_SideBar = (SideBar) findViewById(R.id.Py_SideBar);

		Cx_Button.setOnClickListener(Cx_Button_Click);

		// Gives the SideBar the TextView it is paired with. The view is looked up from this
		// layout, so it must exist there.
		Py_SideBar.setTextView(Py_TextView);
	}

	OnClickListener Cx_Button_Click = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Replaces the SideBar's items with three fixed strings, so repeated clicks set the
			// same contents again.
			Py_SideBar.setItems(new String[] { "111", "222", "333" });
		}
	};
}
