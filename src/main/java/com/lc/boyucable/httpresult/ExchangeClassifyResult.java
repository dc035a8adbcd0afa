/*
 * Response whose data is a flat list of exchange categories.
 */
package com.lc.boyucable.httpresult;

import com.lc.boyucable.entity.ExchangeClassifyItem;

import java.util.List;

public class ExchangeClassifyResult extends BaseDataResult {
    public List<ExchangeClassifyItem> data;
}
