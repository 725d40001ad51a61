// Stand-in for the app's server: the paths of the data centre. The month's costs per channel
// (statData) are what the account was charged (PayApi.payments: its charges and the platform's
// ledger in data.json's "payments"). Visitor MAC records are the ones CustomerApi reads from
// data.json for the account's devices; a record is matched when the account knows its number.
// Matching looks the MAC up in the platform's numbers (data.json "macNumbers"), keeps each found
// number as the account's "matchedPhones" record, and, in matchMac only (not CustomerApi's
// MacToPhone), charges data.json's "matchPrices" per number found; a matchMac request is kept as
// the account's "matchOrders" record (model.MacHistory fields, with its MACs' results) for the
// history.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class DataCentreApi {

    static void register(Backend backend) {
        backend.addWithToken("statData", DataCentreApi::statData);
        backend.addWithToken("macLists", DataCentreApi::macLists);
        backend.addWithToken("getNeddMacList", DataCentreApi::getNeddMacList);
        backend.addWithToken("matchMac", DataCentreApi::matchMac);
        backend.addWithToken("hisMatchRecord", DataCentreApi::hisMatchRecord);
        backend.addWithToken("hisMatchRecordDetail", DataCentreApi::hisMatchRecordDetail);
    }

    // ---------------------------------------------------------------- costs

    /**
     * The costs of the posted month (1-12) of this year, else of this month: "wxTotalCost",
     * "dhTotalCost" (calls and number matching), "dxTotalCost" (SMS), "sxTotalCost" (flash SMS),
     * "dspTotalCost", "totalCost", with the account's "equipmentCount" (devices) and
     * "folderCount" (customer groups).
     */
    private static JsonObject statData(Call c) {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        if (!c.param("month").isEmpty()) {
            try {
                month = Integer.parseInt(c.param("month"));
            } catch (NumberFormatException e) {
                month = 0;
            }
            if (month < 1 || month > 12)
                return Call.fail("月份不正确");
        }
        String prefix = String.format(Locale.ROOT, "%04d-%02d", now.get(Calendar.YEAR), month);
        Store.Account account = c.account();
        BigDecimal wx = BigDecimal.ZERO, dh = BigDecimal.ZERO, dx = BigDecimal.ZERO, sx = BigDecimal.ZERO, dsp = BigDecimal.ZERO;
        for (JsonElement element : PayApi.payments(c)) {
            JsonObject payment = element.getAsJsonObject();
            if (!CustomerApi.text(payment, "gmt_payment").startsWith(prefix))
                continue;
            BigDecimal amount = payment.get("total_amount").getAsBigDecimal();
            switch (CustomerApi.text(payment, "payType")) {
                case "sms":
                    dx = dx.add(amount);
                    break;
                case "flashSms":
                    sx = sx.add(amount);
                    break;
                case "call":
                case "matching":
                    dh = dh.add(amount);
                    break;
                case "wx":
                    wx = wx.add(amount);
                    break;
                case "dsp":
                    dsp = dsp.add(amount);
                    break;
                default:
                    break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("wxTotalCost", money(wx));
        data.addProperty("dhTotalCost", money(dh));
        data.addProperty("dxTotalCost", money(dx));
        data.addProperty("sxTotalCost", money(sx));
        data.addProperty("dspTotalCost", money(dsp));
        data.addProperty("totalCost", money(wx.add(dh).add(dx).add(sx).add(dsp)));
        data.addProperty("equipmentCount", account.records("devices").size());
        data.addProperty("folderCount", account.records("customGroups").size());
        return Call.ok(data);
    }

    private static BigDecimal money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    // ---------------------------------------------------------------- visitor records

    /**
     * A page of the visitor records (model.MacLog) of the account's devices, newest first: of the
     * device "sta" when posted, matched ("state" 1) or not (0) when posted, seen from "startDate"
     * to "overDate" (yyyy-MM-dd), whose MAC or number holds "keyword", of the posted "macLabel".
     * Beside data, "totalCount" is how many records match in all.
     */
    private static JsonObject macLists(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject log : logs(c)) {
            String date = CustomerApi.text(log, "time").substring(0, 10);
            boolean matched = !CustomerApi.text(log, "msisdn").isEmpty();
            if (!c.param("sta").isEmpty() && !c.param("sta").equalsIgnoreCase(CustomerApi.text(log, "sta")))
                continue;
            if (c.param("state").equals("0") && matched || c.param("state").equals("1") && !matched)
                continue;
            if (!c.param("startDate").isEmpty() && date.compareTo(c.param("startDate")) < 0)
                continue;
            if (!c.param("overDate").isEmpty() && date.compareTo(c.param("overDate")) > 0)
                continue;
            String keyword = c.param("keyword").toUpperCase(Locale.ROOT);
            if (!keyword.isEmpty() && !CustomerApi.text(log, "mac").toUpperCase(Locale.ROOT).contains(keyword)
                    && !CustomerApi.text(log, "msisdn").contains(keyword))
                continue;
            if (!c.param("macLabel").isEmpty() && !c.param("macLabel").equals(CustomerApi.text(log, "macLabel")))
                continue;
            rows.add(log);
        }
        JsonObject reply = Call.ok(c.page(rows));
        reply.addProperty("totalCount", rows.size());
        return reply;
    }

    /** Up to "macNum" records not matched yet, of all the account's devices and days, newest first. */
    private static JsonObject getNeddMacList(Call c) {
        int count;
        try {
            count = Integer.parseInt(c.param("macNum"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        if (count <= 0)
            return Call.fail("请输入查询数量");
        JsonArray rows = new JsonArray();
        for (JsonObject log : logs(c))
            if (CustomerApi.text(log, "msisdn").isEmpty() && rows.size() < count)
                rows.add(log);
        return Call.ok(rows);
    }

    /** The account's visitor records as MacLogs with their "macLabel", newest first. */
    private static List<JsonObject> logs(Call c) {
        List<JsonObject> logs = new ArrayList<>();
        for (JsonObject visit : CustomerApi.visitsOfAccount(c)) {
            JsonObject log = CustomerApi.macLog(c, visit);
            log.addProperty("macLabel", CustomerApi.text(visit, "macLabel"));
            logs.add(log);
        }
        logs.sort((a, b) -> CustomerApi.text(b, "time").compareTo(CustomerApi.text(a, "time")));
        return logs;
    }

    // ---------------------------------------------------------------- matching

    /**
     * Matches the posted MACs ("macList", comma separated) that the account's devices saw and
     * that have no number yet, as one order: each number found is charged at data.json's
     * "matchPrices" and kept; data is the order (model.MacHistory).
     */
    private static JsonObject matchMac(Call c) {
        Set<String> macs = new LinkedHashSet<>();
        for (String mac : c.param("macList").split(","))
            if (!mac.trim().isEmpty())
                macs.add(mac.trim().toUpperCase(Locale.ROOT));
        List<JsonObject> visits = new ArrayList<>();
        for (String mac : macs) {
            JsonObject visit = CustomerApi.visitOfMac(c, mac);
            if (visit == null)
                return Call.fail("没有该MAC的记录: " + mac);
            if (CustomerApi.text(CustomerApi.macLog(c, visit), "msisdn").isEmpty())
                visits.add(visit);
        }
        if (visits.isEmpty())
            return Call.fail("没有可匹配的MAC号");
        Store.Account account = c.account();
        BigDecimal price = price(c);
        BigDecimal most = price.multiply(BigDecimal.valueOf(visits.size()));
        if (account.transaction_amount.compareTo(most) < 0)
            return Call.fail("余额不足,本次最多需" + money(most).toPlainString() + ",当前余额" + account.transaction_amount.toPlainString());
        JsonArray results = new JsonArray();
        int found = 0;
        for (JsonObject visit : visits) {
            String number = match(c, visit);
            JsonObject result = new JsonObject();
            result.addProperty("mac", CustomerApi.text(visit, "mac"));
            result.addProperty("state", number == null ? 2 : 1);
            result.addProperty("msg", number == null ? "未匹配到号码" : "匹配成功");
            results.add(result);
            if (number != null)
                found++;
        }
        BigDecimal cost = money(price.multiply(BigDecimal.valueOf(found)));
        account.transaction_amount = account.transaction_amount.subtract(cost);
        Date now = new Date();
        JsonObject order = new JsonObject();
        order.addProperty("userId", account.id);
        order.addProperty("orderNo", "PP" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(now) + c.store.nextId());
        order.addProperty("billNo", "ZD" + c.store.nextId());
        order.addProperty("macTotal", visits.size());
        order.addProperty("successTotal", found);
        order.addProperty("failureCount", visits.size() - found);
        order.addProperty("costTotal", cost);
        order.addProperty("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(now));
        order.add("results", results);
        c.store.add(account, "matchOrders", order);
        c.store.charged(account, "matching", CustomerApi.text(order, "orderNo"), cost);
        return Call.ok(withoutResults(order), "提交成功");
    }

    /**
     * Looks the visitor's MAC up in the platform's numbers (data.json "macNumbers"); a number
     * found is kept as the account's "matchedPhones" record and returned, else null.
     */
    static String match(Call c, JsonObject visit) {
        String mac = CustomerApi.text(visit, "mac");
        for (JsonElement element : c.data("macNumbers")) {
            JsonObject number = element.getAsJsonObject();
            if (!mac.equalsIgnoreCase(CustomerApi.text(number, "mac")))
                continue;
            JsonObject matched = CustomerApi.find(c.account().records("matchedPhones"), "mac", mac);
            if (matched == null) {
                matched = new JsonObject();
                matched.addProperty("mac", mac);
                c.store.add(c.account(), "matchedPhones", matched);
            }
            matched.addProperty("phone", CustomerApi.text(number, "msisdn"));
            return CustomerApi.text(number, "msisdn");
        }
        return null;
    }

    private static BigDecimal price(Call c) {
        JsonElement prices = c.backend.data.get("matchPrices");
        return prices != null && prices.isJsonObject() && prices.getAsJsonObject().has("number")
                ? prices.getAsJsonObject().get("number").getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** The account's matching orders (model.MacHistory), newest first. */
    private static JsonObject hisMatchRecord(Call c) {
        List<JsonObject> orders = new ArrayList<>(c.account().records("matchOrders"));
        JsonArray rows = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--)
            rows.add(withoutResults(orders.get(i)));
        return Call.ok(rows);
    }

    /**
     * The records of the posted order ("orderno"), or of every order when none is posted, as
     * MacLogs with the order's result: "state" 1 matched or 2 not found, its "msg", and the
     * number and intention the account now holds for the MAC.
     */
    private static JsonObject hisMatchRecordDetail(Call c) {
        String orderNo = c.param("orderno");
        JsonArray rows = new JsonArray();
        boolean known = orderNo.isEmpty();
        for (JsonObject order : c.account().records("matchOrders")) {
            if (!orderNo.isEmpty() && !orderNo.equals(CustomerApi.text(order, "orderNo")))
                continue;
            known = true;
            for (JsonElement element : order.getAsJsonArray("results")) {
                JsonObject result = element.getAsJsonObject();
                JsonObject visit = CustomerApi.visitOfMac(c, CustomerApi.text(result, "mac"));
                if (visit == null)
                    continue;
                JsonObject log = CustomerApi.macLog(c, visit);
                log.addProperty("state", result.get("state").getAsInt());
                log.addProperty("msg", CustomerApi.text(result, "msg"));
                rows.add(log);
            }
        }
        if (!known)
            return Call.fail("没有该匹配记录");
        return Call.ok(rows);
    }

    private static JsonObject withoutResults(JsonObject order) {
        JsonObject copy = order.deepCopy();
        copy.remove("results");
        return copy;
    }
}
