package com.lormezo.customized.activity.mine.set;

/** 隐私 */
public class PrivacyActivity extends TitleActivity {
}
