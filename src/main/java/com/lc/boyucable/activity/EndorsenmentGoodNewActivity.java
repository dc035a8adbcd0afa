/*
 * Reuses the parent's endorsement goods screen and changes only its title.
 */
package com.lc.boyucable.activity;

import com.lc.boyucable.R;

/**
 * 指定代言人的代言商品
 */
public class EndorsenmentGoodNewActivity extends EndorsementGoodActivity {

    @Override
    protected int titleId() {
        return R.string.zddysp;
    }
}
