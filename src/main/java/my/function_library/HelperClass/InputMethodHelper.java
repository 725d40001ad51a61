/*
 * Shows or hides the soft keyboard. It guesses whether the keyboard is open by subtracting the
 * visible frame's bottom from the root view's height, and treats a positive gap as open. Both
 * directions go through toggleInput, which flips the current state. The gap check keeps
 * showInputMethod from closing an open keyboard and hideInputMethod from opening a closed one.
 */
package my.function_library.HelperClass;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 此类主要是关于输入法的操作
 */

public class InputMethodHelper {
    private static InputMethodHelper mInputMethodHelper;

    private InputMethodHelper() {
    }

    public static InputMethodHelper getSington() {
        if (mInputMethodHelper == null) {
            mInputMethodHelper = new InputMethodHelper();
        }
        return mInputMethodHelper;
    }

    /**
     * 显示软键盘
     *
     * @param editText 用户需要输入的EditText
     * @param ac       该EditText所在页面需要显示软键盘
     */
    public void showInputMethod(EditText editText, Activity ac) {
        if (editText == null || ac == null) return;
        // The EditText takes focus first, so keyboard input goes to it once the keyboard opens.
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        Rect rect = new Rect();
        ac.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        View rootView = ac.getWindow().getDecorView().getRootView();
        int screenHeight = rootView.getHeight();
        int heightDifference = screenHeight - rect.bottom;//获得软键盘的高度

        // A zero gap means no keyboard covers the window, so toggling opens it.
        if (heightDifference == 0) {
            toggleInput(ac);
        }
    }


    /**
     * 隐藏软键盘
     *
     * @param ac 该EditText所在页面需要隐藏软键盘
     */
    public void hideInputMethod(Activity ac) {
        if (ac == null) return;
        Rect rect = new Rect();
        ac.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        View rootView = ac.getWindow().getDecorView().getRootView();
        int screenHeight = rootView.getHeight();
        int heightDifference = screenHeight - rect.bottom;
        if (heightDifference > 0) {
            toggleInput(ac);
        }
    }

    /**
     * 显示或隐藏输入法
     *
     * @param context
     */
    public void toggleInput(Context context) {
        if (context == null){
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard between shown and hidden rather than setting a fixed
        // state.
        inputMethodManager.toggleSoftInput(InputMethodManager.RESULT_UNCHANGED_SHOWN, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
