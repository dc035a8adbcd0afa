/*
 * Lists brands through HomeListActivity from the brand list endpoint; tapping a row opens
 * ClassifyHolder with that row's goods_classify_id and an empty second argument.
 */
package com.lc.boyucable.activity;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.deleadapter.ClassifyHolder;

import org.json.JSONObject;

/**
 * 品牌: 点一个品牌看它所属分类的商品
 */
public class BrandSelectionActivity extends HomeListActivity {
    @Override
    protected String path() {
        return Conn.HOME_BRAND_LIST;
    }

    @Override
    protected int titleName() {
        return R.string.home_brand;
    }

    @Override
    protected void onRow(JSONObject row) {
        ClassifyHolder.open(context, row.optString("goods_classify_id"), "");
    }
}
