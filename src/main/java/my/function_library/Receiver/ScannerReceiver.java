/*
 * Lets callers handle broadcasts through an interface instead of subclassing BroadcastReceiver;
 * the callback is fixed at construction and cannot be replaced.
 */
package my.function_library.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 扫描广播接收器
 *
 * Hands every broadcast it receives to the callback given at construction. Which broadcasts
 * arrive is decided by the filter it is registered with (see BroadcastReceiverHelper).
 */
public class ScannerReceiver extends BroadcastReceiver {

    private ScannerReceiver_onReceive mReceive;

    public ScannerReceiver(ScannerReceiver_onReceive receive) {
        mReceive = receive;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no callback the broadcast is dropped.
        if (mReceive != null) {
            // Runs on the thread that delivers the broadcast, the main thread unless a handler was
            // given at registration, so the callback must return quickly as any onReceive must.
            mReceive.onReceive(context, intent);
        }
    }

    /**
     * 接收广播回调接口
     */
    public interface ScannerReceiver_onReceive {

        /**
         * 接收到广播
         *
         * @param context 上下文
         * @param intent  广播意图
         */
        void onReceive(Context context, Intent intent);
    }
}
