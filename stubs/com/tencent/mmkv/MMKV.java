package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent's MMKV, whose native library can't load in a JVM: keeps the default store
 * in the app's SharedPreferences "mmkv.default".
 */
public class MMKV {

    private static MMKV defaultMMKV;
    private final SharedPreferences preferences;

    private MMKV(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static String initialize(Context context) {
        defaultMMKV = new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        return context.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return defaultMMKV;
    }

    public String decodeString(String key) {
        return preferences.getString(key, null);
    }

    public void clear() {
        preferences.edit().clear().commit();
    }
}
