/*
 * Adds swipe-to-close from the left edge. The GestureDetector feeds onScroll and onFling, which
 * push the root view right through its margins when a drag starts inside mLeftArea and passes
 * mDistance. On ACTION_UP, onTouchEvent either animates the view off to the right and finishes, if
 * it moved past half the display width, or springs it back to 0. The isMove flag links the gesture
 * callbacks to that release handling.
 */
package my.function_library.HelperClass.Model;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import my.function_library.HelperClass.HelperManager;

public class MasterActivity_Gesture extends MasterActivity implements GestureDetector.OnGestureListener {
    private static final int ANIM_TIME = 300;
    private GestureDetector mDetector;
    /**
     * Width of the left-edge strip where a swipe may start: 50 passed through the density helper's
     * parsePx.
     */
    private int mLeftArea = HelperManager.getDensityUtil().parsePx(50);
    private int mDistance = 50;//返回手势距离
    private int mRate = 1000;//横向手势速度
    private boolean isMove = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDetector = new GestureDetector(this, (GestureDetector.OnGestureListener) this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch events the base activity already consumed skip the swipe logic entirely.
        if(super.onTouchEvent(event)){
            return true;
        }
        //松开时根据位移回弹或关闭页面
        boolean handled = mDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isMove) {
                // On a 1080-wide display, a left margin above 540 closes the page and anything
                // less springs back.
                if (getMarginLeft() > getWidth(1) / 2) {
                    rightMove();
                } else {
                    setMarginAnimations(getMarginLeft(), 0, ANIM_TIME);
                }
                isMove = false;
                return true;
            }
        }
        return handled;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent currentEvent, float distanceX, float distanceY) {
        // For example, a drag from x=30 to x=200 gives s=170, which sets the left margin to 120
        // and the right to -120. The view then shifts without shrinking.
        int s = (int) (currentEvent.getX() - downEvent.getX());
        if (s > mDistance && downEvent.getX() <= mLeftArea) {
            setMarginLeft(s - mDistance);
            setMarginRight(-(s - mDistance));
            isMove = true;
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent downEvent, MotionEvent currentEvent, float speedX, float speedY) {
        int rate = 10;
        // A fling amplifies the offset. At speedX 3500 the factor is 10*3=30; at or below mRate it
        // stays 10. Only the x difference is cast before multiplying.
        if (speedX > mRate) {
            rate *= (int) (speedX / mRate);
        }

        int s = (int) (currentEvent.getX() - downEvent.getX()) * rate;
        if (s > mDistance && downEvent.getX() <= mLeftArea) {
            setMarginLeft(s - mDistance);
            setMarginRight(-(s - mDistance));
            isMove = true;
            return true;
        }
        return false;
    }

    //向右移动的时候
    public void rightMove() {
        // The slide-out animation starts, and finish is called straight away without waiting for
        // it to end.
        setMarginAnimations(getMarginLeft(), getWidth(1), ANIM_TIME);
        finish();
    }

    public void setMarginAnimations(int ms, int me, long at) {
        ValueAnimator anim = HelperManager.getAnimationsHelper().getValueAnimatorInt(this, ms, me);
        anim.setDuration(at).start();//设置动画时间
        // On each frame the left and right margins move in opposite directions by the same amount,
        // so the view slides as a whole.
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                setMarginLeft(value);
                setMarginRight(-(value));
            }
        });
    }
}
