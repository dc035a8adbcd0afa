/*
 * Single-item vlayout adapter for the payment-success header. It inflates one view, fills the paid
 * amount and order number, and shows or hides a notice line. All data comes in through the
 * constructor and is held in final fields that binding only reads. Showing different data needs a
 * new adapter instance.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.IsBecomeModel;
import com.lc.boyucable.recycler.item.OrderSuccessTitleItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 支付成功页的头部: 实付金额、订单号, 买了代言人礼包成为代言人时加一句提示, 下面是推荐商品的标题
 */
public class OrderSuccessTitleView extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    /**
     * Source of is_distributor, which is read on every bind.
     */
    private final IsBecomeModel model;
    private final String outTradeNo;
    private final Context context;
    private final OrderSuccessTitleItem item;

    public OrderSuccessTitleView(IsBecomeModel model, String payOrderType, String outTradeNo, Context context, OrderSuccessTitleItem item) {
        this.model = model;
        this.outTradeNo = outTradeNo;
        this.context = context;
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A plain linear helper is enough because the adapter has exactly one row.
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_success_title, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
        // inflated view is run through the screen-scaling helper first.
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.order_success_money)).setText("实付: ¥" + item.money);
        ((TextView) holder.itemView.findViewById(R.id.order_success_sn)).setText("订单号: " + outTradeNo);
        // The line shows only when item.goodsType is "2" and model.is_distributor is "1". Putting
        // the constants first makes a null field hide the line instead of throwing. model itself
        // must be non-null.
        boolean became = "2".equals(item.goodsType) && "1".equals(model.is_distributor);
        holder.itemView.findViewById(R.id.order_success_dist).setVisibility(became ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // Fixed at one, so the header takes exactly one row in the DelegateAdapter.
        return 1;
    }
}
