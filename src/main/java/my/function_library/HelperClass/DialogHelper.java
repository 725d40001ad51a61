package my.function_library.HelperClass;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;

import my.function_library.HelperClass.Model.CustormDialog;
import my.function_library.HelperClass.Model.CustormDialogFragment;
import my.function_library.HelperClass.Model.DateTimePickDialog;

/**
 * Dialog操作类
 *
 */
public class DialogHelper {
    private static DialogHelper mDialogHelper = null;

    private DialogHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return DialogHelper对象
     */
    public static DialogHelper getSington() {
        if (mDialogHelper == null) {
            mDialogHelper = new DialogHelper();
        }
        return mDialogHelper;
    }

    /**
     * 获取一个简单的Dialog对象，Cancelable根据返回键默认为true
     *
     * @param content 上下文对象
     * @param title   标题
     * @param message 内容
     * @return Dialog对象
     */
    public Dialog getSimpleDialog(Context content, String title, String message) {
        // Defaults to cancelable, so the back key closes the dialog.
        return getSimpleDialog(content, title, message, true);
    }

    /**
     * 获取一个简单的Dialog对象
     *
     * @param content    上下文对象
     * @param title      标题
     * @param message    内容
     * @param cancelable 设置返回键是否可用
     * @return Dialog对象
     */
    public Dialog getSimpleDialog(Context content, String title, String message, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(content);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(cancelable);
        return builder.create();
    }

    /**
     * 获取一个自定义样式的Dialog对象，存在CustormDialog样式资源时使用该样式
     *
     * @param context    上下文对象
     * @param title      标题
     * @param message    内容
     * @param cancelable 是否显示取消、确定按钮
     * @param height     设置高度
     * @return Dialog对象
     */
    public CustormDialog getCustormDialog(Context context, String title, String message, boolean cancelable, int height) {
        // getIntId gives -1 when the app defines no style resource named CustormDialog, and then 0
        // is passed as the style. The name is looked up twice when it exists, and both calls
        // resolve the same resource.
        if (AccessResources.getIntId("CustormDialog", "style") != -1) {
            return new CustormDialog(context, title, message, cancelable, height, AccessResources.getIntId("CustormDialog", "style"));
        } else {
            return new CustormDialog(context, title, message, cancelable, height, 0);
        }
    }

    /**
     * 获取一个自定义样式的Dialog对象
     *
     * @param context    上下文对象
     * @param title      标题
     * @param message    内容
     * @param cancelable 是否显示取消、确定按钮
     * @param height     设置高度
     * @param style      设置样式
     * @return Dialog对象
     */
    public CustormDialog getCustormDialog(Context context, String title, String message, boolean cancelable,
                                          int height, int style) {
        return new CustormDialog(context, title, message, cancelable, height, style);
    }

    /**
     * 获取一个自定义样式的DialogFragment对象，存在CustormDialog样式资源时使用该样式
     *
     * @param context    上下文对象
     * @param title      标题
     * @param message    内容
     * @param cancelable 是否显示取消、确定按钮
     * @param height     设置高度
     * @return DialogFragment对象
     */
    public CustormDialogFragment getCustormDialogFragment(Context context, String title, String message, boolean cancelable,
                                                          int height) {
        // Same style lookup as getCustormDialog, with -1 meaning the resource is absent and 0
        // passed instead.
        if (AccessResources.getIntId("CustormDialog", "style") != -1) {
            return new CustormDialogFragment(context, title, message, cancelable, height, AccessResources.getIntId("CustormDialog", "style"));
        } else {
            return new CustormDialogFragment(context, title, message, cancelable, height, 0);
        }
    }

    /**
     * 获取一个自定义样式的DialogFragment对象
     *
     * @param context    上下文对象
     * @param title      标题
     * @param message    内容
     * @param cancelable 是否显示取消、确定按钮
     * @param height     设置高度
     * @param style      设置样式
     * @return DialogFragment对象
     */
    public CustormDialogFragment getCustormDialogFragment(Context context, String title, String message, boolean cancelable,
                                                          int height, int style) {
        return new CustormDialogFragment(context, title, message, cancelable, height, style);
    }

    /**
     * 获取一个DatePickerDialog日期对象
     *
     * @param context  上下文对象
     * @param date     回调接口
     * @param year     年
     * @param monthOfYear  月
     * @param dayOfMonth 日
     * @return DatePickerDialog对象
     */
    public DatePickerDialog getDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener date,
                                                final int year, final int monthOfYear, final int dayOfMonth) {
        // Always uses the Holo light theme. monthOfYear follows DatePicker's zero-based months, so
        // January is 0.
        return new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_LIGHT, date, year, monthOfYear, dayOfMonth);
    }

    /**
     * 获取一个DateTimePickDialog日期对象
     *
     * @param context  上下文对象
     * @param date     回调接口
     * @param year     年
     * @param month    月
     * @param day      日
     * @param hour     时
     * @param minute   分
     * @return DateTimePickDialog对象
     */
    public DateTimePickDialog getDateTimePickDialog(Context context, DateTimePickDialog.OnDateSetListener date,
                                                    final int year, final int month, final int day, final int hour, final int minute) {
        return new DateTimePickDialog(context, date, year, month,day, hour, minute);
    }

    /**
     * 隐藏dialog，但是并不会释放内存
     *
     * @param dialog dialog对象
     */
    public void hideDialog(Dialog dialog) {
        // hide keeps the dialog attached to its window, so showDialog can show it again. A null
        // dialog throws NullPointerException.
        dialog.hide();
    }

    /**
     * 释放dialog占用的内存
     *
     * @param dialog dialog对象
     */
    public void dismissDialog(Dialog dialog) {
        // Hides first and then dismisses, which removes the window, unlike hideDialog. A null
        // dialog throws NullPointerException.
        dialog.hide();
        dialog.dismiss();
    }

    /**
     * 显示dialog
     *
     * @param dialog dialog对象
     */
    public void showDialog(Dialog dialog) {
        // Like any window operation, this must run on the UI thread.
        dialog.show();
    }

}
