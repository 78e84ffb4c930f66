/*
 * Builds a new map on each call from the key-value store's token and the installed package's
 * version name.
 */
package com.lormezo.customized.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

public class JfUtility {

    /**
     * The common fields of every request: the user's token and the app's version name.
     */
    public static Map<String, Object> getCommMap(Context context) {
        Map<String, Object> comm = new HashMap<>();
        // Null when no token is stored, as after logout.
        comm.put("token", MMKV.defaultMMKV().decodeString("apptoken"));
        // If the package lookup fails, the map simply lacks version.
        try {
            comm.put("version", context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return comm;
    }
}
