/*
 * Reports exceptions to the user. ErrorResponse hides an optional dialog, logs the error, then
 * asks isHandlingError whether to show an ErrorDialog at the given ErrorLevel or a long Toast,
 * built from getMsg, on the current activity. Volley timeout, no-connection, network and server
 * errors, plus socket timeouts, ConnectException and EOFException, go to the toast; other
 * exceptions go to the dialog. The constructors that take an exception or a string report at once,
 * so creating the object is itself the report.
 */
package my.function_library.HelperClass.Model;

import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;

import java.io.EOFException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class DefaultErrorListener extends ErrorListener {

    public static String ErrorAction = "my.function_librar.error";
    public static String ErrorData = "error";

    public enum ErrorLevel {
        SERVICE, FORMAT, SQLITE, SYSTEM, NORMAL
    }

    private Dialog mDialog;

    /**
     * The level used by the one-argument ErrorResponse; it defaults to NORMAL.
     */
    private ErrorLevel mErrorLevel;

    public DefaultErrorListener() {
        mErrorLevel = ErrorLevel.NORMAL;
    }

    public DefaultErrorListener(Dialog dialog) {
        this.mDialog = dialog;
        mErrorLevel = ErrorLevel.NORMAL;
    }

    public DefaultErrorListener(ErrorLevel l) {
        mErrorLevel = l;
    }

    public <T extends Exception> DefaultErrorListener(T t) {
        mErrorLevel = ErrorLevel.NORMAL;
        ErrorResponse(t);
    }

    public <T extends Exception> DefaultErrorListener(String str) {
        mErrorLevel = ErrorLevel.NORMAL;
        // The string is wrapped in a plain Exception, which isHandlingError treats as handled, so
        // it ends in ErrorDialog.
        ErrorResponse(new Exception(str));
    }

    public <T extends Exception> DefaultErrorListener(T t, ErrorLevel l) {
        mErrorLevel = l;
        ErrorResponse(t, mErrorLevel);
    }

    @Override
    public <T extends Exception> void ErrorResponse(T error) {
        ErrorResponse(error, mErrorLevel);
    }

    public <T extends Exception> void ErrorResponse(T error, ErrorLevel l) {
        // A null error returns before the dialog is hidden or anything is logged.
        if (error == null)
            return;
        if (mDialog != null)
            mDialog.hide();
        LogUtils.d("debug", "系统提示:" + error.toString());
        error.printStackTrace();
        if (isHandlingError(error)) {
            if (error.getClass().equals(ServerError.class)) {
                ServerError mError = (ServerError) error;
                NetworkResponse response = mError.networkResponse;
                byte[] data = response.data;
                error = (T) new Exception(new String(data));
            }
            LogUtils.printMessage(error);
            // Handled errors reach ErrorDialog with the level passed in, which can differ from
            // mErrorLevel.
            ErrorDialog.show(error, l);
        } else
            Toast.makeText(ActivityManager.getSington().currentActivity(),
                    "系统提示:" + getMsg(error), Toast.LENGTH_LONG).show();
    }

    /**
     * 根据错误类型获取相应的错误信息汉字描述
     */
    public <T extends Exception> String getMsg(T error) {
        // Classes are matched exactly, so a subclass of, say, ConnectException falls through to
        // its own message.
        String msg = "";
        // 在此根据错误类型得到错误描述
        if (error.getClass().equals(TimeoutError.class)
                || error.getClass().equals(SocketTimeoutException.class)
                ) {
            msg = "时间超时";
        } else if (error.getClass().equals(ConnectException.class)
                || error.getClass().equals(NetworkError.class)
                || error.getClass().equals(EOFException.class)
                || error.getClass().equals(ServerError.class)
                || error.getClass().equals(NoConnectionError.class)
                ) {
            msg = "请求连接失败";
        } else if (error.getClass().equals(OutOfMemoryError.class)) {
            msg = "内存溢出";
        }
        // With no mapped text, the message is used, or toString when the message is empty: new
        // Exception((String) null) gives "java.lang.Exception".
        return TextUtils.isEmpty(msg) ? TextUtils.isEmpty(error.getMessage()) ? error
                .toString() : error.getMessage() : msg;
    }

    public <T extends Exception> boolean isHandlingError(T t) {
        // Also exact class checks: a subclass of SocketTimeoutException returns true and goes to
        // the dialog instead of the toast.
        if (t.getClass().equals(TimeoutError.class)
                || t.getClass().equals(SocketTimeoutException.class)
                ) {
            return false;
        }
        if (t.getClass().equals(NoConnectionError.class)) {
            return false;
        }
        if (t.getClass().equals(ConnectException.class)
                || t.getClass().equals(NetworkError.class)
                || t.getClass().equals(EOFException.class)) {
            return false;
        }
        if (t.getClass().equals(OutOfMemoryError.class)) {
            return false;
        }
        if (t.getClass().equals(ServerError.class)) {
            return false;
        }
        return true;
    }


}
