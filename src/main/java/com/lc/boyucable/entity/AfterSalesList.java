/*
 * Holds a status code, a message and one page of after-sales goods rows. Each row carries its
 * goods data, a store summary and a refund record. Only data starts as an empty list; result and
 * the two per-row nested objects start null, so readers must check them.
 */
package com.lc.boyucable.entity;

import java.util.ArrayList;
import java.util.List;

public class AfterSalesList {

    public int code;
    public String message;
    public ResultBean result;

    public class ResultBean {

        public int total;
        public int per_page;
        public int current_page;
        public int last_page;
        public List<DataBean> data = new ArrayList<>();

        public class DataBean {

            public String goods_name;
            public String file;
            public String order_goods_id;
            public String quantity;
            public String single_price;
            public String goods_name_style;
            public String attr;
            public String status;
            /**
             * Store summary for the row; store_id also appears directly on the row.
             */
            public OrderGoodsRefundStoreBean order_goods_refund_store;
            public String store_id;
            public OrderGoodsRefundListBean order_goods_refund_list;
            public String goods_attr;

            public class OrderGoodsRefundStoreBean {

                public String store_id;
                public String logo;
                public String store_name;
            }

            public class OrderGoodsRefundListBean {

                public String order_goods_id;
                public String status;
                public String order_goods_refund_id;
            }
        }
    }
}
