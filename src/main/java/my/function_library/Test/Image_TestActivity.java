/*
 * Activity that decodes a drawable resource into an ImageView on each click, logging heap figures
 * before and after the decode. ImageCache_TestActivity opens it with request code 1, and the back
 * key clears the view through the image helper.
 */
package my.function_library.Test;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class Image_TestActivity extends MasterActivity
{
	private View Image_Button;
	private ImageView Show_ImageView;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_test);
		Image_Button=findViewById(R.id.Image_Button);
		Show_ImageView=(ImageView) findViewById(R.id.Show_ImageView);
		Image_Button.setOnClickListener(Image_Button_Click);
	}
	
	OnClickListener Image_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			// Each click decodes a fresh full-size bitmap and replaces whatever the view showed.
			Show_ImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gallery_photo_2));
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
		}
	};

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Runs after super.onBackPressed() has started finishing the activity, so the image view
		// is cleared as the screen closes.
		HelperManager.getImageHelper().clearImageView(Show_ImageView);
	}
	
	
}
