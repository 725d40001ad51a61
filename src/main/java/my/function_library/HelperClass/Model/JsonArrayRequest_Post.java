/*
 * Volley request that sends form parameters by POST and turns the reply into a JSONArray. Volley
 * calls getParams to build the body, parseNetworkResponse on a worker thread to decode the reply,
 * and deliverResponse on the main thread. cancel can run on another thread, so the success
 * listener is cleared and read under mLock. Decoding or JSON failures become a ParseError, which
 * goes to the error listener.
 */
package my.function_library.HelperClass.Model;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 以POST方式提交表单参数，返回JSONArray对象的请求
 *
 * The parameters travel as an application/x-www-form-urlencoded body (Volley encodes
 * getParams in UTF-8); the reply body must be a JSON array.
 */
public class JsonArrayRequest_Post extends Request<JSONArray> {

    /**
     * Guards mListener between cancel and deliverResponse, which can run on different threads.
     */
    private final Object mLock = new Object();

    private Response.Listener<JSONArray> mListener;

    private HashMap<String, String> mParms;

    /**
     * @param url           访问的地址
     * @param parms         参数(为null或空时请求体为空)
     * @param listener      成功回调接口
     * @param errorListener 错误回调接口
     */
    public JsonArrayRequest_Post(String url, HashMap<String, String> parms,
                                 Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mParms = parms;
        mListener = listener;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // The map is returned as given; Volley builds no body from a null or empty map.
        return mParms;
    }

    @Override
    public void cancel() {
        super.cancel();
        // A cancelled request delivers nothing, so the listener is dropped.
        synchronized (mLock) {
            mListener = null;
        }
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, UTF-8 when it names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // The cache entry is built from the reply's cache headers, so Volley's cache can serve
            // this array later.
            return Response.success(new JSONArray(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Thrown when the Content-Type names a charset this platform does not support.
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONArray response) {
        Response.Listener<JSONArray> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        // Null after cancel, so a late reply is dropped without calling anyone.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
