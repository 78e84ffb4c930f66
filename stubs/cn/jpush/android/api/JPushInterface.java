package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for JPush's client, which needs a native core and an app key: keeps and logs the calls.
 */
public class JPushInterface {

    public static int deletedAliasSequence = -1;
    public static int notificationsCleared;

    public static void deleteAlias(Context context, int sequence) {
        deletedAliasSequence = sequence;
        Log.i("JPushInterface", "deleteAlias, sequence " + sequence);
    }

    public static void clearAllNotifications(Context context) {
        notificationsCleared++;
        Log.i("JPushInterface", "clearAllNotifications");
    }
}
