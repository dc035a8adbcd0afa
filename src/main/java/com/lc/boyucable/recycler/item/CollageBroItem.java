package com.lc.boyucable.recycler.item;

/**
 * 正在拼团的团
 */
public class CollageBroItem {

    /**
     * 一个正在拼的团
     */
    public static class CollageingGroupList {
    }
}
