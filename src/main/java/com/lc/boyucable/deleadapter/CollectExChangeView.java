/*
 * Fills RecyclerView rows for a list of collected exchange items, taking items, context and
 * isDeleteType from BaseCarAdapter. onCreateViewHolder inflates item_collect_good_view and scales
 * it, and the ViewHolder binds its fields through ButterKnife. onBindViewHolder then shows the
 * picture, name and price and hides the extra widgets. In delete mode a tap flips the item's
 * isDelete flag and calls the inherited accounting(). Two cart requests share one success path:
 * they show the server message and, only on code 0, post CarRefresh and AddCarAnim on the default
 * EventBus.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.BarterLobbyDetailActivity;
import com.lc.boyucable.conn.AddCarNoLoginPost;
import com.lc.boyucable.conn.AddCarPost;
import com.lc.boyucable.dialog.GoodAttributeDialog;
import com.lc.boyucable.entity.CollectExChangeItem;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.eventbus.AddCarAnim;
import com.lc.boyucable.eventbus.CarRefresh;
import com.lc.boyucable.utils.ChangeUtils;
import com.lc.boyucable.utils.MoneyUtils;
import com.lc.boyucable.view.CheckView;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter that shows CollectExChangeItem rows from items in item_collect_good_view. In delete mode
 * a tap toggles the row's selection; otherwise it opens the exchange detail screen.
 */
public class CollectExChangeView extends BaseCarAdapter<CollectExChangeView.ViewHolder> {
    /**
     * Holds the same Context given to super. The binding code below reads the inherited context
     * field instead.
     */
    public Context mContext;
    public GoodAttributeDialog goodAttributeDialog;

    public CollectExChangeView(ArrayList<Item> items, Context context, VirtualLayoutManager layoutManager) {
        super(items, context, layoutManager);
        this.mContext = context;
    }

    /**
     * The callback's object argument is cast to ImageView for the animation event, so it must be
     * an ImageView or the cast throws. CarRefresh is posted before AddCarAnim.
     */
    public AddCarPost addCarPost = new AddCarPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new CarRefresh(0));
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
            }
        }
    });
    /**
     * Handles success like addCarPost, but posts the animation event before the refresh.
     */
    public AddCarNoLoginPost addCarNoLoginPost = new AddCarNoLoginPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Object o, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                EventBus.getDefault().post(new AddCarAnim((ImageView) o, 0, null));
                EventBus.getDefault().post(new CarRefresh(0));
            }
        }
    });

    @Override
    public CollectExChangeView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can attach the row itself. The
        // layout goes through the screen-scaling helper before it is wrapped in a holder.
        return new CollectExChangeView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_collect_good_view, parent, false)));
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, 2, so all rows use one kind of holder.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Every entry in items must be a CollectExChangeItem, or this cast throws.
        final CollectExChangeItem collectGoodItem = (CollectExChangeItem) items.get(position);
        viewHolder.checkLayout.setVisibility(isDeleteType ? View.VISIBLE : View.GONE);
        GlideLoader.getInstance().get(context, collectGoodItem.file, viewHolder.image);

        viewHolder.title.setText(collectGoodItem.goods_name);
        // Rows are recycled, so optional widgets are hidden again on every bind instead of relying
        // on the layout's defaults.
        viewHolder.tv_origin.setVisibility(View.GONE);

        // Example: a shop_price of 12.5 builds the string "¥12.5", which MoneyUtils formats using
        // the factor 0.8f.
        viewHolder.price.setText(MoneyUtils.setMoneyAndSymbol2("¥" + collectGoodItem.shop_price, 0.8f));
        viewHolder.addcar.setVisibility(View.GONE);
        ChangeUtils.setTextColor(viewHolder.price);

            if (isDeleteType) {
                viewHolder.checkLayout.setVisibility(View.VISIBLE);
                // The check box mirrors the flag stored on the item. Because the state lives on
                // the item, a recycled row shows the right selection the next time it is bound.
                viewHolder.check.setCheck(collectGoodItem.isDelete, false);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flipping the flag changes the data only; the inherited accounting() is
                        // what reacts to the new selection.
                        collectGoodItem.isDelete = !collectGoodItem.isDelete;
                        accounting();
                    }
                });
            } else {
                viewHolder.checkLayout.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Concatenating "" turns exchange_id into a String, so the detail screen
                        // gets the "exchange_id" extra as a String.
                        context.startActivity(new Intent(context, BarterLobbyDetailActivity.class).putExtra("exchange_id", collectGoodItem.exchange_id + ""));
                    }
                });
            }
            // These run in both modes.
            viewHolder.dyj.setVisibility(View.GONE);
            viewHolder.jjtz.setVisibility(View.GONE);
            viewHolder.rl_shop_invalid.setVisibility(View.GONE);
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.collect_item_layout)
        View checkLayout;
        @BindView(R.id.collect_item_check)
        CheckView check;
        @BindView(R.id.collect_item_title)
        TextView title;
        @BindView(R.id.collect_item_price)
        TextView price;
        @BindView(R.id.collect_item_pic)
        ImageView image;
        @BindView(R.id.collect_item_jjtz)
        TextView jjtz;
        @BindView(R.id.collect_item_dyj)
        TextView dyj;
        @BindView(R.id.collect_item_limit)
        TextView limit;
        @BindView(R.id.collect_item_cut)
        TextView cut;
        @BindView(R.id.collect_item_addcar)
        RelativeLayout addcar;
        @BindView(R.id.collect_item_group)
        RelativeLayout group;
        @BindView(R.id.tv_origin)
        TextView tv_origin;
        @BindView(R.id.rl_shop_invalid)
        RelativeLayout rl_shop_invalid;
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.tv)
        TextView tv;
        @BindView(R.id.ll_bg)
        LinearLayout ll_bg;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife runs CollectExChangeView$ViewHolder_ViewBinding with itemView as the
            // source. Each @BindView id must therefore exist in item_collect_good_view, or
            // creating the holder fails.
            ButterKnife.bind(this, itemView);
        }
    }


}
