/*
 * Wheel adapter for BaseEntity items that builds a WheelItem row when no recycled view is given.
 * It hands each row, its position and its item from the base class's mList to a listener supplied
 * by the caller, which fills the row.
 */
package utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import my.function_library.HelperClass.Model.BaseEntity;

/**
 * <p>通用实体滚轮adapter
 */
public class BaseWheelEntityAdapter<T extends BaseEntity<T>> extends BaseWheelAdapter<T> {
    private Context mContext;
    private OnBindDataToViewListener mOnBindDataToViewListener;

    public BaseWheelEntityAdapter(Context mContext, OnBindDataToViewListener mOnBindDataToViewListener) {
        this.mContext = mContext;
        this.mOnBindDataToViewListener = mOnBindDataToViewListener;
    }

    @Override
    public View bindView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused, and the cast below needs any recycled view to be a
        // WheelItem.
        if (convertView == null) {
            convertView = new WheelItem(this.mContext);
        }
        // With no listener, the row is returned empty.
        if (mOnBindDataToViewListener != null) {
            mOnBindDataToViewListener.OnBindDataToView(position, mList.get(position), (WheelItem) convertView);
        }
        return convertView;
    }

    public interface OnBindDataToViewListener {
        /**
         * 绑定数据到view
         *
         * @param position   当前position
         * @param entity     对应实体
         * @param wheelItem  wheel item
         */
        void OnBindDataToView(int position, Object entity, WheelItem wheelItem);
    }
}
