/*
 * Sends form parameters to a URL asynchronously and builds form-encoded bodies. postString passes
 * the map through DownNetWorkHelper's filterUrlParms, then hands the URL, parameters and both
 * callbacks to a SubmitNetWorkAsyncTask. The two converters join key=value pairs with &, one with
 * raw values and one with each value run through FormatHelper.encodeUrl.
 */
package my.function_library.HelperClass;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.SubmitNetWorkAsyncTask;

/**
 * 以POST的方式提交到服务器
 */
public class SubmitNetWorkHelper {

    private static SubmitNetWorkHelper mSubmitNetWorkHelper;

    private SubmitNetWorkHelper() {

    }

    public static SubmitNetWorkHelper getSington() {

        if (mSubmitNetWorkHelper == null)
            mSubmitNetWorkHelper = new SubmitNetWorkHelper();

        return mSubmitNetWorkHelper;
    }

    /***
     * POST提交,返回字符串
     *
     * @param paramUrl
     * @param params
     * @param listener
     * @param error
     */
    public void postString(String paramUrl, HashMap<String, String> params, DownNetWorkHelper.SuccessListener<String> listener,
                           DefaultErrorListener error) {

        // The filtered map replaces the caller's map before the task is built; what the filter
        // changes is decided by DownNetWorkHelper.
        params = HelperManager.getDownNetWorkHelper().filterUrlParms(params);

        // execute starts the task and returns at once; the result reaches listener or error later.
        new SubmitNetWorkAsyncTask(paramUrl, params, listener, error).execute(new String[0]);

    }

    /***
     * 把HashMap里面的数据生成URLPARMS字符串,POST专用
     *
     * @param params
     * @return
     */
    public String ConvertToUrlParmsString(HashMap<String, String> params) {

        if (params == null)
            return "";

        String str = "";
        Set<String> set = params.keySet();
        // Pairs follow HashMap iteration order, not insertion order, so {a=1, b=2} can give
        // "a=1&b=2" or "b=2&a=1". Keys and values go in unencoded, and a null value becomes
        // "null".
        Iterator<String> iterator = set.iterator();

        while (iterator.hasNext()) {

            String key = iterator.next();
            // Only the first pair is written without a leading "&".
            if (str.isEmpty())
                str = str + key + "=" + params.get(key);
            else
                str = str + "&" + key + "=" + params.get(key);

        }

        return str;
    }

    /***
     * 把HashMap里面的数据生成URLPARMS字符串(转URL码),POST专用
     *
     * @param params
     * @return
     */
    public String ConvertToUrlParmsEncodeString(HashMap<String, String> params) {

        if (params == null)
            return "";

        String str = "";
        Set<String> set = params.keySet();
        Iterator<String> iterator = set.iterator();

        while (iterator.hasNext()) {

            String key = iterator.next();

            // Only values are URL-encoded; keys are written as they are.
            if (str.isEmpty())
                str = str + key + "=" + HelperManager.getFormatHelper().encodeUrl(params.get(key));
            else
                str = str + "&" + key + "=" + HelperManager.getFormatHelper().encodeUrl(params.get(key));

        }

        return str;
    }

}
