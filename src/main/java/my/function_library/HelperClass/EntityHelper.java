package my.function_library.HelperClass;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import my.function_library.HelperClass.Interface.IsConformListener;
import my.function_library.HelperClass.Interface.IsEqualListener;
import my.function_library.HelperClass.Model.BaseEntity;
import my.function_library.HelperClass.Model.DefaultErrorListener;
import my.function_library.HelperClass.Model.DefaultSuccessListener;

/**
 * 实体对象操作类
 *
 */
public class EntityHelper {

    private static EntityHelper mEntityHelper = null;

    private EntityHelper() {
    }

    /**
     * 实例化对象函数，提供使用对象
     *
     * @return EntityHelper对象
     */
    public static EntityHelper getSington() {
        if (mEntityHelper == null) {
            mEntityHelper = new EntityHelper();
        }
        return mEntityHelper;
    }

    /**
     * 将json文件转换为对应解析类型
     *
     * @param json     json文件
     * @param <T>      泛型
     * @return 解析类型
     */
    public <T> T toEntity(String json, Class<T> clazz) {
        // A null gson means the shared rules from DefaultSuccessListener.getGsonRules.
        return toEntity(json, clazz, null);
    }

    /**
     * 将json文件转换为对应解析类型
     *
     * @param json     json文件
     * @param gson     解析规则
     * @param <T>      泛型
     * @return 解析类型
     */
    public <T> T toEntity(String json, Class<T> clazz, Gson gson) {
        // A null or empty json string gives null. A parse exception is reported through
        // DefaultErrorListener and also gives null, so the caller cannot tell the two cases apart.
        if (TextUtils.isEmpty(json))
            return null;
        if (gson == null)
            gson = DefaultSuccessListener.getGsonRules();
        try {
            return gson.fromJson(json, clazz);
        } catch (Exception e) {
            new DefaultErrorListener(e);
            return null;
        }
    }

    /**
     * 将json文件转换为对应解析类型
     *
     * @param jsonElement json文件
     * @param <T>         泛型
     * @return 解析类型
     */
    public <T> T toEntity(JsonElement jsonElement, Class<T> clazz) {
        return toEntity(jsonElement, clazz, null);
    }

    /**
     * 将json文件转换为对应解析类型
     *
     * @param jsonElement json文件
     * @param gson        解析规则
     * @param <T>         泛型
     * @return 解析类型
     */
    public <T> T toEntity(JsonElement jsonElement, Class<T> clazz, Gson gson) {
        // A null element gives null, and a parse exception is reported and also gives null.
        if (jsonElement == null)
            return null;
        if (gson == null)
            gson = DefaultSuccessListener.getGsonRules();
        try {
            return gson.fromJson(jsonElement, clazz);
        } catch (Exception e) {
            new DefaultErrorListener(e);
            return null;
        }
    }

    /**
     * 将键值对转换为指定类型
     *
     * @param map      Map对象
     * @param <T>      泛型
     * @return 解析类型
     */
    public <T> T toEntity(Map<String, ?> map, Class<T> clazz) {
        return toEntity(map, clazz, null);
    }
    /**
     * 将键值对转换为指定类型
     *
     * @param map      Map对象
     * @param gson     解析规则
     * @param <T>      泛型
     * @return 解析类型
     */
    public <T> T toEntity(Map<String, ?> map, Class<T> clazz, Gson gson) {
        if (map == null)
            return null;
        if (gson == null)
            gson = DefaultSuccessListener.getGsonRules();
        try {
            // The map is serialized to json and parsed again, so its keys must match the target's
            // field names as the gson rules map them.
            String json = toString(map);
            // The map is not a List, so toString(Object) is the overload chosen here.
            return toEntity(json, clazz, gson);
        } catch (Exception e) {
            new DefaultErrorListener(e);
            return null;
        }
    }

    /**
     * 将json文件转换为对应解析List
     *
     * @param json     json文件
     * @param type     json类型
     * @param <T>      泛型
     * @return 解析类型
     */
    public <T> LinkedList<T> toListEntity(String json, Type type) {
        return toListEntity(json, type, null);
    }
    /**
     * 将json文件转换为对应解析List
     *
     * @param json     json文件
     * @param gson     解析规则
     * @param <T>      泛型
     * @return 解析类型
     */
    public <T> LinkedList<T> toListEntity(String json, Type type, Gson gson) {
        if (TextUtils.isEmpty(json))
            return null;
        if (gson == null)
            gson = DefaultSuccessListener.getGsonRules();
        try {
            // The result is cast to LinkedList inside the try. If type yields any other
            // collection, such as a plain List that gson fills as an ArrayList, the cast fails, is
            // reported, and null is returned.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            new DefaultErrorListener(e);
            return null;
        }
    }

    /**
     * 将json文件转换为对应解析List
     *
     * @param jsonElement json文件
     * @param type        json类型
     * @param <T>         泛型
     * @return 解析List
     */
    public <T> LinkedList<T> toListEntity(JsonElement jsonElement, Type type) {
        return toListEntity(jsonElement, type, null);
    }
    /**
     * 将json文件转换为对应解析List
     *
     * @param jsonElement json文件
     * @param gson        解析规则
     * @param <T>         泛型
     * @return 解析List
     */
    public <T> LinkedList<T> toListEntity(JsonElement jsonElement, Type type, Gson gson) {
        if (jsonElement == null)
            return null;
        if (gson == null)
            gson = DefaultSuccessListener.getGsonRules();
        try {
            // Same rule as the String overload: type must yield a LinkedList, or the result is
            // null.
            return gson.fromJson(jsonElement, type);
        } catch (Exception e) {
            new DefaultErrorListener(e);
            return null;
        }
    }

    /**
     * 将BaseEntity对象转为Map对象
     *
     * @param object   BaseEntity对象
     * @param <T>      BaseEntity具体泛型
     * @return Map<String,String>解析类型
     */
    public <T extends BaseEntity> Map<String, String> toMap(T object) {
        if (object == null)
            return null;
        // Flag 1 is the default handling passed on to BaseEntity.toMap.
        return toMap(object, 1);
    }
    /**
     * 将BaseEntity对象转为Map对象
     *
     * @param object   BaseEntity对象
     * @param flag     处理方案
     * @param <T>      BaseEntity具体泛型
     * @return Map<String,String>解析类型
     */
    public <T extends BaseEntity> Map<String, String> toMap(T object, int flag) {
        if (object == null)
            return null;
        // Defaults to the date pattern yyyy-MM-dd with isEmpty true.
        return toMap(object, flag, "yyyy-MM-dd", true);
    }
    /**
     * 将BaseEntity对象转为Map对象
     *
     * @param object  BaseEntity对象
     * @param flag    处理方案
     * @param pattern 时间转换格式
     * @param isEmpty 是否添加空对象字符串
     * @param <T>     BaseEntity具体泛型
     * @return Map<String,String>解析类型
     */
    public <T extends BaseEntity> Map<String, String> toMap(T object, int flag, String pattern, boolean isEmpty) {
        if (object == null)
            return null;
        return object.toMap(flag, pattern, isEmpty);
    }

    /**
     * 将对象转为String对象
     *
     * @param object   对象
     * @param <T>      泛型
     * @return  json文件
     */
    public <T> String toString(List<T> object) {
        return toString(object, null);
    }
    /**
     * 将对象转为String对象
     *
     * @param object   对象
     * @param gson     解析规则
     * @param <T>      泛型
     * @return  json文件
     */
    public <T> String toString(List<T> object, Gson gson) {
        // A null list gives "", not the json text null.
        if (object == null)
            return "";
        if (gson == null)
            gson = DefaultSuccessListener.getGsonRules();
        return gson.toJson(object);
    }

    /**
     * 返回BaseEntity对象中指定字段为指定值的索引
     *
     * @param data           实体列表
     * @param feild          字段
     * @param value          字段值
     * @param <T>            泛型
     * @return 对应实体索引
     */
    public <T extends BaseEntity<T>> int indexOf(List<T> data, String feild, String value) {
        // Returns the index of the first entity whose field equals value, or -1. A null value
        // never matches, since equals(null) is false.
        if (data == null || TextUtils.isEmpty(feild))
            return -1;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getString(feild).equals(value))
                return i;
        }
        return -1;
    }

    /**
     * 判断是否indexof符合的数据
     *
     * @param data       实体列表
     * @param isEqualListener              索引回调
     * @param <T>        泛型
     * @return 对应实体索引
     */
    public <T extends BaseEntity<T>> int indexOf(List<T> data, IsEqualListener<T> isEqualListener) {
        if (data == null)
            return -1;
        for (int i = 0; i < data.size(); i++) {
            // isEqualListener is called for each entry, so it must not be null when data is
            // non-empty. The first match wins.
            if (isEqualListener.isEqual(data.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * 返回Map对象中指定键为指定值的索引
     *
     * @param data     Map对象列表
     * @param feild    键
     * @param value    键值
     * @return 对应实体键值对的索引
     */
    public int indexOfMap(List<Map<String, String>> data, String feild, String value) {
        if (data == null || TextUtils.isEmpty(feild))
            return -1;
        for (int i = 0; i < data.size(); i++) {
            // A missing key and a null entry both count as "", so value "" matches maps lacking
            // the field, while a null value matches nothing.
            String temp = "";
            if (data.get(i).containsKey(feild))
                temp = data.get(i).get(feild);
            if (temp == null)
                temp = "";
            if (temp.equals(value))
                return i;
        }
        return -1;
    }

    /**
     * 判断是否indexof符合的数据
     *
     * @param data       实体列表
     * @param isEqualListener              索引回调
     * @return 对应实体索引
     */
    public int indexOfMap(List<Map<String, String>> data, IsEqualListener<Map<String, String>> isEqualListener) {
        if (data == null)
            return -1;
        for (int i = 0; i < data.size(); i++) {
            if (isEqualListener.isEqual(data.get(i)))
                return i;
        }
        return -1;
    }

    /**
     * 获取符合条件的对象集合
     *
     * @param data       实体列表
     * @param isConformListener              判断条件相应回调
     * @param <T>        泛型
     * @return 对应条件实体集合
     */
    public <T> List<T> where(List<T> data, IsConformListener<T> isConformListener) {
        // A null list or null listener gives null, not an empty list. Matching entries keep their
        // original order.
        if (data == null || isConformListener == null)
            return null;
        List<T> results = new ArrayList<T>();
        for (int i = 0; i < data.size(); i++) {
            if (isConformListener.isConform(data.get(i)))
                results.add(data.get(i));
        }
        return results;
    }


    /**
     * 将对象转为String对象
     *
     * @param object   对象
     * @return  json文件
     */
    public String toString(Object object) {
        // A null object gives "" rather than the json text null.
        if (object == null)
            return "";
        return toString(object, null);
    }
    /**
     * 将对象转为String对象
     *
     * @param object   对象
     * @param gson     解析规则
     * @return  json文件
     */
    public String toString(Object object, Gson gson) {
        if (object == null)
            return "";
        if (gson == null)
            gson = DefaultSuccessListener.getGsonRules();
        return gson.toJson(object);
    }


}
