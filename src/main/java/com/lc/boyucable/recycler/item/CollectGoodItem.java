package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.GoodItem;

/**
 * 浏览记录里的一件商品; isdate 为 true 时在它上面显示日期
 */
public class CollectGoodItem extends GoodItem {

    /**
     * 记录 id(删除时用)
     */
    public String collect_goods_id;
    public String goods_id;
    public String title;
    public String thumb_img;
    public String price;
    public String date;
    public boolean isdate;

    public CollectGoodItem() {
        super(null);
    }
}
