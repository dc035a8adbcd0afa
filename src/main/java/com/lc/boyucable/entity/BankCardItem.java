/*
 * Holds one bank card record as six strings and is Serializable, so it can be passed where a
 * Serializable is required.
 */
package com.lc.boyucable.entity;

import java.io.Serializable;

public class BankCardItem implements Serializable {
    public String card_number_enc;
    public String card_bank_name;
    public String card_bank_owner;
    public String card_remark;
    public String card_number;
    public String card_id;
}
