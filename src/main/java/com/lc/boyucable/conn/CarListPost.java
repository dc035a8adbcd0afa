/*
 * Loads the cart as shops, each holding its goods lines, with Gson mapping the answer's result
 * array onto Shop and Good.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表(会员), 按店铺分组
 */
@HttpInlet(Conn.SHOPPING_CAR_LIST)
public class CarListPost extends BaseAsyPostForm<CarListPost.Info> {

    public CarListPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info extends com.lc.boyucable.entity.Info {
        public List<Shop> result = new ArrayList<>();
    }

    public static class Shop {
        public String store_id, store_name;
        public List<Good> goods = new ArrayList<>();
    }

    public static class Good {
        public String cart_id, goods_id, products_id, goods_name, file, attr, price;
        public int number, stock;
        /**
         * transient, so Gson leaves it out when parsing and each parsed line starts with check
         * false.
         */
        public transient boolean check;
    }
}
