package com.lc.boyucable.recycler.item;

import com.zcx.helper.adapter.Item;

/**
 * 商品: 图片 file, 价格 shop_price, 销量 sales_volume
 */
public class GoodsItem extends Item {
    public String goods_id;
    public String goods_name;
    public String file;
    public String shop_price;
    public String sales_volume;
}
