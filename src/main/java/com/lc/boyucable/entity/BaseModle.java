/*
 * Base holder for a status code and a message, which BankCardResult and CustomerInfoModel extend.
 */
package com.lc.boyucable.entity;

public class BaseModle {
	public int code;
	public String message;
}
