/*
 * Reuses HomeListActivity to list stores found by name, loading from Conn.NEARBY_STORE, showing
 * store_name per row and opening NewShopActivity with the row's store_id.
 */
package com.lc.boyucable.activity;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;

import org.json.JSONObject;

/**
 * 店铺搜索结果, extra "goods_name" 是店铺名
 */
public class SearchShopResultActivity extends HomeListActivity {
    @Override
    public void onAsyLayoutInit(android.os.Bundle savedInstanceState) {
        // The name is set before super runs, so it is on the request before the base setup.
        post.title = getIntent().getStringExtra("goods_name");
        super.onAsyLayoutInit(savedInstanceState);
    }

    @Override
    protected String path() {
        return Conn.NEARBY_STORE;
    }

    @Override
    protected int titleName() {
        return R.string.search_shop_result;
    }

    @Override
    protected String text(JSONObject row) {
        return row.optString("store_name");
    }

    @Override
    protected void onRow(JSONObject row) {
        NewShopActivity.start(context, row.optString("store_id"));
    }
}
