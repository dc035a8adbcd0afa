/*
 * Logistics track entry holding a text context and its time.
 */
package com.lc.boyucable.recycler.item;

/**
 * 物流轨迹: 最新一条
 */
public class LogisticsTopItem {
    public String context, time;
}
