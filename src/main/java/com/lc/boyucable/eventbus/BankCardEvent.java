package com.lc.boyucable.eventbus;

/**
 * 银行卡变动（解绑后通知银行卡列表刷新）
 */
public class BankCardEvent {
}
