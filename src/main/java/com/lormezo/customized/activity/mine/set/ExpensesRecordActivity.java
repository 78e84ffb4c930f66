package com.lormezo.customized.activity.mine.set;

/** 消费记录 */
public class ExpensesRecordActivity extends TitleActivity {
}
