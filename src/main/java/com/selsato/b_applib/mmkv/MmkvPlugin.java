package com.selsato.b_applib.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Key-value store of the app (the MMKV API the code calls), kept in SharedPreferences: every value
 * is stored as its JSON text. init(context) must run before the first read (KidsApplication.onCreate).
 */
public class MmkvPlugin {
    private static final Gson GSON = new Gson();
    private static SharedPreferences store;

    public static void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    private static <T> T read(String key, java.lang.reflect.Type type) {
        String json = store.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T readSerializable(String key, Class<T> clazz) {
        return read(key, clazz);
    }

    public static <T> List<T> readList(String key, Class<T> clazz) {
        return read(key, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static String readString(String key, String defaultValue) {
        String value = read(key, String.class);
        return value == null ? defaultValue : value;
    }

    public static int readInt(String key, int defaultValue) {
        Integer value = read(key, Integer.class);
        return value == null ? defaultValue : value;
    }

    /** Stores the value under the key (a null value removes it). */
    public static void writeDeleteAble(String key, Object value) {
        if (value == null) {
            removeValueForKey(key);
        } else {
            store.edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    public static void removeValueForKey(String key) {
        store.edit().remove(key).apply();
    }
}
