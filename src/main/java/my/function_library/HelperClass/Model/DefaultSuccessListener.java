/*
 * Validates JSON responses that carry a boolean "flag" and a "msg", and builds Gson instances with
 * a Date adapter. getJsonObjectRules returns the object when flag is true. Otherwise it reports
 * the failure through the given Message, or through DefaultErrorListener or a Toast, and returns
 * null, except that a type other than 1 gets back the object that carries msg. The Gson factories
 * share one builder, with a default date pattern of "yyyy-MM-dd".
 */
package my.function_library.HelperClass.Model;

import android.os.Bundle;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.MyApplicationHelper;

public class DefaultSuccessListener {


    public static JsonObject getJsonObjectRules(
            String resonseString) {
        // Type 1 means a failure message is shown or sent and null is returned.
        return getJsonObjectRules(resonseString, 1);
    }

    public static JsonObject getJsonObjectRules(
            String resonseString, int type) {
        return getJsonObjectRules(resonseString, null, type);
    }

    public static JsonObject getJsonObjectRules(
            String responseString, Message message, int type) {

        JsonParser parser = new JsonParser();
        JsonElement element;
        JsonObject object = null;

        try {
            element = parser.parse(responseString);
            // A JSON array or primitive fails this cast, and a non-boolean flag fails
            // getAsBoolean; both land in the catch below, like malformed text.
            object = (JsonObject) element;
            if (object.has("flag") && object.get("flag").getAsBoolean()) {
                return object;
            }
            if (!object.has("msg")) { //不是标准的返回格式
                if (message != null) {
                    // The whole raw response becomes the exception message, sent in obj, so the
                    // receiver sees what came back.
                    message.obj = new Exception(responseString);
                    message.sendToTarget();
                } else
                    new DefaultErrorListener(responseString);
                return null;
            }
            if (type != 1) {//直接返回包含错误消息的对象
                return object;
            }
            if (message != null) {
                Bundle bundle = new Bundle();
                // A server message goes in the data bundle under "msg" and obj stays unset, so a
                // receiver can tell it apart from format failures, which set obj.
                bundle.putString("msg", object.get("msg").getAsString());
                message.setData(bundle);
                message.sendToTarget();
            } else {
                // The application context is used, so the toast does not depend on a current
                // activity.
                Toast.makeText(MyApplicationHelper.getMyApplicationHelper(), "系统提示："
                        + object.get("msg").getAsString(), Toast.LENGTH_LONG).show();
            }
            return null;
        } catch (Exception ex) {
            if (message != null) {
                message.obj = new Exception(responseString);
                message.sendToTarget();
            } else {
                new DefaultErrorListener(responseString);
            }
            // Every failure path returns null, so callers must null-check before using the result.
            return null;
        }
    }

    public static Gson getGsonRules() {
        return getGsonBuilder("yyyy-MM-dd", false).create();
    }
    public static Gson getGsonRules(boolean serializeNulls) {
        return getGsonBuilder("yyyy-MM-dd", serializeNulls).create();
    }

    public static Gson getGsonRules(String dateFormat) {
        return getGsonBuilder(dateFormat, false).create();
    }
    public static Gson getGsonRules(String dateFormat, boolean serializeNulls) {
        return getGsonBuilder(dateFormat, serializeNulls).create();
    }

    /**
     * Every factory goes through here, so one date format applies to both reading and writing Date
     * fields.
     */
    private static GsonBuilder getGsonBuilder(String dateFormat, boolean serializeNulls){
        GsonBuilder builder = new GsonBuilder()
                .registerTypeAdapter(Date.class, new DateConverter(dateFormat));
        if(serializeNulls)
            builder.serializeNulls();
        return builder;
    }

    public static class DateConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {

        private String mDateFormat;

        public DateConverter(String dateFormat) {
            this.mDateFormat = dateFormat;
        }

        @Override
        public JsonElement serialize(Date date, Type type, JsonSerializationContext jsonSerializationContext) {
            // Writes a Date with the converter's pattern; with the default "yyyy-MM-dd", the time
            // of day is dropped.
            return date == null ? null : new JsonPrimitive(HelperManager.getFormatHelper().dateToString(date, mDateFormat));
        }

        @Override
        public Date deserialize(JsonElement jsonElement, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Parses with the same pattern, so a default-format round trip keeps only the day.
            return jsonElement == null ? null : HelperManager.getFormatHelper().stringToDate(jsonElement.getAsString(), mDateFormat);
        }
    }

}
