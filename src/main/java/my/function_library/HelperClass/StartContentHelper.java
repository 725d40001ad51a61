/*
 * Opens web pages and the dialer through system intents started from the caller's activity. Null
 * arguments are ignored, and when no app can handle an intent a short toast appears instead of an
 * exception.
 */
package my.function_library.HelperClass;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * 启动系统内容帮助类（浏览器、拨号等）
 */
public class StartContentHelper {

    private static StartContentHelper mStartContentHelper = null;

    private StartContentHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return StartContentHelper对象
     */
    public static StartContentHelper getSington() {
        if (mStartContentHelper == null) {
            mStartContentHelper = new StartContentHelper();
        }
        return mStartContentHelper;
    }

    /**
     * 用系统浏览器打开网址
     *
     * @param url      网址
     * @param activity 当前界面
     */
    public void startUrl(String url, Activity activity) {
        if (activity == null || url == null)
            return;
        // Uri.parse accepts any text; a url without a scheme may find no viewer and then ends in
        // the toast.
        start(activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * 打开拨号界面并填入电话号码（由用户确认拨出）
     *
     * @param phone    电话号码
     * @param activity 当前界面
     */
    public void diallPhone(String phone, Activity activity) {
        if (activity == null || phone == null)
            return;
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        start(activity, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    private void start(Activity activity, Intent intent) {
        try {
            // Only ActivityNotFoundException is caught; the toast uses the activity as its
            // Context.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "系统提示:没有可以打开的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
