package com.lc.boyucable.entity;

/**
 * 资讯列表(NewListResult)的一行; 还没有页面读取它的内容
 */
public class NewsTypeItem {
}
