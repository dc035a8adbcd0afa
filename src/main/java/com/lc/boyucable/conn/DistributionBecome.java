/*
 * Reports a finished payment by its out_trade_no; the IsBecomeModel reply tells whether that
 * purchase made the user a distributor.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.IsBecomeModel;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 支付成功后: 买的是代言人礼包时成为分销商
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_DIST)
public class DistributionBecome extends BaseAsyPostForm<IsBecomeModel> {

    public String out_trade_no;

    public DistributionBecome(AsyCallBack<IsBecomeModel> asyCallBack) {
        super(asyCallBack);
    }
}
