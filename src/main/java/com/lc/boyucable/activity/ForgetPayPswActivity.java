/*
 * Resets the pay password by SMS code. The phone field is prefilled from the stored phone, and the
 * get-code button sends a code request of type "forget_pay". The countdown starts only when the
 * server answers code 0. The submit button checks the code, reads the new password from two
 * PayPasswordView entries and then sends ForgetPayPswPost with the phone, whose result goes to
 * SubmitCallBack.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ForgetPayPswPost;
import com.lc.boyucable.conn.GetCodePost;
import com.lc.boyucable.entity.Info;
import com.lc.boyucable.view.PayPasswordView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

/**
 * 忘记支付密码: 绑定的手机号收验证码, 新支付密码输两次
 */
public class ForgetPayPswActivity extends BaseActivity implements View.OnClickListener {

    private EditText phone;
    private AppGetVerification getVerification;

    private GetCodePost getCodePost = new GetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts only after success, so a failed request leaves the button free
            // for another try.
            if (info.code == 0) {
                getVerification.startCountDown();
            }
        }
    });

    private ForgetPayPswPost forgetPayPswPost = new ForgetPayPswPost(new SubmitCallBack(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_forget_pay_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.forget_pay_psw));
        phone = findViewById(R.id.forget_pay_phone);
        // The phone is prefilled but stays editable, and both requests read whatever is in the
        // field at tap time.
        phone.setText(BaseApplication.basePreferences.getPhone());
        getVerification = findViewById(R.id.forget_pay_getver);
        getVerification.setOnClickListener(this);
        findViewById(R.id.forget_pay_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only two views have this listener, so any click that is not get-code is the submit
        // button.
        if (v.getId() == R.id.forget_pay_getver) {
            getCodePost.phone = phone.getText().toString().trim();
            getCodePost.type = "forget_pay";
            getCodePost.execute();
            return;
        }
        forgetPayPswPost.code = ((EditText) findViewById(R.id.forget_pay_code)).getText().toString().trim();
        // An empty code stops here with a prompt, before the password views are read.
        if (forgetPayPswPost.code.isEmpty()) {
            ToastUtils.showShort(getString(R.string.input_code));
            return;
        }
        try {
            // Reads the new password with the repeat entry as second argument; if that throws, the
            // method returns and nothing is sent.
            forgetPayPswPost.pay_password = ((PayPasswordView) findViewById(R.id.forget_pay_new)).getTextString((PayPasswordView) findViewById(R.id.forget_pay_repeat));
        } catch (Exception e) {
            return;
        }
        forgetPayPswPost.phone = phone.getText().toString().trim();
        forgetPayPswPost.execute();
    }
}
