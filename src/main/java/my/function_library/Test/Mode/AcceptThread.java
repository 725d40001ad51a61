/*
 * Reads bytes from a Bluetooth socket on its own thread and hands each chunk to a Handler as a
 * message whose what is ACCEPTDATAS and whose obj is a byte array sized to the bytes read. The
 * static flag, shared by every instance, gates the outer loop. cancel closes the socket, which
 * makes a blocked read fail and so ends run. setHandler swaps the receiver of later messages.
 */
package my.function_library.Test.Mode;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;

import my.function_library.HelperClass.BluetoothHelper;

/**
 * 蓝牙接收线程
 */
public class AcceptThread extends Thread implements BluetoothHelper.BluetoothAccept {

    private BluetoothSocket socket = null;

    // 1:接收数据
    public final int ACCEPTDATAS = 1;
    /**
     * Static, so clearing it affects every instance; it is only checked before each outer pass,
     * not while a read is blocking.
     */
    public static boolean flag = true;

    private Handler mHandler;

    public AcceptThread(BluetoothSocket socket, Handler mHandler) {
        this.socket = socket;
        this.mHandler = mHandler;
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    @SuppressLint("NewApi")
    @Override
    public void run() {

        // When a read returns -1 or throws, the stream is closed and the thread ends, since the
        // socket cannot be read again.
        while (flag) {
            if (socket != null) {
                InputStream is = null;
                try {
                    is = socket.getInputStream();
                    // Each read yields at most 1024 bytes, so a longer transmission can arrive as
                    // several messages.
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = is.read(buffer)) != -1) {
                        Message message = new Message();
                        message.what = ACCEPTDATAS;
                        // The buffer is reused by the next read, so the bytes are copied out; a
                        // read of 5 bytes sends a new 5-byte array holding buffer[0] to buffer[4].
                        byte[] array = new byte[len];
                        for (int i = 0; i < len; i++) {
                            array[i] = buffer[i];
                        }
                        message.obj = array;
                        message.obj = array;
                        mHandler.sendMessage(message);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Once the socket has been read until it ends, the outer loop exits rather than
                // reopening the stream.
                break;
            }
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void cancel() {
        // Any error while closing is ignored, so cancel never throws.
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
    }
}
