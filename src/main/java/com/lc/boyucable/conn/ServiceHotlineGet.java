/*
 * Parameterless request whose Info.phone holds the hotline number as text, next to the usual code
 * and message fields.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 客服热线
 */
@HttpInlet(Conn.CUSTOMER_SERVICE_HOTLINE)
public class ServiceHotlineGet extends BaseAsyPostForm<ServiceHotlineGet.Info> {

    public ServiceHotlineGet(AsyCallBack<ServiceHotlineGet.Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        public String phone;
    }
}
