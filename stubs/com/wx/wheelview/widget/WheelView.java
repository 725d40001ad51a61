// Stand-in for wheelview's WheelView: only the members this project calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.wx.wheelview.adapter.BaseWheelAdapter;

import java.util.List;

/**
 * A vertical picker: a list that shows wheelSize rows of 40 dp and, when a scroll or fling ends,
 * settles so that one item sits in the middle row. That item is the selected one. Blank rows above
 * the first and below the last item let every item reach the middle.
 * <p>
 * The listener hears the selected item whenever the data or the selection is set, and when a
 * scroll settles on another item.
 */
public class WheelView<T> extends ListView {

    /**
     * Holo draws a line above and below the middle row; None draws no lines.
     */
    public enum Skin {
        None, Holo
    }

    /**
     * Look of the item texts (every TextView in a row). Colours and size left at 0 keep the row
     * views' own.
     */
    public static class WheelViewStyle {
        public int textColor;
        public int selectedTextColor;
        /** Opacity of the rows other than the middle one, 0 to 1. */
        public float textAlpha = 1f;
        /** In sp. */
        public int textSize;
        /** Scale of the middle row's texts. */
        public float selectedTextZoom = 1f;
        /** Colour of the Holo lines; 0 gives light grey. */
        public int holoBorderColor;
    }

    public interface OnWheelItemSelectedListener<T> {
        void onItemSelected(int position, T t);
    }

    private final int mItemHeight;
    private final Paint mBorderPaint = new Paint();
    private final RowAdapter mRowAdapter = new RowAdapter();
    private BaseWheelAdapter<T> mAdapter;
    private OnWheelItemSelectedListener<T> mListener;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin = Skin.None;
    private int mWheelSize = 3;
    private int mCurrentPosition;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mRowAdapter.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            mRowAdapter.notifyDataSetInvalidated();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every row is fixed at 40 dp here; the library's WheelView takes its row height from the
        // height of its first row view instead.
        mItemHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        mBorderPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        setDivider(null);
        setDividerHeight(0);
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                applyStyle();
            }
        });
    }

    public void setWheelAdapter(BaseWheelAdapter<T> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        super.setAdapter(mRowAdapter);
    }

    /**
     * Gives the wheel its items. The selected position stays, moved to the last item if the list
     * is shorter.
     */
    public void setWheelData(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(list);
        select(Math.min(mCurrentPosition, getItemCount() - 1));
    }

    /**
     * Gives the wheel new items and selects the first.
     */
    public void resetDataFromTop(List<T> list) {
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(list);
        select(0);
    }

    /**
     * Selects the item at the position (kept inside the item list) and brings it to the middle.
     */
    @Override
    public void setSelection(int position) {
        select(Math.min(position, getItemCount() - 1));
    }

    /**
     * Same as getCurrentPosition.
     */
    public int getSelection() {
        return getCurrentPosition();
    }

    /**
     * Position of the selected item, or -1 when the wheel has no items.
     */
    public int getCurrentPosition() {
        return getItemCount() == 0 ? -1 : mCurrentPosition;
    }

    public void setOnWheelItemSelectedListener(OnWheelItemSelectedListener<T> listener) {
        mListener = listener;
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style == null ? new WheelViewStyle() : style;
        mRowAdapter.notifyDataSetChanged();
    }

    /**
     * Number of rows shown; an even number is raised to the next odd one so a middle row exists.
     */
    public void setWheelSize(int wheelSize) {
        // An even or non-positive size is quietly raised to an odd one of at least 1 here; the
        // library's WheelView throws an exception for an even size instead.
        mWheelSize = Math.max(1, wheelSize) | 1;
        mRowAdapter.notifyDataSetChanged();
        super.setSelection(Math.max(0, mCurrentPosition));
        requestLayout();
    }

    private int getItemCount() {
        return mAdapter == null ? 0 : mAdapter.getCount();
    }

    private int getBlankRows() {
        return mWheelSize / 2;
    }

    private void select(int position) {
        mCurrentPosition = Math.max(0, position);
        // Row p of the list (counting the blank rows) at the top puts item p in the middle.
        super.setSelection(mCurrentPosition);
        notifySelected();
    }

    private void notifySelected() {
        if (mListener != null && mCurrentPosition < getItemCount()) {
            mListener.onItemSelected(mCurrentPosition, mAdapter.getItem(mCurrentPosition));
        }
    }

    /**
     * Scrolls the nearest row to the top edge; once aligned, takes the middle item as selected.
     */
    private void settle() {
        View first = getChildAt(0);
        if (first == null || getItemCount() == 0) {
            return;
        }
        int top = first.getTop();
        if (Math.abs(top) > 1) {
            smoothScrollBy(-top > mItemHeight / 2 ? mItemHeight + top : top, 100);
            return;
        }
        int position = Math.max(0, Math.min(getFirstVisiblePosition(), getItemCount() - 1));
        if (position != mCurrentPosition) {
            mCurrentPosition = position;
            notifySelected();
        }
    }

    private void applyStyle() {
        int middle = getHeight() / 2;
        for (int i = 0; i < getChildCount(); i++) {
            View row = getChildAt(i);
            int item = getFirstVisiblePosition() + i - getBlankRows();
            if (item < 0 || item >= getItemCount()) {
                continue;
            }
            boolean selected = Math.abs(row.getTop() + row.getHeight() / 2 - middle) < mItemHeight / 2;
            row.setAlpha(selected ? 1f : mStyle.textAlpha);
            styleTexts(row, selected);
        }
    }

    private void styleTexts(View view, boolean selected) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            int color = selected ? mStyle.selectedTextColor : mStyle.textColor;
            if (color != 0) {
                text.setTextColor(color);
            }
            float zoom = selected ? mStyle.selectedTextZoom : 1f;
            text.setScaleX(zoom);
            text.setScaleY(zoom);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                styleTexts(group.getChildAt(i), selected);
            }
        }
    }

    private void sizeTexts(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, mStyle.textSize);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                sizeTexts(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mItemHeight * mWheelSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            mBorderPaint.setColor(mStyle.holoBorderColor != 0 ? mStyle.holoBorderColor : Color.rgb(0xDD, 0xDD, 0xDD));
            float above = getBlankRows() * mItemHeight;
            float below = above + mItemHeight;
            canvas.drawLine(0, above, getWidth(), above, mBorderPaint);
            canvas.drawLine(0, below, getWidth(), below, mBorderPaint);
        }
    }

    /**
     * The list's rows: blank rows, then one row per item from the wheel adapter, then blank rows.
     */
    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return getItemCount() + 2 * getBlankRows();
        }

        @Override
        public Object getItem(int position) {
            int item = position - getBlankRows();
            return item >= 0 && item < getItemCount() ? mAdapter.getItem(item) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            int item = position - getBlankRows();
            return item >= 0 && item < getItemCount() ? 1 : 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row;
            if (getItemViewType(position) == 0) {
                row = convertView != null ? convertView : new View(getContext());
            } else {
                row = mAdapter.getView(position - getBlankRows(), convertView, parent);
                if (mStyle.textSize > 0) {
                    sizeTexts(row);
                }
            }
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            return row;
        }
    }
}
