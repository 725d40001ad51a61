// Stand-in for the helper library's test server (R.string.test_server_url, which cannot be had):
// the "method"s its demo screens send to AndroidServer/Android.ashx and to the server's root
// (DownNetWorkHelper_TestActivity, NetWorkService, SubmitNetWorkHelper_TestActivity,
// PagingHelper_TestActivity, ImageHelper_TestActivity), the method in the query string or the
// posted form. Its rows are built here: students for GetPageData, deliveries for
// GetPurchaseDeliveryJson (the fields of my.function_library.Test.Mode.Student and
// Purchase_Delivery). An unknown method is "not found".
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

class DemoApi {
    private static final String[] METHODS = {"rest", "GetString", "GetJson", "GetJsonArray",
            "GetPurchaseDeliveryJson", "GetPageData", "SaveFile"};

    static void register(Backend backend) {
        backend.addFile("AndroidServer/Android.ashx", DemoApi::answer);
        backend.addFile("", DemoApi::answer);
    }

    private static Backend.Served answer(Call c) {
        switch (c.param("method")) {
            case "":
                // JsonArrayGet_Button's GET names no method: the methods served.
                return json(Call.GSON.toJsonTree(METHODS));
            case "rest":
            case "GetString":
                // Text: the posted name, or the method when none is posted.
                String name = c.param("name").isEmpty() ? c.param("method") : c.param("name");
                return new Backend.Served("text/plain; charset=UTF-8", name.getBytes(StandardCharsets.UTF_8));
            case "GetJson":
                return json(named(c));
            case "GetJsonArray":
                JsonArray array = new JsonArray();
                array.add(named(c));
                return json(array);
            case "GetPurchaseDeliveryJson":
                return json(Call.ok(deliveries()));
            case "GetPageData":
                return json(getPageData(c));
            case "SaveFile":
                return json(saveFile(c));
            default:
                return null;
        }
    }

    private static Backend.Served json(JsonElement reply) {
        return new Backend.Served("application/json; charset=UTF-8", Call.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    /** The posted method and name ("" when none), as the JSON buttons read them. */
    private static JsonObject named(Call c) {
        JsonObject object = new JsonObject();
        object.addProperty("method", c.param("method"));
        object.addProperty("name", c.param("name"));
        return object;
    }

    /** Three deliveries of April 2016. */
    private static JsonArray deliveries() {
        String[] produces = {"螺栓", "螺母", "垫片"};
        JsonArray rows = new JsonArray();
        for (int i = 1; i <= produces.length; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("DELIVERYS_CODE", "PD2016040" + i);
            row.addProperty("DELIVERY_ID", String.valueOf(i));
            row.addProperty("PRODUCE_NAME", produces[i - 1]);
            row.addProperty("PRODUCE_ID", "P00" + i);
            row.addProperty("QUANTITY", i * 10);
            row.addProperty("AMOUNT", i * 10 * 2.5);
            row.addProperty("DELIVERY_TIME", "2016-04-1" + i + " 00:00:00");
            rows.add(row);
        }
        return rows;
    }

    /**
     * Students 学生1..学生15 (Quantity i, born 2016-04-i) whose Name holds the posted content, the
     * page asked for by pagesize and pageindex; data is {"rows": [...]}.
     */
    private static JsonObject getPageData(Call c) {
        JsonArray students = new JsonArray();
        for (int i = 1; i <= 15; i++) {
            JsonObject student = new JsonObject();
            student.addProperty("Name", "学生" + i);
            student.addProperty("Birthday", String.format("2016-04-%02d 00:00:00", i));
            student.addProperty("Quantity", i);
            if (student.get("Name").getAsString().contains(c.param("content")))
                students.add(student);
        }
        JsonObject data = new JsonObject();
        data.add("rows", c.page(students));
        return Call.ok(data);
    }

    /**
     * One file as UpLoadHttpFileAsyncTask posts it: the screen's pkey_value, table_name,
     * attach_type and remark, file_describe (the Attachment as JSON) and file_content (Base64).
     * The bytes are kept in Store.files; data is the attachment row: the Attachment with its new
     * ID and ATTACH_SIZE (its phone path left out) and the posted parameters.
     */
    private static JsonObject saveFile(Call c) {
        if (c.param("table_name").isEmpty() || c.param("pkey_value").isEmpty())
            return Call.fail("缺少附件所属的报表");
        byte[] bytes;
        JsonObject row;
        try {
            bytes = Base64.getMimeDecoder().decode(c.param("file_content"));
            row = JsonParser.parseString(c.param("file_describe")).getAsJsonObject();
        } catch (RuntimeException e) {
            return Call.fail("附件无法解析,请重新上传");
        }
        if (bytes.length == 0)
            return Call.fail("上传的附件是空的");
        String id = c.store.nextId();
        c.store.files.put(id, bytes);
        row.remove("ABSOLUTE_PATH");
        row.addProperty("ID", id);
        row.addProperty("ATTACH_SIZE", bytes.length);
        for (String key : new String[]{"pkey_value", "table_name", "attach_type", "remark"})
            row.addProperty(key, c.param(key));
        return Call.ok(row, "上传成功");
    }
}
