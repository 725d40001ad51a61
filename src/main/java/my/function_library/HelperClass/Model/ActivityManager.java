/*
 * Keeps one process-wide stack of open Activities so the app can find the screen on top, close
 * every screen at once, or exit. Callers push each Activity with addActivity and must take it out
 * again with removeActivity; otherwise the stack keeps a reference to a screen that has closed.
 * finishAllActivity empties the stack before finishing anything, and exitApp builds on it and then
 * ends the process.
 */
package my.function_library.HelperClass.Model;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理类，记录当前打开的界面
 */
public class ActivityManager {

    private static ActivityManager mActivityManager = null;

    /**
     * Activities in the order they were created; the last one is the screen on top.
     */
    private Stack<Activity> mActivityStack;

    private ActivityManager() {
        mActivityStack = new Stack<Activity>();
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return ActivityManager对象
     */
    public static ActivityManager getSington() {
        if (mActivityManager == null) {
            mActivityManager = new ActivityManager();
        }
        return mActivityManager;
    }

    /**
     * 添加Activity到栈顶
     *
     * @param activity 界面
     */
    public void addActivity(Activity activity) {
        if (activity == null)
            return;
        // Duplicates are not checked: adding the same Activity twice leaves two entries, and one
        // removeActivity call removes only the first of them.
        mActivityStack.add(activity);
    }

    /**
     * 从栈中移除Activity（不会关闭它）
     *
     * @param activity 界面
     */
    public void removeActivity(Activity activity) {
        if (activity == null)
            return;
        mActivityStack.remove(activity);
    }

    /**
     * 获取当前界面（最后加入栈的Activity）
     *
     * @return 当前界面，栈为空时为null
     */
    public Activity currentActivity() {
        if (mActivityStack.isEmpty())
            return null;
        // The most recently added Activity that has not been removed, which is not necessarily the
        // one the user sees if calls were missed.
        return mActivityStack.lastElement();
    }

    /**
     * 获取栈中Activity的个数
     *
     * @return 个数
     */
    public int getSize() {
        return mActivityStack.size();
    }

    /**
     * 关闭栈中所有的Activity
     */
    public void finishAllActivity() {
        // A copy is walked and the stack emptied first, because finishing may call removeActivity
        // from onDestroy while this loop runs.
        Activity[] activities = mActivityStack.toArray(new Activity[mActivityStack.size()]);
        mActivityStack.clear();
        // Walks from newest to oldest, so the top screen is finished first.
        for (int i = activities.length - 1; i >= 0; i--) {
            Activity activity = activities[i];
            // Skipping screens that are already finishing avoids calling finish on them a second
            // time.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * 退出应用程序：关闭所有界面并结束进程
     */
    public void exitApp() {
        finishAllActivity();
        // finish only asks the system to close each screen, and the process is killed straight
        // after, so their later lifecycle callbacks may never run.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
