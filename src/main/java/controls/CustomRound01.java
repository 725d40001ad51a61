/*
 * Custom view that draws a centre "main" button with a ring of items around it, placing each item
 * at its own angle plus a shared rotation offset. onSizeChanged fixes the centre and the ring
 * radius. onDraw computes each item's screen rectangle and stores it on the item, and onTouchEvent
 * hit-tests touches against those stored rectangles, so hits only work after a draw pass. Tapping
 * the main button notifies the listener and spins the ring with an ObjectAnimator that drives
 * setRotatingDegree; touches are swallowed while the spin runs.
 */
package controls;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

import my.function_library.HelperClass.HelperManager;

public class CustomRound01 extends View {
    private Context mContext;
    private MyCustomRoundItem mMain;
    private Paint mPaint = new Paint();
    private int mCenterX;
    private int mCenterY;
    private float mRadius;//画布的容纳半径(canvasWH/2)
    private float mItemRadius = HelperManager.getDensityUtil().parsePx(35);//Item的半径
    private float mMainRadius = HelperManager.getDensityUtil().parsePx(50);//Main的半径
    /**
     * Passed straight to Paint.setTextSize, so it is in raw pixels and not scaled by density.
     */
    private float mTextSize = 24;
    /**
     * Added to every item's Degrees when drawing; the spin animator writes it through
     * setRotatingDegree.
     */
    private int mRotatingDegree = 0;
    /**
     * -1 means no ring background bitmap is drawn.
     */
    private int mMainBgResource = -1;
    private boolean isAnimationing = false;

    private List<MyCustomRoundItem> mRows = new LinkedList<>();
    private OnItemClickListener mOnItemClickListener;

    /** Constructor **/
    public CustomRound01(Context context) {
        this(context, null);
    }

    public CustomRound01(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRound01(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();

    }

    /** 初始化 **/
    public void init() {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);// 消除锯齿
    }

    /** 设置主按钮 **/
    public void setMain(MyCustomRoundItem main) {
        mMain = main;
    }

    /** 设置主按背景 **/
    public void setMainBackgroundResource(int id) {
        mMainBgResource = id;
    }

    /** 设置点击监听 **/
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2;
        mCenterY = h / 2;
        // Leaves a 10 px margin inside the smaller half-dimension; for example, a 400x300 view
        // gives a centre of (200,150) and a radius of 140.
        mRadius = Math.min(mCenterX, mCenterY) - 10;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true during the spin consumes touches, so nothing can be clicked until
        // onAnimationEnd clears the flag.
        if (isAnimationing)
            return true;

        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // The main Rect exists only once onDraw has run with a main Background set, so the
                // main button can't be hit before that. The spin starts only when a listener is
                // set.
                if (mMain != null && mMain.Rect != null//点击中心位置
                    && x >= mMain.Rect.left && x <= mMain.Rect.right
                        && y >= mMain.Rect.top && y <= mMain.Rect.bottom) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(mMain);
                        clickMain();
                    }

                    break;
                }

                // Items are tested in list order and the first rectangle containing the point
                // wins, so where items overlap, the earlier one is chosen.
                for (MyCustomRoundItem b : mRows) {//查询点击在Item之上的位置
                    if (b.Rect != null) {
                        if (x >= b.Rect.left && x <= b.Rect.right
                                && y >= b.Rect.top && y <= b.Rect.bottom) {
                            if (mOnItemClickListener != null) {
                                mOnItemClickListener.onItemClick(b);
                            }
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // Always true, so this view keeps receiving the rest of each gesture, even though only
        // ACTION_DOWN acts.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(
                0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Each resource must resolve to a BitmapDrawable or the cast throws; this bitmap is scaled
        // into the square of side 2·mRadius around the centre.
        if (mMainBgResource != -1) {
            Rect sR = new Rect();
            sR.left = (int) (mCenterX - mRadius);
            sR.top = (int) (mCenterY - mRadius);
            sR.right = (int) (mCenterX + mRadius);
            sR.bottom = (int) (mCenterY + mRadius);
            canvas.drawBitmap(((BitmapDrawable) mContext
                    .getResources().getDrawable(mMainBgResource)).getBitmap(), null, sR, mPaint);
        }

        if (mMain != null && mMain.Background != -1) {
            // Rebuilt on every draw as a square of side 2·mMainRadius at the centre; onTouchEvent
            // reads it for hit tests.
            mMain.Rect = new Rect();
            mMain.Rect.left = (int) (mCenterX - mMainRadius);
            mMain.Rect.top = (int) (mCenterY - mMainRadius);
            mMain.Rect.right = (int) (mCenterX + mMainRadius);
            mMain.Rect.bottom = (int) (mCenterY + mMainRadius);
            canvas.drawBitmap(((BitmapDrawable) mContext.
                    getResources().getDrawable(mMain.Background)).getBitmap(), null, mMain.Rect, mPaint);
        }

        for (MyCustomRoundItem item : mRows) {
            // The angle runs clockwise from the top: x uses sin and y uses cos, so Degrees 0 sits
            // straight above the centre and 90 to its right. Each item sits mRadius minus
            // mItemRadius from the centre, which keeps it inside the ring.
            double radian = Math.toRadians(item.Degrees + mRotatingDegree);//将角度转换为弧度
            double x = HelperManager.getBigDecimalHelper().mul(mRadius - mItemRadius, Math.sin(radian));//乘法

            double y = HelperManager.getBigDecimalHelper().mul(mRadius - mItemRadius, Math.cos(radian));//乘法

            float x_ = mCenterX + (int) x, y_ = mCenterY - (int) y;//屏幕坐标系y轴向下，所以减去y

            if (!TextUtils.isEmpty(item.Text)) {
                mPaint.setStrokeWidth(0);
                mPaint.setTextSize(mTextSize);
                Rect r = HelperManager.getStringHelper().getTextHeightAndWidth(mPaint, item.Text);
                float textWidth = r.width();
                float textHeight = r.height();
                // Centres the text on the item point: the left edge moves back by half the width,
                // and the baseline drops by half the measured height.
                canvas.drawText(item.Text, x_ - textWidth / 2, y_ + textHeight / 2, mPaint);
            }

            // Created once and then updated in place on each draw; this is the hit area
            // onTouchEvent tests.
            if (item.Rect == null) {
                item.Rect = new Rect();
            }

            item.Rect.left = (int) (x_ - mItemRadius);
            item.Rect.top = (int) (y_ - mItemRadius);
            item.Rect.right = (int) (x_ + mItemRadius);
            item.Rect.bottom = (int) (y_ + mItemRadius);

            if (item.Background != -1) {
                canvas.drawBitmap(((BitmapDrawable) mContext.
                        getResources().getDrawable(item.Background)).getBitmap(), null, item.Rect, mPaint);
            }
        }
    }

    public void add(MyCustomRoundItem row) {
        if (row == null) return;

        // Null rows are ignored; postInvalidate schedules a redraw and may be called from any
        // thread.
        mRows.add(row);
        postInvalidate();
    }

    public void setRows(List<MyCustomRoundItem> rows) {
        if (rows == null) return;

        // Copies the entries into the view's own list, so later edits to the caller's list don't
        // change the ring; a null argument leaves the current rows as they are.
        mRows.clear();
        for (MyCustomRoundItem row : rows) {
            mRows.add(row);
        }
        postInvalidate();
    }

    /**
     * ObjectAnimator calls this public setter and the getter for the "RotatingDegree" property in
     * clickMain, so renaming them breaks the spin.
     */
    public void setRotatingDegree(int degree) {
        mRotatingDegree = degree;
        postInvalidate();
    }

    public int getRotatingDegree() {
        return mRotatingDegree;
    }

    public void clickMain() {
        // Keyframes take the rotation through +216, +576 and +771 degrees over 5 seconds; starting
        // from 0, the spin ends at 771.
        ObjectAnimator anim = ObjectAnimator.ofInt(CustomRound01.this, "RotatingDegree", mRotatingDegree, mRotatingDegree + 216, mRotatingDegree + 576, mRotatingDegree + 771);
        anim.setDuration(5000);//设置动画时间
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Wraps the final angle back below 360 so repeated spins don't keep growing it;
                // for example, 771 becomes 51.
                setRotatingDegree(mRotatingDegree % 360);
                isAnimationing = false;
            }
        });
        anim.start();

        isAnimationing = true;
    }

    /**
     * Receives the main item, or the touched ring item, on ACTION_DOWN.
     */
    public interface OnItemClickListener {
        void onItemClick(MyCustomRoundItem item);
    }
}
