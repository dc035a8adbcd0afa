/*
 * Shows a static page saying the endorsement application was submitted and is under review, titled
 * with the sqdy string.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;

import com.lc.boyucable.R;

/**
 * 申请代言已提交, 审核中
 */
public class ApplyEndorsementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_apply_endorsement);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.sqdy));
    }
}
