/*
 * Never binds anything: every unbind call immediately reports failure with code "-1".
 */
package com.lc.boyucable.push;

import com.alibaba.sdk.android.push.CommonCallback;

/**
 * 阿里云推送的账号绑定; 推送服务在此不可用, 解绑时回调失败
 */
public class AliCloudManager {

    public static void unbindAccount(CommonCallback callback) {
        callback.onFailed("-1", "推送服务不可用");
    }
}
