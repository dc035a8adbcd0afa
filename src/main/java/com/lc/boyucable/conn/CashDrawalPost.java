/*
 * Applies for a withdrawal from a distribution account, posting distribution_id and money as
 * given, with no formatting.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 分销申请提现
 */
@HttpInlet(Conn.DISTRIBUTION_APPLY)
public class CashDrawalPost extends BaseAsyPostForm<Info> {

    public String distribution_id;
    public String money;

    public CashDrawalPost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
