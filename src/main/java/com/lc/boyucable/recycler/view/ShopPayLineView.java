/*
 * Holder for the divider row that ShopPayTypeListView inserts between shops. It only supplies the
 * item_shop_pay_line layout and binds no data.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.ShopPayLineItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 店铺支付方式之间的分隔线
 */
public class ShopPayLineView extends AppRecyclerAdapter.ViewHolder<ShopPayLineItem> {

    public ShopPayLineView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_pay_line;
    }

    /**
     * Nothing to bind: the row is drawn by its layout alone.
     */
    @Override
    public void load(int position, ShopPayLineItem item) {
    }
}
