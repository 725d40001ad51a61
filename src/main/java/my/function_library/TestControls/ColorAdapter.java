/*
 * Turns an int array of colors into colored squares, one LinearLayout per element, for any adapter
 * view that uses it. The array is held by reference from the constructor onward.
 */
package my.function_library.TestControls;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

//自定义适配器
class ColorAdapter extends BaseAdapter {
		private Context mContext;
		private int[] mColors;
	     public ColorAdapter(Context context , int[] color){
	         mContext = context;
	         mColors = color;
	     }
		@Override
		public int getCount() {
			// A null array reports zero items, so the adapter view never asks getView for a
			// position.
			return mColors == null? 0: mColors.length;
		}
		@Override
		public Object getItem(int position) {
			return mColors == null? null: mColors[position];
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The LayoutParams constructor takes pixels, so each swatch is 100 by 100 pixels.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(100,100);
			LinearLayout colorSpace = new LinearLayout(mContext);
			// Each int is used directly as an ARGB color for the background.
			colorSpace.setBackgroundColor(mColors[position]);
			colorSpace.setLayoutParams(lp);
			return colorSpace;
		}
}
