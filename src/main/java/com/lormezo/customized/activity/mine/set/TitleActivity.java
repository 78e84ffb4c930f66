package com.lormezo.customized.activity.mine.set;

import android.widget.TextView;

import com.lormezo.customized.R;
import com.lormezo.customized.base.BaseActivity;

/**
 * A settings row's screen: a title bar with the screen's label from the manifest.
 */
public abstract class TitleActivity extends BaseActivity {

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_title);
        ((TextView) findViewById(R.id.tv_title)).setText(getTitle());
    }
}
