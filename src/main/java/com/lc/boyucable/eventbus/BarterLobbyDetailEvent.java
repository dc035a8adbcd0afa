package com.lc.boyucable.eventbus;

/**
 * 置换详情刷新（联系对方、变更状态之后）
 */
public class BarterLobbyDetailEvent {
}
