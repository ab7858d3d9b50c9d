/*
 * Typed get and put over one private SharedPreferences file. put picks the editor method from the
 * runtime type of value, and get picks the getter from the runtime type of defaultValue. A key
 * must therefore be read with a default of the same type it was written with. Writes use apply and
 * return before the data reaches disk.
 */
package com.lorletix.yy.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储：所有键值都放在同一个 SharedPreferences 文件 "yy" 里。
 */
public class SpHelper {

    private static final String FILE_NAME = "yy";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存：String、Boolean、Integer、Long、Float，其他类型存为 toString()。
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Covers String, null and any other type; passing null to putString removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following get already sees the new value.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；没有这个键时返回默认值。
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = sp(context);
        if (defaultValue instanceof Boolean) {
            // A type mismatch throws ClassCastException: for example, a key written as Integer 5
            // and read with the default "0" fails in getString.
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // Also reached when defaultValue is null; a default of any other type, such as a Double,
        // throws ClassCastException on this cast.
        return sp.getString(key, (String) defaultValue);
    }

    /**
     * 是否存有这个键（登录后才有 "phone"）。
     */
    public static boolean contains(Context context, String key) {
        return sp(context).contains(key);
    }

    /**
     * 清除全部数据（退出登录）。
     */
    public static void clearAll(Context context) {
        sp(context).edit().clear().apply();
    }
}
