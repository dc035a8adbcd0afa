/*
 * Sends the endorsement application form; its six fields match the ones that DistributionSetGet
 * marks as shown or required.
 */
package com.lc.boyucable.conn;

import com.lc.boyucable.entity.Info;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 申请代言(成为分销商); sex: 1 男 2 女
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME_APPLY)
public class DistributionBecomePost extends BaseAsyPostForm<Info> {

    public String real_name;
    public String phone;
    /**
     * String code, e.g. "2" for female.
     */
    public String sex;
    public String address;
    public String id_card;
    public String wechat_no;

    public DistributionBecomePost(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }
}
