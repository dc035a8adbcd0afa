/*
 * Binds browsing-history goods rows in a vlayout list; the item list, context, edit flag
 * isDeleteType and accounting() come from BaseCarAdapter. Each row shows an optional date header,
 * an edit checkbox, the image, the name and the price. Outside edit mode a tap opens the goods
 * detail page. In edit mode a tap flips the item's isDelete flag and then calls accounting().
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.GoodDeatilsActivity;
import com.lc.boyucable.recycler.item.CollectGoodItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 浏览记录: 每天第一条上面显示日期; 编辑时点一行切换勾选
 */
public class BrowsingHistoryGoodView extends BaseCarAdapter<BrowsingHistoryGoodView.ViewHolder> {

    public BrowsingHistoryGoodView(List<Item> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_browse_history, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The cast assumes every entry in items is a CollectGoodItem; any other Item type throws
        // ClassCastException here.
        final CollectGoodItem item = (CollectGoodItem) items.get(position);
        viewHolder.date.setVisibility(item.isdate ? View.VISIBLE : View.GONE);
        viewHolder.date.setText(item.date);
        // The checkbox shows only in edit mode and is set from item.isDelete on every bind,
        // because a recycled holder may carry another row's state.
        viewHolder.check.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        viewHolder.check.setCheck(item.isDelete, false);
        GlideLoader.getInstance().get(context, item.file, viewHolder.image);
        viewHolder.title.setText(item.goods_name);
        viewHolder.price.setText("¥" + item.shop_price);
        ChangeUtils.setTextColor(viewHolder.price);
        // The listener is replaced on every bind because the edit mode can change between binds,
        // so a reused row never keeps the wrong tap action.
        viewHolder.itemView.setOnClickListener(!isDeleteType ? v -> GoodDeatilsActivity.start(context, item.goods_id) : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.isDelete = !item.isDelete;
                accounting();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView date;
        CheckView check;
        ImageView image;
        TextView title;
        TextView price;

        ViewHolder(View view) {
            super(view);
            date = view.findViewById(R.id.history_item_date);
            check = view.findViewById(R.id.history_item_check);
            // The check view ignores taps, so the row's click listener is the only place that
            // toggles selection.
            check.setClickable(false);
            image = view.findViewById(R.id.history_item_image);
            title = view.findViewById(R.id.history_item_title);
            price = view.findViewById(R.id.history_item_price);
        }
    }
}
