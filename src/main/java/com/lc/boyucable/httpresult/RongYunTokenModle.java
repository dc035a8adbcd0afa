/*
 * Standalone token response: an outer code and message, and an Info carrying its own code, userId
 * and token.
 */
package com.lc.boyucable.httpresult;

public class RongYunTokenModle{

    public int code;
    public String message;
    public Info result;

    public class Info{
        public int code;
        public String userId;
        public String token;
    }

}
