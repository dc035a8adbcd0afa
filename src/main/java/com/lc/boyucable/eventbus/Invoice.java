/*
 * Invoice choices as public fields; every string defaults to empty rather than null, and isChoose
 * defaults to false.
 */
package com.lc.boyucable.eventbus;

/**
 * 确认订单上的发票信息
 */
public class Invoice {

    public boolean isChoose;

    //发票类型 0 普通发票，其他 增值税专用发票
    public String choose_invoice_type = "";

    //抬头类型 1 个人
    public String rise_type = "";

    public String rise_name = "";

    //收票地址，默认取收货地址
    public String address_province = "";
    public String address_city = "";
    public String address_area = "";
    public String address_street = "";
    public String address_details = "";
}
