/*
 * Collects one named field's values from a list of objects by reflection, searching superclasses
 * for the field. It also offers a small builder that chains puts into a JSONObject and logs put
 * errors instead of throwing.
 */
package com.dravano.schoolsns.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 数据工具
 */
public class DataUtils {

    private DataUtils() {
    }

    /**
     * 取列表中每个对象某个字段的值(转为字符串), 字段可以在父类中, null 值跳过
     */
    public static List<String> getFieldList(List<?> list, String fieldName) {
        // The result is never null; a null list gives an empty list.
        List<String> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (Object item : list) {
            if (item == null) {
                continue;
            }
            // Items whose class chain has no field of that name are skipped, so the result can be
            // shorter than the list.
            Field field = findField(item.getClass(), fieldName);
            if (field == null) {
                continue;
            }
            try {
                // setAccessible lets private fields be read as well.
                field.setAccessible(true);
                Object value = field.get(item);
                if (value != null) {
                    // Values are turned into text with String.valueOf, so an int field holding 7
                    // becomes "7", and null values add nothing.
                    result.add(String.valueOf(value));
                }
            } catch (IllegalAccessException e) {
                // An access failure is logged and only that item is skipped.
                LogUtil.e("getFieldList_" + fieldName, e);
            }
        }
        return result;
    }

    private static Field findField(Class<?> clz, String fieldName) {
        // Walks from the runtime class up to, but not including, Object. The first class that
        // declares the name wins, so a subclass field hides a parent field with the same name.
        while (clz != null && clz != Object.class) {
            try {
                return clz.getDeclaredField(fieldName);
            } catch (NoSuchFieldException e) {
                clz = clz.getSuperclass();
            }
        }
        return null;
    }

    /**
     * JSONObject 构建器
     */
    public static class JSONObjectBuider {

        /**
         * One JSONObject per builder; buide returns this same instance, so later putElement calls
         * still change what was returned.
         */
        private final JSONObject jsonObject = new JSONObject();

        public JSONObjectBuider putElement(String key, Object value) {
            try {
                // JSONObject.put throws for a null key or a non-finite number; the error is logged
                // and the chain continues without that entry.
                jsonObject.put(key, value);
            } catch (JSONException e) {
                LogUtil.e("JSONObjectBuider_" + key, e);
            }
            return this;
        }

        public JSONObject buide() {
            return jsonObject;
        }
    }
}
