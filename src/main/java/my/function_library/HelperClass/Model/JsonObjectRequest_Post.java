/*
 * Volley request that posts form parameters and parses the reply into a JSONObject. getParams
 * supplies the body, parseNetworkResponse decodes the reply off the main thread, and
 * deliverResponse hands it to the listener on the main thread. Because cancel may come from any
 * thread, mListener is only written and read inside mLock. A body that is not a JSON object, or
 * that uses an unknown charset, becomes a ParseError for the error listener.
 */
package my.function_library.HelperClass.Model;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * 以POST方式提交表单参数，返回JSONObject对象的请求
 *
 * The parameters travel as an application/x-www-form-urlencoded body (Volley encodes
 * getParams in UTF-8); the reply body must be a JSON object.
 */
public class JsonObjectRequest_Post extends Request<JSONObject> {

    /**
     * Lock that keeps cancel's clearing of mListener and deliverResponse's read of it from racing.
     */
    private final Object mLock = new Object();

    private Response.Listener<JSONObject> mListener;

    private HashMap<String, String> mParms;

    /**
     * @param url           访问的地址
     * @param parms         参数(为null或空时请求体为空)
     * @param listener      成功回调接口
     * @param errorListener 错误回调接口
     */
    public JsonObjectRequest_Post(String url, HashMap<String, String> parms,
                                  Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        mParms = parms;
        mListener = listener;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Passed back as given; when this is null or empty, Volley produces no body bytes.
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
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header, UTF-8 when it names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // The cache headers of the reply decide how long Volley's cache may keep and reuse
            // this object.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Reached when the response header names a charset the platform cannot decode.
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        Response.Listener<JSONObject> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        // Stays null once the request is cancelled, so nothing is delivered.
        if (listener != null) {
            listener.onResponse(response);
        }
    }
}
