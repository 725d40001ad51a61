// Stand-in for the app's server: uploaded files (kept in memory, their descriptions as the
// account's "files" records, their bytes in Store.files) and the DSP and flash SMS qualifications
// that rest on them (the account's "dspQualifications" and "flashSmsQualifications" records, with
// model.DspQualification and model.FlashSmsQualification fields).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.List;

class FileApi {
    static final String DSP_TABLE = "flb_dsp_qualification";
    static final String FLASH_SMS_TABLE = "flb_flashsms_qualification";

    static void register(Backend backend) {
        backend.addWithToken("uploadFile", FileApi::uploadFile);
        backend.addFile("findFile", FileApi::findFile);
        backend.addWithToken("deleteFile", FileApi::deleteFile);
        backend.addWithToken("queryFileList", FileApi::queryFileList);
        backend.addWithToken("allQualicationState", FileApi::allQualicationState);
        backend.addWithToken("phoneQualicationUpload", FileApi::phoneQualicationUpload);
        backend.addWithToken("FlashSmsQualificationUpload", FileApi::flashSmsQualificationUpload);
    }

    /**
     * One file as UpLoadHttpFileAsyncTask posts it: the screen's parameters (attach_type,
     * comments, tableName, pkey_value, name_diaplay, attach_size, suffix), file_describe (the
     * Attachment as JSON) and file_content (Base64). data is the new file's id.
     */
    private static JsonObject uploadFile(Call c) {
        if (c.param("tableName").isEmpty() || c.param("pkey_value").isEmpty())
            return Call.fail("缺少附件所属的业务单据");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(c.param("file_content"));
        } catch (IllegalArgumentException e) {
            return Call.fail("附件内容无法解析,请重新上传");
        }
        if (bytes.length == 0)
            return Call.fail("上传的文件是空的,请重新选择图片");
        if (!c.param("attach_size").isEmpty() && !c.param("attach_size").equals(String.valueOf(bytes.length)))
            return Call.fail("附件大小不符,请重新上传");
        JsonObject describe = new JsonObject();
        try {
            describe = JsonParser.parseString(c.param("file_describe")).getAsJsonObject();
        } catch (RuntimeException e) {
            // The description is optional: the screen's parameters say the same.
        }
        JsonObject file = new JsonObject();
        for (String key : new String[]{"tableName", "pkey_value", "attach_type", "comments", "name_diaplay", "suffix"})
            file.addProperty(key, c.param(key));
        if (c.param("name_diaplay").isEmpty() && describe.has("NAME"))
            file.addProperty("name_diaplay", describe.get("NAME").getAsString());
        if (c.param("suffix").isEmpty() && describe.has("SUFFIX"))
            file.addProperty("suffix", describe.get("SUFFIX").getAsString());
        file.addProperty("attach_size", bytes.length);
        file.addProperty("create_date", now());
        c.store.add(c.account(), "files", file);
        c.store.files.put(file.get("id").getAsString(), bytes);
        return Call.ok(file.get("id").getAsString(), "上传成功");
    }

    /** The bytes of the posted id, when the token's account owns it (thumbFlag: the original). */
    private static Backend.Served findFile(Call c) {
        Store.Account account = c.account();
        JsonObject file = account == null ? null : file(account, c.param("id"));
        if (file == null)
            return null;
        String suffix = file.get("suffix").getAsString().toLowerCase();
        String type = suffix.equals("png") ? "image/png"
                : suffix.equals("jpg") || suffix.equals("jpeg") ? "image/jpeg"
                : suffix.equals("gif") ? "image/gif" : "application/octet-stream";
        return new Backend.Served(type, c.store.files.get(file.get("id").getAsString()));
    }

    private static JsonObject deleteFile(Call c) {
        JsonObject file = file(c.account(), c.param("id"));
        if (file == null)
            return Call.fail("文件不存在或已删除");
        c.account().records("files").remove(file);
        c.store.files.remove(c.param("id"));
        return Call.ok(c.param("id"), "删除成功");
    }

    /** The account's files of the posted tableName and pkey_value (and attach_type when posted). */
    private static JsonObject queryFileList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject file : c.account().records("files"))
            if (matches(file, "tableName", c.param("tableName")) && matches(file, "pkey_value", c.param("pkey_value"))
                    && (c.param("attach_type").isEmpty() || matches(file, "attach_type", c.param("attach_type"))))
                list.add(file.deepCopy());
        return Call.ok(list);
    }

    /**
     * The newest DSP ("dsp") and flash SMS ("flshSms") qualification, each left out when none: at
     * the reply's top level beside "flag", where the screens read them, and the same in "data".
     */
    private static JsonObject allQualicationState(Call c) {
        JsonObject data = new JsonObject();
        List<JsonObject> dsp = c.account().records("dspQualifications");
        List<JsonObject> flashSms = c.account().records("flashSmsQualifications");
        if (!dsp.isEmpty())
            data.add("dsp", dsp.get(dsp.size() - 1).deepCopy());
        if (!flashSms.isEmpty())
            data.add("flshSms", flashSms.get(flashSms.size() - 1).deepCopy());
        JsonObject reply = Call.ok(data);
        for (String key : data.keySet())
            reply.add(key, data.get(key).deepCopy());
        return reply;
    }

    /** A DSP qualification posted as "qualification"; each upload flag set needs its files on the order. */
    private static JsonObject phoneQualicationUpload(Call c) {
        return submit(c, "qualification", "dspQualifications", DSP_TABLE,
                "identityUpload", "身份证照片", new String[]{"IDENTITY", "IDENTITY_REVERSE"},
                "busLicenseUpload", "营业执照照片", new String[]{"BUSLICENSE"},
                "companyICPUpload", "公司ICP照片", new String[]{"ICP"});
    }

    /** A flash SMS qualification posted as "flashQualification", checked the same way. */
    private static JsonObject flashSmsQualificationUpload(Call c) {
        return submit(c, "flashQualification", "flashSmsQualifications", FLASH_SMS_TABLE,
                "identityUpload", "身份证照片", new String[]{"IDENTITY", "IDENTITY_REVERSE"},
                "busLicenseUpload", "营业执照照片", new String[]{"BUSLICENSE"},
                "busLicenseCopyUpload", "营业执照复印件", new String[]{"BUSLINCENSE_COPY"});
    }

    /**
     * Keeps the posted qualification as a new record in review (state 0, which the screens show
     * as "审核中"), after checking it names an order and a licence and that the order holds the
     * files of every upload flag it sets. The triples are: flag, its document's name, its
     * attach_types.
     */
    private static JsonObject submit(Call c, String param, String kind, String table, Object... flags) {
        JsonObject posted;
        try {
            posted = JsonParser.parseString(c.param(param)).getAsJsonObject();
        } catch (RuntimeException e) {
            return Call.fail("资质信息不能为空");
        }
        String orderNo = text(posted, "orderNo");
        if (orderNo.isEmpty())
            return Call.fail("资质信息缺少订单号");
        if (text(posted, "busLicenseName").isEmpty())
            return Call.fail("请填写营业执照名称");
        for (int i = 0; i < flags.length; i += 3) {
            if (!"1".equals(text(posted, (String) flags[i])))
                continue;
            for (String attachType : (String[]) flags[i + 2])
                if (!hasFile(c.account(), table, orderNo, attachType))
                    return Call.fail(flags[i + 1] + "未上传,请先上传");
        }
        JsonObject record = posted.deepCopy();
        record.remove("id");
        record.remove("user_id");
        record.addProperty("state", 0);
        record.addProperty("createTime", now());
        record.addProperty("lastModifyTime", now());
        c.store.add(c.account(), kind, record);
        return Call.ok(record.deepCopy(), "提交成功");
    }

    private static boolean hasFile(Store.Account account, String table, String orderNo, String attachType) {
        for (JsonObject file : account.records("files"))
            if (matches(file, "tableName", table) && matches(file, "pkey_value", orderNo) && matches(file, "attach_type", attachType))
                return true;
        return false;
    }

    private static JsonObject file(Store.Account account, String id) {
        for (JsonObject file : account.records("files"))
            if (matches(file, "id", id))
                return file;
        return null;
    }

    private static boolean matches(JsonObject record, String key, String value) {
        return text(record, key).equals(value);
    }

    private static String text(JsonObject record, String key) {
        JsonElement element = record.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
