package com.lc.boyucable.entity;

/**
 * 我发起的换物: is_finish 1 进行中 2 已结束; review_status 0 已驳回 1 已通过 2 审核中; status 为状态文字
 */
public class MyLaunchBarterItem {

    public String exchange_id;
    public int is_finish;
    public int review_status;
    public String status;
    public String file;
    public String exchange_title;
    public String classify_title;
}
