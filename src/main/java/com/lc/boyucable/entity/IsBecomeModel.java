/*
 * A flat response; is_distributor is text, so checks compare strings, not numbers.
 */
package com.lc.boyucable.entity;

/**
 * 支付后的分销检查: is_distributor "1" 为已是分销商
 */
public class IsBecomeModel {
    public int code;
    public String message;
    public String is_distributor;
}
