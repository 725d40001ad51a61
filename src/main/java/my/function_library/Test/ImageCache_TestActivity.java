/*
 * Activity whose buttons exercise bitmap memory handling: decoding a drawable into the ImageView,
 * recycling the bitmap it shows, filling a heap-sized LruCache, reading a file's EXIF orientation,
 * rotating a private file through the image helper, and opening Image_TestActivity. Most handlers
 * log the Runtime max, total and free memory before and after their work, so each step's effect on
 * the heap can be compared in the log. The cache and the key counter i are kept across clicks, so
 * repeated presses keep adding bitmaps until the cache starts evicting.
 */
package my.function_library.Test;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import java.io.IOException;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class ImageCache_TestActivity extends MasterActivity
{
	private Button Show_Button;
	private Button Sf_Button;
	private ImageView Show_ImageView;
	private int totalMemory=(int)Runtime.getRuntime().totalMemory();
	private int maxMemory=(int)Runtime.getRuntime().maxMemory();// 获得最大内存
    /**
     * Field initializers run in textual order, so this value exists before mLruCache below is
     * built with it; with a 256 MB heap, 268435456 / 8 gives 33554432 bytes, and since sizeOf
     * counts bytes the limit is in bytes too.
     */
    private int mCacheSize = maxMemory / 8;// 设置LruCache 缓存大小,为当前应用程序最大运行内存的 1/8
    private Button LruCache_Button;
    private Button ShowImage_Button;
    private Button SpShow_Button;
    private Button FlipImage_Button;//翻转图片

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imagecache_test);
		Show_Button=(Button) findViewById(R.id.Show_Button);
		Sf_Button=(Button) findViewById(R.id.Sf_Button);
		LruCache_Button=(Button) findViewById(R.id.LruCache_Button);
		ShowImage_Button=(Button) findViewById(R.id.ShowImage_Button);
		SpShow_Button=(Button) findViewById(R.id.SpShow_Button);
		FlipImage_Button=(Button) findViewById(R.id.FlipImage_Button);
		Show_ImageView=(ImageView) findViewById(R.id.Show_ImageView);
		Show_Button.setOnClickListener(Show_Button_Click);
		Sf_Button.setOnClickListener(Sf_Button_Click);
		LruCache_Button.setOnClickListener(LruCache_Button_Click);
		SpShow_Button.setOnClickListener(SpShow_Button_Click);
		FlipImage_Button.setOnClickListener(FlipImage_Button_Click);
		ShowImage_Button.setOnClickListener(ShowImage_Button_Click);
		
	}
	
	OnClickListener Show_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			// Every click decodes a new full-size bitmap from the resource; the one shown before
			// is only replaced, not recycled here.
			Show_ImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.gallery_photo_2));
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
		}
	};
	
	OnClickListener Sf_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			// The cast assumes the view holds a BitmapDrawable, and getDrawable is null when
			// nothing has been shown yet, hence the check.
			BitmapDrawable bd = (BitmapDrawable) Show_ImageView.getDrawable();
			if (bd != null)
			{
				Bitmap bitmap = bd.getBitmap();
				if (bitmap != null)
				{
					// The drawable is detached before recycle so the view never tries to draw a
					// bitmap whose pixels were freed.
					Show_ImageView.setImageDrawable(null);
					bitmap.recycle();
					Log.d("debug", "释放图片");
				}
			}
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
		}
	};
	
	/**
	 * The counter starts at 8, so keys run "1118", "1119" and so on; each click stores under a new
	 * key, so entries pile up instead of replacing each other.
	 */
	private int i = 8;
	OnClickListener LruCache_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.d("debug","LruCache现有大小:"+mLruCache.size()+",最大大小:"+mLruCache.maxSize()+",最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",\n已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			Bitmap map=BitmapFactory.decodeResource(getResources(), R.drawable.gallery_photo_2);
			Log.d("debug","图片大小:"+map.getByteCount());
			// put measures the bitmap with sizeOf and, once the total passes maxSize, drops
			// least-recently-used entries, each reaching entryRemoved with evicted set to true.
			mLruCache.put("111"+i, map);
			Log.d("debug","LruCache现有大小:"+mLruCache.size()+",最大大小:"+mLruCache.maxSize()+",最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",\n已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			i++;
		}
	};
	
	//跳到显示图片的页面
	OnClickListener ShowImage_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			Intent intent=new Intent();
			intent.setClass(ImageCache_TestActivity.this, Image_TestActivity.class);
			// Request code 1 is the case onActivityResult handles, which logs memory again on
			// return.
			startActivityForResult(intent, 1);
		}
	};
	
	//显示图片，并读取图片EXIF中的角度
	OnClickListener SpShow_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			String filepath=HelperManager.getFileHelper().getSDPath("/My_Function_Library/file1.jpeg");
			ExifInterface exif;
			// Stays 0 when the orientation tag is missing (the -1 default) or holds any value
			// other than the three rotations below.
			int degree=0;
			try
			{
				exif = new ExifInterface(filepath);
				if (exif != null)
				{
					// 读取图片中相机方向信息
					int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
							-1);
					switch (ori)
					{
					case ExifInterface.ORIENTATION_ROTATE_90:
						degree = 90;
						break;
					case ExifInterface.ORIENTATION_ROTATE_180:
						degree = 180;
						break;
					case ExifInterface.ORIENTATION_ROTATE_270:
						degree = 270;
						break;
					}
				}
				// The file is decoded and shown without applying degree; the angle is only logged.
				Bitmap map=BitmapFactory.decodeFile(filepath);
				Show_ImageView.setImageBitmap(map);
				Log.d("debug","图片来源角度："+degree);
			}
			catch (IOException e)
			{
				// An IOException from opening the EXIF data skips the decode, so the view keeps
				// its previous image.
				e.printStackTrace();
			}
		}
	};
	
	//设置图片旋转角度
	OnClickListener FlipImage_Button_Click=new OnClickListener()
	{
		public void onClick(View v)
		{
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
			// getFileStreamPath resolves the name inside the app's private files directory, and
			// that absolute path is handed to the helper with 90 degrees.
			String filepath=getFileStreamPath("797e5298-19cd-4e85-a0b8-4e11f957b57e.jpg").getAbsolutePath();
			HelperManager.getImageHelper().setPicDegree(filepath, 90);
			Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
		}
	};
	
    /**
     * Sizes are measured in bytes through sizeOf, so the cache holds bitmaps until their combined
     * getByteCount exceeds mCacheSize.
     */
    LruCache<String, Bitmap> mLruCache = new LruCache<String, Bitmap>(mCacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            // A null value counts as 0 bytes so it cannot push the total over the limit.
            if (value == null) {
                return 0;
            }
            return value.getByteCount();// 此处返回的是Bitmap一共占用多少内存（字节）
        }

        // 当移除老数据时，回调此方法
        @Override
        protected void entryRemoved(boolean evicted, String key,
                Bitmap oldValue, Bitmap newValue) {
            super.entryRemoved(evicted, key, oldValue, newValue);
            Log.d("debug", "evicted:" + evicted + ",key:" + key + ",oldValue:"
                    + oldValue.getByteCount() + ",newValue:" + newValue);
            // Only bitmaps dropped to make room are recycled; an entry replaced by put under the
            // same key or removed explicitly keeps its bitmap.
            if (evicted) {
                // The isRecycled check keeps an already freed bitmap from being recycled a second
                // time.
                if (oldValue != null && !oldValue.isRecycled()) {
                    oldValue.recycle();// 回收老内存
                }
            }
        }
    };
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request code 1, from the ShowImage button, is handled; other codes fall through.
		switch (requestCode)
		{
			case 1:
			{
				Log.d("debug","最大内存:"+(int)Runtime.getRuntime().maxMemory()+",当前内存："+(int)Runtime.getRuntime().totalMemory()+",已获得未使用内存:"+(int)Runtime.getRuntime().freeMemory());
				
				break;
			}
			default:
				break;
		}
	}
}
