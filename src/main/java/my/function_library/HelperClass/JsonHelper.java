/*
 * Parses JSON text into a Gson JsonObject through one lazily created shared instance.
 */
package my.function_library.HelperClass;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * 关于Json相关的功能
 */
public class JsonHelper {
    private static JsonHelper mJsonHelper;

    private JsonHelper() {
    }

    public static JsonHelper getSington() {
        if (mJsonHelper == null) {
            mJsonHelper = new JsonHelper();
        }
        return mJsonHelper;
    }

    public JsonObject parseJsonObject(String json){
        try{
            // Malformed text, or valid JSON that is an array or primitive, throws here and the
            // method returns null.
            return (JsonObject) new JsonParser().parse(json);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
