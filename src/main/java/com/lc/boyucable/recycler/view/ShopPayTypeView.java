/*
 * Binds one shop's payment row: the shop name plus two tabs. tab styles a tab as selected when its
 * code equals item.payType and grey otherwise. Its click reports a new choice through the hosting
 * ShopPayTypeAdapter's change callback. That callback stores the code and refreshes, which rebinds
 * this row with the new styling.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.adapter.ShopPayTypeAdapter;
import com.lc.boyucable.recycler.item.OrderShopItem;
import com.lc.boyucable.utils.ChangeUtils;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 一个店铺的支付方式: 在线支付("1"), 店铺支持时可货到付款("2")
 */
public class ShopPayTypeView extends AppRecyclerAdapter.ViewHolder<OrderShopItem> {

    public ShopPayTypeView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_shop_pay_type;
    }

    @Override
    public void load(int position, final OrderShopItem item) {
        ((TextView) itemView.findViewById(R.id.shop_pay_name)).setText(item.shopname);
        tab(R.id.shop_pay_online, "1", item).setVisibility(View.VISIBLE);
        // The cash-on-delivery tab shows only when item.type is "3"; the online tab is always
        // visible. A null type throws here.
        tab(R.id.shop_pay_delivery, "2", item).setVisibility(item.type.equals("3") ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the tab so load can chain the visibility call onto it.
     */
    private TextView tab(int id, final String type, final OrderShopItem item) {
        TextView tab = itemView.findViewById(id);
        if (type.equals(item.payType)) {
            // A selected tab takes the theme main colour from ChangeUtils and the stroked
            // background.
            ChangeUtils.setTextColor(tab);
            tab.setBackgroundResource(R.drawable.shape_e7_stroke_corners3);
        } else {
            tab.setTextColor(context.getResources().getColor(R.color.s20));
            tab.setBackgroundResource(R.drawable.shape_c8_solid_corners3);
        }
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the already-selected tab does nothing, so no refresh happens. The cast
                // requires this holder to live inside a ShopPayTypeAdapter.
                if (!type.equals(item.payType)) ((ShopPayTypeAdapter) adapter).change.onType(item, type);
            }
        });
        return tab;
    }
}
