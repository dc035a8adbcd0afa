/*
 * The code is an int that PrizeDialog compares with 0, where any non-zero value closes it.
 */
package com.lc.boyucable.entity;

/**
 * 只有状态码和提示信息的返回
 */
public class Info {
    public int code;
    public String message;
}
