// Stand-in for the app's server: the WeChat moments ads and the add-friends orders. A moments ad
// (weChatAdvPush) is priced at data.json's "wxFriendsCityPrices" for its shop's city, charged to
// the balance (transaction_amount) and kept as the account's "wxfriends" record (model.Wxfriends
// fields) with its ad as a "wxfriendsAdvertisements" record (model.WxfriendsAdvertisement); the
// older moments form (friendsAdd) is kept as a "wxfriends" record awaiting review. An add-friends
// order is priced at data.json's "addFriendsPrices", kept as an "addfriendsOrders" record
// (model.AddfriendsOrder: state 0 unpaid, 1 paid, 2 cancelled) and charged when it is paid; the
// numbers handed in to be added are "addfriendByPhones" records (model.AddfriendByPhone).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

class WechatApi {
    static final String AD_TABLE = "flb_wxfriends_advertisement";
    static final String MOMENTS_TABLE = "flb_wxfriends";
    private static final int UNPAID = 0, PAID = 1, CANCELLED = 2;

    static void register(Backend backend) {
        backend.addWithToken("getWxFriendsCityPrice", WechatApi::cityPrice);
        backend.addWithToken("wxFriendsHobbyList", c -> Call.ok(c.data("wxFriendsHobbies")));
        backend.addWithToken("weChatAdvPush", WechatApi::advPush);
        backend.addWithToken("friendsAdd", WechatApi::friendsAdd);
        backend.addWithToken("submitAddFriendsOrder", WechatApi::submitOrder);
        backend.addWithToken("surePayMoney", WechatApi::pay);
        backend.addWithToken("deselectPayMoney", WechatApi::cancel);
        backend.addWithToken("addFriendsByPhone", WechatApi::addFriendsByPhone);
    }

    /** The open prices (state 1) of the posted city, or all open prices when none is posted. */
    private static JsonObject cityPrice(Call c) {
        JsonArray prices = new JsonArray();
        for (JsonElement element : c.data("wxFriendsCityPrices")) {
            JsonObject price = element.getAsJsonObject();
            if (ShopApi.string(price, "state").equals("1")
                    && (c.param("city").isEmpty() || c.param("city").equals(ShopApi.string(price, "city"))))
                prices.add(price);
        }
        return Call.ok(prices);
    }

    /** The CPM price of a city, or null when the platform has none. */
    private static BigDecimal priceOf(Call c, String city) {
        for (JsonElement element : c.data("wxFriendsCityPrices")) {
            JsonObject price = element.getAsJsonObject();
            if (ShopApi.string(price, "state").equals("1") && city.equals(ShopApi.string(price, "city")))
                return price.get("price").getAsBigDecimal();
        }
        return null;
    }

    /**
     * A moments ad: "WxFriends" and "WxFriendsAdvertisement" as JSON. Refused without regions,
     * without a price for the shop's city, under the minimum budget, without the outer material
     * uploaded, or when the balance does not cover the budget; else the budget is charged, the
     * exposure is what it buys at the city's price, and the order waits for review (sendState 0).
     */
    private static JsonObject advPush(Call c) {
        JsonObject order = json(c.param("WxFriends"));
        JsonObject ad = json(c.param("WxFriendsAdvertisement"));
        if (order == null || ad == null)
            return Call.fail("投放信息不完整!");
        if (ShopApi.string(order, "city").isEmpty() || ShopApi.string(order, "city").equals("[]"))
            return Call.fail("请选择投放地域!");
        BigDecimal price = priceOf(c, ShopApi.string(order, "mendianCity"));
        if (price == null)
            return Call.fail("该地址没有千次曝光价格,请重新选择地址!");
        BigDecimal budget = decimal(ShopApi.string(order, "budget"));
        BigDecimal minimum = c.backend.data.get("wxFriendsMinBudget").getAsBigDecimal();
        if (budget == null || budget.compareTo(minimum) < 0)
            return Call.fail("总预算不能低于" + minimum.toPlainString() + "!");
        if (!hasFile(c.account(), AD_TABLE, ShopApi.string(ad, "advertisementPictureId"), "OUT_MATERIAL"))
            return Call.fail("未上传外层素材!");
        Store.Account account = c.account();
        budget = budget.setScale(2, RoundingMode.HALF_UP);
        if (account.transaction_amount.compareTo(budget) < 0)
            return Call.fail("余额不足,本次需" + budget.toPlainString() + ",当前余额" + account.transaction_amount.toPlainString());
        account.transaction_amount = account.transaction_amount.subtract(budget);
        order.remove("id");
        order.addProperty("user_id", account.id);
        order.addProperty("offerPrice", price);
        order.addProperty("budget", budget);
        order.addProperty("exposure", budget.multiply(new BigDecimal(1000)).divide(price, 0, RoundingMode.DOWN));
        order.addProperty("sendState", 0);
        order.addProperty("submitTime", now());
        c.store.add(account, "wxfriends", order);
        c.store.charged(account, "wx", ShopApi.string(order, "orderNo"), budget);
        ad.remove("id");
        ad.addProperty("orderNo", ShopApi.string(order, "orderNo"));
        c.store.add(account, "wxfriendsAdvertisements", ad);
        return Call.ok(order.deepCopy(), "提交成功");
    }

    /**
     * The older moments form: its picture (flb_wxfriends, pkey orderNo), regions and budget are
     * needed; it waits for review (sendState 0), which charges it on the platform's side.
     */
    private static JsonObject friendsAdd(Call c) {
        if (!hasFile(c.account(), MOMENTS_TABLE, c.param("orderNo"), null))
            return Call.fail("必须上传图片!");
        if (c.param("city").isEmpty())
            return Call.fail("请填写投放区域!");
        BigDecimal budget = decimal(c.param("budget"));
        if (budget == null || budget.signum() <= 0)
            return Call.fail("请填写预算!");
        if (c.account().transaction_amount.compareTo(budget) < 0)
            return Call.fail("余额不足,当前余额" + c.account().transaction_amount.toPlainString());
        JsonObject order = new JsonObject();
        for (String key : new String[]{"orderNo", "adGoal", "gzhName", "gzhPwd", "adType", "startTime", "overTime",
                "city", "marketing", "sendContent", "sendPhone", "exposure", "articleUrl"})
            order.addProperty(key, c.param(key));
        order.addProperty("budget", budget);
        order.addProperty("sendState", 0);
        order.addProperty("submitTime", now());
        return Call.ok(c.store.add(c.account(), "wxfriends", order).deepCopy(), "提交成功");
    }

    /** An add-friends order for timeLimit years at the platform's price; data is the order. */
    private static JsonObject submitOrder(Call c) {
        if (c.param("name").isEmpty())
            return Call.fail("请输入您的姓名!");
        if (!c.param("phone").matches("1\\d{10}"))
            return Call.fail("请输入正确的手机号!");
        if (!c.param("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return Call.fail("请输入正确的邮箱!");
        BigDecimal money = null;
        for (JsonElement element : c.data("addFriendsPrices"))
            if (c.param("timeLimit").equals(ShopApi.string(element.getAsJsonObject(), "timeLimit")))
                money = element.getAsJsonObject().get("money").getAsBigDecimal();
        if (money == null)
            return Call.fail("没有该年限的服务!");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.store.nextId());
        for (String key : new String[]{"name", "phone", "email"})
            order.addProperty(key, c.param(key));
        order.addProperty("timeLimit", Integer.parseInt(c.param("timeLimit")));
        order.addProperty("money", money);
        order.addProperty("state", UNPAID);
        order.addProperty("submitTime", now());
        return Call.ok(c.store.add(c.account(), "addfriendsOrders", order).deepCopy(), "下单成功");
    }

    /** Pays the posted unpaid order from the balance. */
    private static JsonObject pay(Call c) {
        JsonObject order = unpaid(c);
        if (order == null)
            return Call.fail("没有未付款的订单!");
        Store.Account account = c.account();
        BigDecimal money = order.get("money").getAsBigDecimal();
        if (account.transaction_amount.compareTo(money) < 0)
            return Call.fail("余额不足,本次需" + money.toPlainString() + ",当前余额" + account.transaction_amount.toPlainString());
        account.transaction_amount = account.transaction_amount.subtract(money);
        order.addProperty("state", PAID);
        order.addProperty("checkTime", now());
        c.store.charged(account, "wx", ShopApi.string(order, "orderNo"), money);
        return Call.ok(order.deepCopy(), "支付成功");
    }

    private static JsonObject cancel(Call c) {
        JsonObject order = unpaid(c);
        if (order == null)
            return Call.fail("没有未付款的订单!");
        order.addProperty("state", CANCELLED);
        return Call.ok(order.deepCopy(), "订单取消成功");
    }

    private static JsonObject unpaid(Call c) {
        for (JsonObject order : c.account().records("addfriendsOrders"))
            if (c.param("orderNo").equals(ShopApi.string(order, "orderNo")) && order.get("state").getAsInt() == UNPAID)
                return order;
        return null;
    }

    /**
     * Numbers to add as WeChat friends (totalCount of them, the typed and imported ones in wxPhone):
     * at most data.json's addfriendsNum parameter, each a mobile number, with the WeChat account,
     * password and greeting. Without a paid order only the one trial is allowed (addWxFlag).
     */
    private static JsonObject addFriendsByPhone(Call c) {
        int total;
        try {
            total = Integer.parseInt(c.param("totalCount"));
        } catch (NumberFormatException e) {
            total = 0;
        }
        int limit = limit(c);
        if (total <= 0)
            return Call.fail("发送数量必须大于0");
        if (total > limit)
            return Call.fail("发送数量超出上限" + limit + ",不能发送!");
        if (!c.param("wxPhone").isEmpty())
            for (String phone : c.param("wxPhone").split(","))
                if (!phone.matches("1\\d{10}"))
                    return Call.fail("\"" + phone + "\"不是有效的手机号!");
        for (String[] required : new String[][]{{"wxUserName", "请输入您的微信账号"}, {"wxPassWord", "请输入您的微信密码"}, {"greetings", "请输入您的问候语"}})
            if (c.param(required[0]).isEmpty())
                return Call.fail(required[1]);
        Store.Account account = c.account();
        boolean paid = false;
        for (JsonObject order : account.records("addfriendsOrders"))
            paid |= order.get("state").getAsInt() == PAID;
        if (!paid && "1".equals(account.addWxFlag))
            return Call.fail("试用次数已用完,请购买服务后继续添加!");
        JsonObject request = new JsonObject();
        request.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.store.nextId());
        request.addProperty("totalCount", total);
        request.addProperty("useCount", 0);
        request.addProperty("state", 0);
        for (String key : new String[]{"wxPhone", "wxUserName", "wxPassWord", "greetings", "ECTime", "remark"})
            request.addProperty(key, c.param(key));
        request.addProperty("submitTime", now());
        if (!paid)
            account.addWxFlag = "1";
        return Call.ok(c.store.add(account, "addfriendByPhones", request).deepCopy(), "提交成功");
    }

    /** data.json's "addfriendsNum" parameter (defaultVal). */
    private static int limit(Call c) {
        for (JsonElement element : c.data("appParameters"))
            if ("addfriendsNum".equals(ShopApi.string(element.getAsJsonObject(), "parmID")))
                return Integer.parseInt(ShopApi.string(element.getAsJsonObject(), "defaultVal"));
        return 0;
    }

    private static boolean hasFile(Store.Account account, String table, String key, String attachType) {
        for (JsonObject file : account.records("files"))
            if (table.equals(ShopApi.string(file, "tableName")) && key.equals(ShopApi.string(file, "pkey_value"))
                    && (attachType == null || attachType.equals(ShopApi.string(file, "attach_type"))))
                return true;
        return false;
    }

    private static JsonObject json(String text) {
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
