/*
 * Gives each screen a fixed creation sequence and two helpers: openActivity starts another screen
 * with a bundle of extras, empty by default, and showMessage toasts through ToastUtils.
 */
package com.lormezo.customized.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lormezo.customized.utils.ToastUtils;

/**
 * Every screen: sets its layout, binds its views through its _ViewBinding class, then runs the
 * hooks that the screens override, in this order.
 */
public abstract class BaseActivity extends Activity {

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before binding: ButterKnife looks views up in the content view that initLayout
        // sets, and a missing required view fails there.
        initLayout();
        unbinder = ButterKnife.bind(this);
        initExtras();
        initView();
        initData();
        initListener();
    }

    public abstract void initLayout();

    public void initExtras() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, new Bundle());
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields; unbinding twice throws, which this single call avoids.
        unbinder.unbind();
    }
}
