// Stand-in for the app's server: the SMS and flash SMS paths. Sent messages are kept as the
// account's "sms" and "flashSms" records (model.Sms / model.FlashSms fields) and charged to its
// balance (transaction_amount) at data.json's "smsPrices"; the account's own templates are its
// "smsTemplates" and "flashSmsTemplates" records, the platform's are data.json's lists of the same
// names; flash SMS signs are its "signs" records (model.Sign).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class SmsApi {
    /** Template "beyond": 1 the account's own, 2 the platform's (which cannot be deleted). */
    private static final int OWN = 1;
    private static final int PLATFORM = 2;
    /** Template smsSort 2: marketing, charged at the marketing price. */
    private static final int MARKETING = 2;

    static void register(Backend backend) {
        backend.addWithToken("send_sms", SmsApi::sendSms);
        backend.addWithToken("querySmsTemplate", c -> queryTemplates(c, "smsTemplates"));
        backend.addWithToken("submitSmsTemplate", SmsApi::submitSmsTemplate);
        backend.addWithToken("delSmsTemplate", SmsApi::delSmsTemplate);
        backend.addWithToken("queryFlashSmsTemplate", c -> queryTemplates(c, "flashSmsTemplates"));
        backend.addWithToken("submitFlashSmsTemplate", SmsApi::submitFlashSmsTemplate);
        backend.addWithToken("send_queryFlashSmsTemplateState", SmsApi::flashSmsTemplateState);
        backend.addWithToken("send_flashSmsTemplate", SmsApi::sendFlashSmsTemplate);
        backend.addWithToken("send_flashSms", SmsApi::sendFlashSms);
        backend.addWithToken("signList", c -> Call.ok(Store.array(c.account().records("signs"))));
        backend.addWithToken("submitSign", SmsApi::submitSign);
        backend.addFile("loadSignBook", c -> new Backend.Served("text/html; charset=UTF-8", signBook(backend)));
    }

    /**
     * SMS to sendNum numbers (typed and imported ones in datas, the rest picked by the platform
     * from the posted filters): refused when the text is empty or holds a banned word, or the
     * balance does not cover the charge; else charged and kept as an "sms" record awaiting review.
     * The price per 70-character segment is the marketing one unless the posted template_id is a
     * template of another sort.
     */
    private static JsonObject sendSms(Call c) {
        String content = c.param("content");
        int sendNum = number(c.param("sendNum"));
        if (content.isEmpty())
            return Call.fail("短信内容不能为空!");
        if (sendNum <= 0)
            return Call.fail("发送数量必须大于0!");
        JsonObject refused = banned(c, content);
        if (refused != null)
            return refused;
        JsonObject template = template(c, "smsTemplates", c.param("template_id"));
        double price = price(c, template == null || template.get("smsSort").getAsInt() == MARKETING ? "smsMarketing" : "sms");
        BigDecimal charge = charge(price, segments(content, (int) price(c, "smsSegmentLength")), sendNum);
        Store.Account account = c.account();
        if (account.transaction_amount.compareTo(charge) < 0)
            return Call.fail("余额不足,本次需" + charge.toPlainString() + ",当前余额" + account.transaction_amount.toPlainString());
        account.transaction_amount = account.transaction_amount.subtract(charge);
        JsonObject sms = message(c, content, sendNum, 0, charge, 0);
        sms.addProperty("template_id", c.param("template_id"));
        sms.addProperty("couponId", c.param("couponId"));
        c.store.charged(account, "sms", sms.get("orderNum").getAsString(), charge);
        return Call.ok(c.store.add(account, "sms", sms).deepCopy(), "提交成功");
    }

    /**
     * Flash SMS to sendNum numbers: with a template the platform approved (auditState 1) it goes
     * out at once, every posted number that is not a mobile number failing; it is charged per
     * 64-character segment for the numbers reached, and data carries successNum and FlashAmout.
     * Any other text waits for review ("isAuditFlag" 1) and is charged when the review passes,
     * which is the platform's part.
     */
    private static JsonObject sendFlashSmsTemplate(Call c) {
        String content = c.param("content");
        int sendNum = number(c.param("sendNum"));
        JsonObject refused = checkFlash(c, content);
        if (refused != null)
            return refused;
        if (sendNum <= 0)
            return Call.fail("发送数量必须大于0!");
        int segments = segments(content, (int) price(c, "flashSmsSegmentLength"));
        double price = price(c, "flashSms");
        Store.Account account = c.account();
        BigDecimal whole = charge(price, segments, sendNum);
        if (account.transaction_amount.compareTo(whole) < 0)
            return Call.fail("余额不足,本次需" + whole.toPlainString() + ",当前余额" + account.transaction_amount.toPlainString());
        JsonObject template = template(c, "flashSmsTemplates", c.param("smsId"));
        if (template == null || template.get("auditState").getAsInt() != 1) {
            JsonObject flash = message(c, content, sendNum, 0, whole, 0);
            flash.addProperty("smsId", c.param("smsId"));
            JsonObject reply = Call.ok(c.store.add(account, "flashSms", flash).deepCopy(), "提交成功,等待审核");
            reply.addProperty("isAuditFlag", 1);
            return reply;
        }
        int failed = Math.min(sendNum, invalid(c.param("datas")));
        BigDecimal charge = charge(price, segments, sendNum - failed);
        account.transaction_amount = account.transaction_amount.subtract(charge);
        JsonObject flash = c.store.add(account, "flashSms", message(c, content, sendNum, failed, charge, 1));
        flash.addProperty("smsId", c.param("smsId"));
        c.store.charged(account, "flashSms", flash.get("orderNum").getAsString(), charge);
        JsonObject data = flash.deepCopy();
        data.addProperty("successNum", sendNum - failed);
        data.addProperty("FlashAmout", charge);
        JsonObject reply = Call.ok(data, "发送成功");
        reply.addProperty("isAuditFlag", 0);
        return reply;
    }

    /** Flash SMS to the posted numbers only, at once, charged for the mobile numbers among them. */
    private static JsonObject sendFlashSms(Call c) {
        String content = c.param("content");
        JsonObject refused = checkFlash(c, content);
        if (refused != null)
            return refused;
        List<String> numbers = numbers(c.param("datas"));
        if (numbers.isEmpty())
            return Call.fail("请输入发送号码!");
        int failed = invalid(c.param("datas"));
        BigDecimal charge = charge(price(c, "flashSms"), segments(content, (int) price(c, "flashSmsSegmentLength")), numbers.size() - failed);
        Store.Account account = c.account();
        if (account.transaction_amount.compareTo(charge) < 0)
            return Call.fail("余额不足,本次需" + charge.toPlainString() + ",当前余额" + account.transaction_amount.toPlainString());
        account.transaction_amount = account.transaction_amount.subtract(charge);
        JsonObject flash = c.store.add(account, "flashSms", message(c, content, numbers.size(), failed, charge, 1));
        c.store.charged(account, "flashSms", flash.get("orderNum").getAsString(), charge);
        JsonObject data = flash.deepCopy();
        data.addProperty("successNum", numbers.size() - failed);
        data.addProperty("FlashAmout", charge);
        return Call.ok(data, "发送成功");
    }

    private static JsonObject checkFlash(Call c, String content) {
        if (content.isEmpty())
            return Call.fail("闪信内容不能为空!");
        int max = (int) price(c, "flashSmsMaxLength");
        if (content.length() > max)
            return Call.fail("总字数超过" + max + "个,不能发送!");
        return banned(c, content);
    }

    /** A sent message as model.Sms / model.FlashSms hold it; checkState 1 once sent, 0 in review. */
    private static JsonObject message(Call c, String content, int sendNum, int failed, BigDecimal amount, int sent) {
        String now = now();
        JsonObject record = new JsonObject();
        record.addProperty("orderNum", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + c.store.nextId());
        record.addProperty("content", content);
        record.addProperty("sendNum", sendNum);
        record.addProperty("sendFalseNum", failed);
        record.addProperty("total_amount", amount);
        record.addProperty("commitTime", now);
        if (sent == 1)
            record.addProperty("auditTime", now);
        record.addProperty("sendtime", c.param("fixedTime").isEmpty() ? now : c.param("fixedTime"));
        record.addProperty("checkState", sent);
        record.addProperty("sendState", sent);
        record.addProperty("state", 0);
        record.addProperty("type", 1);
        record.addProperty("remark", "");
        record.addProperty("auditContent", "");
        record.addProperty("datas", c.param("datas"));
        for (String filter : new String[]{"source", "sex", "age", "province", "city", "district"})
            record.addProperty(filter, c.param(filter));
        return record;
    }

    /**
     * Templates by "beyond" (1 the account's own, 2 the platform's) and, when posted, "smsSort"
     * (2 marketing, 1 industry).
     */
    private static JsonObject queryTemplates(Call c, String kind) {
        boolean own = !String.valueOf(PLATFORM).equals(c.param("beyond"));
        JsonArray all = own ? Store.array(c.account().records(kind)) : c.data(kind);
        JsonArray rows = new JsonArray();
        for (JsonElement element : all) {
            JsonObject template = element.getAsJsonObject();
            if (!own && !c.param("smsSort").isEmpty() && !c.param("smsSort").equals(template.get("smsSort").getAsString()))
                continue;
            rows.add(template);
        }
        return Call.ok(rows);
    }

    /** An SMS template of the account's own: name, sign "【..】", content and end text; in review. */
    private static JsonObject submitSmsTemplate(Call c) {
        JsonObject refused = checkTemplate(c);
        if (refused != null)
            return refused;
        if (c.param("endText").isEmpty())
            return Call.fail("请输入末尾内容!");
        JsonObject template = newTemplate(c);
        template.addProperty("endText", c.param("endText"));
        template.addProperty("smsSort", number(c.param("smsSort")));
        template.addProperty("usageScenario", "");
        return Call.ok(keep(c, "smsTemplates", template), "提交成功");
    }

    /** A flash SMS template of the account's own, with its usage scenario; in review. */
    private static JsonObject submitFlashSmsTemplate(Call c) {
        JsonObject refused = checkTemplate(c);
        if (refused != null)
            return refused;
        JsonObject template = newTemplate(c);
        template.addProperty("endText", "");
        template.addProperty("smsSort", 0);
        template.addProperty("usageScenario", c.param("usageScenario"));
        return Call.ok(keep(c, "flashSmsTemplates", template), "提交成功");
    }

    private static JsonObject checkTemplate(Call c) {
        if (c.param("name").isEmpty())
            return Call.fail("请输入模板标题!");
        if (c.param("sign").replace("【", "").replace("】", "").trim().isEmpty())
            return Call.fail("请输入签名!");
        if (c.param("content").isEmpty())
            return Call.fail("请输入模板内容!");
        return banned(c, c.param("content"));
    }

    private static JsonObject newTemplate(Call c) {
        JsonObject template = new JsonObject();
        template.addProperty("smsId", c.store.nextId());
        template.addProperty("user_id", c.account().id);
        template.addProperty("name", c.param("name"));
        template.addProperty("sign", c.param("sign"));
        template.addProperty("content", c.param("content"));
        template.addProperty("beyond", OWN);
        template.addProperty("auditState", 0);
        template.addProperty("submitTime", now());
        return template;
    }

    private static JsonObject keep(Call c, String kind, JsonObject template) {
        template.addProperty("id", template.get("smsId").getAsString());
        return c.store.add(c.account(), kind, template).deepCopy();
    }

    /** Deletes one of the account's own SMS or flash SMS templates; the platform's are refused. */
    private static JsonObject delSmsTemplate(Call c) {
        String smsId = c.param("smsId");
        for (String kind : new String[]{"smsTemplates", "flashSmsTemplates"}) {
            List<JsonObject> own = c.account().records(kind);
            for (int i = 0; i < own.size(); i++)
                if (smsId.equals(own.get(i).get("smsId").getAsString()))
                    return Call.ok(own.remove(i), "删除成功");
            for (JsonElement element : c.data(kind))
                if (smsId.equals(element.getAsJsonObject().get("smsId").getAsString()))
                    return Call.fail("系统模板不能删除!");
        }
        return Call.fail("模板不存在!");
    }

    /** The review state of the account's own flash SMS templates: smsId, name, auditState. */
    private static JsonObject flashSmsTemplateState(Call c) {
        JsonArray states = new JsonArray();
        for (JsonObject template : c.account().records("flashSmsTemplates")) {
            JsonObject state = new JsonObject();
            for (String field : new String[]{"smsId", "name", "auditState"})
                state.add(field, template.get(field));
            states.add(state);
        }
        return Call.ok(states);
    }

    /**
     * A flash SMS sign of the account (model.Sign), in review, tied through pkey_value to the
     * sign book picture uploaded under the same value.
     */
    private static JsonObject submitSign(Call c) {
        if (c.param("sign").isEmpty())
            return Call.fail("请输入签名名称!");
        if (c.param("pkey_value").isEmpty())
            return Call.fail("未上传签名本图片!");
        for (JsonObject sign : c.account().records("signs"))
            if (c.param("sign").equals(sign.get("sign").getAsString()))
                return Call.fail("该签名已提交!");
        JsonObject sign = new JsonObject();
        sign.addProperty("sign", c.param("sign"));
        sign.addProperty("pkey_value", c.param("pkey_value"));
        sign.addProperty("commitTime", now());
        sign.addProperty("checkState", 0);
        sign.addProperty("type", 1);
        sign.addProperty("state", 0);
        sign.addProperty("remark", "");
        return Call.ok(c.store.add(c.account(), "signs", sign).deepCopy(), "提交成功");
    }

    /** The sign book the user prints, stamps and photographs: data.json's "signBook" as a page. */
    private static byte[] signBook(Backend backend) {
        JsonObject book = backend.data.getAsJsonObject("signBook");
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>");
        page.append(book.get("title").getAsString()).append("</title></head><body><h1>")
                .append(book.get("title").getAsString()).append("</h1>");
        for (JsonElement line : book.getAsJsonArray("lines"))
            page.append("<p>").append(line.getAsString()).append("</p>");
        return page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The platform's template or one of the account's own of kind with this smsId, or null. */
    private static JsonObject template(Call c, String kind, String smsId) {
        if (smsId.isEmpty())
            return null;
        for (JsonObject template : c.account().records(kind))
            if (smsId.equals(template.get("smsId").getAsString()))
                return template;
        for (JsonElement element : c.data(kind))
            if (smsId.equals(element.getAsJsonObject().get("smsId").getAsString()))
                return element.getAsJsonObject();
        return null;
    }

    /** Refuses a text holding one of data.json's "smsBannedWords", naming those it holds. */
    private static JsonObject banned(Call c, String content) {
        List<String> found = new ArrayList<>();
        for (JsonElement word : c.data("smsBannedWords"))
            if (content.contains(word.getAsString()))
                found.add(word.getAsString());
        return found.isEmpty() ? null : Call.fail("内容含有违禁词:" + String.join(",", found));
    }

    private static double price(Call c, String key) {
        return c.backend.data.getAsJsonObject("smsPrices").get(key).getAsDouble();
    }

    /** Segments of segmentLength characters (a started one counts), at least one. */
    private static int segments(String content, int segmentLength) {
        return Math.max(1, (content.length() + segmentLength - 1) / segmentLength);
    }

    private static BigDecimal charge(double price, int segments, int numbers) {
        return BigDecimal.valueOf(price).multiply(BigDecimal.valueOf((long) segments * numbers)).setScale(2, RoundingMode.HALF_UP);
    }

    private static List<String> numbers(String datas) {
        List<String> numbers = new ArrayList<>();
        for (String number : datas.split(","))
            if (!number.trim().isEmpty())
                numbers.add(number.trim());
        return numbers;
    }

    /** How many posted entries are not mobile numbers. */
    private static int invalid(String datas) {
        int invalid = 0;
        for (String number : numbers(datas))
            if (!number.matches("1\\d{10}"))
                invalid++;
        return invalid;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
