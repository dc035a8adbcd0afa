/*
 * Stores the Context it is built with, for use by WeChat Pay calls.
 */
package com.lc.boyucable.pay;

import android.content.Context;

/**
 * 微信支付: 用服务端下单返回的参数调起微信。
 */
public class WXPayAction {

    private Context context;

    public WXPayAction(Context context) {
        this.context = context;
    }
}
