/*
 * Gives entity subclasses reflective access to their public fields by name: reading a field as
 * text, testing it for null, setting a String, copying same-named fields from another entity, and
 * flattening all fields into a string map. Every lookup goes through getClass().getFields(), so
 * only public fields, inherited ones included, take part, and private or protected fields are
 * invisible to all these methods. Failures are printed and turned into a neutral result such as
 * "", true, false or a skipped entry, and are not thrown.
 */
package my.function_library.HelperClass.Model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import my.function_library.HelperClass.FormatHelper;
import my.function_library.HelperClass.HelperManager;

/**
 * 实体对象基类, 实体对象都应继承此类
 */
@SuppressWarnings("unchecked")
public abstract class BaseEntity<T> implements Cloneable
{
    /**
     * 根据另一个实体类的同名字段,更新自身值
     * @param from 最新的值
     * @param <V> 此参数需继承BaseEntity
     */
    public <V extends BaseEntity<V>> boolean updateEntity(V from){
        // Mode 0 copies every matching field over this entity's values, null values included.
        return this.updateEntity(from,0);
    }

    /**
     * 根据另一个实体类的同名字段,更新自身实体类信息
     * @param from 最新的值
     * @param <V> 此参数需继承BaseEntity
     * @param type 更新类型 0代表全部更新,1代表只更新空对象
     */
    public <V extends BaseEntity<V>> boolean updateEntity(V from,int type)
    {
        if (from == null)
            return false;

        // Fields this entity has but from lacks are skipped, since hasColumn returns false and
        // tempField stays null.
        Field[] fields = this.getClass().getFields();
        String tempKey;
        Field tempField;
        for (int i = 0; i < fields.length; i++) {
            try
            {
                // Reset on each pass so a field found in the previous iteration is not reused when
                // from has no field of the current name.
                tempField = null;
                tempKey = fields[i].getName();
                if (from.hasColumn(tempKey))
                    tempField = ((BaseEntity<V>) from).getClass().getField(tempKey);

                if (tempField != null)
                {
                    // Example: this.name is "a" and from.name is null; mode 0 sets name to null,
                    // while mode 1 keeps "a" because only null targets are filled. Any other type
                    // value copies nothing but still returns true.
                    if (type == 0)
                        fields[i].set(this,tempField.get(from));
                    else if (type == 1)
                    {
                        if (fields[i].get(this) == null)
                            fields[i].set(this, tempField.get(from));
                    }
                }
            }
            catch (Exception e)
            {
                // The first failure, such as a type mismatch on set, stops the loop and returns
                // false; fields copied before it keep their new values.
                e.printStackTrace();
                new DefaultErrorListener(e);
                return false;
            }
        }
        return true;
    }

    @Override
    public T clone()
    {
        T obj = null;

        try
        {
            // Object.clone makes a shallow copy, so reference fields such as a Date are shared
            // with the original. This class implements Cloneable, so the catch is not expected to
            // run; if it did, null would be returned.
            obj = (T) super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }

        return obj;
    }

    /**
     * 获取某个字段的字符串值
     * @param key  字段名称
     * @return String
     */
    public String getString(String key)
    {
        if (TextUtils.isEmpty(key))
            return "";

        try
        {
            Field tempField = this.getClass().getField(key);
            if (tempField.get(this) == null)
                return "";

            // Dates are formatted as "yyyy-MM-dd HH:mm:ss" and other types use String.valueOf. An
            // unknown key ends in the catch and yields "", the same result as a null value.
            if (tempField.getType().equals(Date.class))
                return HelperManager.getFormatHelper().dateToString((Date)tempField.get(this),"yyyy-MM-dd HH:mm:ss");

            return String.valueOf(tempField.get(this));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 检测是否存在某个字段
     * @param key  字段名称
     * @return 是否存在
     */
    public boolean hasColumn(String key)
    {
        if (TextUtils.isEmpty(key))
            return false;
        try
        {
            Field[] fields = this.getClass().getFields();
            for(int i = 0;i < fields.length;i++)
            {
                if(fields[i].getName().equals(key))
                    return true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 判断某个字段是否为空
     * @param key  字段名称
     * @return 该字段所对应的属性是否为null,true:为空,false:不为空
     */
    public boolean isNull(String key)
    {
        if (TextUtils.isEmpty(key))
            return true;
        try
        {
            // A missing field also lands in the catch and reports true, so callers cannot tell an
            // absent field from a null one.
            Field field = this.getClass().getField(key);
            return (field.get(this) == null);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return true;
    }

    /**
     * 设置对象的某个字段的值
     * @param key 字段名称
     * @param value 值
     */
    public void setString(String key,String value)
    {
        if (TextUtils.isEmpty(key))
            return;
        try
        {
            Field field = this.getClass().getField(key);
            // Only String-typed fields accept this value; for any other type set throws, the catch
            // prints it and the field is left unchanged.
            field.set(this,value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Entity对象转化为Map对象
     * @return Map<>
     */
    public Map<String, String> toMap() {

        // Defaults are upper-case keys, dates as "yyyy-MM-dd", and null fields kept as "".
        return this.toMap(1,"yyyy-MM-dd",true);
    }

    /**
     * Entity对象转化为Map对象
     * @param keyCaseIdentifie key的形式 1:全部大写，-1:原样,其它:全部小写
     * @param dateFormat 日期的格式字符串
     * @param isEmpty 是否添加空对象字符串
     * @return Map<>
     */
    @SuppressLint("DefaultLocale")
    public Map<String, String> toMap(int keyCaseIdentifie,String dateFormat,boolean isEmpty ) {

        Map<String, String> result = new HashMap<String, String>();
        Field[] fs = this.getClass().getFields();
        String key;

        for (int i = 0; i < fs.length; i++) {
            try {
            	// Example: a field userName gives "USERNAME" for 1, "userName" for -1 and
            	// "username" for any other value. Two fields that differ only in case map to the
            	// same key, and the later one in getFields order overwrites the earlier.
            	if(keyCaseIdentifie == -1)
                    key = fs[i].getName();
                else {
                    if(keyCaseIdentifie == 1)
                        key = fs[i].getName().toUpperCase();
                    else
                        key = fs[i].getName().toLowerCase();
                }

                Object value =  fs[i].get(this);
                // When isEmpty is false, null fields are left out entirely and not stored as "".
                if(!isEmpty && value == null)
                    continue;

                if(fs[i].getType().equals(Date.class)){
                    String desc = value == null? "" : FormatHelper.getSington().dateToString((Date)value, dateFormat);
                    result.put(key, desc);
                }else {
                    String desc = value == null? "" : value.toString();
                    result.put(key, desc);
                }
            } catch (IllegalAccessException e) {
                // A failing field is skipped and the loop goes on, so the map can hold fewer
                // entries than there are fields.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

        }
        return result;
    }
}
