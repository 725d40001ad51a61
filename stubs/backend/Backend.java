// Stand-in for the app's server (which cannot be had here): a small HTTP server on 127.0.0.1 that
// answers the R.string.app_* paths the presenters post to, from its own in-memory store and from
// the platform content in data.json. Tests start it in-process; main() runs it alone.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import my.function_library.HelperClass.VolleyHelper;

public class Backend {
    /** The port of R.string.server_url. */
    public static final int PORT = 8760;

    /** One path's answer; a Call carries the posted parameters and builds the reply. */
    interface Route {
        JsonObject answer(Call call);
    }

    /** A path that answers with bytes (a stored file) instead of a JSON reply; null is "not found". */
    interface FileRoute {
        Served answer(Call call);
    }

    /** The bytes a FileRoute serves and their content type. */
    static final class Served {
        final String type;
        final byte[] bytes;

        Served(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static Backend sCurrent;

    final SecureRandom random = new SecureRandom();
    final JsonObject data;
    final Store store;
    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    private final Map<String, Route> mRoutes = new HashMap<>();
    private final Map<String, FileRoute> mFileRoutes = new HashMap<>();
    private final byte[] mApk;

    private Backend(int port) throws IOException {
        data = loadData();
        store = new Store(this);
        mApk = makeApk();
        AccountApi.register(this);
        PlatformApi.register(this);
        ShopApi.register(this);
        FileApi.register(this);
        SmsApi.register(this);
        CustomerApi.register(this);
        NoticeApi.register(this);
        PayApi.register(this);
        CallPhoneApi.register(this);
        CouponApi.register(this);
        DataCentreApi.register(this);
        WechatApi.register(this);
        DspApi.register(this);
        ReportApi.register(this);
        DemoApi.register(this);
        mExecutor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        });
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mServer.createContext("/", this::handle);
        mServer.setExecutor(mExecutor);
        mServer.start();
    }

    /** Starts a fresh stand-in (new store, data.json read again) at PORT, stopping a running one. */
    public static Backend start() {
        return start(PORT);
    }

    public static synchronized Backend start(int port) {
        if (sCurrent != null)
            sCurrent.stop();
        try {
            sCurrent = new Backend(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot listen on 127.0.0.1:" + port, e);
        }
        return sCurrent;
    }

    public synchronized void stop() {
        cancelAppRequests();
        mServer.stop(0);
        mExecutor.shutdownNow();
        synchronized (Backend.class) {
            if (sCurrent == this)
                sCurrent = null;
        }
    }

    /**
     * Cancels what the library's shared Volley queue (VolleyHelper's) still holds queued or in
     * flight, so no answer or error of this stand-in reaches the main looper after it stops:
     * Volley delivers nothing for a cancelled request.
     */
    private static void cancelAppRequests() {
        try {
            Field shared = VolleyHelper.class.getDeclaredField("volleyHelper");
            shared.setAccessible(true);
            VolleyHelper helper = (VolleyHelper) shared.get(null);
            if (helper != null)
                helper.getRequestQueue().cancelAll(request -> true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The running stand-in, or null. */
    public static synchronized Backend current() {
        return sCurrent;
    }

    /** The last SMS code the running stand-in "sent" to phone, or null. */
    public static String lastSmsCode(String phone) {
        Backend backend = current();
        return backend == null ? null : backend.store.lastSmsCode(phone);
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    /** The loaded data.json; a test may change it in place before the app asks. */
    public JsonObject data() {
        return data;
    }

    /** A path that needs no token. */
    void add(String path, Route route) {
        mRoutes.put(path, route);
    }

    /** A path that answers only a known token; any other gets the expired-login reply. */
    void addWithToken(String path, Route route) {
        mRoutes.put(path, call -> call.account() == null ? Call.expired() : route.answer(call));
    }

    /** A path that serves bytes, such as a stored file. */
    void addFile(String path, FileRoute route) {
        mFileRoutes.put(path, route);
    }

    /** What an SMS gateway would do: the code goes to the phone, here to standard output. */
    void sendSms(String phone, String code) {
        System.out.println("[backend] SMS to " + phone + ": verification code " + code);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/download/")) {
                if (path.equals("/download/app.apk"))
                    send(exchange, 200, "application/vnd.android.package-archive", mApk);
                else
                    send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            FileRoute fileRoute = mFileRoutes.get(path.substring(1));
            if (fileRoute != null) {
                Served served;
                synchronized (this) {
                    served = fileRoute.answer(new Call(this, params(exchange)));
                }
                if (served == null)
                    send(exchange, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
                else
                    send(exchange, 200, served.type, served.bytes);
                return;
            }
            Route route = mRoutes.get(path.substring(1));
            JsonObject reply;
            int status = 200;
            if (route == null) {
                status = 404;
                reply = Call.fail("未知接口: " + path);
            } else {
                Map<String, String> parms = params(exchange);
                synchronized (this) {
                    reply = route.answer(new Call(this, parms));
                }
            }
            send(exchange, status, "application/json; charset=UTF-8",
                    Call.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=UTF-8",
                    Call.GSON.toJson(Call.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The query and form-body parameters of the request. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> parms = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), parms);
        parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), parms);
        return parms;
    }

    private static void parse(String form, Map<String, String> parms) {
        if (form == null || form.isEmpty())
            return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty())
                continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            parms.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1)
            out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * data.json: the file named by -Dbackend.data, else backend/data.json on the class path, else
     * stubs/backend/data.json in the working directory or one of its parents.
     */
    private static JsonObject loadData() throws IOException {
        String property = System.getProperty("backend.data");
        if (property != null)
            return read(Files.newInputStream(new File(property).toPath()));
        InputStream resource = Backend.class.getResourceAsStream("/backend/data.json");
        if (resource != null)
            return read(resource);
        for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
            File file = new File(dir, "stubs/backend/data.json");
            if (file.isFile())
                return read(Files.newInputStream(file.toPath()));
        }
        throw new IOException("backend stand-in: stubs/backend/data.json not found (set -Dbackend.data)");
    }

    private static JsonObject read(InputStream in) throws IOException {
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement element = JsonParser.parseReader(reader);
            return element.getAsJsonObject();
        }
    }

    /** The small package served at download/app.apk: a zip with one text entry. */
    private static byte[] makeApk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write("Served by the backend stand-in in place of the app's update package.\n".getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** Runs the stand-in alone: java backend.Backend [port]. */
    public static void main(String[] args) throws InterruptedException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("[backend] stand-in for the app's server listening on " + backend.url());
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        Thread.currentThread().join();
    }
}
