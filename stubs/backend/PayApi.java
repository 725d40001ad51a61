// Stand-in for the app's server: recharge orders and the account's money records. Alipay's side
// cannot be had, so an order made by payAli stays unpaid (the app's PayTask stand-in answers
// unpaid) and never changes the balance; the ledger of earlier payments and spendings is the
// platform's, in data.json's "payments" (each entry names its account by "phone"), and what the
// stand-in charges is kept as the account's "payments" records (Store.charged).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class PayApi {

    static void register(Backend backend) {
        backend.addWithToken("payAli", PayApi::payAli);
        backend.addWithToken("consumerList", PayApi::consumerList);
    }

    /**
     * A new unpaid order of total_amount for payType "pay" (recharge) or "matching", kept as the
     * account's "payOrders" record; data is the order string handed to Alipay's PayTask.
     */
    private static JsonObject payAli(Call c) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.param("total_amount"));
        } catch (NumberFormatException e) {
            return Call.fail("金额不正确!");
        }
        if (amount.signum() <= 0)
            return Call.fail("金额必须大于0!");
        if (!"pay".equals(c.param("payType")) && !"matching".equals(c.param("payType")))
            return Call.fail("payType参数不存在!");
        if (!"ali".equals(c.param("payMode")))
            return Call.fail("暂不支持该支付方式!");
        String now = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        JsonObject order = new JsonObject();
        order.addProperty("out_trade_no", now + c.store.nextId());
        order.addProperty("total_amount", amount.setScale(2, BigDecimal.ROUND_HALF_UP));
        order.addProperty("payType", c.param("payType"));
        order.addProperty("payMode", "ali");
        order.addProperty("state", 0);
        c.store.add(c.account(), "payOrders", order);
        String orderInfo = "out_trade_no=" + order.get("out_trade_no").getAsString()
                + "&total_amount=" + order.get("total_amount").getAsString()
                + "&subject=" + ("pay".equals(c.param("payType")) ? "充值" : "查询消费")
                + "&timestamp=" + now;
        return Call.ok(orderInfo, "下单成功");
    }

    /** The account's money records (model.Pay), newest first. */
    private static JsonObject consumerList(Call c) {
        return Call.ok(newestFirst(payments(c), "gmt_payment"));
    }

    /** The account's recharges ("pay" records), newest first. */
    static JsonArray recharges(Call c) {
        JsonArray recharges = new JsonArray();
        for (JsonElement payment : payments(c))
            if ("pay".equals(ShopApi.string(payment.getAsJsonObject(), "payType")))
                recharges.add(payment);
        return newestFirst(recharges, "gmt_payment");
    }

    /** The account's entries of the platform's ledger, then its charges newest first. */
    static JsonArray payments(Call c) {
        JsonArray mine = new JsonArray();
        for (JsonElement element : c.data("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (!c.account().phone.equals(ShopApi.string(payment, "phone")))
                continue;
            payment.remove("phone");
            payment.addProperty("user_id", c.account().id);
            mine.add(payment);
        }
        List<JsonObject> charges = c.account().records("payments");
        for (int i = charges.size() - 1; i >= 0; i--)
            mine.add(charges.get(i).deepCopy());
        return mine;
    }

    /** The records sorted by a "yyyy-MM-dd HH:mm:ss" field, newest first. */
    static JsonArray newestFirst(JsonArray records, String dateField) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement record : records)
            list.add(record.getAsJsonObject());
        list.sort((a, b) -> ShopApi.string(b, dateField).compareTo(ShopApi.string(a, dateField)));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }
}
