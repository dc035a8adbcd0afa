/*
 * Holds a status code, a message, paging counters, the been_used, have_expired and unused strings,
 * and a list of CarItem entries that starts empty.
 */
package com.lc.boyucable.entity;

import com.zcx.helper.adapter.CarItem;

import java.util.ArrayList;

public class CouponListInfo {
	public int code;
	public String message;
	public int current_page;
	public int per_page;
	public int total;
	public String been_used;
	public String have_expired;
	public String unused;
    public ArrayList<CarItem> list = new ArrayList<>();
}
