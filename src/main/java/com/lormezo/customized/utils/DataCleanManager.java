/*
 * Sizes are summed recursively in bytes and shown in KB, MB or GB; clearing deletes everything
 * below each cache directory but keeps the directories themselves.
 */
package com.lormezo.customized.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Measures and empties the app's cache directory and its external cache directory, when there is one.
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        // Example: 1024 bytes in the cache and 1536 in the external cache give 2560 / 1024 =
        // 2.50KB; 1572864 bytes give 1536KB, then 1.50MB.
        double size = (getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir())) / 1024.0;
        String unit = "KB";
        for (String larger : new String[] {"MB", "GB"}) {
            if (size >= 1024) {
                size /= 1024;
                unit = larger;
            }
        }
        return String.format(Locale.US, "%.2f%s", size, unit);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            deleteContents(children[i]);
            // Children go first because a directory that still holds files is not deleted.
            children[i].delete();
        }
    }

    private static long getFolderSize(File file) {
        File[] children = file == null ? null : file.listFiles();
        // A plain file counts its length; a directory counts only its contents, and null adds
        // nothing.
        long size = children == null && file != null ? file.length() : 0;
        for (int i = 0; children != null && i < children.length; i++) {
            size += getFolderSize(children[i]);
        }
        return size;
    }
}
