/*
 * Adapter for a vlayout DelegateAdapter that lays goods out in a two-column grid, each cell
 * showing image, name, price and sales count. A tap on a cell calls onGoods, which subclasses can
 * override to do something other than open the goods detail. The list is held by reference and
 * read on every count and bind, so callers that change it must notify the adapter.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.GoodDeatilsActivity;
import com.lc.boyucable.recycler.item.GoodsItem;
import com.lc.boyucable.utils.MoneyUtils;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 两列的商品列表; 点一件商品时调 onGoods (默认打开商品详情)
 */
public class TwoListGoodsView extends DelegateAdapter.Adapter<TwoListGoodsView.ViewHolder> {

    public List<GoodsItem> goodsItem;
    protected Context context;

    public TwoListGoodsView(Context context, List<GoodsItem> goodsItem) {
        this.context = context;
        this.goodsItem = goodsItem;
    }

    /**
     * 点了一件商品
     */
    protected void onGoods(GoodsItem item) {
        GoodDeatilsActivity.start(context, item.goods_id);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Auto-expand is off so a final odd item keeps a single column's width instead of
        // stretching across the row.
        GridLayoutHelper helper = new GridLayoutHelper(2);
        helper.setAutoExpand(false);
        return helper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_two_list_goods, parent, false);
        // The inflated cell is passed through the screen-scale helper before the holder looks up
        // its views.
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsItem item = goodsItem.get(position);
        GlideLoader.getInstance().get(context, item.file, holder.image);
        holder.title.setText(item.goods_name);
        // The yen sign is prefixed before MoneyUtils formats the amount with the factor 0.7.
        holder.price.setText(MoneyUtils.setMoneyAndSymbol("¥" + item.shop_price, 0.7f));
        holder.sales.setText("已售" + item.sales_volume + "件");
        // A new listener is set on every bind so a recycled cell always opens the item it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoods(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return goodsItem.size();
    }

    /**
     * Caches the four cell views once per holder so binding does no lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, price, sales;

        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_goods_image);
            title = view.findViewById(R.id.item_goods_title);
            price = view.findViewById(R.id.item_goods_price);
            sales = view.findViewById(R.id.item_goods_sales);
        }
    }
}
