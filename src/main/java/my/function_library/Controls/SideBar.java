/*
 * Draws its index items evenly down its height and maps the vertical touch position to an item
 * index. The touch handler keeps mChoose and the text view in step and asks for a redraw, and
 * onDraw paints the chosen item bold in its own colour. The bar is tinted while touched and goes
 * transparent on lift or cancel.
 */
package my.function_library.Controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 字母检索条
 *
 * A vertical bar of index items, A to Z by default. Touching or dragging along it picks the item
 * under the finger and shows it in the text view given by setTextView, which is hidden again when
 * the finger lifts.
 */
public class SideBar extends View {

    /**
     * 检索项，默认A-Z
     */
    private String[] mItems = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Index of the item under the finger, -1 while the bar is not touched.
     */
    private int mChoose = -1;

    /**
     * One Paint shared by all items and reset for each, so the colour and bold of the chosen item
     * don't carry over to the next.
     */
    private Paint mPaint = new Paint();

    /**
     * 显示当前选中项的文本框
     */
    private TextView mTextView;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 设置显示选中项的文本框
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    /**
     * 设置检索项，替换默认的A-Z
     */
    public void setItems(String[] items) {
        // The old choice is dropped, since its index may not exist among the new items.
        mItems = items;
        mChoose = -1;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mItems == null || mItems.length == 0) {
            return;
        }
        int width = getWidth();
        // Each item gets an equal share of the height.
        float singleHeight = (float) getHeight() / mItems.length;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mItems.length; i++) {
            mPaint.reset();
            mPaint.setAntiAlias(true);
            mPaint.setTextSize(12 * density);
            mPaint.setColor(i == mChoose ? Color.parseColor("#1E88E5") : Color.parseColor("#666666"));
            mPaint.setFakeBoldText(i == mChoose);
            float x = (width - mPaint.measureText(mItems[i])) / 2;
            // The baseline sits so the text is centred in its share of the height.
            float y = singleHeight * i + (singleHeight - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(mItems[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems == null || mItems.length == 0) {
            return false;
        }
        int action = event.getActionMasked();
        // The item is picked from where the finger is along the bar's height.
        int index = (int) (event.getY() / getHeight() * mItems.length);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            setBackgroundColor(Color.TRANSPARENT);
            if (mTextView != null) {
                mTextView.setVisibility(View.INVISIBLE);
            }
            invalidate();
            return true;
        }
        setBackgroundColor(Color.parseColor("#22000000"));
        // The text and the drawing change only when the item changes, so a drag within one item
        // does no work.
        if (index != mChoose && index >= 0 && index < mItems.length) {
            mChoose = index;
            if (mTextView != null) {
                mTextView.setText(mItems[index]);
                mTextView.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returning true for every event keeps the gesture's MOVE and UP events coming to this
        // view.
        return true;
    }
}
