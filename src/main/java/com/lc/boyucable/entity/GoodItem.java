package com.lc.boyucable.entity;

/**
 * 砍价列表里的商品
 */
public class GoodItem {
}
