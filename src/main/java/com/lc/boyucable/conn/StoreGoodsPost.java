/*
 * One form and one reply type serve four store goods lists. The base class and its Home, New and
 * Search subclasses differ only in the endpoint each @HttpInlet names. All four share store_id,
 * sort, classify_id, keyword and a page counter that starts at 1. The reply nests a Page holding
 * current_page, last_page and the goods rows.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.HotDetailsBean;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺全部商品: sort 1 综合, 2 销量, 3 价格升序, 4 价格降序; classify_id 分类。子类是首页、新品和搜索。
 */
@HttpInlet(Conn.STORE_ALL_GOOD)
public class StoreGoodsPost extends BaseAsyPostForm<StoreGoodsPost.Info> {
    public String store_id;
    public String sort;
    public String classify_id;
    public String keyword;
    public int page = 1;

    public StoreGoodsPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info extends com.lc.boyucable.entity.Info {
        public Page result;
    }

    public static class Page {
        /**
         * current_page equal to last_page, for example 3 of 3, means no further page exists.
         */
        public int current_page, last_page;
        /**
         * Reuses HotDetailsBean's goods row type; data starts as an empty ArrayList.
         */
        public List<HotDetailsBean.ResultBean.GoodsBean> data = new ArrayList<>();
    }

    /**
     * The subclasses add no fields or logic, so every field of the base form applies to the home,
     * new-product and search endpoints alike.
     */
    @HttpInlet(Conn.STORE_INDEX_HOME)
    public static class Home extends StoreGoodsPost {
        public Home(AsyCallBack<Info> asyCallBack) {
            super(asyCallBack);
        }
    }

    @HttpInlet(Conn.STORE_NEW_PRODUCT)
    public static class New extends StoreGoodsPost {
        public New(AsyCallBack<Info> asyCallBack) {
            super(asyCallBack);
        }
    }

    @HttpInlet(Conn.STORE_SEARCH)
    public static class Search extends StoreGoodsPost {
        public Search(AsyCallBack<Info> asyCallBack) {
            super(asyCallBack);
        }
    }
}
