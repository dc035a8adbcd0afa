/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.lc.boyucable.entity;

public class BindPhoneBean {

}
