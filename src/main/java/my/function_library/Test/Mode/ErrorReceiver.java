/*
 * Broadcast receiver whose action and data keys copy DefaultErrorListener's names, so senders and
 * ErrorActivity share them. onReceive only logs a debug line and never reads the intent.
 */
package my.function_library.Test.Mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import my.function_library.HelperClass.Model.DefaultErrorListener;

/*
* 接收所有发生的错误信息
* */
public class ErrorReceiver extends BroadcastReceiver {

    public static String ErrorAction = DefaultErrorListener.ErrorAction;
    public static String ErrorActivity = "my.function_library.erroractivity";
    public static String ErrorData = DefaultErrorListener.ErrorData;

    public ErrorReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("debug", "可以到达广播！");
    }
}
