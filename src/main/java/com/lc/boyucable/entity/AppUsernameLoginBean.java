/*
 * Holds a status code, a message and a member record with id, nickname, avatar, token, in_state
 * and phone; data starts as an empty DataBean rather than null.
 */
package com.lc.boyucable.entity;

public class AppUsernameLoginBean {

    public int code;
    public String message;
    public DataBean data = new DataBean();


        public class DataBean {
            public String member_id;
            public String nickname;
            public String avatar;
            public String token;
            public String in_state;
            public String phone;
        }

}
