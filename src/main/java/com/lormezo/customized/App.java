package com.lormezo.customized;

import android.app.Application;

import com.lormezo.customized.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * The app's start: prepares the key-value store and the context that toasts are shown with.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        ToastUtils.init(this);
    }
}
