package com.lormezo.customized.activity.mine;

import android.webkit.WebView;

import com.lormezo.customized.R;
import com.lormezo.customized.base.BaseActivity;

/**
 * Shows the page of the app's assets named by the extra "filename".
 */
public class WebViewActivity extends BaseActivity {

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_webview);
    }

    @Override
    public void initView() {
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/" + getIntent().getStringExtra("filename"));
    }
}
