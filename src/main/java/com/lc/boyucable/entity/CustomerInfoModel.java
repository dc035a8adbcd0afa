/*
 * Adds a result holding one phone string to BaseModle's code and message.
 */
package com.lc.boyucable.entity;

public class CustomerInfoModel extends BaseModle {
	public CustomerData result;
	
	public class CustomerData
	{
		public String phone;
	}
}
