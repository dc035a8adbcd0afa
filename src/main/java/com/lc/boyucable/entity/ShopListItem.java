package com.lc.boyucable.entity;

/**
 * 品牌列表里的品牌
 */
public class ShopListItem {
}
