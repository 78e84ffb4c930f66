package com.lormezo.customized.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands the app's messages to the push client.
 */
public class PushManager {

    public static final int LOGOUT_TYPE = 4;

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** A message that clears data removes this device's alias and the notifications shown. */
    public void send(Context context, int sequence, PushMessage message) {
        if (message.clearData) {
            JPushInterface.deleteAlias(context, sequence);
            JPushInterface.clearAllNotifications(context);
        }
    }

    public static class PushMessage {
        private int type;
        private String token;
        private boolean clearData;

        public void setType(int type) {
            this.type = type;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public void setClearData(boolean clearData) {
            this.clearData = clearData;
        }
    }
}
