/*
 * Fills a Gallery with the images from ImageAdapter and shows a long toast reporting which image
 * was tapped.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Gallery;
import android.widget.Toast;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class ImagesMediaActivity extends MasterActivity {
	private Gallery gallery1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imagesmedia);
		
		gallery1 = (Gallery) findViewById(R.id.gallery1);
		// The adapter is given this activity as its Context, which it uses to create each
		// ImageView.
		gallery1.setAdapter(new ImageAdapter(this));
		gallery1.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				// position is zero-based, so tapping the first image shows "点击了第0张图片".
				Toast.makeText(ImagesMediaActivity.this, "点击了第" + position + "张图片", Toast.LENGTH_LONG).show();
			}
		});
	}
	
	
}
