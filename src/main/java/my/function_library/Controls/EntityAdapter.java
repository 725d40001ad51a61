/*
 * Adapts a list of BaseEntity objects to an AdapterView, one row per entity, from a single layout
 * resource. getView gets a row from the optional create callback or by inflating the resource,
 * then passes the position, entity and row to the bind callback, which does all the filling-in.
 * The height helpers call getView without a recycled view, measure each fresh row and write the
 * total to a ListView's layout params, so the list can be sized to its content. Add, remove and
 * update edit the list held by reference, and no method here calls notifyDataSetChanged.
 */
package my.function_library.Controls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import my.function_library.HelperClass.Model.BaseEntity;

public class EntityAdapter<T extends BaseEntity<T>> extends BaseAdapter {

	private List<T> mData;

	private int mResource;
	private Context mContext;

	private OnBindDataToViewListener mOnBindDataToViewListener;
	private OnCreateViewListener mOnCreateViewListener;

	/**
	 * A null list is replaced by an empty LinkedList so addData works at once; a non-null list is
	 * kept by reference, not copied.
	 */
	public EntityAdapter(Context context, List<T> data, int resource, OnBindDataToViewListener onBind) {
		mContext = context;

		if (data == null) {
			this.mData = new LinkedList<T>();
		} else {
			this.mData = data;
		}

		mResource = resource;
		mOnBindDataToViewListener = onBind;
	}

	public boolean addData(T entity) {

		// After setData(null) this returns false and adds nothing.
		if (mData != null) {
			return mData.add(entity);
		}

		return false;
	}

	public void setData(List<T> data) {

		mData = data;
	}

	public List<T> getData() {
		return mData;
	}

	@Override
	public int getCount() {

		if (mData == null) {
			return 0;
		}

		return mData.size();
	}

	@Override
	public T getItem(int position) {

		if (mData == null) {
			return null;
		} else if (position >= mData.size()) {
			return null;
		}

		return mData.get(position);
	}

	/**
	 * Reads a public field named key by reflection, from the probe and from each element. The
	 * first index whose value equals the probe's is returned, and two nulls count as equal.
	 * Example: key "id", probe id 7, list ids [3, null, 7] gives 2. A missing or non-public field
	 * ends up in the catch block and gives -1.
	 */
	public int findItem(T entity, String key) {

		if (mData == null || entity == null) {
			return -1;
		}
		try {

			Field map_key_field = entity.getClass().getField(key);
			for (int i = 0; i < mData.size(); i++) {
				T iterator = mData.get(i);

				Field iterator_key_Field = iterator.getClass().getField(key);

				if (iterator_key_Field.get(iterator) == null && map_key_field.get(entity) == null) {
					return i;
				} else {
					// A null element value cannot match a non-null probe value, and skipping it
					// here avoids calling equals on null.
					if (iterator_key_Field.get(iterator) == null)
						continue;
					if (iterator_key_Field.get(iterator).equals(map_key_field.get(entity))) {
						return i;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return -1;
	}

	public boolean removeItem(T entity) {

		if (mData == null || entity == null) {
			return false;
		}

		// Removes the first element that is equal by equals and reports whether one was found.
		return mData.remove(entity);
	}

	public boolean updateItem(int postion, T entity) {

		if (mData == null) {
			return false;
		}

		// Returns whatever updateEntity on the element at postion returns.
		return mData.get(postion).updateEntity(entity);
	}

	@Override
	public long getItemId(int position) {
		// Ids are just positions, so they change when items are inserted or removed.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = null;

			if (mOnCreateViewListener != null) {
				// The create callback gets the first chance; a null result falls back to
				// inflation. A recycled convertView skips both steps and is only rebound.
				convertView = mOnCreateViewListener.createView(position, parent, mResource);
			}

			if (convertView == null) {
				// With attachToRoot set to false, the parent only supplies layout params, and the
				// ListView adds the row itself.
				convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);
			}
		}

		if (mOnBindDataToViewListener != null) {
			mOnBindDataToViewListener.OnBindDataToView(position, getItem(position), convertView);
		}

		return convertView;
	}

	public int getHeight(ListView paraentView) {

		if (mData == null || paraentView == null) {
			return 0;
		}

		int t = 0;
		for (int i = 0; i < mData.size(); i++) {
			t += getItemHeight(i, paraentView);
		}

		return t;
	}

	public int getItemHeight(int position, ListView paraentView) {
		
		// A position of -1, which is findItem's not-found result, gives a height of 0.
		if (position==-1||paraentView == null) {
			return 0;
		}
		
		View view = getView(position, null, paraentView);
		// measure(0, 0) passes UNSPECIFIED specs of size 0, so the row reports its natural height.
		// Each call builds and binds a new row through getView.
		view.measure(0, 0);

		// One divider height is added for each item, so getHeight's total includes a divider after
		// every row.
		return view.getMeasuredHeight() + paraentView.getDividerHeight();
	}

	/**
	 * 重新计算控件高度，这个是跟getView共同作用，当视图变更时，要重新计算高
	 * 
	 * @param listView
	 */
	public void recalculationHeight(ListView listView) {

		if (listView == null) {
			return;
		}

		// Sums the heights of all rows, so the list is tall enough to show every row without
		// scrolling.
		int t = getHeight(listView);

		android.view.ViewGroup.LayoutParams lp = listView.getLayoutParams();
		lp.height = t;

		listView.setLayoutParams(lp);
	}

	/**
	 * 重新计算控件高度，这个是跟getView共同作用，当视图变更时，要重新计算高
	 * 
	 * @param listView
	 * @param MaxViewCount 最多计算的视图数量
	 */
	public void recalculationHeight(ListView listView, int MaxViewCount) {

		if (listView == null||MaxViewCount<=0) {
			return;
		}
		// Only the first row is measured, so rows of different heights make the result inexact.
		// Example: a 48 px row plus a 1 px divider gives 49, and MaxViewCount 3 gives 147,
		// whatever the real item count.
		int singleHeight=getItemHeight(0, listView);
		// 以第一项的高度乘以视图数量作为总高
		singleHeight = singleHeight * MaxViewCount;

		android.view.ViewGroup.LayoutParams lp = listView.getLayoutParams();
		lp.height = singleHeight;

		listView.setLayoutParams(lp);
	}

	public void setOnBindDataToViewListener(OnBindDataToViewListener onBind) {
		mOnBindDataToViewListener = onBind;
	}

	public void setOnCreateViewListener(OnCreateViewListener onCreate) {
		mOnCreateViewListener = onCreate;
	}

	public interface OnBindDataToViewListener {

		public void OnBindDataToView(int positon, Object model, View view);

	}

	public interface OnCreateViewListener {

		public View createView(int position, ViewGroup parent, int resource);
	}
}
