/*
 * Lists the user's delivery addresses from AddressListPost and, in pick mode, returns the tapped
 * address to the caller. StartActivity stores the caller's callback in a static field and passes a
 * "pick" extra. onAsyLayoutInit clears the callback when that extra is false, and the item click
 * handler calls the callback once, clears it and closes the screen. In manage mode taps do
 * nothing.
 */
package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.AddressListPost;
import com.lc.boyucable.entity.Address;
import com.lc.boyucable.entity.AddressList;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 收货地址列表; 由 StartActivity 带回调打开时(manage 为 false), 点一个地址就把它带回去
 */
public class AddressActivity extends BaseActivity {

    /**
     * Implemented by a screen that wants an address back, such as ConfirmOrderActivity.
     */
    public interface AddressCallBack {
        void onAddress(Address address);
    }

    /**
     * Static because an Intent cannot carry the callback object; only one pending callback exists,
     * so each StartActivity call replaces the last.
     */
    private static AddressCallBack addressCallBack;

    private BaseQuickAdapter<Address, BaseViewHolder> adapter;

    private AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList list) throws Exception {
            // A non-zero code or null data leaves the list as it is, which is empty on first load.
            if (list.code == 0 && list.result.data != null) {
                adapter.setNewData(list.result.data);
            }
        }
    });

    public static void StartActivity(Context context, boolean manage, AddressCallBack callBack) {
        // manage true means browse only: no callback is kept and "pick" is false. manage false
        // keeps callBack and sets "pick" to true.
        addressCallBack = manage ? null : callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("pick", !manage));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_simple_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.address));
        // Drops a callback left from an earlier pick when this screen was opened for management.
        if (!getIntent().getBooleanExtra("pick", false)) {
            addressCallBack = null;
        }
        adapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_address, new ArrayList<Address>()) {
            @Override
            protected void convert(BaseViewHolder helper, Address item) {
                helper.setText(R.id.address_item_name, item.name + "  " + item.phone);
                // Default addresses get a "[默认] " prefix, followed by province, city, area, street
                // and address joined with no separators.
                helper.setText(R.id.address_item_address, ("1".equals(item.is_default) ? "[默认] " : "")
                        + item.province + item.city + item.area + item.street + item.address);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (addressCallBack != null) {
                    addressCallBack.onAddress(adapter.getItem(position));
                    // Cleared before finish so the same callback is not called twice or picked up
                    // by a later screen.
                    addressCallBack = null;
                    finish();
                }
            }
        });
        RecyclerView recyclerView = findViewById(R.id.list_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The list is fetched only after the adapter is attached, so the reply has an adapter to
        // fill.
        addressListPost.execute(context, true);
    }
}
