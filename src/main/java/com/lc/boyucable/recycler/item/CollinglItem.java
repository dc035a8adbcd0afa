package com.lc.boyucable.recycler.item;

/**
 * 拼团详情的拼团信息
 */
public class CollinglItem {
}
