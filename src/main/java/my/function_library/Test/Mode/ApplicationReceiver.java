package my.function_library.Test.Mode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * 系统广播接收者, 捕捉广播Intent
 */

public class ApplicationReceiver extends BroadcastReceiver {
    /**
     * This only logs the action and does no other work.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        //print the action of the received broadcast
        Log.d("debug", "Action:" + intent.getAction());
    }
}
