/*
 * Sends Volley errors to one abstract ErrorResponse; the final bridge stops subclasses from
 * overriding onErrorResponse.
 */
package my.function_library.HelperClass.Model;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Volley错误处理类
 */
public abstract class ErrorListener implements Response.ErrorListener {

    public abstract <T extends Exception> void ErrorResponse(T error);

    @Override
    public final void onErrorResponse(VolleyError error) {
        ErrorResponse(error);
    }
}
