/*
 * Points mall header data: adv and memberInfo arrive together. In memberInfo only continuous_days
 * is numeric; every other value is a string.
 */
package com.lc.boyucable.entity;

/**
 * 积分商城头部。memberInfo.integral 是签到一次得的积分, pay_points 是我的积分。
 */
public class IntegralHomeInfo {
    public int code;
    public String message;
    public Adv adv;
    public MemberInfo memberInfo;

    public static class MemberInfo {
        /**
         * 0 今天未签到
         */
        public String sign_state;
        public String avatar;
        public String integral;
        public String pay_points;
        public int continuous_days;
    }
}
