/*
 * Fetches the settings for the endorsement form: for each of the six fields that
 * DistributionBecomePost sends, one flag to show it and one to require it.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 申请代言表单的设置: 每一项是否显示(*_display)、是否必填(*_require), 1 为是
 */
@HttpInlet(Conn.DISTRIBUTION_BECOME)
public class DistributionSetGet extends BaseAsyPostForm<DistributionSetGet.Info> {

    public DistributionSetGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        /**
         * Int flags in pairs; for example, real_name_display 1 with real_name_require 0 means the
         * name field is shown but may be left blank.
         */
        public int real_name_display, real_name_require;
        public int phone_display, phone_require;
        public int sex_display, sex_require;
        public int address_display, address_require;
        public int id_card_display, id_card_require;
        public int wechat_no_display, wechat_no_require;
    }
}
