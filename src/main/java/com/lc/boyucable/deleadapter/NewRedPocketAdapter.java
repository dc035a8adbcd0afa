/*
 * Builds a vlayout linear section listing the coupons of the new-user gift pack, reusing the
 * item_coupon row and CouponAdapter.show for content.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.basequick.CouponAdapter;
import com.lc.boyucable.recycler.item.CouponItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * 新人大礼包里的优惠券
 */
public class NewRedPocketAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<CouponItem> list;

    public NewRedPocketAdapter(Context context, List<CouponItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false);
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) row);
        // The coupon button is hidden once, when the row is created, so every row this adapter
        // creates shows its coupon without that button.
        row.findViewById(R.id.coupon_button).setVisibility(View.GONE);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Filling is delegated to CouponAdapter.show, so these rows match rows bound by
        // CouponAdapter.
        CouponAdapter.show(holder.itemView, list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
