/*
 * Builds integer ValueAnimators for callers, handed out through one shared instance that keeps no
 * state of its own.
 */
package my.function_library.HelperClass;

import android.animation.ValueAnimator;

/**
 * 动画帮助类
 */
public class AnimationsHelper {

    private static AnimationsHelper mAnimationsHelper = null;

    private AnimationsHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return AnimationsHelper对象
     */
    public static AnimationsHelper getSington() {
        // The instance is made on the first call and reused after that.
        if (mAnimationsHelper == null) {
            mAnimationsHelper = new AnimationsHelper();
        }
        return mAnimationsHelper;
    }

    /**
     * 获取从start到end变化的整数动画
     *
     * @param target 动画作用的对象
     * @param start  起始值
     * @param end    结束值
     * @return 未启动的ValueAnimator，时长与监听由调用者设置
     */
    public ValueAnimator getValueAnimatorInt(Object target, int start, int end) {
        // The animator is only built here. The caller sets the duration, starts it and reads each
        // value in its own update listener.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        // Example: getValueAnimatorInt(view, 0, 100) gives values running from 0 to 100 once the
        // caller starts it.
        animator.setTarget(target);
        return animator;
    }
}
