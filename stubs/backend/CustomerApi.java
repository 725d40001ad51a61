// Stand-in for the app's server: the paths of an account's customers (custom groups and members),
// of phone marketing (the visitor MAC records its probe devices collected, their numbers,
// intentions and calls through a middle number) and of big-data numbers. Members and groups are
// the account's "customGroups" and "customers" records (model.UserCoustomGroup / UserCoustom
// fields); visitor records, middle numbers, industries and big-data crowds are platform content
// from data.json ("visitorMacs" and "probeVisitorMacs", "middleNumbers", "bigDataIndustries",
// "bigDataCrowds"). A visitor's number is the one the account provided, else the platform's, else
// one the platform's matching found (DataCentreApi).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class CustomerApi {

    /** The member fields a form may post (model.UserCoustom); ids and names are resolved here. */
    private static final String[] MEMBER_FIELDS = {"mac", "sex", "age", "area", "phone", "consumption_level",
            "commonApp", "frequentLocations", "industry", "device", "submitDate"};

    static void register(Backend backend) {
        backend.addWithToken("CustomGroupList", c -> Call.ok(Store.array(c.account().records("customGroups"))));
        backend.addWithToken("addCustomGroup", CustomerApi::addCustomGroup);
        backend.addWithToken("getCustomDataList", CustomerApi::getCustomDataList);
        backend.addWithToken("submitOneCustomData", CustomerApi::submitOneCustomData);
        backend.addWithToken("updateCoustomData", CustomerApi::updateCoustomData);
        backend.addWithToken("delCoustomData", CustomerApi::delCoustomData);
        backend.addWithToken("setCoustomIntention", CustomerApi::setCoustomIntention);
        backend.addWithToken("addDataByPhone", CustomerApi::addDataByPhone);
        backend.addWithToken("select", c -> Call.ok(c.page(visits(c, false))));
        backend.addWithToken("chooseTel", c -> Call.ok(c.page(visits(c, true))));
        backend.addWithToken("selectPhoneNumber", CustomerApi::selectPhoneNumber);
        backend.addWithToken("MacToPhone", CustomerApi::macToPhone);
        backend.addWithToken("phoneProvide", CustomerApi::phoneProvide);
        backend.addWithToken("setUserMatchingRecorIntention", CustomerApi::setUserMatchingRecorIntention);
        backend.addWithToken("call", CustomerApi::call);
        backend.addWithToken("getIndustryName", c -> Call.ok(c.data("bigDataIndustries")));
        backend.addWithToken("getBigDataByTerm", CustomerApi::getBigDataByTerm);
        backend.addWithToken("getBigDataPhone", CustomerApi::getBigDataPhone);
        backend.addWithToken("GetDataCount", CustomerApi::getDataCount);
    }

    // ---------------------------------------------------------------- customers

    private static JsonObject addCustomGroup(Call c) {
        String name = c.param("group_name");
        if (name.isEmpty())
            return Call.fail("请输入分组名称");
        if (find(c.account().records("customGroups"), "group_name", name) != null)
            return Call.fail("分组已存在");
        JsonObject group = new JsonObject();
        group.addProperty("group_name", name);
        group.addProperty("state", 0);
        return Call.ok(c.store.add(c.account(), "customGroups", group).deepCopy(), "添加成功");
    }

    /** The account's members, of the posted group_id only when one is posted, whose phone or MAC holds keyWord. */
    private static JsonObject getCustomDataList(Call c) {
        String groupId = c.param("group_id");
        String keyWord = c.param("keyWord");
        JsonArray rows = new JsonArray();
        for (JsonObject member : c.account().records("customers")) {
            if (!groupId.isEmpty() && !groupId.equals(text(member, "group_id")))
                continue;
            if (!keyWord.isEmpty() && !text(member, "phone").contains(keyWord) && !text(member, "mac").contains(keyWord))
                continue;
            rows.add(member.deepCopy());
        }
        return Call.ok(c.page(rows));
    }

    private static JsonObject submitOneCustomData(Call c) {
        Store.Account account = c.account();
        JsonObject device = find(account.records("devices"), "id", c.param("device_id"));
        if (device == null)
            return Call.fail("请选择设备");
        JsonObject group = find(account.records("customGroups"), "id", c.param("group_id"));
        if (group == null)
            return Call.fail("请选择分组");
        if (!isPhone(c.param("phone")))
            return Call.fail("手机号码格式不正确");
        if (find(account.records("customers"), "phone", c.param("phone")) != null)
            return Call.fail("该号码已是会员");
        JsonObject member = new JsonObject();
        for (String field : MEMBER_FIELDS)
            member.addProperty(field, c.param(field));
        if (c.param("submitDate").isEmpty())
            member.addProperty("submitDate", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        setDevice(member, device);
        setGroup(member, group);
        member.addProperty("state", 0);
        member.addProperty("intention", 0);
        return Call.ok(c.store.add(account, "customers", member).deepCopy(), "提交成功");
    }

    private static JsonObject updateCoustomData(Call c) {
        Store.Account account = c.account();
        JsonObject member = find(account.records("customers"), "id", c.param("id"));
        if (member == null)
            return Call.fail("会员不存在");
        if (!isPhone(c.param("phone")))
            return Call.fail("手机号码格式不正确");
        JsonObject other = find(account.records("customers"), "phone", c.param("phone"));
        if (other != null && other != member)
            return Call.fail("该号码已是会员");
        for (String field : MEMBER_FIELDS)
            if (!c.param(field).isEmpty() || field.equals("mac"))
                member.addProperty(field, c.param(field));
        JsonObject group = find(account.records("customGroups"), "id", c.param("group_id"));
        if (group != null)
            setGroup(member, group);
        JsonObject device = find(account.records("devices"), "id", c.param("device_id"));
        if (device != null)
            setDevice(member, device);
        return Call.ok(member.deepCopy(), "修改成功");
    }

    private static JsonObject delCoustomData(Call c) {
        JsonObject member = find(c.account().records("customers"), "id", c.param("id"));
        if (member == null)
            return Call.fail("会员不存在");
        c.account().records("customers").remove(member);
        return Call.ok(c.param("id"), "删除成功");
    }

    private static JsonObject setCoustomIntention(Call c) {
        JsonObject member = find(c.account().records("customers"), "id", c.param("id"));
        if (member == null)
            return Call.fail("会员不存在");
        Integer intention = intention(c.param("intention"));
        if (intention == null)
            return Call.fail("意向不正确");
        member.addProperty("intention", intention);
        return Call.ok(member.deepCopy(), "设置成功");
    }

    /**
     * Adds the posted "phone" numbers (comma separated) as members, into the posted group_id when
     * one is posted; numbers that are members already are skipped. data is the number added.
     */
    private static JsonObject addDataByPhone(Call c) {
        Store.Account account = c.account();
        JsonObject group = null;
        if (!c.param("group_id").isEmpty() && (group = find(account.records("customGroups"), "id", c.param("group_id"))) == null)
            return Call.fail("分组不存在");
        int added = 0;
        for (String phone : c.param("phone").split(",")) {
            phone = phone.trim();
            if (phone.isEmpty())
                continue;
            if (!isPhone(phone))
                return Call.fail("手机号码格式不正确: " + phone);
            if (find(account.records("customers"), "phone", phone) != null)
                continue;
            JsonObject member = new JsonObject();
            member.addProperty("phone", phone);
            member.addProperty("submitDate", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
            member.addProperty("state", 0);
            member.addProperty("intention", 0);
            if (group != null)
                setGroup(member, group);
            c.store.add(account, "customers", member);
            added++;
        }
        if (added == 0)
            return Call.fail("没有可添加的号码");
        return Call.ok(added, "添加成功");
    }

    // ---------------------------------------------------------------- phone marketing

    /**
     * The visitor records (model.MacLog fields) that the account's devices collected, newest first:
     * of the device posted as "sta" only when one is posted, dated from startDate to endDate
     * (yyyy-MM-dd), whose number holds "tel", of the posted "macLabel" (1 passing, 2 staying, 3
     * regular), intention and sex; withNumber keeps only those with a number.
     */
    private static JsonArray visits(Call c, boolean withNumber) {
        JsonArray rows = new JsonArray();
        for (JsonObject visit : visitsOfAccount(c)) {
            JsonObject log = macLog(c, visit);
            String date = text(log, "time").length() >= 10 ? text(log, "time").substring(0, 10) : "";
            if (!c.param("sta").isEmpty() && !c.param("sta").equalsIgnoreCase(text(visit, "sta")))
                continue;
            if (!c.param("startDate").isEmpty() && date.compareTo(c.param("startDate")) < 0)
                continue;
            if (!c.param("endDate").isEmpty() && date.compareTo(c.param("endDate")) > 0)
                continue;
            if (!c.param("tel").isEmpty() && !text(log, "msisdn").contains(c.param("tel")))
                continue;
            if (!c.param("macLabel").isEmpty() && !c.param("macLabel").equals(text(visit, "macLabel")))
                continue;
            if (!c.param("intention").isEmpty() && !c.param("intention").equals(text(log, "intention")))
                continue;
            if (!c.param("sex").isEmpty() && !c.param("sex").equals(text(log, "sex")))
                continue;
            if (withNumber && text(log, "msisdn").isEmpty())
                continue;
            rows.add(log);
        }
        List<JsonElement> sorted = new ArrayList<>();
        rows.forEach(sorted::add);
        sorted.sort((a, b) -> text(b.getAsJsonObject(), "time").compareTo(text(a.getAsJsonObject(), "time")));
        JsonArray result = new JsonArray();
        sorted.forEach(result::add);
        return result;
    }


    /** The visitor records whose number holds the posted phoneNum. */
    private static JsonObject selectPhoneNumber(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject visit : visitsOfAccount(c)) {
            JsonObject log = macLog(c, visit);
            if (!text(log, "msisdn").isEmpty() && text(log, "msisdn").contains(c.param("phoneNum")))
                rows.add(log);
        }
        return Call.ok(rows);
    }

    /**
     * The platform's portrait of a MAC the account's devices saw: its number (the one the account
     * provided, else the platform's, else the one matching finds now), province, city, carrier company, often used apps, hobbies and
     * often visited addresses. A MAC none of them saw has no portrait: data is empty.
     */
    private static JsonObject macToPhone(Call c) {
        JsonObject visit = visitOfMac(c, c.param("mac"));
        JsonObject portrait = new JsonObject();
        if (visit == null)
            return Call.ok(portrait, "暂无该MAC的信息");
        portrait.addProperty("mac", text(visit, "mac"));
        if (text(macLog(c, visit), "msisdn").isEmpty())
            DataCentreApi.match(c, visit);
        portrait.addProperty("phone", text(macLog(c, visit), "msisdn"));
        for (String key : new String[]{"province", "city", "company"})
            portrait.addProperty(key, text(visit, key));
        for (String key : new String[]{"oftenApp", "hobby", "oftenAddress"})
            portrait.add(key, visit.has(key) ? visit.get(key).deepCopy() : new JsonArray());
        return Call.ok(portrait);
    }

    /** The account tells the number of a MAC its devices saw, with the area it was seen in. */
    private static JsonObject phoneProvide(Call c) {
        JsonObject visit = visitOfMac(c, c.param("mac"));
        if (visit == null)
            return Call.fail("没有该MAC的记录");
        if (!isPhone(c.param("phone")))
            return Call.fail("手机号码格式不正确");
        JsonObject provided = find(c.account().records("providedPhones"), "mac", text(visit, "mac"));
        if (provided == null) {
            provided = new JsonObject();
            provided.addProperty("mac", text(visit, "mac"));
            c.store.add(c.account(), "providedPhones", provided);
        }
        for (String key : new String[]{"phone", "province", "city", "district"})
            provided.addProperty(key, c.param(key));
        return Call.ok(provided.deepCopy(), "提交成功");
    }

    private static JsonObject setUserMatchingRecorIntention(Call c) {
        JsonObject visit = visitOfMac(c, c.param("mac"));
        if (visit == null)
            return Call.fail("没有该MAC的记录");
        Integer intention = intention(c.param("intention"));
        if (intention == null)
            return Call.fail("意向不正确");
        JsonObject record = find(c.account().records("visitorIntentions"), "mac", text(visit, "mac"));
        if (record == null) {
            record = new JsonObject();
            record.addProperty("mac", text(visit, "mac"));
            c.store.add(c.account(), "visitorIntentions", record);
        }
        record.addProperty("intention", intention);
        return Call.ok(record.deepCopy(), "设置成功");
    }

    /**
     * Binds the caller's number "anum" and the customer's "tm" to a middle number of data.json's
     * "middleNumbers" (the same one again for the same pair; one per pair of a caller), which the
     * app dials. data is the binding (model.UserXnum fields); it is kept as the account's "calls".
     */
    private static JsonObject call(Call c) {
        String anum = c.param("anum");
        String tm = c.param("tm");
        if (!isPhone(anum))
            return Call.fail("请先设置拨打号码");
        if (!isPhone(tm))
            return Call.fail("被叫号码不正确");
        List<JsonObject> calls = c.account().records("calls");
        JsonObject binding = null;
        List<String> used = new ArrayList<>();
        for (JsonObject call : calls) {
            if (anum.equals(text(call, "anum")) && tm.equals(text(call, "tm")))
                binding = call;
            else if (anum.equals(text(call, "anum")))
                used.add(text(call, "xnum"));
        }
        if (binding == null) {
            String xnum = null;
            for (JsonElement number : c.data("middleNumbers"))
                if (!used.contains(number.getAsString())) {
                    xnum = number.getAsString();
                    break;
                }
            if (xnum == null)
                return Call.fail("暂无可用的中间号,请稍后再拨");
            binding = new JsonObject();
            binding.addProperty("anum", anum);
            binding.addProperty("tm", tm);
            binding.addProperty("xnum", xnum);
            binding.addProperty("bindcount", 0);
            c.store.add(c.account(), "calls", binding);
        }
        binding.addProperty("binddate", format(new Date(), "yyyy-MM-dd HH:mm:ss"));
        binding.addProperty("bindstate", 1);
        binding.addProperty("bindcount", binding.get("bindcount").getAsInt() + 1);
        return Call.ok(binding.deepCopy(), "绑定成功");
    }

    static List<JsonObject> visitsOfAccount(Call c) {
        List<String> stas = new ArrayList<>();
        for (JsonObject device : c.account().records("devices"))
            stas.add(text(device, "sta").toUpperCase(Locale.ROOT));
        List<JsonObject> visits = new ArrayList<>();
        for (String key : new String[]{"visitorMacs", "probeVisitorMacs"})
            for (JsonElement element : c.data(key))
                if (stas.contains(text(element.getAsJsonObject(), "sta").toUpperCase(Locale.ROOT)))
                    visits.add(element.getAsJsonObject());
        return visits;
    }

    static JsonObject visitOfMac(Call c, String mac) {
        for (JsonObject visit : visitsOfAccount(c))
            if (!mac.isEmpty() && mac.equalsIgnoreCase(text(visit, "mac")))
                return visit;
        return null;
    }

    /** A visitor record as the app's MacLog, with the account's number and intention for it. */
    static JsonObject macLog(Call c, JsonObject visit) {
        JsonObject log = new JsonObject();
        JsonObject provided = find(c.account().records("providedPhones"), "mac", text(visit, "mac"));
        String msisdn = provided != null ? text(provided, "phone") : text(visit, "msisdn");
        JsonObject matched = find(c.account().records("matchedPhones"), "mac", text(visit, "mac"));
        if (msisdn.isEmpty() && matched != null)
            msisdn = text(matched, "phone");
        JsonObject intention = find(c.account().records("visitorIntentions"), "mac", text(visit, "mac"));
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, -(visit.has("daysAgo") ? visit.get("daysAgo").getAsInt() : 0));
        log.addProperty("logId", visit.has("logId") ? visit.get("logId").getAsInt() : 0);
        log.addProperty("mac", text(visit, "mac"));
        log.addProperty("sta", text(visit, "sta"));
        log.addProperty("msisdn", msisdn);
        log.addProperty("state", msisdn.isEmpty() ? 0 : 1);
        log.addProperty("sex", text(visit, "sex"));
        log.addProperty("age", text(visit, "age"));
        log.addProperty("device_name", text(visit, "device_name"));
        log.addProperty("IMEI", "");
        log.addProperty("time", format(time.getTime(), "yyyy-MM-dd") + " " + text(visit, "at"));
        log.addProperty("intention", intention == null ? 0 : intention.get("intention").getAsInt());
        return log;
    }

    // ---------------------------------------------------------------- big data

    /** data: "data" the page of matching numbers (model.BigDataPhone), "count" all that match. */
    private static JsonObject getBigDataByTerm(Call c) {
        List<JsonObject> numbers = bigData(c, c.param("keyWord"));
        int max = number(c.param("countMax"), -1);
        JsonArray rows = new JsonArray();
        for (int i = 0; i < numbers.size() && (max < 0 || i < max); i++)
            rows.add(numbers.get(i));
        JsonObject data = new JsonObject();
        data.add("data", c.page(rows));
        data.addProperty("count", numbers.size());
        return Call.ok(data);
    }

    /** data: the numbers of the asked page (pagesize = countMax, pageindex 1) joined by commas. */
    private static JsonObject getBigDataPhone(Call c) {
        JsonArray rows = new JsonArray();
        for (JsonObject number : bigData(c, c.param("phone")))
            rows.add(number);
        StringBuilder phones = new StringBuilder();
        for (JsonElement number : c.page(rows))
            phones.append(phones.length() == 0 ? "" : ",").append(text(number.getAsJsonObject(), "phoneNumber"));
        if (phones.length() == 0)
            return Call.fail("没有符合条件的号码");
        return Call.ok(phones.toString(), "导入成功");
    }

    /** How many numbers match; the screen reads it as "count" beside "data". */
    private static JsonObject getDataCount(Call c) {
        int count = 0;
        for (JsonElement element : c.data("bigDataCrowds"))
            if (matches(c, element.getAsJsonObject()))
                count += element.getAsJsonObject().get("count").getAsInt();
        JsonObject reply = Call.ok(count);
        reply.addProperty("count", count);
        return reply;
    }

    /**
     * The numbers of data.json's crowds that match the posted sex, age band "old" ("from-to", 0
     * for no upper bound), province, city, district and industry keyword "hy", holding keyWord:
     * each crowd holds "count" numbers from "first" on.
     */
    private static List<JsonObject> bigData(Call c, String keyWord) {
        List<JsonObject> numbers = new ArrayList<>();
        for (JsonElement element : c.data("bigDataCrowds")) {
            JsonObject crowd = element.getAsJsonObject();
            if (!matches(c, crowd) || !c.param("hy").isEmpty() && !c.param("hy").equals(text(crowd, "hy")))
                continue;
            long first = Long.parseLong(text(crowd, "first"));
            for (int i = 0; i < crowd.get("count").getAsInt(); i++) {
                String phone = String.valueOf(first + i);
                if (!keyWord.isEmpty() && !phone.contains(keyWord))
                    continue;
                JsonObject number = new JsonObject();
                number.addProperty("phoneNumber", phone);
                number.addProperty("phoneMac", "");
                number.addProperty("sex", text(crowd, "sex"));
                numbers.add(number);
            }
        }
        return numbers;
    }

    private static boolean matches(Call c, JsonObject crowd) {
        for (String key : new String[]{"sex", "province", "city", "district"})
            if (!c.param(key).isEmpty() && !c.param(key).equals(text(crowd, key)))
                return false;
        String old = c.param("old");
        if (!old.isEmpty()) {
            String[] band = old.split("-");
            int age = crowd.get("age").getAsInt();
            int from = number(band[0], 0);
            int to = band.length > 1 ? number(band[1], 0) : 0;
            if (age < from || to > 0 && age > to)
                return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- helpers

    private static void setDevice(JsonObject member, JsonObject device) {
        member.addProperty("device_id", text(device, "id"));
        member.addProperty("device_name", text(device, "equipmentName"));
        member.addProperty("sta", text(device, "sta"));
    }

    private static void setGroup(JsonObject member, JsonObject group) {
        member.addProperty("group_id", text(group, "id"));
        member.addProperty("group_name", text(group, "group_name"));
    }

    static JsonObject find(List<JsonObject> records, String key, String value) {
        if (value == null || value.isEmpty())
            return null;
        for (JsonObject record : records)
            if (value.equals(text(record, key)))
                return record;
        return null;
    }

    static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    /** 1 有意向, -1 无意向 (2 on the data centre's screens), -2 空号, 0 未设置; anything else null. */
    private static Integer intention(String value) {
        switch (value) {
            case "1":
            case "2":
            case "-1":
            case "-2":
            case "0":
                return Integer.valueOf(value);
            default:
                return null;
        }
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1[0-9]{10}");
    }

    private static int number(String text, int otherwise) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }
}
