package com.lc.boyucable.recycler.item;

/**
 * 物流轨迹的结尾, 点击回到顶部
 */
public class LogisticsBottomItem {
}
