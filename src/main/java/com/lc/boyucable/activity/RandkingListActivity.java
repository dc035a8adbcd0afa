/*
 * Shows the goods ranking list by giving the shared home list screen the ranking path, title and
 * goods flag.
 */
package com.lc.boyucable.activity;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;

/**
 * 商品排行(按销量)
 */
public class RandkingListActivity extends HomeListActivity {
    @Override
    protected String path() {
        return Conn.HOME_GOOD_RANKING;
    }

    @Override
    protected int titleName() {
        return R.string.home_ranking;
    }

    @Override
    protected boolean goods() {
        return true;
    }
}
