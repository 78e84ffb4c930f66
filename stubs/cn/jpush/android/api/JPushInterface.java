package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for JPush's client, a push service with a native core and an app key that cannot run
 * here: it keeps what it was told and logs it.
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
