/*
 * Adapts a LinkedList of BaseEntity objects to an AdapterView: each row is inflated from one
 * layout resource and passed, with its position and entity, to a bind callback that fills it in.
 * Add, remove and update act on the list held by reference. getHeight inflates, binds and measures
 * a fresh row for each item to total the height a ListView needs to show them all.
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

import my.function_library.HelperClass.Model.BaseEntity;

public class EntityAdpter<T extends BaseEntity<T>> extends BaseAdapter {

	private LinkedList<T> mData;

	private int mResource;
	private Context mContext;

	private OnBindDataToViewListener mOnBindDataToViewListener;

	public EntityAdpter(Context context, LinkedList<T> data, int resource, OnBindDataToViewListener onBind) {
		mContext = context;

		// A null list becomes an empty LinkedList, so addData and getCount work at once.
		if (data == null) {
			this.mData = new LinkedList<T>();
		} else {
			this.mData = data;
		}

		mResource = resource;
		mOnBindDataToViewListener = onBind;
	}

	public boolean addData(T entity) {

		if (mData != null) {
			return mData.add(entity);
		}

		return false;
	}

	public void setData(LinkedList<T> data) {

		mData = data;
	}

	public LinkedList<T> getData() {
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
	public Object getItem(int position) {

		if (mData == null) {
			return null;
		} else if (position >= mData.size()) {
			return null;
		}

		return mData.get(position);
	}

	/**
	 * Matches on a public field read by reflection. Equal values, or two nulls, match, and the
	 * first match wins. A missing field goes through the catch block and yields -1.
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
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			// There is no creation callback here, so a missing row is always inflated from
			// mResource.
			convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);
		}

		if (mOnBindDataToViewListener != null) {
			mOnBindDataToViewListener.OnBindDataToVie(position, getItem(position), convertView);
		}

		return convertView;
	}

	public int getHeight(ListView paraentView) {

		if (mData == null || paraentView == null) {
			return 0;
		}

		int t = 0;
		for (int i = 0; i < mData.size(); i++) {
			View view = getView(i, null, paraentView);

			// Measuring with both specs UNSPECIFIED gives each freshly bound row its natural
			// height.
			view.measure(0, 0);
			t += view.getMeasuredHeight();
		}

		// Dividers are added once per item. Example: 3 rows of 40 px and a 2 px divider give 120 +
		// 6 = 126.
		return t + paraentView.getDividerHeight() * getCount();
	}

	public interface OnBindDataToViewListener {

		public void OnBindDataToVie(int positon, Object model, View view);

	}
}
