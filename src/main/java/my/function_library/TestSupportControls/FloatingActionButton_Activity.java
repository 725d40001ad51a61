/*
 * Shows a floating action button; tapping it pops a short Snackbar that carries an action, and
 * tapping that action shows a Toast. Because the listeners are nested, a new Toast listener is
 * created each time the Snackbar appears.
 */
package my.function_library.TestSupportControls;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.Toast;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class FloatingActionButton_Activity extends MasterActivity{
	private FloatingActionButton fab_object;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_floatingactionbutton);
		// The lookup must follow setContentView, or findViewById returns null and the
		// setOnClickListener call fails.
		fab_object = (FloatingActionButton)findViewById(R.id.fab_object);
		fab_object.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				Snackbar.make(view, "这是一个测试", Snackbar.LENGTH_SHORT)
						.setAction("确定", new View.OnClickListener(){
							@Override
							public void onClick(View v){
								// The outer activity reference is needed here because this, inside
								// the listener, is the anonymous listener and not a Context.
								Toast.makeText(FloatingActionButton_Activity.this, "我又被点击了", Toast.LENGTH_SHORT).show();
							}
						}).show();
			}
		});
	}
}
