/*
 * Requests the licence and qualification list; it has no form fields of its own and sends only the
 * token header when one is stored.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.BusinessLicenseList;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 营业执照和其它资质
 */
@HttpInlet(Conn.BUSINESS_LICENSE)
public class BusinessLicensePost extends BaseAsyPostForm<BusinessLicenseList> {

    public BusinessLicensePost(AsyCallBack<BusinessLicenseList> asyCallBack) {
        super(asyCallBack);
    }
}
