/*
 * Sets or changes the payment password. On layout init the submit button is disabled and
 * SecurityPost runs; its reply decides whether a password already exists, shows or hides the
 * old-password row, sets the title and enables submit. Submit then sends either ChangePayPswPost
 * with the old and new values or SetPayPswPost with the new value.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.ChangePayPswPost;
import com.lc.boyucable.conn.SecurityPost;
import com.lc.boyucable.conn.SetPayPswPost;
import com.lc.boyucable.view.PayPasswordView;
import com.zcx.helper.http.AsyCallBack;

/**
 * 支付密码: 还没有时设置(新密码输两次), 已有时修改(先输原支付密码)
 */
public class ChangePayPswActivity extends BaseActivity implements View.OnClickListener {

    /**
     * False until SecurityPost answers; the disabled button keeps submit from acting on this
     * default.
     */
    private boolean hasPayPassword;

    private ChangePayPswPost changePayPswPost = new ChangePayPswPost(new SubmitCallBack(this));
    private SetPayPswPost setPayPswPost = new SetPayPswPost(new SubmitCallBack(this));

    private SecurityPost securityPost = new SecurityPost(new AsyCallBack<SecurityPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, SecurityPost.Info info) throws Exception {
            if (info.code == 0) {
                // Only password_state "0" means no password yet; any other value is treated as an
                // existing one.
                hasPayPassword = !"0".equals(info.password_state);
                findViewById(R.id.pay_psw_old_layout).setVisibility(hasPayPassword ? View.VISIBLE : View.GONE);
                setTitleName(getString(hasPayPassword ? R.string.change_pay_psw : R.string.set_pay_psw));
                findViewById(R.id.pay_psw_submit).setEnabled(true);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_pay_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.paypsw));
        findViewById(R.id.pay_psw_submit).setOnClickListener(this);
        findViewById(R.id.pay_psw_submit).setEnabled(false);
        securityPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        try {
            // The new field is checked against the repeat field; getTextString throws when the
            // input is rejected, and the catch below absorbs that.
            String password = ((PayPasswordView) findViewById(R.id.pay_psw_new)).getTextString((PayPasswordView) findViewById(R.id.pay_psw_repeat));
            if (hasPayPassword) {
                // Passing null reads the old password without comparing it to a confirmation
                // field.
                changePayPswPost.old_pay_password = ((PayPasswordView) findViewById(R.id.pay_psw_old)).getTextString(null);
                changePayPswPost.pay_password = password;
                changePayPswPost.execute();
            } else {
                setPayPswPost.pay_password = password;
                setPayPswPost.execute();
            }
        } catch (Exception e) {
            // 不合格, 已提示
        }
    }
}
