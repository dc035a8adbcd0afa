package com.lc.boyucable.recycler.item;

/**
 * 物流轨迹: 较早的一条
 */
public class LogisticsMiddleItem extends LogisticsTopItem {
}
