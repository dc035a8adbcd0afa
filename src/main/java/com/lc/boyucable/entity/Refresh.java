package com.lc.boyucable.entity;

/**
 * 刷新通知(EventBus)
 */
public class Refresh {
}
