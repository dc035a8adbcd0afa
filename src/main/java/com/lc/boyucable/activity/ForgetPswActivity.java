/*
 * Reuses RegisterActivity's screen to reset the login password. It changes only the title,
 * supplies "forget" as the SMS code type, and sends phone, code and new password through
 * ForgetPswPost. The server's code and message go back to onSubmitted.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;

import com.lc.boyucable.R;
import com.lc.boyucable.conn.ForgetPswPost;
import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * 忘记登录密码: 手机号 + 短信验证码 + 新密码。
 */
public class ForgetPswActivity extends RegisterActivity {

    private ForgetPswPost forgetPswPost = new ForgetPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            onSubmitted(info.code, info.message);
        }
    });

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        super.onAsyLayoutInit(savedInstanceState);
        setTitleName(getString(R.string.forget_password));
    }

    @Override
    protected String codeType() {
        return "forget";
    }

    @Override
    protected void submit(String phone, String code, String password) {
        forgetPswPost.phone = phone;
        forgetPswPost.code = code;
        forgetPswPost.password = password;
        forgetPswPost.execute();
    }
}
