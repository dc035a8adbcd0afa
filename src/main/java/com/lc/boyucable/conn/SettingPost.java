/*
 * Parameterless request for the settings-page profile. Info returns avatar, nickname and username
 * as strings, together with code and message.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 设置页的头像、昵称、用户名
 */
@HttpInlet(Conn.INLET_MEMBER_SETTING)
public class SettingPost extends BaseAsyPostForm<SettingPost.Info> {

    public SettingPost(AsyCallBack<SettingPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String avatar;
        public String nickname;
        public String username;
    }
}
