// Stand-in for QMUI's QMUIPullRefreshLayout: only the members this project calls.
package com.qmuiteam.qmui.widget.pullRefreshLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container for one content view (its first child). Dragging down while the
 * content is scrolled to its top moves the content down and brings a spinner in from above.
 * Released past the refresh distance, the content rests at that distance, the spinner stays and
 * OnPullListener.onRefresh is called; finishRefresh moves everything back. Released earlier, the
 * content springs back without a refresh.
 */
public class QMUIPullRefreshLayout extends ViewGroup {

    public interface OnPullListener {
        /**
         * The content's offset from its resting place, in pixels.
         */
        void onMoveTarget(int offset);

        /**
         * The spinner's top edge relative to this layout's top, in pixels.
         */
        void onMoveRefreshView(int offset);

        void onRefresh();
    }

    private final ProgressBar mRefreshView;
    private final int mRefreshSize;
    private final int mRefreshDistance;
    private final int mTouchSlop;
    private View mTargetView;
    private OnPullListener mListener;
    private int mTargetOffset;
    private boolean mRefreshing;
    private boolean mDragging;
    private float mDownY;
    private ValueAnimator mAnimator;

    public QMUIPullRefreshLayout(Context context) {
        this(context, null);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIPullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshSize = (int) (36 * density);
        mRefreshDistance = (int) (64 * density);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // This stub uses a plain indeterminate ProgressBar that spins whenever it is visible; QMUI
        // uses its own spinner, which draws its arc as the pull goes on and spins only once
        // refreshing.
        mRefreshView = new ProgressBar(context);
        mRefreshView.setIndeterminate(true);
        mRefreshView.setVisibility(GONE);
        addView(mRefreshView, new LayoutParams(mRefreshSize, mRefreshSize));
    }

    public void setOnPullListener(OnPullListener listener) {
        mListener = listener;
    }

    /**
     * Ends a refresh: hides the spinner and moves the content back to its resting place.
     */
    public void finishRefresh() {
        mRefreshing = false;
        animateTo(0);
    }

    private View getTargetView() {
        if (mTargetView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != mRefreshView) {
                    mTargetView = getChildAt(i);
                    break;
                }
            }
        }
        return mTargetView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View target = getTargetView();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
        mRefreshView.measure(MeasureSpec.makeMeasureSpec(mRefreshSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mRefreshSize, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View target = getTargetView();
        if (target != null) {
            int top = getPaddingTop() + mTargetOffset;
            target.layout(getPaddingLeft(), top, getPaddingLeft() + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        int left = (getMeasuredWidth() - mRefreshSize) / 2;
        int top = getRefreshViewTop();
        mRefreshView.layout(left, top, left + mRefreshSize, top + mRefreshSize);
    }

    /**
     * The spinner sits just above the layout at rest and follows the content down, centred in the
     * gap once the gap is large enough to hold it.
     */
    private int getRefreshViewTop() {
        return Math.max(-mRefreshSize, (mTargetOffset - mRefreshSize) / 2);
    }

    private void moveTo(int offset) {
        View target = getTargetView();
        int delta = offset - mTargetOffset;
        mTargetOffset = offset;
        if (target != null) {
            target.offsetTopAndBottom(delta);
        }
        int refreshTop = getRefreshViewTop();
        mRefreshView.offsetTopAndBottom(refreshTop - mRefreshView.getTop());
        mRefreshView.setVisibility(offset > 0 || mRefreshing ? VISIBLE : GONE);
        if (mListener != null) {
            mListener.onMoveTarget(offset);
            mListener.onMoveRefreshView(refreshTop);
        }
    }

    private void animateTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mTargetOffset, offset);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private boolean canTargetScrollUp() {
        View target = getTargetView();
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing || canTargetScrollUp()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (ev.getY() - mDownY > mTouchSlop) {
                    mDragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && ev.getY() - mDownY > mTouchSlop && !canTargetScrollUp()) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Half of the finger's travel, so the content lags behind the finger.
                    int offset = (int) Math.max(0, (ev.getY() - mDownY - mTouchSlop) / 2);
                    moveTo(Math.min(offset, mRefreshDistance * 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                if (wasDragging && ev.getActionMasked() == MotionEvent.ACTION_UP && mTargetOffset >= mRefreshDistance) {
                    mRefreshing = true;
                    animateTo(mRefreshDistance);
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else if (mTargetOffset != 0) {
                    animateTo(0);
                }
                return true;
        }
        return false;
    }
}
