/*
 * Checks the settings screen, which is the launcher screen: its rows, where each row leads, the
 * cache size and clearing, and logout. Dialog answers go through answer, which presses the
 * negative button for 取消 and the positive one for any other label.
 */
package com.lormezo.customized.activity.mine;

import static com.lormezo.customized.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

import com.lormezo.customized.R;
import com.lormezo.customized.activity.find.MyActivitysActivity;
import com.lormezo.customized.jpush.PushManager;
import com.tencent.mmkv.MMKV;

import cn.jpush.android.api.JPushInterface;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void answer(String button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button.equals("取消") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling lets any work queued by the button run before the test checks results.
        idle();
    }

    private static void write(File dir, int bytes) throws IOException {
        dir.mkdirs();
        // Writes a file of zero bytes of the given length, so the directory's measured size grows
        // by exactly that.
        Files.write(new File(dir, "cached").toPath(), new byte[bytes]);
    }

    @Test
    public void opensWithEveryRowAndTheMeasuredCacheSize() throws Exception {
        write(context.getCacheDir(), 1024);
        // A subdirectory is counted too: 1024 + 1536 = 2560 bytes, shown as 2.50KB.
        write(new File(context.getExternalCacheDir(), "images"), 1536);

        assertEquals("|设置|绑定|隐私|个人信息|我的活动|钱包|卡券|消费记录|关于|用户协议|分享|代理|清除缓存|2.50KB|退出登录",
                texts(launch().findViewById(android.R.id.content)));
    }

    @Test
    public void eachRowOpensItsScreen() throws Exception {
        // One launched screen serves all taps; each tap returns the intent it started, which start
        // then builds.
        Activity activity = launch();
        StringBuilder opened = new StringBuilder();
        for (int row : new int[] {R.id.ll_bind, R.id.ll_privacy, R.id.ll_info, R.id.ll_wallet, R.id.ll_coupon,
                R.id.ll_record, R.id.ll_about, R.id.ll_share}) {
            Activity screen = start(tap(activity, row));
            opened.append(texts(screen.findViewById(R.id.titleBar)));
        }
        // Each screen's title is the label that the manifest gives its class.
        assertEquals("|绑定|隐私|个人信息|钱包|卡券|消费记录|关于|分享", opened.toString());
        // The my-activities row is checked by the class its intent names, without starting it, and
        // the proxy row starts nothing.
        assertEquals(MyActivitysActivity.class.getName(), tap(activity, R.id.ll_my_activitys).getComponent().getClassName());
        assertNull(tap(activity, R.id.ll_proxy));
    }

    @Test
    public void protocolShowsTheUserAgreement() throws Exception {
        Activity page = start(tap(launch(), R.id.ll_protocol));

        assertEquals("file:///android_asset/user.html", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // The asset must exist and start with a nonzero byte.
        assertTrue(context.getAssets().open("user.html").read() > 0);
    }

    @Test
    public void cleanCacheEmptiesTheCachesOnlyWhenConfirmed() throws Exception {
        write(context.getCacheDir(), 2048);
        write(context.getExternalCacheDir(), 1024);
        Activity activity = launch();

        tap(activity, R.id.ll_clean_cache);
        answer("取消");
        // 2048 + 1024 bytes = 3.00KB, unchanged after cancelling, and no toast has been shown.
        assertEquals("|3.00KB", texts(activity.findViewById(R.id.tv_cache_size)));
        assertNull(ShadowToast.getTextOfLatestToast());

        tap(activity, R.id.ll_clean_cache);
        answer("清除");
        // Both cache directories remain but are empty.
        assertEquals(0, context.getCacheDir().list().length + context.getExternalCacheDir().list().length);
        assertEquals("|0.00KB", texts(activity.findViewById(R.id.tv_cache_size)));
        assertEquals("成功清除缓存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutClearsTheStoreAndTellsThePushClientOnlyWhenConfirmed() throws Exception {
        login("demo-token");
        Activity activity = launch();

        tap(activity, R.id.ll_logout);
        answer("取消");
        assertEquals("demo-token", MMKV.defaultMMKV().decodeString("apptoken"));
        // Cancelling keeps both the token and the screen.
        assertFalse(activity.isFinishing());

        tap(activity, R.id.ll_logout);
        answer("确定");
        assertNull(MMKV.defaultMMKV().decodeString("apptoken"));
        // The alias was removed with sequence LOGOUT_TYPE (4), and notifications were cleared
        // exactly once.
        assertEquals(PushManager.LOGOUT_TYPE, JPushInterface.deletedAliasSequence);
        assertEquals(1, JPushInterface.notificationsCleared);
        // Confirming also finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
