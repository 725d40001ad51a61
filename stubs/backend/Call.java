// Stand-in for the app's server: one request to it, with the posted form and query parameters,
// the account its token names, and the reply shapes the app's DefaultSuccessListener reads.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

class Call {
    /** Dates go out as "yyyy-MM-dd HH:mm:ss"; the app reads the leading "yyyy-MM-dd". */
    static final Gson GSON = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping().create();

    final Backend backend;
    final Store store;
    private final Map<String, String> mParms;

    Call(Backend backend, Map<String, String> parms) {
        this.backend = backend;
        this.store = backend.store;
        mParms = parms;
    }

    /** The posted value, or "" when it was left out. */
    String param(String name) {
        String value = mParms.get(name);
        return value == null ? "" : value.trim();
    }

    /** The account of the posted token, or null when the token is unknown. */
    Store.Account account() {
        return store.accountOfToken(param("token"));
    }

    /** A copy of data.json's array under key (empty when absent). */
    JsonArray data(String key) {
        JsonElement element = backend.data.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /**
     * The page asked for by "pagesize" and "pageindex" (from 1), as PagingHelper sends them;
     * without a pagesize, the whole list.
     */
    JsonArray page(JsonArray all) {
        int size = number("pagesize", 0);
        if (size <= 0)
            return all;
        int from = (Math.max(number("pageindex", 1), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++)
            page.add(all.get(i));
        return page;
    }

    private int number(String name, int otherwise) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Success: "flag" true, a "msg" and the "data" the screen reads. */
    static JsonObject ok(Object data) {
        return ok(data, "操作成功");
    }

    static JsonObject ok(Object data, String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", true);
        reply.addProperty("msg", msg);
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return reply;
    }

    /** Refusal: "flag" false and the "msg" the app shows ("系统提示：" + msg). */
    static JsonObject fail(String msg) {
        JsonObject reply = new JsonObject();
        reply.addProperty("flag", false);
        reply.addProperty("msg", msg);
        return reply;
    }

    /** The reply to an unknown token. */
    static JsonObject expired() {
        return fail("登录已过期,请重新登录!");
    }
}
