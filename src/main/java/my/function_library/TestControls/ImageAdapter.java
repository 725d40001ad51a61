/*
 * Supplies the Gallery in ImagesMediaActivity with four fixed drawable images. getCount returns
 * the array length. getItem and getItemId both return the position itself. getView builds a new
 * 300 by 300 ImageView for the requested position, with the image stretched to fill it.
 */
package my.function_library.TestControls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import my.function_library.R;

/*
 * ImageAdapter类继承了BaseAdapter类，负责把将要在Gallery中显示的图片添加到内存中，
 */
class ImageAdapter extends BaseAdapter {
 /**
  * Used only to construct the ImageViews in getView.
  */
 private Context context;


 /**
  * The array order is the display order, because getView indexes into it directly by position.
  */
 private Integer[] imageInteger = {
   R.drawable.gallery_photo_1,
   R.drawable.gallery_photo_2,
   R.drawable.gallery_photo_3,
   R.drawable.gallery_photo_4
 };

 /*
  * 构造函数
  */
 public ImageAdapter(Context context) {
  this.context = context;
 }

 /*
  * 返回将要在Gallery中显示的图片个数，上面是数组，所以返回数组的长度即可。
  * (non-Javadoc)
  * @see android.widget.Adapter#getCount()
  */
 @Override
 public int getCount() {
  return this.imageInteger.length;
 }

 /*
  * 返回一个在Gallery中显示图片的id
  * (non-Javadoc)
  * @see android.widget.Adapter#getItem(int)
  */
 @Override
 public Object getItem(int position) {
  return position;
 }

 /*
  * 返回一个在Gallery中显示图片的id
  * (non-Javadoc)
  * @see android.widget.Adapter#getItemId(int)
  */
 @Override
 public long getItemId(int position) {

  return position;
 }

 /*
  * 在Gallery中,逐项进行获取View (直观的说就是如果你里面有三张照片，这将会被调用三次)。
  * (non-Javadoc)
  * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
  */
 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
  // convertView is ignored, so a new ImageView is created on every call. Gallery.LayoutParams
  // takes the 300 by 300 size in pixels.
  ImageView imageView = new ImageView(this.context);
  // 设置View的显示图片
  imageView.setImageResource(this.imageInteger[position]);

  // 设置ImageView的ScaleType属性，XY-FIT表示伸展图片使它充满，宽高比变化
  imageView.setScaleType(ImageView.ScaleType.FIT_XY);
  
  // 设置Imageview所占的宽高，为Gallery设置LayoutParams
  imageView.setLayoutParams(new Gallery.LayoutParams(300, 300));

  return imageView;
 }
}
