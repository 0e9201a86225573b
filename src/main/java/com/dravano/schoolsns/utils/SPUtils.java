/*
 * Wraps one private SharedPreferences file per instance and maps Java value types onto its typed
 * put and get calls. All writes go through apply, so they are asynchronous.
 */
package com.dravano.schoolsns.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences 工具, 一个实例对应一个文件
 */
public class SPUtils {

    private final SharedPreferences sp;

    public SPUtils(Context context, String fileName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存, 其他类型保存为 toString(), null 删除该键
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = sp.edit();
        // Passing null removes the key instead of storing anything.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            // Any Set is cast to Set<String>, so its elements must be strings. Other types fall
            // through to toString and are stored as text.
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, value.toString());
        }
        // apply commits in memory at once and writes to disk in the background, returning no
        // success flag.
        editor.apply();
    }

    /**
     * 按默认值的类型读取, 默认值为 null 时按字符串读取
     */
    public Object get(String key, Object defaultObject) {
        // The type of the default value picks the getter, so the default must have the same type
        // that was stored under the key. A null default reads the key as a string and returns null
        // when the key is absent.
        if (defaultObject == null || defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Set) {
            return sp.getStringSet(key, (Set<String>) defaultObject);
        }
        // Reached only for types outside the branches above, matching how put stores such values
        // as their toString text.
        return sp.getString(key, defaultObject.toString());
    }

    public String getString(String key) {
        // An absent key reads as an empty string, never null.
        return sp.getString(key, "");
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public int getInt(String key) {
        return sp.getInt(key, 0);
    }

    public long getLong(String key) {
        return sp.getLong(key, 0L);
    }

    public boolean contains(String key) {
        return sp.contains(key);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }
}
