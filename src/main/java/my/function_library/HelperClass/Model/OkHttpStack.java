/*
 * Volley network stack that sends each request through OkHttp. executeRequest derives a client for
 * each call that uses the request's current timeout, copies both header maps, and sets the method
 * and body through setConnectionParametersForRequest, which calls createRequestBody for the
 * methods where OkHttp demands a body. It then runs the call synchronously on the calling Volley
 * thread. Finally it converts the status, headers and body stream into a Volley HttpResponse. The
 * client given to the constructor is only read, so one stack can serve many threads of a queue.
 */
package my.function_library.HelperClass.Model;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 使用OkHttp执行Volley请求的网络栈
 *
 * Volley keeps its queue, cache, retries and parsing; only the HTTP exchange goes through the
 * OkHttpClient given at construction.
 */
public class OkHttpStack extends BaseHttpStack {

    /**
     * Base client; never changed, only used as the template for each call's client.
     */
    private final OkHttpClient mClient;

    public OkHttpStack(OkHttpClient client) {
        // A missing client fails here, at construction, instead of on the first request.
        if (client == null) {
            throw new IllegalArgumentException("OkHttpClient不能为null");
        }
        mClient = client;
    }

    @Override
    public HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        // Each request runs with its own current timeout, which the retry policy may have raised
        // since the last attempt. newBuilder shares the client's pool and dispatcher.
        int timeoutMs = request.getTimeoutMs();
        // For example, a request whose timeout is 2500 ms gets 2500 ms for connecting and the same
        // limit for each read and each write, not 2500 ms in total.
        OkHttpClient client = mClient.newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();

        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl());
        // The request's own headers come first; the cache headers Volley adds take precedence.
        Map<String, String> headers = request.getHeaders();
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header replaces any earlier value with the same name, so a name present in both
                // maps keeps the value from additionalHeaders.
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        if (additionalHeaders != null) {
            for (Map.Entry<String, String> entry : additionalHeaders.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        setConnectionParametersForRequest(builder, request);

        // Blocks until the response headers arrive; connection and timeout failures reach the
        // caller as IOException.
        Response okHttpResponse = client.newCall(builder.build()).execute();

        List<Header> responseHeaders = new ArrayList<Header>();
        Headers okHeaders = okHttpResponse.headers();
        // Repeated names, such as several Set-Cookie lines, each become their own Header in the
        // order received.
        for (int i = 0; i < okHeaders.size(); i++) {
            responseHeaders.add(new Header(okHeaders.name(i), okHeaders.value(i)));
        }

        int statusCode = okHttpResponse.code();
        ResponseBody body = okHttpResponse.body();
        // With no body there is no stream for Volley to close, so the response is closed here to
        // give back the connection.
        if (body == null) {
            okHttpResponse.close();
            return new HttpResponse(statusCode, responseHeaders);
        }
        // Volley reads and closes the stream, which releases the connection. An unknown length
        // is -1.
        return new HttpResponse(statusCode, responseHeaders, (int) body.contentLength(), body.byteStream());
    }

    /**
     * 根据Volley请求的方式设置OkHttp请求的方式与请求体
     */
    @SuppressWarnings("deprecation")
    private static void setConnectionParametersForRequest(okhttp3.Request.Builder builder, Request<?> request)
            throws AuthFailureError {
        // Translates Volley's method constant into the matching OkHttp builder call and body.
        switch (request.getMethod()) {
            case Request.Method.DEPRECATED_GET_OR_POST:
                // Old-style requests post only when they have a post body.
                byte[] postBody = request.getPostBody();
                // A post body exists only when the request supplies post parameters; without one,
                // the old-style request is sent as a GET.
                if (postBody != null) {
                    builder.post(RequestBody.create(MediaType.parse(request.getPostBodyContentType()), postBody));
                } else {
                    builder.get();
                }
                break;
            case Request.Method.GET:
                builder.get();
                break;
            case Request.Method.DELETE:
                // A DELETE carries a body only when the request has one.
                byte[] deleteBody = request.getBody();
                if (deleteBody != null) {
                    builder.delete(RequestBody.create(MediaType.parse(request.getBodyContentType()), deleteBody));
                } else {
                    builder.delete();
                }
                break;
            case Request.Method.POST:
                // A POST without parameters is still sent, with a zero-length body from
                // createRequestBody.
                builder.post(createRequestBody(request));
                break;
            case Request.Method.PUT:
                builder.put(createRequestBody(request));
                break;
            case Request.Method.HEAD:
                builder.head();
                break;
            case Request.Method.OPTIONS:
                // OPTIONS and TRACE are sent with no body; OkHttp accepts null for methods that do
                // not require one.
                builder.method("OPTIONS", null);
                break;
            case Request.Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Request.Method.PATCH:
                builder.patch(createRequestBody(request));
                break;
            default:
                // An unknown method code fails the request with an unchecked exception instead of
                // an IOException.
                throw new IllegalStateException("未知的请求方式:" + request.getMethod());
        }
    }

    /**
     * 创建请求体，没有请求体时为空请求体(OkHttp的POST、PUT、PATCH必须有请求体)
     */
    private static RequestBody createRequestBody(Request<?> request) throws AuthFailureError {
        byte[] body = request.getBody();
        // For example, a JsonObjectRequest_Post with an empty map gets null from getBody and is
        // sent with zero body bytes under its form content type.
        if (body == null) {
            body = new byte[0];
        }
        return RequestBody.create(MediaType.parse(request.getBodyContentType()), body);
    }
}
