/*
 * Group-buy goods list: HomeListActivity with the group goods endpoint, the group title, and
 * goods() returning true for goods rows.
 */
package com.lc.boyucable.activity;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;

/**
 * 拼团商品
 */
public class CollageActivity extends HomeListActivity {
    @Override
    protected String path() {
        return Conn.GROUP_GOODS_LIST;
    }

    @Override
    protected int titleName() {
        return R.string.home_group;
    }

    @Override
    protected boolean goods() {
        return true;
    }
}
