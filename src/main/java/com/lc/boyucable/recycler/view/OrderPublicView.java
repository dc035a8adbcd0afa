/*
 * Shows the confirm-order price summary, each amount formatted behind its own sign prefix. Whether
 * the delivery-time row appears depends on a scan of the whole adapter list for an OrderBottomItem
 * whose paytype is "1". Tapping that row creates a TcsdDialog.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.dialog.TcsdDialog;
import com.lc.boyucable.recycler.item.OrderBottomItem;
import com.lc.boyucable.recycler.item.OrderPublicItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.util.UtilFormat;

/**
 * 确认订单的汇总: 商品金额、运费、优惠、优惠券、红包; 有店铺选同城配送时可选送达时间
 */
public class OrderPublicView extends AppRecyclerAdapter.ViewHolder<OrderPublicItem> {

    public OrderPublicView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_order_public;
    }

    @Override
    public void load(int position, OrderPublicItem item) {
        price(R.id.order_public_total, item.total, "¥");
        price(R.id.order_public_fright, item.fright, "+¥");
        price(R.id.order_public_discount, item.discount_price, "-¥");
        price(R.id.order_public_coupon, item.coupon, "-¥");
        price(R.id.order_public_redpocket, item.redpocket, "-¥");
        // OR-accumulates over every row, so one matching bottom item is enough to show the time
        // row. When no row matches, it stays hidden. A null paytype on an OrderBottomItem throws
        // here.
        boolean city = false;
        for (Item row : adapter.getList()) {
            city |= row instanceof OrderBottomItem && ((OrderBottomItem) row).paytype.equals("1");
        }
        View time = itemView.findViewById(R.id.order_public_time);
        time.setVisibility(city ? View.VISIBLE : View.GONE);
        // The listener is attached even when the row is GONE; it can only fire once the row is
        // visible.
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TcsdDialog(context);
            }
        });
    }

    /**
     * For example, value 12.5 with sign "-¥" shows "-¥" followed by the formatter's output for
     * 12.5.
     */
    private void price(int id, double value, String sign) {
        ((TextView) itemView.findViewById(id)).setText(sign + UtilFormat.getInstance().formatPrice(value));
    }
}
