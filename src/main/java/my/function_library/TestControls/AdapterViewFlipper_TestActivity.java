/*
 * Shows four fixed drawable images in an AdapterViewFlipper, with an anonymous BaseAdapter
 * supplying one image view per position. auto, prev and next have the public void name(View) shape
 * that a layout's onClick attribute requires, and they work only after onCreate has assigned
 * flipper. prev and next stop automatic flipping after they step, so a manual step ends a run
 * started by auto.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

//AdapterViewFlipper需要创建一个Adapter对象
	public class AdapterViewFlipper_TestActivity extends MasterActivity
	{
		//用于保存资源id的数组
		int[] imageIds = new int[]{
			 R.drawable.gallery_photo_1,
			 R.drawable.gallery_photo_2,
			 R.drawable.gallery_photo_3,
			 R.drawable.gallery_photo_4
		};
		AdapterViewFlipper flipper;
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_adapterviewflipper_test);
			flipper = (AdapterViewFlipper) findViewById(R.id.flipper);//这个就不用一个一个的添加视图了;所以没有addView
			//创建一个BaseAdapter
			BaseAdapter adapter = new BaseAdapter()
			{
				@Override
				public int getCount()
				{
					// The count follows the array, so adding a drawable id to imageIds adds a
					// page.
					return imageIds.length;
				}
				@Override
				public Object getItem(int position)
				{
					return position;
				}
				@Override
				public long getItemId(int position)
				{
					return position;
				}
				@Override
				public View getView(int position, View convertView, ViewGroup parent)
				{
					// convertView is not reused; a new ImageView is built for every position
					// requested.
					ImageView imageView = new ImageView(AdapterViewFlipper_TestActivity.this);
					imageView.setImageResource(imageIds[position]);
					// FIT_XY stretches each image to fill the view and ignores its aspect ratio.
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
					return imageView;
				}
			};
			flipper.setAdapter(adapter);
		}  
	 
		//定义一个控制AdapterViewFlipper的方法，该方法使用自动切换
		public void auto(View source)
		{
			flipper.startFlipping();
		}
		//定义一个控制AdapterViewFlipper的方法，该方法显示上一张图片
		public void prev(View source)
		{
			flipper.showPrevious();
			flipper.stopFlipping();
		}
		//定义一个控制AdapterViewFlipper的方法，该方法显示下一张图片
		public void next(View source)
		{
			flipper.showNext();
			flipper.stopFlipping();
		}

	}
