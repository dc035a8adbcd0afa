/*
 * Home screen that keeps all of HomeBaseFragment's behaviour and supplies only
 * R.layout.fragment_home_old.
 */
package com.lc.boyucable.fragment.home_multiple_old;

import com.lc.boyucable.R;
import com.lc.boyucable.fragment.HomeBaseFragment;

/**
 * 多店铺首页(旧版)
 */
public class NewHomeFragment extends HomeBaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_old;
    }
}
