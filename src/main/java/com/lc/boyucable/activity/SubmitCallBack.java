/*
 * Callback for submit-type pages: toasts the server message and, on code 0, runs onDone and then
 * finishes the given activity.
 */
package com.lc.boyucable.activity;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;

/**
 * 提交类页面的回调: 提示服务器的消息, 成功(code 0)后 onDone 并关闭页面
 */
class SubmitCallBack extends AsyCallBack<Info> {

    private final Activity activity;

    SubmitCallBack(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String toast, int type, Info info) throws Exception {
        ToastUtils.showShort(info.message);
        if (info.code == 0) {
            onDone();
            activity.finish();
        }
    }

    /**
     * Hook run on success just before the page closes; empty by default.
     */
    protected void onDone() {
    }
}
