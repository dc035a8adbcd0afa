package com.lc.boyucable.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.AddressListPost;
import com.lc.boyucable.entity.Address;
import com.zcx.helper.http.AsyCallBack;

/**
 * 收货地址: 我的地址(address/index); 由 StartActivity 打开时点一个地址就回调并关闭
 */
public class AddressActivity extends BaseActivity {

    private static AddressCallBack addressCallBack;

    public static void StartActivity(Context context, boolean isChoose, AddressCallBack callBack) {
        addressCallBack = callBack;
        context.startActivity(new Intent(context, AddressActivity.class).putExtra("isChoose", isChoose));
    }

    public interface AddressCallBack {
        void onAddress(Address address);
    }

    private final AddressListPost addressListPost = new AddressListPost(new AsyCallBack<AddressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, AddressListPost.Info info) throws Exception {
            ViewGroup rows = findViewById(R.id.plain_list);
            rows.removeAllViews();
            for (final Address address : info.list) {
                TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.item_plain_row, rows, false);
                row.setText(address.name + "  " + address.phone + "\n" + address.province + address.city + address.area + address.street + address.address);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (addressCallBack != null) addressCallBack.onAddress(address);
                        addressCallBack = null;
                        finish();
                    }
                });
                rows.addView(row);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!getIntent().hasExtra("isChoose")) addressCallBack = null;
        setContentViewAsy(R.layout.activity_plain_list);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.address_title));
        addressListPost.execute();
    }
}
