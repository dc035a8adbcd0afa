/*
 * Shows a login-password menu screen with two rows, which open the change-password and
 * forget-password screens.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.R;

public class LoginPswActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set asynchronously, so view binding waits for onAsyLayoutInit instead of
        // happening here.
        setContentViewAsy(R.layout.activity_loginpws);
    }

    @BindView(R.id.change_psw)
    RelativeLayout mChangePsw;
    @BindView(R.id.forget_psw)
    RelativeLayout mForgetPsw;

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        // Binds after super.onAsyLayoutInit, once the layout exists; the required id lookups would
        // throw any earlier.
        ButterKnife.bind(this);
        setTitleName(getString(R.string.dlmm));
    }

    @OnClick({R.id.change_psw, R.id.forget_psw})
    public void onClick(View view){
        // Dispatches on the clicked view's id; any other id does nothing.
        switch (view.getId()){
            case R.id.change_psw:{
                startVerifyActivity(ChangePswActivity.class);
                break;
            }
            case R.id.forget_psw:{
                startVerifyActivity(ForgetPswActivity.class);
                break;
            }
        }

    }

}
