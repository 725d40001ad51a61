// Stand-in for flowlayout's TagAdapter: only the members this project calls.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Makes the tag views of a TagFlowLayout. A list given to the constructor is read live, so after
 * changing it, notifyDataChanged rebuilds the tags from it.
 */
public abstract class TagAdapter<T> {
    private final List<T> mData;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
    }

    public TagAdapter(T[] data) {
        mData = data == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(data));
    }

    /**
     * Makes the view of the tag at the position.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    public int getCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Rebuilds every tag view of the layout this adapter is set on.
     */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.rebuild();
        }
    }

    void setLayout(TagFlowLayout layout) {
        mLayout = layout;
    }
}
