package com.lc.boyucable.eventbus;

/**
 * 我发起的置换列表刷新
 */
public class MyLaunchBarterEvent {
}
