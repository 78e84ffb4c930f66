/*
 * Butter Knife binding for MyActivitysActivity: the constructor finds each of the five @BindView
 * ids under the source view and assigns it to the matching field, and unbind clears them again.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or of the wrong type,
 * with the quoted field name in the message.
 */
package com.lormezo.customized.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lormezo.customized.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the bound activity until unbind, which is the only place target is cleared.
 */
public class MyActivitysActivity_ViewBinding<T extends MyActivitysActivity> implements Unbinder {
    protected T target;

    @UiThread
    public MyActivitysActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", RelativeLayout.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_slid, "field 'mCommonTabLayout'", CommonTabLayout.class);
        target.rvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rvActivity'", RecyclerView.class);
        target.smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.smartrefreshlayout, "field 'smartrefreshlayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewTop = null;
        target.titleBar = null;
        target.mCommonTabLayout = null;
        target.rvActivity = null;
        target.smartrefreshlayout = null;

        this.target = null;
    }
}
