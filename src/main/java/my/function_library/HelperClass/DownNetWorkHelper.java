/*
 * Sends HTTP requests through Volley for strings, JSON objects, JSON arrays and bitmaps, and adds
 * network-state checks and helpers that build, split and read URL query strings. The string, JSON
 * and bitmap methods share one path: filterUrlParms replaces null parameter values with empty
 * strings, GET methods append the parameters to the URL while POST methods hand them to the
 * request, a URL is logged when the log level allows, ConfigurationRequest applies the retry
 * policy, and the request joins the VolleyHelper queue for the stored context. getImage instead
 * loads through VolleyHelper's ImageLoader. The context sits in a static field, and getSington
 * builds a fresh instance, with the default retry policy, whenever it is handed a different
 * context.
 */
package my.function_library.HelperClass;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.JsonArrayRequest;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.DefaultRetryPolicy;
import my.function_library.HelperClass.Model.JsonArrayRequest_Post;
import my.function_library.HelperClass.Model.JsonObjectRequest_Post;
import my.function_library.HelperClass.Model.LogUtils;
import my.function_library.HelperClass.Model.RetryPolicy;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 网络访问操作类
 *
 */
public class DownNetWorkHelper {

    /**
     * Shared instance, replaced rather than reused when getSington gets a different context.
     */
    private static DownNetWorkHelper netWorkHelper = null;
    /**
     * 网络异常处理规则
     */
    private RetryPolicy retryPolicy;
    /**
     * Static and overwritten by every new instance; the network checks and every VolleyHelper
     * lookup in this class use it.
     */
    private static Context mContext;

    private DownNetWorkHelper(Context mContext) {
        DownNetWorkHelper.mContext = mContext;
        // Every new instance starts from this policy, so one set through setRetryPolicy is lost
        // once getSington builds an instance for another context.
        retryPolicy = new DefaultRetryPolicy(30000, 1, 1.0f);
    }

    /**
     * 返回该类的对象，传入的context与之前不同时会重新生成一个新的对象
     *
     * @param context 上下文对象
     * @return DownNetWorkHelper对象
     */
    public static DownNetWorkHelper getSington(Context context) {
        // Rebuilds on first use, when the stored context is null, or when context is not equal to
        // the stored one; passing null while a context is stored stores null, so the next call
        // rebuilds again.
        if (netWorkHelper == null || mContext == null || !mContext.equals(context)) {
            netWorkHelper = new DownNetWorkHelper(context);
        }
        return netWorkHelper;
    }

    /**
     * 设置请求处理异常规则
     *
     * @param retryPolicy RetryPolicy对象
     */
    public void setRetryPolicy(RetryPolicy retryPolicy) {
        // Affects only requests created after this call on this instance; null makes
        // ConfigurationRequest leave each request's own policy unchanged.
        this.retryPolicy = retryPolicy;
    }

    /**
     * 网络是否可用
     *
     * @return true：可用，false：不可用
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network yields false; otherwise the answer is isAvailable of the active
        // network.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            return ni.isAvailable();
        } else {
            return false;
        }
    }

    /**
     * Wifi是否可用
     *
     * @return true：可用，false：不可用
     */
    public boolean isWifiEnable() {
        WifiManager wifimanager = (WifiManager) mContext
                .getSystemService(Context.WIFI_SERVICE);
        // Reports whether Wi-Fi is switched on, not whether a Wi-Fi network is connected.
        return wifimanager.isWifiEnabled();
    }

    /**
     * 判断一个字符串是否是url
     *
     * @param url url地址
     * @return true：是，false：否
     */
    public boolean isUrl(String url) {
        try {
            // Only the java.net.URL constructor decides, so any string it parses counts as a URL;
            // a MalformedURLException gives false.
            new URL(url);
        } catch (MalformedURLException e) {
            // The listener is created with the message and not kept, so any reporting it does
            // happens in its constructor.
            new DefaultErrorListener("不是有效的URL地址");
            return false;
        }
        return true;
    }

    /**
     * 通过get方式访问获取一个String对象
     *
     * @param url      访问的地址
     * @param parms    参数
     * @param listener 回调接口
     * @param listener2 回调接口
     */
    public void getString(String url, HashMap<String, String> parms, SuccessListener<String> listener,
                          DefaultErrorListener listener2) {
        // filterUrlParms edits the caller's map in place before its pairs are encoded into the
        // query; for example a/b with {id=7} becomes a/b?id=7.
        url = ConvertToUrlString(url, filterUrlParms(parms));
        // The URL is logged only when LogUtils.getMaxLevel() is 3 or more.
        if (LogUtils.getMaxLevel() >= 3) {
            LogUtils.d("debug", url);
        }
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url, listener, listener2);
        // Turning off caching makes each call fetch a fresh response instead of one stored by
        // Volley.
        stringRequest.setShouldCache(false);
        stringRequest = ConfigurationRequest(stringRequest);
        // The call returns at once; Volley later calls listener with the body or listener2 with
        // the error.
        VolleyHelper.getSington(mContext).addToRequestQueue(stringRequest);
    }

    /**
     * 通过post方式访问获取一个String对象
     *
     * @param url      访问的地址
     * @param parms    参数
     * @param listener 回调接口
     * @param listener2 回调接口
     */
    public void postString(String url, final HashMap<String, String> parms, SuccessListener<String> listener,
                           DefaultErrorListener listener2) {
        final HashMap<String, String> parms_clone = filterUrlParms(parms);
        if (LogUtils.getMaxLevel() >= 3) {
            // The parameters are appended here only for the log line; the request itself keeps the
            // bare URL.
            LogUtils.d("debug", ConvertToUrlString(url, parms));
        }
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, listener, listener2) {
            // Volley sends the returned pairs as a form-encoded POST body, so the parameters reach
            // the server there and not in the URL.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                return parms_clone;
            }
        };
        stringRequest.setShouldCache(false);
        stringRequest = ConfigurationRequest(stringRequest);
        VolleyHelper.getSington(mContext).addToRequestQueue(stringRequest);
    }

    /**
     * 通过get方式访问获取一个JSONObject对象
     *
     * @param url      访问的地址
     * @param parms    参数
     * @param listener 回调接口
     * @param listener2 回调接口
     */
    public void getJSONObject(String url, HashMap<String, String> parms,
                              SuccessListener<JSONObject> listener, DefaultErrorListener listener2) {
        url = ConvertToUrlString(url, filterUrlParms(parms));
        if (LogUtils.getMaxLevel() >= 3) {
            LogUtils.d("debug", url);
        }
        // A null request body makes this a plain GET; a reply that does not parse as a JSON object
        // goes to listener2.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET,
                url, null, listener, listener2);
        jsonObjectRequest.setShouldCache(false);
        jsonObjectRequest = ConfigurationRequest(jsonObjectRequest);
        VolleyHelper.getSington(mContext).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * 通过post方式访问获取一个JSONObject对象
     *
     * @param url      访问的地址
     * @param parms    参数
     * @param listener 回调接口
     * @param listener2 回调接口
     */
    public void postJSONObject(String url, HashMap<String, String> parms,
                               SuccessListener<JSONObject> listener, DefaultErrorListener listener2) {
        final HashMap<String, String> parms_clone = filterUrlParms(parms);
        if (LogUtils.getMaxLevel() >= 3) {
            LogUtils.d("debug", ConvertToUrlString(url, parms_clone));
        }
        // The filtered map is handed to JsonObjectRequest_Post, which decides how it is sent.
        JsonObjectRequest_Post jsonObjectRequest = new JsonObjectRequest_Post(url, parms_clone, listener, listener2);
        jsonObjectRequest.setShouldCache(false);
        jsonObjectRequest = ConfigurationRequest(jsonObjectRequest);
        VolleyHelper.getSington(mContext).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * 通过get方式访问获取一个JSONArray对象
     *
     * @param url      访问的地址
     * @param parms    参数
     * @param listener 回调接口
     * @param listener2 回调接口
     */
    public void getJSONArray(String url, HashMap<String, String> parms,
                             SuccessListener<JSONArray> listener, DefaultErrorListener listener2) {
        url = ConvertToUrlString(url, filterUrlParms(parms));
        if (LogUtils.getMaxLevel() >= 3) {
            LogUtils.d("debug", url);
        }
        // This JsonArrayRequest constructor issues a GET, and the reply must parse as a JSON
        // array.
        JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(url, listener, listener2);
        jsonArrayRequest.setShouldCache(false);
        jsonArrayRequest = ConfigurationRequest(jsonArrayRequest);
        VolleyHelper.getSington(mContext).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * 通过post方式访问获取一个JSONArray对象
     *
     * @param url      访问的地址
     * @param parms    参数
     * @param listener 回调接口
     * @param listener2 回调接口
     */
    public void postJSONArray(String url, HashMap<String, String> parms,
                              SuccessListener<JSONArray> listener, DefaultErrorListener listener2) {
        final HashMap<String, String> parms_clone = filterUrlParms(parms);
        if (LogUtils.getMaxLevel() >= 3) {
            LogUtils.d("debug", ConvertToUrlString(url, parms_clone));
        }
        JsonArrayRequest_Post jsonArrayRequest = new JsonArrayRequest_Post(url, parms_clone, listener, listener2);
        jsonArrayRequest.setShouldCache(false);
        jsonArrayRequest = ConfigurationRequest(jsonArrayRequest);
        VolleyHelper.getSington(mContext).addToRequestQueue(jsonArrayRequest);
    }

    /**
     * 通过get方式访问获取一个Bitmap对象
     *
     * @param url      访问的地址
     * @param parms    参数
     * @param listener 回调接口
     * @param listener2 回调接口
     */
    public void getBitmap(String url, HashMap<String, String> parms,
                          SuccessListener<Bitmap> listener, DefaultErrorListener listener2) {
        // Widths and heights of 0 mean no downscaling in ImageRequest, and RGB_565 stores two
        // bytes per pixel with no alpha channel.
        getBitmap(url, parms, 0, 0, Bitmap.Config.RGB_565, listener, listener2);
    }

    /**
     * 通过get方式访问获取一个Bitmap对象
     *
     * @param url          访问的地址
     * @param parms        参数
     * @param maxWidth     最大宽度
     * @param maxHeight    最大高度
     * @param decodeConfig 图片解码格式
     * @param listener     回调接口
     * @param listener2    回调接口
     */
    public void getBitmap(String url, HashMap<String, String> parms, int maxWidth, int maxHeight, Bitmap.Config decodeConfig,
                          SuccessListener<Bitmap> listener, DefaultErrorListener listener2) {
        url = ConvertToUrlString(url, filterUrlParms(parms));
        if (LogUtils.getMaxLevel() >= 3) {
            LogUtils.d("debug", url);
        }
        // Unlike the other request methods, caching is left on, so Volley may answer from its
        // cache; a larger image is scaled down to fit maxWidth and maxHeight.
        ImageRequest imageRequest = new ImageRequest(url, listener, maxWidth,
                maxHeight, decodeConfig,listener2);
        imageRequest = ConfigurationRequest(imageRequest);
        VolleyHelper.getSington(mContext).addToRequestQueue(imageRequest);
    }

    /**
     * 通过内部方法，访问网络图片
     *
     * @param url         访问的地址
     * @param parms       参数
     * @param imageView   显示图片的控件
     * @param defaultImageResId   默认显示的图片
     * @param errorImageResId       错误显示的图片
     */
    public void getImage(String url, HashMap<String, String> parms, final ImageView imageView,
                         int defaultImageResId, int errorImageResId) {
        // Passes 0 for both size limits, so the image is loaded at full size.
        getImage(url, parms, imageView, 0, 0, defaultImageResId, errorImageResId);
    }

    /**
     * 通过内部方法，访问网络图片
     *
     * @param url         访问的地址
     * @param parms       参数
     * @param imageView   显示图片的控件
     * @param maxWidth    最大宽度
     * @param maxHeight   最大高度
     * @param defaultImageResId   默认显示的图片
     * @param errorImageResId       错误显示的图片
     */
    public void getImage(String url, HashMap<String, String> parms, final ImageView imageView,
                         int maxWidth, int maxHeight, int defaultImageResId, int errorImageResId) {
        url = ConvertToUrlString(url, filterUrlParms(parms));
        if (LogUtils.getMaxLevel() >= 3) {
            LogUtils.d("debug", url);
        }
        // The request goes through the ImageLoader from VolleyHelper, so the retry policy of this
        // class is not applied.
        ImageLoader imageLoader = VolleyHelper.getSington(mContext).getImageLoader();
        ImageLoader.ImageListener listener = ImageLoader.getImageListener(imageView, defaultImageResId, errorImageResId);
        // ImageLoader first looks in its image cache, keyed by URL and size, and only queues a
        // network request on a miss.
        imageLoader.get(url, listener, maxWidth, maxHeight);
    }

    /**
     * 清空缓存的图片
     */
    public void clearImageCache() {
        VolleyHelper.getSington(mContext).getImageCache().clear();
    }

    /**
     * 获取缓存图片数量
     *
     * @return 缓存图片数量
     */
    public int getImageCacheSize() {
        return VolleyHelper.getSington(mContext).getImageCache().size();
    }

    /**
     * 访问请求规则器，自动使用内部规则
     *
     * @param request 请求对象
     * @param <T>     泛型
     * @return 对应泛型类型
     */
    private <T extends Request<?>> T ConfigurationRequest(T request) {
        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        }
        return request;
    }

    /**
     * 将url与参数通过"?"拼接成正确url
     *
     * @param url    网络地址
     * @param parms 参数
     * @return 拼接成正确url
     */
    public String ConvertToUrlString(String url, HashMap<String, String> parms) {
        // Null or empty parameters leave the URL unchanged; a URL that already contains ? gets the
        // pairs after &, e.g. x?a=1 with {b=2} gives x?a=1&b=2.
        if (parms != null && parms.size() != 0) {
            if (url.contains("?"))
                url = url + "&" + ConvertToUrlParmsString(parms);
            else
                url = url + "?" + ConvertToUrlParmsString(parms);
        }
        return url;
    }

    /**
     * 将Map中的参数转化为正确url参数格式
     *
     * @param parms 参数
     * @return 拼接成正确参数格式
     */
    public String ConvertToUrlParmsString(HashMap<String, String> parms) {
        if (parms == null)
            return "";
        String result = "";
        // Keys and values are URL-encoded as UTF-8 before they are joined. HashMap iteration decides
        // the order, so {k=v, m=w} may give "k=v&m=w" or "m=w&k=v". A null value is written as the
        // text null.
        for (String key : parms.keySet()) {
            if (result.isEmpty())
                result = result + Uri.encode(key) + "=" + Uri.encode(parms.get(key));
            else
                result = result + "&" + Uri.encode(key) + "=" + Uri.encode(parms.get(key));
        }
        return result;
    }

    /**
     * 将url中的参数部分转化为Map对象
     * @param parms 参数部分
     * @return 参数Map对象
     */
    public Map<String, String> ConvertToUrlParmsMap(String parms) {
        Map<String, String> map = new HashMap<String, String>();
        // Values are kept as written with no URL decoding, and the result is always a new mutable
        // map, empty for null or empty input.
        if (TextUtils.isEmpty(parms)) {
            return map;
        } else {
            String[] arr = parms.split("&");
            for (String s : arr) {
                if (TextUtils.isEmpty(s)) {
                    continue;
                }

                // A pair without = maps to an empty string, as does a=, since split drops trailing
                // empty parts; =v gives an empty key; a=b=c (length 3) and a bare =, which splits
                // to an empty array, are skipped.
                String[] kv = s.split("=");
                if (kv.length < 1 || kv.length > 2) {
                    continue;
                }

                // A repeated key keeps its last value, so a=1&a=2 gives a=2.
                map.put(kv[0], kv.length == 2 ? kv[1] : "");
            }

            return map;
        }
    }

    /**
     * 过滤url使用的Map参数，null值替换为空字符串
     *
     * @param parms    原值
     * @return 过滤后的值
     */
    public HashMap<String, String> filterUrlParms(HashMap<String, String> parms) {
        // Returns the same map it was given, edited in place rather than copied; null stays null.
        if (parms == null)
            return parms;
        for (String key : parms.keySet()) {
            // Replacing the value of an existing key while iterating keySet does not change the
            // HashMap's structure, so it does not throw ConcurrentModificationException.
            if (parms.get(key) == null)
                parms.put(key, "");
        }
        return parms;
    }

    /**
     * 获取url参数部分的键值对
     *
     * @param url        url地址
     * @return 参数键值对列表，解析失败时为null
     */
    public List<NameValuePair> getUrlParms(String url) {
        List<NameValuePair> params;
        try {
            // The query is decoded as UTF-8; a URL with no query gives an empty list, and any
            // failure, such as a malformed URL or one that is not a valid URI, gives null.
            params = URLEncodedUtils.parse(new URL(url).toURI(),"UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            params = null;
        }
        return params;
    }

    /**
     * 获取url键值对中的指定值
     *
     * @param params    键值对
     * @param name      指定的键
     * @return 对应的值
     */
    public String getParmValue(List<NameValuePair> params, String name) {
        if (params == null)
            return null;
        for (int i = 0; i < params.size(); i++) {
            // The first pair with a matching name wins; null comes back both when none matches and
            // when that pair has no value.
            if (params.get(i).getName().equals(name))
                return params.get(i).getValue();
        }
        return null;
    }

    /**
     * 通用的成功回调接口
     *
     * @param <T>
     */
    public interface SuccessListener<T> extends Response.Listener<T> {
        /**
         * Narrows Volley's Response.Listener so one listener type serves every request method;
         * onResponse receives the parsed result.
         */
        @Override
        void onResponse(T data);
    }

}
