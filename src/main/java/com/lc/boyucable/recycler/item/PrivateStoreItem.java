/*
 * Pickup voucher data: title, address, goods name and price strings.
 */
package com.lc.boyucable.recycler.item;

/**
 * 自提订单的提货凭证
 */
public class PrivateStoreItem {
    public String documentTitle, address_name, good_name, good_price;
}
