// Stand-in for the app's server: the paths whose content only the platform holds, read from
// data.json (app versions, parameters, prompts, professions, notices).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PlatformApi {

    static void register(Backend backend) {
        backend.add("appVersions", PlatformApi::appVersions);
        backend.add("getProfessionList", c -> Call.ok(c.data("professions")));
        backend.addWithToken("getAppParameter", c -> Call.ok(c.data("appParameters")));
        backend.addWithToken("getAddFriendsMsg", PlatformApi::getAddFriendsMsg);
        backend.addWithToken("unreadCount", PlatformApi::unreadCount);
    }

    /**
     * The newest (highest versionCode) of data.json's "appVersions" for the posted oemVersion
     * (entries without one serve every variant): newVername, versionCode, remarks and downLoadUrl,
     * which points at this server.
     */
    private static JsonObject appVersions(Call c) {
        JsonObject newest = null;
        for (JsonElement element : c.data("appVersions")) {
            JsonObject version = element.getAsJsonObject();
            if (version.has("oemVersion") && !version.get("oemVersion").getAsString().equals(c.param("oemVersion")))
                continue;
            if (newest == null || version.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())
                newest = version;
        }
        if (newest == null)
            return Call.fail("暂无版本信息");
        newest.remove("oemVersion");
        String url = newest.get("downLoadUrl").getAsString();
        if (!url.startsWith("http"))
            newest.addProperty("downLoadUrl", c.backend.url() + url);
        return Call.ok(newest);
    }

    /** data is data.json's "messages" object: one prompt text per key (pieces joined by "@~v~@"). */
    private static JsonObject getAddFriendsMsg(Call c) {
        JsonElement messages = c.backend.data.get("messages");
        return Call.ok(messages == null ? new JsonObject() : messages.deepCopy());
    }

    /** data is the number of data.json "notices" the token's account has not read. */
    private static JsonObject unreadCount(Call c) {
        int count = 0;
        for (JsonElement notice : c.data("notices"))
            if (!c.account().readNotices.contains(notice.getAsJsonObject().get("id").getAsString()))
                count++;
        return Call.ok(count);
    }
}
