package com.lormezo.customized.activity.mine.set;

/** 卡券 */
public class CardRollActivity extends TitleActivity {
}
