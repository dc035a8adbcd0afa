package com.lc.boyucable.entity;

/**
 * 选图列表的一格: path 本地新选的图, url 已上传的图; 两者都空时是"添加"格
 */
public class SelectPhotoItem {

    public String path;
    public String url;
}
