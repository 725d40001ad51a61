// Stand-in for the app's server: the account's messages. System notices come from data.json's
// "notices" (each marked read per account by readState); recharge messages are the account's paid
// recharges (PayApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class NoticeApi {

    static void register(Backend backend) {
        backend.addWithToken("message", NoticeApi::message);
        backend.addWithToken("readState", NoticeApi::readState);
    }

    /**
     * Paged messages of the posted "type": "0" the system notices, newest first, with "state" 1
     * once this account read them; "1" the account's recharges (model.Pay).
     */
    private static JsonObject message(Call c) {
        if ("1".equals(c.param("type")))
            return Call.ok(c.page(PayApi.recharges(c)));
        if (!"0".equals(c.param("type")))
            return Call.fail("消息类型不正确!");
        JsonArray notices = new JsonArray();
        for (JsonElement element : c.data("notices")) {
            JsonObject notice = element.getAsJsonObject();
            notice.addProperty("state", c.account().readNotices.contains(notice.get("id").getAsString()) ? 1 : 0);
            notices.add(notice);
        }
        return Call.ok(c.page(PayApi.newestFirst(notices, "create_date")));
    }

    /** Marks the system notice "id" read for this account; data is the unread count left. */
    private static JsonObject readState(Call c) {
        String id = c.param("id");
        boolean known = false;
        for (JsonElement notice : c.data("notices"))
            known |= id.equals(notice.getAsJsonObject().get("id").getAsString());
        if (!known)
            return Call.fail("消息不存在!");
        c.account().readNotices.add(id);
        return Call.ok(c.data("notices").size() - c.account().readNotices.size());
    }
}
