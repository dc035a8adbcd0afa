/*
 * Shows account security state each time the page resumes: the masked bound phone and whether a
 * pay password is set. Its entries open the login or pay password pages through
 * startVerifyActivity.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.SecurityPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * 账号安全: 绑定的手机号, 登录密码和支付密码的入口
 */
public class SecurityActivity extends BaseActivity implements View.OnClickListener {

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            // Fields update only on code 0. An 11-character phone keeps its first 3 and last 4
            // characters around "****"; other lengths show unchanged.
            if (info.code == 0) {
                ((TextView) findViewById(R.id.security_phone)).setText(info.phone.length() == 11
                        ? info.phone.substring(0, 3) + "****" + info.phone.substring(7) : info.phone);
                ((TextView) findViewById(R.id.security_pay_state)).setText(!"0".equals(info.password_state) ? R.string.is_set : R.string.not_set);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_security);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.security));
        findViewById(R.id.security_login_psw).setOnClickListener(this);
        findViewById(R.id.security_pay_psw).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so returning from a password page shows the new state.
        securityPost.execute(false);
    }

    @Override
    public void onClick(View v) {
        // The login entry opens LoginPswActivity; every other click opens PayPswActivity.
        startVerifyActivity(v.getId() == R.id.security_login_psw ? LoginPswActivity.class : PayPswActivity.class);
    }
}
