package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.adapter.PageLoader;
import com.lc.boyucable.conn.AddressListPost;
import com.lc.boyucable.entity.Address;
import com.lc.boyucable.entity.AddressList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 收货地址列表; 由 StartActivity 打开时点一个地址就把它交给回调并返回。
 */
public class AddressActivity extends BaseActivity {

    public interface AddressCallBack {
        void onAddress(Address address);
    }

    private static AddressCallBack addressCallBack;

    private final PageLoader<Address> loader = new PageLoader<>();

    private final AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressList>() {
        @Override
        public void onSuccess(String toast, int type, AddressList list) throws Exception {
            if (list.code == 0) {
                loader.show(list.result.current_page, list.result.total > list.result.current_page * list.result.per_page, list.result.data);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            loader.end();
        }
    });

    /**
     * 选择一个收货地址
     */
    public static void StartActivity(Context context, boolean type, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_member_list);
        setTitleName(getString(R.string.shdz));
        RecyclerView recyclerView = findViewById(R.id.list_rec);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<Address, BaseViewHolder> adapter = new BaseQuickAdapter<Address, BaseViewHolder>(R.layout.item_address, new ArrayList<Address>()) {
            @Override
            protected void convert(BaseViewHolder helper, Address item) {
                helper.setText(R.id.address_name, item.name + "  " + item.phone);
                helper.setText(R.id.address_detail, item.province + item.city + item.area + item.street + item.address);
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (getIntent().hasExtra("type") && addressCallBack != null) {
                addressCallBack.onAddress(adapter.getItem(position));
                finish();
            }
        });
        loader.bind(adapter, (SmartRefreshLayout) findViewById(R.id.list_refresh), page -> {
            addressListPost.page = page;
            addressListPost.execute(false);
        });
        loader.first();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getIntent().hasExtra("type")) {
            addressCallBack = null;
        }
    }
}
