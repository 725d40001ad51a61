/*
 * Posts form parameters to one URL on a background thread and hands the text reply or the failure
 * back on the UI thread. doInBackground builds the body through SubmitNetWorkHelper and writes it.
 * It then either returns the decoded reply or records an exception in mException and returns null.
 * onPostExecute picks the listener by whether mException was set, not by the result. The params
 * given to execute are never read; everything comes from the constructor, and like any AsyncTask
 * an instance runs only once.
 */
package my.function_library.HelperClass.Model;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import my.function_library.HelperClass.DownNetWorkHelper;
import my.function_library.HelperClass.SubmitNetWorkHelper;

/**
 * 以POST的方式提交到服务器的异步任务
 *
 * Sends the parameters URL-encoded in an application/x-www-form-urlencoded body and reads the
 * reply as UTF-8 text. On the UI thread the reply goes to the success listener, or the exception
 * to the error listener.
 */
public class SubmitNetWorkAsyncTask extends AsyncTask<String, Integer, String> {
    private String mUrl;// 请求地址
    private HashMap<String, String> mParms;// 请求参数
    private DownNetWorkHelper.SuccessListener<String> mListener;// 成功回调接口
    private DefaultErrorListener mErrorListener;// 错误回调接口
    /**
     * Written only on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground has returned.
     */
    private Exception mException;// 请求过程中的异常

    public SubmitNetWorkAsyncTask(String mUrl, HashMap<String, String> mParms,
                                  DownNetWorkHelper.SuccessListener<String> listener,
                                  DefaultErrorListener errorListener) {
        super();
        this.mUrl = mUrl;
        this.mParms = mParms;
        this.mListener = listener;
        this.mErrorListener = errorListener;
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection mConn = null;
        OutputStreamWriter w = null;
        InputStream r = null;
        try {
            String parmsData = SubmitNetWorkHelper.getSington().ConvertToUrlParmsEncodeString(mParms);
            // The URL and encoded body are logged only when LogUtils' maximum level is 3 or more.
            if (LogUtils.getMaxLevel() >= 3)
                LogUtils.d("debug", mUrl + "?" + parmsData);

            mConn = (HttpURLConnection) new URL(mUrl).openConnection();
            mConn.setDoInput(true);// 允许输入
            mConn.setDoOutput(true);// 允许输出
            mConn.setUseCaches(false);
            // The same 30 seconds DownNetWorkHelper gives its Volley requests.
            mConn.setConnectTimeout(30000);
            mConn.setReadTimeout(30000);
            mConn.setRequestMethod("POST");
            mConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");

            // 写入请求的字符串
            w = new OutputStreamWriter(mConn.getOutputStream(), "utf-8");
            w.write(parmsData);
            // The body is flushed before getResponseCode, which sends the request and waits for
            // the status line.
            w.flush();

            int code = mConn.getResponseCode();
            // Any status but 200, other 2xx codes such as 204 included, counts as a failure, and
            // the reply body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                mException = new Exception("服务器返回错误,状态码:" + code);
                return null;
            }

            // The reply is kept byte for byte, line breaks included.
            r = mConn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] temp = new byte[1024 * 3];
            int readLen;
            while ((readLen = r.read(temp)) != -1) {
                out.write(temp, 0, readLen);
            }
            // Decoded as UTF-8 whatever charset the server names in its own Content-Type header.
            return new String(out.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Kept unchanged, so DefaultErrorListener can tell timeouts and refused connections
            // from other errors by their class.
            mException = e;
            return null;
        } finally {
            // Close failures are printed and swallowed, so they never replace the returned result
            // or the recorded mException.
            try {
                if (w != null)
                    w.close();
                if (r != null)
                    r.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (mConn != null)
                mConn.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // An empty reply still counts as success and reaches the success listener as an empty
        // string.
        if (mException != null) {
            if (mErrorListener != null)
                mErrorListener.ErrorResponse(mException);
        } else if (mListener != null) {
            mListener.onResponse(result);
        }
    }
}
