/*
 * Starts, stops and binds services through the application Context from MyApplicationHelper, not
 * through a caller's Context, so callers pass only a class, an intent or a connection. Every
 * method therefore needs the Application to have been created; before that getContext returns null
 * and each call throws NullPointerException. Implicit intents are limited to this package before
 * they are started.
 */
package my.function_library.HelperClass;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * 后台服务帮助类，通过Application启动、停止、绑定服务
 */
public class ServiceHelper {

    private static ServiceHelper mServiceHelper = null;

    private ServiceHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return ServiceHelper对象
     */
    public static ServiceHelper getSington() {
        if (mServiceHelper == null) {
            mServiceHelper = new ServiceHelper();
        }
        return mServiceHelper;
    }

    /**
     * 启动服务
     *
     * @param cls 服务类
     * @return 启动的服务组件，找不到时为null
     */
    public ComponentName startService(Class<? extends Service> cls) {
        Context context = getContext();
        // The intent names the class, so the service needs no intent filter in its manifest entry.
        return context.startService(new Intent(context, cls));
    }

    /**
     * 启动服务（隐式意图）
     *
     * @param intent 意图
     * @return 启动的服务组件，找不到时为null
     */
    public ComponentName startService(Intent intent) {
        // toExplicit returns the caller's own intent when it already names a component or package,
        // and a copy otherwise, so the caller's intent is never changed.
        return getContext().startService(toExplicit(intent));
    }

    /**
     * 停止服务
     *
     * @param cls 服务类
     * @return 服务正在运行并被停止时返回true
     */
    public boolean stopService(Class<? extends Service> cls) {
        Context context = getContext();
        // This ends only the started state; a service that is still bound keeps running until its
        // connections are unbound.
        return context.stopService(new Intent(context, cls));
    }

    /**
     * 绑定服务
     *
     * @param cls        服务类
     * @param connection 连接回调，解绑时须传入同一个对象
     * @param flags      绑定选项，如Context.BIND_AUTO_CREATE
     * @return 成功发起绑定返回true
     */
    public boolean bindService(Class<? extends Service> cls, ServiceConnection connection, int flags) {
        Context context = getContext();
        // Bound through the application, the connection is not tied to any activity and stays
        // bound after the activity that asked for it finishes, so unbindService must be called
        // explicitly.
        return context.bindService(new Intent(context, cls), connection, flags);
    }

    /**
     * 解除绑定服务
     *
     * @param connection 绑定时传入的连接回调
     */
    public void unbindService(ServiceConnection connection) {
        try {
            getContext().unbindService(connection);
        } catch (IllegalArgumentException e) {
            // Thrown when the connection is not bound, e.g. when unbind is pressed twice. There is
            // nothing left to release then.
        }
    }

    /**
     * Services are started and bound through the application, so they outlive the screen that
     * asked for them.
     */
    private Context getContext() {
        return MyApplicationHelper.getMyApplicationHelper();
    }

    /**
     * Since Android 5.0 a service intent must be explicit. An intent that names only an action is
     * limited to this application's package, so it reaches the component of this app that declares
     * the action.
     */
    private Intent toExplicit(Intent intent) {
        if (intent.getComponent() == null && intent.getPackage() == null) {
            // The copy keeps the action, data, extras and flags of the caller's intent.
            Intent explicit = new Intent(intent);
            explicit.setPackage(getContext().getPackageName());
            return explicit;
        }
        return intent;
    }
}
