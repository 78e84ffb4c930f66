package com.lormezo.customized.activity.mine.set;

/** 个人信息 */
public class InfoActivity extends TitleActivity {
}
