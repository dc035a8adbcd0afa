/*
 * Binds one product row. load passes the item's image, title, attribute, price and quantity to the
 * static show. Other screens also call show on rows they inflate themselves from the same layout.
 * show looks up each child by id on the row it is given, so any view passed in must contain all
 * five ids.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.OrderGoodItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.util.UtilFormat;

/**
 * 商品行(确认订单、订单列表、订单详情共用 item_order_good)
 */
public class OrderGoodView extends AppRecyclerAdapter.ViewHolder<OrderGoodItem> {

    public OrderGoodView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_good;
    }

    @Override
    public void load(int position, OrderGoodItem item) {
        show(itemView, item.thumb_img, item.title, item.attr, item.price, item.number);
    }

    /**
     * Static so it can fill rows that have no holder of their own. The price goes through the
     * helper's formatter behind a "¥" prefix, and a quantity of 3 becomes "x3".
     */
    public static void show(View row, String file, String title, String attr, double price, int number) {
        GlideLoader.getInstance().get(row.getContext(), file, row.findViewById(R.id.order_good_image));
        ((TextView) row.findViewById(R.id.order_good_title)).setText(title);
        ((TextView) row.findViewById(R.id.order_good_attr)).setText(attr);
        ((TextView) row.findViewById(R.id.order_good_price)).setText("¥" + UtilFormat.getInstance().formatPrice(price));
        ((TextView) row.findViewById(R.id.order_good_number)).setText("x" + number);
    }
}
