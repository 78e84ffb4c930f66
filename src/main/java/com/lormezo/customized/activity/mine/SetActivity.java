/*
 * Settings screen that shows the current cache size and sends each row tap either to another
 * screen or to a confirmation dialog. Taps reach onViewClicked through the generated binding
 * class, which fills the annotated view fields and installs the listeners. The clean-cache and
 * logout dialogs are built on the first tap and kept in fields, so later taps reuse the same
 * dialog. Logout reads the stored token, wipes the default MMKV store, hands a logout message to
 * PushManager and closes this screen. Clearing the cache refreshes the size label in place.
 */
package com.lormezo.customized.activity.mine;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lormezo.customized.R;
import com.lormezo.customized.activity.find.MyActivitysActivity;
import com.lormezo.customized.activity.mine.set.AboutActivity;
import com.lormezo.customized.activity.mine.set.BindActivity;
import com.lormezo.customized.activity.mine.set.CardRollActivity;
import com.lormezo.customized.activity.mine.set.ExpensesRecordActivity;
import com.lormezo.customized.activity.mine.set.InfoActivity;
import com.lormezo.customized.activity.mine.set.PrivacyActivity;
import com.lormezo.customized.activity.mine.set.ShareTenArkActivity;
import com.lormezo.customized.activity.mine.set.WalletActivity;
import com.lormezo.customized.base.BaseActivity;
import com.lormezo.customized.jpush.PushManager;
import com.lormezo.customized.utils.DataCleanManager;
import com.tencent.mmkv.MMKV;

/**
 * 设置
 */

public class SetActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.ll_bind)
    LinearLayout llBind;
    @BindView(R.id.ll_privacy)
    LinearLayout llPrivacy;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_my_activitys)
    LinearLayout llMyActivitys;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_protocol)
    LinearLayout llProtocol;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_clean_cache)
    LinearLayout llCleanCache;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @BindView(R.id.view_line_top)
    View viewLineTop;
    @BindView(R.id.tv_cache_size)
    TextView tvCacheSize;
    @BindView(R.id.ll_proxy)
    LinearLayout llProxy;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;
    /**
     * Stays null until the first logout tap, when createLogoutDialog fills it; the same dialog is
     * reused after that.
     */
    private AlertDialog logoutDialog;
    /**
     * Follows the same lazy pattern as logoutDialog and is filled by createClearCacheDialog.
     */
    private AlertDialog cleanCacheDialog;


    @Override
    public void initLayout() {
        // Supplies the views that the binding looks up by id; each @BindView id above must exist
        // in this layout, because the binding's required lookups throw when an id is absent.
        setContentView(R.layout.activity_set);
    }

    @Override
    public void initView() {

    }

    @Override

    public void initData() {
        try {
            // Any exception from computing the size is only printed, and the label then keeps the
            // text it had in the layout.
            tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initExtras() {

    }

    /**
     * One handler serves all thirteen listed rows and tells them apart by view id; an id with no
     * matching case below does nothing when tapped.
     */
    @OnClick({R.id.ll_bind,
            R.id.ll_privacy,
            R.id.ll_info,
            R.id.ll_my_activitys,
            R.id.ll_wallet,
            R.id.ll_coupon,
            R.id.ll_record,
            R.id.ll_about,
            R.id.ll_protocol,
            R.id.ll_share,
            R.id.ll_proxy,
            R.id.ll_clean_cache,
            R.id.ll_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bind:
                openActivity(BindActivity.class);
                break;
            case R.id.ll_privacy:
                openActivity(PrivacyActivity.class);
                break;
            case R.id.ll_info:
                openActivity(InfoActivity.class);
                break;
            case R.id.ll_my_activitys:
                openActivity(MyActivitysActivity.class);
                break;
            case R.id.ll_wallet:
                openActivity(WalletActivity.class);
                break;
            case R.id.ll_coupon:
                openActivity(CardRollActivity.class, new Bundle());
                break;
            case R.id.ll_record:
                openActivity(ExpensesRecordActivity.class);
                break;
            case R.id.ll_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.ll_protocol:
                // The page to show is passed as the "filename" extra, here user.html.
                Bundle bundle = new Bundle();
                bundle.putString("filename", "user.html");
                openActivity(WebViewActivity.class, bundle);
                break;
            case R.id.ll_share:
                openActivity(ShareTenArkActivity.class);
                break;
            case R.id.ll_clean_cache:
                // The null check builds the dialog once per activity instance; every later tap
                // calls show() on that same dialog.
                if (cleanCacheDialog == null) {
                    createClearCacheDialog();
                }
                cleanCacheDialog.show();
                break;
            case R.id.ll_proxy:
                break;
            case R.id.ll_logout:
                if (logoutDialog == null) {
                    createLogoutDialog();
                }
                logoutDialog.show();
                break;
        }
    }
    private void createLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要退出登录吗？");
        // The token is read from MMKV before clear() wipes the store, so the message still carries
        // it; reversing these two steps would send a null or empty token.
        builder.setPositiveButton("确定", (dialog, which) -> {
            PushManager.PushMessage message = new PushManager.PushMessage();
            // The message is given type 4 and the clear-data flag before it is sent with
            // PushManager.LOGOUT_TYPE.
            message.setType(4);
            message.setToken(MMKV.defaultMMKV().decodeString("apptoken"));
            MMKV.defaultMMKV().clear();
            message.setClearData(true);
            // The application context is passed instead of this activity, because finish() ends
            // the activity right after this call.
            PushManager.getInstance().send(getApplicationContext(), PushManager.LOGOUT_TYPE, message);
            finish();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        logoutDialog = builder.create();
    }

    private void createClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否清除所有缓存数据？");
        builder.setPositiveButton("清除", (dialog, which) -> {
            // The cache is cleared first and its size is then computed again, so the label shows
            // the value after clearing; the success message appears only if that second
            // computation does not throw.
            DataCleanManager.clearAllCache(SetActivity.this);
            try {
                tvCacheSize.setText(DataCleanManager.getTotalCacheSize(this));
                showMessage("成功清除缓存");
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
        });
        cleanCacheDialog = builder.create();
    }
}
