/*
 * Adds a page of BankCardItem records to BaseModle's code and message; data has no initial list
 * and stays null until set.
 */
package com.lc.boyucable.entity;

import java.util.List;

public class BankCardResult extends BaseModle {

	public BankCardData result;
	
	public class BankCardData
	{
		public int current_page;
		public int total;
		public int last_page;
		public int per_page;

		public List<BankCardItem> data;
	}
}
