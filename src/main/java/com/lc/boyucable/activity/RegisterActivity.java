/*
 * Signs up a new account with phone, SMS code and password. The code button sends the phone and
 * codeType() to GetCodePost and starts the countdown only on success. The submit button checks the
 * code is filled, reads the password, and hands all three to submit(). onSubmitted closes the page
 * on code 0.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.GetCodePost;
import com.lc.boyucable.conn.RegisterPost;
import com.lc.boyucable.entity.AppUsernameLoginBean;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.view.MyPassWord;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * 快速注册: 手机号 + 短信验证码 + 密码, 注册成功后回到登录页。
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Protected, as are codeType, submit and onSubmitted, which onClick calls instead of using the
     * requests directly.
     */
    protected EditText phoneEt;
    protected EditText codeEt;
    protected MyPassWord passwordEt;
    protected AppGetVerification getVerification;

    private GetCodePost getCodePost = new GetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts only on code 0, so a failed request leaves the button usable at
            // once.
            if (info.code == 0) {
                getVerification.startCountDown();
            }
        }
    });

    private RegisterPost registerPost = new RegisterPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            onSubmitted(bean.code, bean.message);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_register);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.register));
        phoneEt = findViewById(R.id.register_phone);
        codeEt = findViewById(R.id.register_code);
        passwordEt = findViewById(R.id.register_password);
        getVerification = findViewById(R.id.register_getver);
        getVerification.setOnClickListener(this);
        findViewById(R.id.register_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The trimmed phone is read for both buttons and passed on without checks here; the
        // server's message is what the user sees.
        String phone = phoneEt.getText().toString().trim();
        if (v.getId() == R.id.register_getver) {
            getCodePost.phone = phone;
            getCodePost.type = codeType();
            getCodePost.execute();
            return;
        }
        String code = codeEt.getText().toString().trim();
        // The code is checked only for the submit button; an empty code stops before the password
        // is read.
        if (code.equals("")) {
            ToastUtils.showShort(getString(R.string.input_code));
            return;
        }
        try {
            // If getTextString throws, the catch below skips submit, so no request is sent.
            submit(phone, code, passwordEt.getTextString(null));
        } catch (Exception e) {
            // 密码不合格, 已提示
        }
    }

    /**
     * Code type sent with the SMS request; onClick asks this method rather than using a fixed
     * value.
     */
    protected String codeType() {
        return "register";
    }

    protected void submit(String phone, String code, String password) {
        registerPost.phone = phone;
        registerPost.code = code;
        registerPost.password = password;
        registerPost.execute();
    }

    /**
     * Always shows the server message; code 0 closes the page and returns to the previous screen.
     */
    protected void onSubmitted(int code, String message) {
        ToastUtils.showShort(message);
        if (code == 0) {
            finish();
        }
    }
}
