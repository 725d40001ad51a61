// Stand-in for flowlayout's TagFlowLayout: only the members this project calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A FlowLayout of tags made by a TagAdapter, each held in a TagView. A click on a tag flips its
 * checked state, then calls the OnTagClickListener with the TagView. Checked states stay with
 * their positions when the adapter rebuilds the tags; any number of tags can be checked.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mAdapter;
    private OnTagClickListener mOnTagClickListener;
    private final Set<Integer> mChecked = new HashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.setLayout(null);
        }
        mAdapter = adapter;
        mChecked.clear();
        if (mAdapter != null) {
            mAdapter.setLayout(this);
        }
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getCount();
        for (Iterator<Integer> it = mChecked.iterator(); it.hasNext(); ) {
            if (it.next() >= count) {
                it.remove();
            }
        }
        for (int i = 0; i < count; i++) {
            View tag = mAdapter.getView(this, i, mAdapter.getItem(i));
            final TagView holder = new TagView(getContext());
            // The holder takes the tag's size and margins; the tag fills the holder and shows the
            // holder's checked state.
            LayoutParams tagParams = tag.getLayoutParams();
            holder.setLayoutParams(tagParams == null ? generateDefaultLayoutParams() : generateLayoutParams(tagParams));
            tag.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tag.setDuplicateParentStateEnabled(true);
            holder.addView(tag);
            holder.setChecked(mChecked.contains(i));
            final int position = i;
            OnClickListener click = new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClicked(holder, position);
                }
            };
            holder.setOnClickListener(click);
            if (!tag.hasOnClickListeners()) {
                tag.setOnClickListener(click);
            }
            addView(holder);
        }
    }

    private void onTagClicked(TagView holder, int position) {
        holder.toggle();
        if (holder.isChecked()) {
            mChecked.add(position);
        } else {
            mChecked.remove(position);
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(holder, position, this);
        }
    }
}
