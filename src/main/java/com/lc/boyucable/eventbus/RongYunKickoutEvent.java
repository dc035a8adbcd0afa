/*
 * An event with an int type given at construction and no other data.
 */
package com.lc.boyucable.eventbus;

/**
 * 融云账号在其他设备登录，被踢下线
 */
public class RongYunKickoutEvent {

    public int type;

    public RongYunKickoutEvent(int type) {
        this.type = type;
    }
}
