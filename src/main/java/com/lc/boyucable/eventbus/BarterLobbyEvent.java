package com.lc.boyucable.eventbus;

/**
 * 置换大厅列表刷新
 */
public class BarterLobbyEvent {
}
