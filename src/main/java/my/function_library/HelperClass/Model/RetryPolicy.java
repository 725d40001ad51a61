package my.function_library.HelperClass.Model;

/**
 * 网络异常处理规则
 *
 * The library's own policy type. It extends Volley's interface, so any policy held as this type
 * can be handed to Request.setRetryPolicy unchanged; DefaultRetryPolicy is the implementation.
 */
public interface RetryPolicy extends com.android.volley.RetryPolicy {
}
