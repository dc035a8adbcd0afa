/*
 * Order confirmation row for the delivery address. When the address has no member_address_id it
 * shows the choose-address prompt; otherwise it shows the name, phone and full address. Tapping
 * opens the address picker, with the hosting context passed in as the callback.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.AddressActivity;
import com.lc.boyucable.entity.Address;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.adapter.AppRecyclerAdapter;

/**
 * 确认订单的收货地址, 点击去选择地址(页面实现 AddressCallBack)
 */
public class ConfirmAddressView extends AppRecyclerAdapter.ViewHolder<Address> {

    public ConfirmAddressView(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    @Override
    public int resourceId() {
        return R.layout.item_confirm_address;
    }

    @Override
    public void load(int position, Address address) {
        // With an id, the name and phone are joined by two spaces, and province, city, area,
        // street and address are joined with no separator.
        boolean none = TextUtil.isNull(address.member_address_id);
        ((TextView) itemView.findViewById(R.id.confirm_address_name)).setText(none ? context.getString(R.string.order_choose_address) : address.name + "  " + address.phone);
        ((TextView) itemView.findViewById(R.id.confirm_address_text)).setText(none ? "" : address.province + address.city + address.area + address.street + address.address);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must implement AddressActivity.AddressCallBack, or the cast throws
                // ClassCastException when the row is tapped.
                AddressActivity.StartActivity(context, false, (AddressActivity.AddressCallBack) context);
            }
        });
    }
}
