/*
 * Parameterless request to Conn.JUDGE_BINDING_WECHAT. Info carries the reply's code and message,
 * and the binding flag as a string, so callers compare text, not numbers.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 是否绑定微信: is_binding "1" 已绑定
 */
@HttpInlet(Conn.JUDGE_BINDING_WECHAT)
public class JudgeBindingWechatPost extends BaseAsyPostForm<JudgeBindingWechatPost.Info> {

    public JudgeBindingWechatPost(AsyCallBack<JudgeBindingWechatPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String is_binding;
    }
}
