/*
 * Merchant onboarding page whose one button opens CreateStoreActivity through startVerifyActivity.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.boyucable.R;

/**
 * 商家入驻: 说明和"我要开店"(登录后去创建店铺)
 */
public class ShopAdmissionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_shop_admission);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.sjrz));
        findViewById(R.id.shop_admission_create).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startVerifyActivity is used rather than a plain intent, as for the other account
                // pages.
                startVerifyActivity(CreateStoreActivity.class);
            }
        });
    }
}
