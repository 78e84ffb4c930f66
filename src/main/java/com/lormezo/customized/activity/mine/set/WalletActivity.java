package com.lormezo.customized.activity.mine.set;

/** 钱包 */
public class WalletActivity extends TitleActivity {
}
