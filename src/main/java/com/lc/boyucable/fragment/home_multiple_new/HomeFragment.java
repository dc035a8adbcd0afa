/*
 * Home screen that keeps all of HomeBaseFragment's behaviour and supplies only
 * R.layout.fragment_home.
 */
package com.lc.boyucable.fragment.home_multiple_new;

import com.lc.boyucable.R;
import com.lc.boyucable.fragment.HomeBaseFragment;

/**
 * 多店铺首页(新版)
 */
public class HomeFragment extends HomeBaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home;
    }
}
