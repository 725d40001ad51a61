/*
 * Binds a list of string-keyed maps to rows and shows a group header on the first row of each run
 * of equal group values, so equal values must sit next to each other in the list. getView gets a
 * row from the optional create callback or by inflating the resource. bindDataToView then copies
 * map values into TextViews by pairing the from keys with the to view ids, and shows or hides the
 * header by comparing each row's group value with the previous row's. The optional bind callback
 * runs last and can override both. getPosition and getGroupValue map between group values and row
 * positions, and the height helpers size a ListView to hold all its rows.
 */
package my.function_library.Controls;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * 这个Adapter要求对相同的data先做排序，是哪个字段，能以什么方式排序，外部定的， To和From：
 * 对应的值与视图，一一对应
 */
public class GroupAdapter extends BaseAdapter {

	private List<? extends Map<String, ?>> mData;

	private int mResource;
	private String[] mFrom;// 必填项
	private String mGroupName;// 浮动条件的字段是哪一个
	private int mGroupId;//分组控件的id，findViewById（mToHead）
	private int[] mTo;// 必填项
	private Context mContext;

	private OnBindDataToViewListener mOnBindDataToViewListener;
	private OnCreateViewListener mOnCreateViewListener;

	/**
	 * 
	 * @param context
	 * @param data  原始字典数据
	 * @param resource	布局id
	 * @param from 从原始字典数据中取值的键
	 * @param to 	绑定值的控件
	 * @param groupName 分组的字段名
	 * @param groupId 绑定上面字段的控件
	 */
	public GroupAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to, String groupName,
			int groupId) {
		mContext = context;
		// The data is stored as given, with no empty-list substitution; getCount and getItem treat
		// null as empty.
		mData = data;
		mResource = resource;
		mFrom = from;
		mTo = to;

		mGroupName = groupName;
		mGroupId = groupId;

	}

	public List<? extends Map<String, ?>> getData() {
		return mData;
	}

	public void setData(List<? extends Map<String, ?>> data) {
		mData = data;
	}

	@Override
	public int getCount() {

		if (mData == null) {
			return 0;
		}

		return mData.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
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

	@SuppressWarnings("unchecked")
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			convertView = null;

			if (mOnCreateViewListener != null) {
				convertView = mOnCreateViewListener.createView(position, parent, mResource);
			}
			if (convertView == null) {
				convertView = LayoutInflater.from(mContext).inflate(mResource, parent, false);
			}
		}

		// The built-in binding runs before the callback, so the callback sees the filled row and
		// can change it.
		bindDataToView(position, convertView);

		if (mOnBindDataToViewListener != null) {
			mOnBindDataToViewListener.OnBindDataToView(position, (Map<String, ?>) getItem(position), convertView);
		}

		return convertView;
	}

	/**
	 * 当前位置是否要显示浮动条件
	 */
	public boolean isShowGroupName(int position) {

		// The first row always starts a group.
		if (position == 0) {
			return true;
		}

		Object c = mData.get(position).get(mGroupName);

		Object p = mData.get(position - 1).get(mGroupName);

		// Taken together, the two checks show the header when exactly one value is null, or when
		// both are non-null and unequal; two nulls count as the same group. Example: values A, A,
		// B give shown, hidden, shown.
		if (c != null && !c.equals(p)) {
			return true;
		}
		if (p != null && !p.equals(c)) {
			return true;
		}

		return false;
	}

	public int getPosition(String value) {

		for (int i = 0; i < mData.size(); i++) {

			// Returns the first row of the matching group. A null value never matches, because
			// equals is called on the stored value.
			if (mData.get(i).get(mGroupName) != null && mData.get(i).get(mGroupName).equals(value)) {
				return i;
			}
		}
		return -1;
	}

	public Object getGroupValue(int position, String value) {

		// Reads the group value of the row at position, so position must be within the list.
		return mData.get(position).get(mGroupName);
	}

	public int getHeight(ListView paraentView) {

		if (mData == null || paraentView == null) {
			return 0;
		}

		int t = 0;
		for (int i = 0; i < mData.size(); i++) {
			View view = getView(i, null, paraentView);

			view.measure(0, 0);
			t += view.getMeasuredHeight();
		}

		// One divider per item is added. Example: 4 rows of 30 px and a 1 px divider give 120 + 4
		// = 124.
		return t + paraentView.getDividerHeight() * getCount();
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

		int t = getHeight(listView);

		android.view.ViewGroup.LayoutParams lp = listView.getLayoutParams();
		lp.height = t;

		listView.setLayoutParams(lp);

	}

	public void setOnBindDataToViewListener(OnBindDataToViewListener onBind) {
		mOnBindDataToViewListener = onBind;
	}

	public void setOnCreateViewListener(OnCreateViewListener onCreate) {
		mOnCreateViewListener = onCreate;
	}

	/**
	 * 绑定数据到视图上
	 * 
	 * @param position 当前项
	 * @param view 视图
	 */
	@SuppressWarnings("unchecked")
	public void bindDataToView(int position, View view) {

		Map<String, Object> data = (Map<String, Object>) mData.get(position);

		// bind
		for (int i = 0; i < mTo.length; i++) {
			// mTo[i] is paired with mFrom[i], so the loop binds only as many views as the shorter
			// array allows.
			View v = view.findViewById(mTo[i]);
			if (i >= mFrom.length) {
				break;
			}
			Object value = data.get(mFrom[i]);
			// Targets that are not TextViews are left untouched, and a null value clears the text.
			if (v instanceof TextView) {
				if (value == null) {
					((TextView) v).setText("");
				} else {
					((TextView) v).setText(value.toString());
				}
			}
		}
		// visible or gone
		boolean ifvis = isShowGroupName(position);
		// The header view is optional; if the row has no view with mGroupId, nothing is shown or
		// hidden.
		View mToHead = view.findViewById(mGroupId);
		if (mToHead != null) {
			if (ifvis) {
				// The group value is cast to String, so for a TextView header it must be a String
				// or null; null or empty shows as an empty string.
				if (mToHead instanceof TextView) {
					((TextView) mToHead).setText(TextUtils.isEmpty((String) data.get(mGroupName)) ? "" : (String) data.get(mGroupName));
				}
				mToHead.setVisibility(View.VISIBLE);
			} else {
				// GONE, unlike INVISIBLE, removes the header's space, so rows inside a group show
				// no gap.
				mToHead.setVisibility(View.GONE);
			}
		}
	}

	public interface OnBindDataToViewListener {

		/**
		 * The model is the same map that bindDataToView read for this position.
		 */
		public void OnBindDataToView(int positon, Map<String, ?> model, View view);

	}

	public interface OnCreateViewListener {

		public View createView(int position, ViewGroup parent, int resource);
	}
}
