/*
 * Reuses CollectExChangeView's binding for collected goods and replaces only the row tap outside
 * edit mode.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.activity.GoodDeatilsActivity;
import com.lc.boyucable.recycler.item.CollectGoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;

/**
 * 收藏的商品(CollectGoodItem), 行样式同换物收藏; 非编辑模式下点击进入商品详情。
 */
public class CollectGoodView extends CollectExChangeView {

    public CollectGoodView(ArrayList<Item> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The parent binds first, so the listener set below replaces any it set; in edit mode the
        // parent's listener is left in place.
        super.onBindViewHolder(holder, position);
        final String goodsId = ((CollectGoodItem) items.get(position)).goods_id;
        if (!isDeleteType)
            holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.start(context, goodsId));
    }
}
