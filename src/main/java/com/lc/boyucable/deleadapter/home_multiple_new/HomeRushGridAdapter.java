/*
 * Supplies one fixed block to a vlayout home page: a single item inflated from
 * rush_grid_recycler_item_layout. The item is laid out by a linear helper. ButterKnife binds the
 * holder's views when the holder is built. Binding by position sets nothing, so the item shows
 * only what the layout itself defines.
 */
package com.lc.boyucable.deleadapter.home_multiple_new;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.view.timer.HomeRushTimerView;

/**
 * 首页抢拍商品
 */
public class HomeRushGridAdapter extends DelegateAdapter.Adapter<HomeRushGridAdapter.RushGridViewHolder> {
    private Context mContext;
    private final LinearLayoutHelper linearLayoutHelper;

    public HomeRushGridAdapter(Context context) {
        mContext = context;
        // A single helper is kept so that onCreateLayoutHelper returns the same instance on every
        // call.
        linearLayoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public RushGridViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View rushview = LayoutInflater.from(mContext).inflate(R.layout.rush_grid_recycler_item_layout, viewGroup, false);
        return new RushGridViewHolder(rushview);
    }

    /**
     * Left empty, so the title, timer, label and images are never filled from data here.
     */
    @Override
    public void onBindViewHolder(@NonNull RushGridViewHolder rushGridViewHolder, int position) {

    }

    @Override
    public int getItemCount() {
        // The block always holds exactly one item, whatever data exists.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports view type 3, unlike the type 2 used by HomeTabHorizontalAdapter.
        // The two adapters' holders are therefore told apart by type.
        return 3;
    }

    class RushGridViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rushview)
        HomeRushTimerView rushview;
        @BindView(R.id.iv_label)
        ImageView ivLabel;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_two)
        ImageView ivTwo;

        public RushGridViewHolder(@NonNull View itemView) {
            super(itemView);
            // The @BindView fields must stay non-private, because the binding class assigns them
            // directly.
            ButterKnife.bind(this, itemView);

        }
    }
}
