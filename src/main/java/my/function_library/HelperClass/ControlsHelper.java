/*
 * Holds one lazily created shared instance and switches a view's focusability on or off, asking
 * for focus only when it is turned on.
 */
package my.function_library.HelperClass;

import android.view.View;

/**
 * 控件操作类
 *
 */
public class ControlsHelper {

    private static ControlsHelper mControlsHelper = null;

    private ControlsHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return ControlsHelper对象
     */
    public static ControlsHelper getSington() {
        if (mControlsHelper == null) {
            mControlsHelper = new ControlsHelper();
        }
        return mControlsHelper;
    }

    /**
     * 设置控件焦点
     *
     * @param view 控件对象
     * @param flag 是否获取焦点(true 获取，false 失去)
     */
    public void setFocusable(View view, boolean flag) {
        // A null view is ignored.
        if (view == null)
            return;
        if (flag) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            // Focusability is set first because a view that is not focusable cannot take focus.
            view.requestFocus();
            view.requestFocusFromTouch();
        } else {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
        }
    }

}
