/*
 * Builds a vlayout linear section listing the goods in a HotDetailsBean result. Rows are inflated
 * from item_store_goods through the scale helper and filled by Holder.bind. Each tap opens
 * GoodDeatilsActivity for that row's goods id.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.GoodDeatilsActivity;
import com.lc.boyucable.entity.HotDetailsBean;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 动态的相关商品: 图片、名称、价格, 点击进入商品详情
 */
public class DynamicDialogView extends DelegateAdapter.Adapter<DynamicDialogView.Holder> {

    private final Activity activity;
    /**
     * Held by reference; getItemCount reads its current size each time.
     */
    private final List<HotDetailsBean.ResultBean.GoodsBean> list;

    public DynamicDialogView(Activity activity, List<HotDetailsBean.ResultBean.GoodsBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the row's layout params without adding it to the
        // parent, which RecyclerView does itself.
        return new Holder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.item_store_goods, parent, false)));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final HotDetailsBean.ResultBean.GoodsBean goods = list.get(position);
        holder.bind(goods);
        // The listener is set on every bind, so a recycled row always opens the goods it currently
        // shows.
        holder.itemView.setOnClickListener(v -> GoodDeatilsActivity.start(activity, goods.goods_id));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 商品行(店铺商品列表同用): item_store_goods
     */
    public static class Holder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView name, price;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.store_goods_image);
            name = view.findViewById(R.id.store_goods_name);
            price = view.findViewById(R.id.store_goods_price);
        }

        public void bind(HotDetailsBean.ResultBean.GoodsBean goods) {
            GlideLoader.getInstance().get(itemView.getContext(), goods.file, image);
            name.setText(goods.goods_name);
            // The price gets a yuan sign prefix, so a price of 12.50 shows as ¥12.50.
            price.setText("¥" + goods.price);
        }
    }
}
