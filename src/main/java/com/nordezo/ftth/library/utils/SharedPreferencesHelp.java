/*
 * Thin wrapper that reads and writes values in a named preferences file. Each getInstance call
 * builds a new wrapper, but wrappers on the same file name share the same underlying data, so a
 * value written through one is read by another.
 */
package com.nordezo.ftth.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取工具，按文件名读写
 */
public class SharedPreferencesHelp {
    /**
     * getInstance(Context) 使用的文件
     */
    private static final String DEFAULT_FILE = "jt_wifisdk_file";

    private SharedPreferences mPreferences;

    private SharedPreferencesHelp(Context context, String fileName) {
        // The application context is used so no activity is held by the preferences.
        mPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static SharedPreferencesHelp getInstance(Context context) {
        return getInstance(context, DEFAULT_FILE);
    }

    public static SharedPreferencesHelp getInstance(Context context, String fileName) {
        return new SharedPreferencesHelp(context, fileName);
    }

    /**
     * 未保存过时返回 ""
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defValue) {
        return mPreferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background; later reads see the value at once, and a null
        // value removes the key.
        mPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // Same background write as putString.
        mPreferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return mPreferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        // Same background write as putString.
        mPreferences.edit().putInt(key, value).apply();
    }
}
