/*
 * Submits a withdrawal of distribution earnings. The amount comes from one text field and the
 * distribution id from the "id" extra, and the screen closes only when the server replies with
 * code 0.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.CashDrawalPost;
import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * 分销收益提现: 分销 id 在 "id" 里
 */
public class CashDrawalActivity extends BaseActivity {

    private CashDrawalPost cashDrawalPost = new CashDrawalPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown for every reply, whether it succeeded or not.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_cash_drawal);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.tx));
        final EditText money = findViewById(R.id.cash_drawal_money);
        findViewById(R.id.cash_drawal_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or blank amount shows the field's hint as a toast and sends nothing.
                if (money.getText().toString().trim().isEmpty()) {
                    ToastUtils.showShort(money.getHint());
                    return;
                }
                // The extra is read at submit time; if the screen was opened without "id", the
                // post gets null.
                cashDrawalPost.distribution_id = getIntent().getStringExtra("id");
                cashDrawalPost.money = money.getText().toString().trim();
                cashDrawalPost.execute();
            }
        });
    }
}
