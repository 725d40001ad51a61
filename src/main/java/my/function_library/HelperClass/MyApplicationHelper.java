/*
 * Keeps a static handle to the running Application so code without its own Context can reach one.
 * The handle is set only when Android creates this class, or a subclass of it, as the manifest's
 * application.
 */
package my.function_library.HelperClass;

import android.app.Application;

/**
 * Application基类，保存当前运行的Application对象
 */
public class MyApplicationHelper extends Application {

    /**
     * The running application, set in onCreate. Helpers that need a Context without being given
     * one read it from here.
     */
    private static MyApplicationHelper mMyApplicationHelper;

    /**
     * 获取当前运行的Application对象
     *
     * @return Application对象，onCreate之前为null
     */
    public static MyApplicationHelper getMyApplicationHelper() {
        return mMyApplicationHelper;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else runs, so subclasses may use the helpers right after calling
        // super.onCreate().
        mMyApplicationHelper = this;
    }
}
