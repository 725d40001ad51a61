/*
 * Service that does no work beyond logging each lifecycle callback under the debug tag, which
 * shows the order in which Android calls them. Binding returns a MyBinder whose getString only
 * logs. Start and unbind results come from the base class.
 */
package my.function_library.Test.Mode;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class MyService extends Service
{
    public MyService() {
        Log.d("debug", "Service:MyService");
    }

    public class MyBinder extends Binder{
        public void getString(){
            Log.d("debug", "MyBinder:getString");
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.d("debug", "Service:onBind");

        // A new binder object is built on each onBind call.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.d("debug", "Service:onCreate");
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Log.d("debug", "Service:onStart");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("debug", "Service:onStartCommand");

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        Log.d("debug", "Service:onDestroy");

        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.d("debug", "Service:onUnbind");

        return super.onUnbind(intent);
    }
}
