/*
 * Home screen that keeps HomeBaseFragment's behaviour and supplies R.layout.fragment_home_single,
 * the layout two other home fragments also use.
 */
package com.lc.boyucable.fragment.home_single_fresh;

import com.lc.boyucable.R;
import com.lc.boyucable.fragment.HomeBaseFragment;

/**
 * 单店铺首页(生鲜)
 */
public class NewHomeFragmentDan extends HomeBaseFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_home_single;
    }
}
