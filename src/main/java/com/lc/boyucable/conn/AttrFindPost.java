/*
 * Looks up the product that matches goods_id and an attr string, and parses result into a Product
 * with price, image file and stock.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 选定的规格(attr: 各属性值以空格相连)的价格、图片和库存
 */
@HttpInlet(Conn.ATTR_GET_PRICE_IMAGE)
public class AttrFindPost extends BaseAsyPostForm<AttrFindPost.Info> {
    public String goods_id;
    public String attr;

    public AttrFindPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    /**
     * Extends the shared Info and adds result, which Gson fills by field name.
     */
    public static class Info extends com.lc.boyucable.entity.Info {
        public Product result;
    }

    public static class Product {
        public String products_id, attr, price, file;
        public int stock;
    }
}
