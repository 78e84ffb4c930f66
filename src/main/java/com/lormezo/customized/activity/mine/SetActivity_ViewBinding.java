/*
 * Butter Knife view binding for SetActivity. The constructor resolves each id in the source view
 * and assigns it to the matching activity field. For the thirteen clickable rows it also installs
 * a debouncing listener that forwards to onViewClicked. It keeps its own reference to each
 * clickable view, so unbind can still remove the listeners after the activity's fields are nulled.
 * The constructor runs once and unbind may run at most once; a second unbind throws because target
 * has already been cleared.
 */
package com.lormezo.customized.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lormezo.customized.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Set to null in unbind, and that null also marks the binding as already released.
   */
  protected T target;

  /**
   * These private copies of the clickable views are kept apart from the target's fields so unbind
   * can reach them to remove listeners after those fields are nulled.
   */
  private View viewBind;

  private View viewPrivacy;

  private View viewInfo;

  private View viewCoupon;

  private View viewMyActivitys;

  private View viewRecord;

  private View viewAbout;

  private View viewWallet;

  private View viewProxy;

  private View viewProtocol;

  private View viewShare;

  private View viewLogout;

  private View viewCleanCache;

  @UiThread
  public SetActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One variable is reused for every row: the row is found as a plain View, cast to LinearLayout
    // for the field, and the uncast reference is saved for unbinding.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not a RelativeLayout;
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
    // viewLineTop is declared as a plain View, so only the presence check applies and no cast is
    // made.
    target.viewLineTop = Utils.findRequiredView(source, R.id.view_line_top, "field 'viewLineTop'");
    // The description names both the field and the handler, so a missing id reports everything
    // that needs the view.
    view = Utils.findRequiredView(source, R.id.ll_bind, "field 'llBind' and method 'onViewClicked'");
    target.llBind = Utils.castView(view, R.id.ll_bind, "field 'llBind'", LinearLayout.class);
    viewBind = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // posted back through the main thread, so a fast double tap does not open two screens or two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every row forwards the clicked view itself, and the handler uses its id to pick the
        // action.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    viewPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onViewClicked'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    viewCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_my_activitys, "field 'llMyActivitys' and method 'onViewClicked'");
    target.llMyActivitys = Utils.castView(view, R.id.ll_my_activitys, "field 'llMyActivitys'", LinearLayout.class);
    viewMyActivitys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'llRecord' and method 'onViewClicked'");
    target.llRecord = Utils.castView(view, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    viewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'onViewClicked'");
    target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_protocol, "field 'llProtocol' and method 'onViewClicked'");
    target.llProtocol = Utils.castView(view, R.id.ll_protocol, "field 'llProtocol'", LinearLayout.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "field 'llCleanCache' and method 'onViewClicked'");
    target.llCleanCache = Utils.castView(view, R.id.ll_clean_cache, "field 'llCleanCache'", LinearLayout.class);
    viewCleanCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_proxy, "field 'llProxy' and method 'onViewClicked'");
    target.llProxy = Utils.castView(view, R.id.ll_proxy, "field 'llProxy'", LinearLayout.class);
    viewProxy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet, "field 'llWallet' and method 'onViewClicked'");
    target.llWallet = Utils.castView(view, R.id.ll_wallet, "field 'llWallet'", LinearLayout.class);
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two views without clicks are bound last; this order has no effect, because no listener
    // can fire while the constructor runs.
    target.nestedscrollview = Utils.findRequiredViewAsType(source, R.id.nestedscrollview, "field 'nestedscrollview'", NestedScrollView.class);
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated call fails here rather than calling setOnClickListener on views that were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields releases the view hierarchy from the activity, and any later use
    // of these fields throws instead of acting on stale views.
    target.titleBar = null;
    target.viewLineTop = null;
    target.llBind = null;
    target.llPrivacy = null;
    target.llInfo = null;
    target.llCoupon = null;
    target.llMyActivitys = null;
    target.llRecord = null;
    target.llAbout = null;
    target.llProtocol = null;
    target.llShare = null;
    target.llCleanCache = null;
    target.llProxy = null;
    target.llLogout = null;
    target.llWallet = null;
    target.nestedscrollview = null;
    target.tvCacheSize = null;

    // Each listener is removed before the saved reference is dropped, so the views no longer hold
    // anonymous listeners that reach the activity through target.
    viewBind.setOnClickListener(null);
    viewBind = null;
    viewPrivacy.setOnClickListener(null);
    viewPrivacy = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewCoupon.setOnClickListener(null);
    viewCoupon = null;
    viewMyActivitys.setOnClickListener(null);
    viewMyActivitys = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewCleanCache.setOnClickListener(null);
    viewCleanCache = null;
    viewProxy.setOnClickListener(null);
    viewProxy = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;

    // target is cleared last, which makes the null check above reject any further unbind.
    this.target = null;
  }
}
