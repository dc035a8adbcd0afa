/*
 * Fetches unread counts for the common, express and activity message kinds. Each count is a
 * string, and each starts as "0".
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 各类未读消息数
 */
@HttpInlet(Conn.MESSAGE_TYPE)
public class MessageTypeNumberPost extends BaseAsyPostForm<MessageTypeNumberPost.Info> {

    public MessageTypeNumberPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String common = "0", express = "0", activity = "0";
    }
}
