package com.lormezo.customized.activity.mine.set;

/** 分享 */
public class ShareTenArkActivity extends TitleActivity {
}
