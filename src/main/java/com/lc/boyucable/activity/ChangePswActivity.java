/*
 * Changes the login password: it checks that the old password is filled in, takes the new one from
 * MyPassWord compared against the repeat field, and only then sends ChangePswPost.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.ChangePswPost;
import com.lc.boyucable.view.MyPassWord;

/**
 * 修改登录密码: 原密码, 新密码输两次
 */
public class ChangePswActivity extends BaseActivity implements View.OnClickListener {

    private ChangePswPost changePswPost = new ChangePswPost(new SubmitCallBack(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_change_psw);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.change_login_psw));
        findViewById(R.id.change_psw_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String old = ((EditText) findViewById(R.id.change_psw_old)).getText().toString().trim();
        // A blank old password stops here with a toast, before the new fields are read.
        if (old.isEmpty()) {
            ToastUtils.showShort(getString(R.string.input_old_password));
            return;
        }
        try {
            String repeat = ((EditText) findViewById(R.id.change_psw_repeat)).getText().toString().trim();
            // An exception from getTextString means the new password was rejected, so the method
            // returns without sending.
            changePswPost.password = ((MyPassWord) findViewById(R.id.change_psw_new)).getTextString(repeat);
        } catch (Exception e) {
            return;
        }
        changePswPost.old_password = old;
        changePswPost.execute();
    }
}
