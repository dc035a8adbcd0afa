/*
 * Loads the member profile and maps the reply field by field into Info.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 会员信息: 头像、用户名、昵称、性别("0" 女, "1" 男)
 */
@HttpInlet(Conn.INLET_MEMBER_INFO)
public class GetInfomationPost extends BaseAsyPostForm<GetInfomationPost.Info> {

    public GetInfomationPost(AsyCallBack<GetInfomationPost.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String avatar;
        public String username;
        public String nickname;
        /**
         * A string code, not a boolean; compare it with "1" for male.
         */
        public String sex;
    }
}
