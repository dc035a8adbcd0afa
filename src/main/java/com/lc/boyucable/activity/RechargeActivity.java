/*
 * Lists the recharge options and, once the user is logged in, sends the chosen option's id and
 * starts the WeChat step. The inherited list screen loads the rows from the recharge list path and
 * calls text for each label and onRow for each tap. The response's code decides between the WeChat
 * step and a toast.
 */
package com.lc.boyucable.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.R;
import com.lc.boyucable.conn.Conn;
import com.lc.boyucable.conn.HomeListPost;
import com.zcx.helper.http.AsyCallBack;

import org.json.JSONObject;

/**
 * 充值: 选一个充值金额, 登录后下单并用微信支付
 */
public class RechargeActivity extends HomeListActivity {
    /**
     * One request object serves all taps; recharge_id is overwritten before each send.
     */
    private HomeListPost rechargePost = new HomeListPost(Conn.RECHARGE_TYPE, new AsyCallBack<JSONObject>() {
        @Override
        public void onSuccess(String toast, int type, JSONObject answer) throws Exception {
            if (answer.optInt("code") == 0) {
                OrderActions.wxPay(RechargeActivity.this);
            } else {
                ToastUtils.showShort(toast);
            }
        }
    });

    @Override
    protected String path() {
        return Conn.RECHARGE_LIST;
    }

    @Override
    protected int titleName() {
        return R.string.home_recharge;
    }

    @Override
    protected String text(JSONObject row) {
        // Each label is built from the row's money and give values in the recharge_row format.
        return getString(R.string.recharge_row, row.optString("money"), row.optString("give"));
    }

    @Override
    protected void onRow(final JSONObject row) {
        // The send runs in the login callback, so a user who is not logged in has to log in before
        // any recharge request is made.
        LoginActivity.CheckLoginStartActivity(context, new LoginActivity.LoginCallBack() {
            @Override
            public void login(String uId) {
                rechargePost.recharge_id = row.optString("recharge_id");
                rechargePost.execute(true);
            }
        }, 200);
    }
}
