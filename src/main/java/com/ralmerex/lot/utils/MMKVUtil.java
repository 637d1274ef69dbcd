/*
 * The app's key-value store (session tokens, user profile JSON, settings, timers). MMKV itself is
 * native, so the same getInstance(), put and get calls are served by one SharedPreferences file;
 * every write is committed at once, as MMKV persists each write before returning.
 */
package com.ralmerex.lot.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralmerex.lot.application.MyApplication;

public class MMKVUtil {

    private static volatile MMKVUtil instance;

    private final SharedPreferences preferences;

    private MMKVUtil(Context context) {
        preferences = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /**
     * Opens the store for this application; MyApplication.onCreate calls it first thing.
     */
    public static void init(Context context) {
        instance = new MMKVUtil(context.getApplicationContext());
    }

    public static MMKVUtil getInstance() {
        if (instance == null) {
            synchronized (MMKVUtil.class) {
                if (instance == null) {
                    init(MyApplication.getContext());
                }
            }
        }
        return instance;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).commit();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
