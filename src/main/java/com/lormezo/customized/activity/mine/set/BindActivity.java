package com.lormezo.customized.activity.mine.set;

/** 绑定 */
public class BindActivity extends TitleActivity {
}
