package com.lc.boyucable.eventbus;

/**
 * 用户状态变动：state 0 未登录，1 资料变动，2 登录（带 token），8 退出登录
 */
public class UserInfo {

    public int state;

    public String token = "";
}
