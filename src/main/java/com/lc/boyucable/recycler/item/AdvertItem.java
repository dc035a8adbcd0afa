/*
 * Banner list item whose pages each carry an image URL and, optionally, video fields.
 */
package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 轮播图
 */
public class AdvertItem extends Item {

    /**
     * 一页图片; 第一页可以是视频(videoUrl 不为空)
     */
    public static class PicItem {
        public String picUrl, videoUrl, video_snapshot;

        public PicItem(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
