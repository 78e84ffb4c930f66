package com.lormezo.customized.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts shown with the application context given at the app's start.
 */
public class ToastUtils {

    private static Context context;

    public static void init(Context context) {
        ToastUtils.context = context.getApplicationContext();
    }

    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
