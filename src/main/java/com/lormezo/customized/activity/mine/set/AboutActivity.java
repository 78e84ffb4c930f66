package com.lormezo.customized.activity.mine.set;

/** 关于 */
public class AboutActivity extends TitleActivity {
}
