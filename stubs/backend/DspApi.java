// Stand-in for the app's server: the DSP advertising paths. The media (model.Media fields, child
// media naming their "parent_id"), their ad places (model.Advertisement fields, "detail" held as a
// list of model.AdverDetail and sent as its JSON text) and the probe devices whose visitor MACs the
// DSP can reach ("sta", "dailyMacs" a day over the last "days" days) are platform content from
// data.json ("dspMedia", "dspAdvertisements", "dspDevices"). An order (dspMarket) is kept as the
// account's "dsp" record (model.Dsp fields) awaiting review, its total budget frozen: taken from the
// balance (transaction_amount) into frozen_capital. Its creative is the files uploaded through
// FileApi under table "flb_dsp" and the order number.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class DspApi {
    /** The table the creative's files are uploaded under (CreateAdvertisingDetails_Activity). */
    static final String TABLE = "flb_dsp";

    /** The order fields (model.Dsp) kept as posted; numbers, dates and ids are set below. */
    private static final String[] TEXT_FIELDS = {"orderno", "adv_id", "time_interval", "time_intervalText", "put_area",
            "media", "media_name", "mac", "advertisement_link", "advertisement_name", "AdContent", "billingMethods",
            "way", "speed", "advPlace", "age", "person_num", "sex", "deviceType", "distance", "deepLink"};

    static void register(Backend backend) {
        backend.add("searchMedia", DspApi::searchMedia);
        backend.add("childMedia", DspApi::childMedia);
        backend.addWithToken("findAdv", DspApi::findAdv);
        backend.addWithToken("getDspMacList", DspApi::getDspMacList);
        backend.addWithToken("dspMarket", DspApi::dspMarket);
    }

    /** The top-level media, of the posted "type" only when one is posted. */
    private static JsonObject searchMedia(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : c.data("dspMedia")) {
            JsonObject media = element.getAsJsonObject();
            if (!text(media, "parent_id").isEmpty())
                continue;
            if (!c.param("type").isEmpty() && !c.param("type").equals(text(media, "type")))
                continue;
            rows.add(media);
        }
        return Call.ok(c.page(rows));
    }

    /** The child media of the media posted as "id". */
    private static JsonObject childMedia(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : c.data("dspMedia"))
            if (!c.param("id").isEmpty() && c.param("id").equals(text(element.getAsJsonObject(), "parent_id")))
                rows.add(element);
        return Call.ok(c.page(rows));
    }

    /** The usable ad places (enable 1) of the posted media_id, or of every media when none is posted. */
    private static JsonObject findAdv(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonElement element : c.data("dspAdvertisements")) {
            JsonObject adv = element.getAsJsonObject();
            if (adv.get("enable").getAsInt() != 1)
                continue;
            if (!c.param("media_id").isEmpty() && !c.param("media_id").equals(text(adv, "media_id")))
                continue;
            rows.add(asSent(adv));
        }
        return Call.ok(rows);
    }

    /**
     * How many visitor MACs the DSP can reach for the order: those of the device posted as "sta"
     * (else of all the account's devices) collected from startDate to overDate (yyyy-MM-dd, each
     * end open when not posted), at most the "macNum" asked for. The screen reads "count" beside
     * "flag"; data holds the same.
     */
    private static JsonObject getDspMacList(Call c) {
        int asked = number(c.param("macNum"), 0);
        if (asked <= 0)
            return Call.fail("请选择MAC数量");
        Date from = date(c.param("startDate"));
        Date to = date(c.param("overDate"));
        if (from != null && to != null && from.after(to))
            return Call.fail("开始日期不能晚于结束日期");
        long available = 0;
        Date today = day(new Date());
        for (JsonObject device : c.account().records("devices")) {
            String sta = text(device, "sta");
            if (!c.param("sta").isEmpty() && !c.param("sta").equalsIgnoreCase(sta))
                continue;
            JsonObject reach = dspDevice(c, sta);
            if (reach == null)
                continue;
            Calendar first = Calendar.getInstance();
            first.setTime(today);
            first.add(Calendar.DAY_OF_MONTH, 1 - reach.get("days").getAsInt());
            Date start = from == null || from.before(first.getTime()) ? first.getTime() : from;
            Date end = to == null || to.after(today) ? today : to;
            long days = start.after(end) ? 0 : Math.round((end.getTime() - start.getTime()) / 86400000.0) + 1;
            available += days * reach.get("dailyMacs").getAsLong();
        }
        int count = (int) Math.min(asked, available);
        JsonObject reply = Call.ok(count);
        reply.addProperty("count", count);
        return reply;
    }

    /**
     * An order as DspAdvertiserNextTwo_Activity posts it (model.Dsp's fields by name, dates as
     * yyyy-MM-dd): checked, its creative checked against the ad place's materials, its total budget
     * frozen, then kept as a "dsp" record in review (state 0).
     */
    private static JsonObject dspMarket(Call c) {
        Store.Account account = c.account();
        String orderNo = c.param("orderno");
        if (orderNo.isEmpty())
            return Call.fail("缺少订单号");
        for (JsonObject order : account.records("dsp"))
            if (orderNo.equals(text(order, "orderno")))
                return Call.fail("该订单已提交,请勿重复提交");
        JsonObject media = find(c.data("dspMedia"), "id", c.param("media"));
        if (media == null)
            return Call.fail("请选择媒体");
        if (media.get("enabled").getAsInt() != 0 || media.get("lockflag").getAsInt() == 1)
            return Call.fail("该媒体不可投放");
        JsonObject adv = find(c.data("dspAdvertisements"), "id", c.param("adv_id"));
        if (adv == null || !c.param("media").equals(text(adv, "media_id")) || adv.get("enable").getAsInt() != 1)
            return Call.fail("请选择该媒体的广告类型");
        Date start = date(c.param("put_starttime"));
        Date end = date(c.param("put_endtime"));
        if (start == null || end == null)
            return Call.fail("请选择投放日期");
        if (start.after(end))
            return Call.fail("投放结束日期不能早于开始日期");
        if (c.param("advertisement_name").isEmpty())
            return Call.fail("请设置广告名称");
        String creative = creativeMissing(c, adv, orderNo);
        if (creative != null)
            return Call.fail(creative);
        BigDecimal budget;
        try {
            budget = new BigDecimal(c.param("total_budget")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return Call.fail("总预算不正确");
        }
        if (budget.signum() <= 0)
            return Call.fail("总预算必须大于0");
        if (account.transaction_amount.compareTo(budget) < 0)
            return Call.fail("余额不足,本次需冻结" + budget.toPlainString() + ",当前余额" + account.transaction_amount.toPlainString());
        account.transaction_amount = account.transaction_amount.subtract(budget);
        account.frozen_capital = account.frozen_capital.add(budget);

        JsonObject order = new JsonObject();
        for (String field : TEXT_FIELDS)
            order.addProperty(field, c.param(field));
        order.addProperty("media_name", text(media, "media_name"));
        order.addProperty("advPlace", text(adv, "adv_name"));
        order.addProperty("put_starttime", c.param("put_starttime") + " 00:00:00");
        order.addProperty("put_endtime", c.param("put_endtime") + " 00:00:00");
        order.addProperty("total_budget", budget);
        order.addProperty("day_budget", decimal(c.param("day_budget")));
        order.add("custom_price", adv.get("custom_price"));
        order.addProperty("exposureCount", number(c.param("exposureCount"), 0));
        order.addProperty("holiday", number(c.param("holiday"), 0));
        order.addProperty("fileFlag", 1);
        order.addProperty("state", 0);
        order.addProperty("reason", "");
        order.addProperty("createtime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        c.store.charged(account, "dsp", orderNo, budget);
        return Call.ok(c.store.add(account, "dsp", order).deepCopy(), "提交成功");
    }

    /**
     * What the creative lacks for the ad place, or null: a text for each "Text" material (the
     * texts joined by "@~v~@" in AdContent) and an uploaded file "MAIN<n>" for the n-th "Image".
     */
    private static String creativeMissing(Call c, JsonObject adv, String orderNo) {
        if (!"1".equals(c.param("fileFlag")))
            return "请上传素材";
        String content = c.param("AdContent");
        String[] texts = content.isEmpty() ? new String[0] : content.split("@~v~@");
        int textIndex = 0, image = 0;
        for (JsonElement element : adv.getAsJsonArray("detail")) {
            String type = text(element.getAsJsonObject(), "material_type");
            if ("Text".equals(type) && (texts.length <= textIndex || texts[textIndex++].trim().isEmpty()))
                return "广告文字未填写完整";
            if ("Image".equals(type) && !hasFile(c.account(), orderNo, "MAIN" + image++))
                return "广告图片未上传完整";
        }
        return null;
    }

    private static boolean hasFile(Store.Account account, String orderNo, String attachType) {
        for (JsonObject file : account.records("files"))
            if (TABLE.equals(text(file, "tableName")) && orderNo.equals(text(file, "pkey_value"))
                    && attachType.equals(text(file, "attach_type")))
                return true;
        return false;
    }

    /** An ad place as the app reads it: "detail" as JSON text. */
    private static JsonObject asSent(JsonObject adv) {
        JsonObject sent = adv.deepCopy();
        sent.addProperty("detail", Call.GSON.toJson(adv.get("detail")));
        return sent;
    }

    private static JsonObject dspDevice(Call c, String sta) {
        for (JsonElement element : c.data("dspDevices"))
            if (sta.equalsIgnoreCase(text(element.getAsJsonObject(), "sta")))
                return element.getAsJsonObject();
        return null;
    }

    private static JsonObject find(JsonArray records, String key, String value) {
        for (JsonElement element : records)
            if (!value.isEmpty() && value.equals(text(element.getAsJsonObject(), key)))
                return element.getAsJsonObject();
        return null;
    }

    /** A posted yyyy-MM-dd date, or null when empty or not a date. */
    private static Date date(String value) {
        if (value.isEmpty())
            return null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            format.setLenient(false);
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date day(Date date) {
        return date(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(date));
    }

    private static BigDecimal decimal(String value) {
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String text(JsonObject record, String key) {
        JsonElement element = record.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
