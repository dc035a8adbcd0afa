/*
 * Gets the invoice types, each with a type code, title and explanatory text, into Info.list, which
 * starts as an empty ArrayList rather than null.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

import java.util.ArrayList;
import java.util.List;

/**
 * 发票类型及说明
 */
@HttpInlet(Conn.EXPLAIN_TYPE)
public class InvoiceTypeGet extends BaseAsyPostForm<InvoiceTypeGet.Info> {

    public InvoiceTypeGet(AsyCallBack<Info> back) {
        super(back);
    }

    public static class Info {
        public int code;
        public List<Type> list = new ArrayList<>();
    }

    public static class Type {
        public String type, title, explain;
    }
}
