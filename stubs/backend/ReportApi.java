// Stand-in for the app's server: the report paths of the reports tab. They list, newest first and
// a page at a time ("pagesize"/"pageindex"), the account's own records that the other paths keep:
// "sms" and "flashSms" (SmsApi), "dsp" (DspApi), "wxfriends" (WechatApi) and the calls. A call is
// either one of the platform's call records of the account (data.json "callLogs", model.Calllog
// fields, charged as the ledger's "call" payment of the same order number in "payments") or a
// middle-number binding the account made through "call" (CustomerApi), listed from its binding
// time with no reported talk time or fee yet. "startDate"/"overDate" (yyyy-MM-dd) bound the day
// of each record's date; the SMS lists also filter by "checkState" and "type". Dates go out as
// "yyyy-MM-dd HH:mm:ss", the pattern the report screens read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class ReportApi {
    /** STATUS of a call the platform has no result for yet (0 is a call that was answered). */
    private static final int NOT_REPORTED = 1;

    static void register(Backend backend) {
        backend.addWithToken("stat_smsList", c -> list(c, c.account().records("sms"), "commitTime",
                "commitTime", "auditTime", "sendtime"));
        backend.addWithToken("stat_flashSmsList", c -> list(c, c.account().records("flashSms"), "commitTime",
                "commitTime", "auditTime", "sendtime"));
        backend.addWithToken("stat_DspList", c -> list(c, c.account().records("dsp"), "createtime",
                "createtime", "put_starttime", "put_endtime"));
        backend.addWithToken("stat_wxFriendsList", c -> list(c, c.account().records("wxfriends"), "submitTime",
                "submitTime", "startTime", "overTime"));
        backend.addWithToken("stat_callLogList", c -> list(c, calls(c), "callStart",
                "callStart", "callAnswer", "callEnd"));
    }

    /**
     * The records passing the posted filters, newest first by the date field (among equal dates
     * the later kept first), with their date fields in full form; one page of them.
     */
    private static JsonObject list(Call c, List<JsonObject> records, String dateField, String... dateFields) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : records) {
            JsonObject row = record.deepCopy();
            for (String field : dateFields)
                if (row.has(field) && !row.get(field).isJsonNull())
                    row.addProperty(field, fullDate(row.get(field).getAsString()));
            if (passes(c, row, dateField))
                rows.add(row);
        }
        Collections.reverse(rows);
        rows.sort(Comparator.comparing((JsonObject row) -> ShopApi.string(row, dateField)).reversed());
        JsonArray all = new JsonArray();
        rows.forEach(all::add);
        return Call.ok(c.page(all));
    }

    private static boolean passes(Call c, JsonObject row, String dateField) {
        for (String filter : new String[]{"checkState", "type"})
            if (!c.param(filter).isEmpty() && !c.param(filter).equals(ShopApi.string(row, filter)))
                return false;
        String day = ShopApi.string(row, dateField);
        day = day.length() >= 10 ? day.substring(0, 10) : day;
        if (!c.param("startDate").isEmpty() && day.compareTo(c.param("startDate")) < 0)
            return false;
        return c.param("overDate").isEmpty() || day.compareTo(c.param("overDate")) <= 0;
    }

    /** "yyyy-MM-dd" and "yyyy-MM-dd HH:mm" completed to "yyyy-MM-dd HH:mm:ss"; others as they are. */
    private static String fullDate(String date) {
        if (date.matches("\\d{4}-\\d{2}-\\d{2}"))
            return date + " 00:00:00";
        if (date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"))
            return date + ":00";
        return date;
    }

    /** The account's calls as model.Calllog: the platform's call records, then its own bindings. */
    private static List<JsonObject> calls(Call c) {
        Store.Account account = c.account();
        List<JsonObject> calls = new ArrayList<>();
        for (JsonElement element : c.data("callLogs")) {
            JsonObject log = element.getAsJsonObject();
            if (!account.phone.equals(ShopApi.string(log, "phone")))
                continue;
            log.remove("phone");
            log.addProperty("fee", fee(c, account, ShopApi.string(log, "orderNo")));
            calls.add(log);
        }
        for (JsonObject binding : account.records("calls")) {
            JsonObject log = new JsonObject();
            log.addProperty("id", ShopApi.string(binding, "id"));
            log.addProperty("orderNo", "");
            log.addProperty("fm", ShopApi.string(binding, "anum"));
            log.addProperty("tm", ShopApi.string(binding, "tm"));
            log.addProperty("callStart", ShopApi.string(binding, "binddate"));
            log.addProperty("call_", binding.get("bindcount").getAsInt());
            log.addProperty("callTime", 0);
            log.addProperty("fee", BigDecimal.ZERO);
            log.addProperty("STATUS", NOT_REPORTED);
            calls.add(log);
        }
        return calls;
    }

    /** What the ledger ("payments") charged the account for the call of this order number. */
    private static BigDecimal fee(Call c, Store.Account account, String orderNo) {
        BigDecimal fee = BigDecimal.ZERO;
        for (JsonElement element : c.data("payments")) {
            JsonObject payment = element.getAsJsonObject();
            if (account.phone.equals(ShopApi.string(payment, "phone")) && "call".equals(ShopApi.string(payment, "payType"))
                    && orderNo.equals(ShopApi.string(payment, "orderNum")))
                fee = fee.add(payment.get("total_amount").getAsBigDecimal());
        }
        return fee;
    }
}
