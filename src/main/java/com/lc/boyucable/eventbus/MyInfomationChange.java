/*
 * An event carrying the new nickname, set once in the constructor.
 */
package com.lc.boyucable.eventbus;

/**
 * 个人资料（昵称）已修改
 */
public class MyInfomationChange {

    public String nickname;

    public MyInfomationChange(String nickname) {
        this.nickname = nickname;
    }
}
