/*
 * Fills a ViewPager with three inflated layouts only after the b_sc button is tapped; until then
 * the pager has no adapter. Each tap inflates new page views, replaces mViewList and installs a
 * fresh MyViewPagerAdapter. That adapter adds those views to the pager's container and removes
 * them by position. init is called at the end of onCreate but has an empty body.
 */
package my.function_library.TestSupportControls;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class ViewPager_Activity extends MasterActivity{
	private ViewPager vp_object;
	private Button b_sc;
	private ArrayList<View> mViewList;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_viewpager);
		b_sc = (Button)findViewById(R.id.b_sc);
		vp_object = (ViewPager)findViewById(R.id.vp_object);
		// Repeated taps build new views and a new adapter each time, replacing the pages shown
		// before.
		b_sc.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view){
				getLayoutInflater();
				// ViewPager_Activity.this is required because this, inside the listener, is the
				// anonymous listener and not a Context.
				LayoutInflater inflater = LayoutInflater.from(ViewPager_Activity.this);
				// 初始化数据源
				mViewList = new ArrayList<View>();
				View view1 = inflater.inflate(R.layout.activity_layout1, null);
				mViewList.add(view1);
				View view2 = inflater.inflate(R.layout.activity_layout2, null);
				mViewList.add(view2);
				View view3 = inflater.inflate(R.layout.activity_layout3, null);
				mViewList.add(view3);
				// 加载适配器
				vp_object.setAdapter(new MyViewPagerAdapter(mViewList));
			}
		});
		init();
	}
	public void init(){
	}

	// 自定义viewpager适配器
	public class MyViewPagerAdapter extends PagerAdapter{
		public MyViewPagerAdapter(List<View> mListViews){
			this.mListViews = mListViews;
		}

		/**
		 * Looks up the view by position in the list; it matches the object argument because
		 * instantiateItem returned that same view.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object){
			container.removeView(mListViews.get(position));
		}

		/**
		 * Adds the page at index 0 of the container and returns the view itself as the key, which
		 * isViewFromObject compares by identity.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position){
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		/**
		 * The page count follows the list size, which is three for the list built on each click.
		 */
		@Override
		public int getCount(){
			return mListViews.size();
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1){
			return arg0 == arg1;
		}

		private List<View> mListViews;
	}
}
