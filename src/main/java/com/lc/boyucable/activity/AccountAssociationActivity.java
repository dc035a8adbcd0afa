/*
 * Reports whether the account is bound to WeChat. On layout init it runs JudgeBindingWechatPost,
 * and the reply sets the state label. Tapping the WeChat row checks for the WeChat app through the
 * shared API instance held in BaseApplication.
 */
package com.lc.boyucable.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.JudgeBindingWechatPost;
import com.zcx.helper.http.AsyCallBack;

/**
 * 账号关联: 是否绑定了微信; 绑定和解绑都要先到微信授权
 */
public class AccountAssociationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created with the activity but executed only from onAsyLayoutInit, because its callback looks
     * up association_wechat_state, which exists only once the layout is set.
     */
    private JudgeBindingWechatPost judgeBindingWechatPost = new JudgeBindingWechatPost(new AsyCallBack<JudgeBindingWechatPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, JudgeBindingWechatPost.Info info) throws Exception {
            // Only code 0 updates the label: is_binding equal to "1" shows bound, and any other
            // value shows not bound.
            if (info.code == 0) {
                ((TextView) findViewById(R.id.association_wechat_state)).setText("1".equals(info.is_binding) ? R.string.bound : R.string.not_bound);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_account_association);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.account_association));
        findViewById(R.id.association_wechat).setOnClickListener(this);
        judgeBindingWechatPost.execute(context, true);
    }

    @Override
    public void onClick(View v) {
        // When the WeChat app is not installed, a short toast says it is unavailable.
        if (!BaseApplication.iwxapi.isWXAppInstalled()) {
            ToastUtils.showShort(getString(R.string.wx_unavailable));
        }
    }
}
