/*
 * Pages through three inflated layouts with a ViewPager and shows a matching tab strip above it.
 * onCreate finds both views and then calls init. init inflates the three pages into mViewList,
 * hands them to the inner MyViewPagerAdapter and links the TabLayout to the pager, so the tabs are
 * built from the adapter's page titles. The adapter keeps the same View objects for its lifetime
 * and adds them to or removes them from the container as pages come and go.
 */
package my.function_library.TestSupportControls;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class TabLayout_Activity extends MasterActivity{
	private ViewPager viewpager;
	private TabLayout sliding_tabs;
	private ArrayList<View> mViewList;



	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tablayout);
		viewpager = (ViewPager)findViewById(R.id.viewpager);
		sliding_tabs = (TabLayout)findViewById(R.id.sliding_tabs);
		// init needs viewpager and sliding_tabs already found, so this call must follow the two
		// lookups.
		init();
	}

	public void init(){
		getLayoutInflater();
		LayoutInflater inflater = LayoutInflater.from(this);
		// 初始化数据源
		mViewList = new ArrayList<View>();
		// Passing a null parent means each page layout's root layout parameters are not applied at
		// inflation.
		View view1 = inflater.inflate(R.layout.activity_layout1, null);
		mViewList.add(view1);
		View view2 = inflater.inflate(R.layout.activity_layout2, null);
		mViewList.add(view2);
		View view3 = inflater.inflate(R.layout.activity_layout3, null);
		mViewList.add(view3);
		// 加载适配器
		viewpager.setAdapter(new MyViewPagerAdapter(mViewList));
		// 绑定ViewPager
		sliding_tabs.setupWithViewPager(viewpager);
	}

	// 自定义viewpager适配器
	public class MyViewPagerAdapter extends PagerAdapter{
		/**
		 * Keeps the caller's list reference, and every position passed to the adapter indexes
		 * straight into it.
		 */
		public MyViewPagerAdapter(List<View> mListViews){
			this.mListViews = mListViews;
		}

		/**
		 * Removes the stored view for this position rather than the object argument; both are the
		 * same view, because instantiateItem returned it.
		 */
		@Override
		public void destroyItem(ViewGroup container, int position, Object object){
			container.removeView(mListViews.get(position));
		}

		/**
		 * Adds the page at index 0 of the container and returns the view itself as the page key,
		 * which isViewFromObject checks by identity.
		 */
		@Override
		public Object instantiateItem(ViewGroup container, int position){
			container.addView(mListViews.get(position), 0);
			return mListViews.get(position);
		}

		@Override
		public int getCount(){
			return mListViews.size();
		}

		private List<View> mListViews;

		// tab标题
		private String tabTitles[] = new String[]{"tab1", "tab2", "tab3"};

		/**
		 * Titles come from a fixed array of three, matching the three pages init adds; for
		 * example, position 0 gives "tab1".
		 */
		@Override
		public CharSequence getPageTitle(int position){
			// 页卡标题显示
			return tabTitles[position];
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1){
			return arg0 == arg1;
		}
	}
}
