/*
 * Fetches the shop's colour settings, feature switches and support contact in one call, mapping
 * the reply straight into nested Info, SwitchData and AppInfo objects.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 获取商城配色、功能开关和客服电话
 */
@HttpInlet(Conn.COLOR_MATCHING)
public class ColorMatchingGet extends BaseAsyPostForm<ColorMatchingGet.Info> {

    public ColorMatchingGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
        /**
         * Primary and secondary colours as hex strings sent by the server.
         */
        public String primary_hex;
        public String deputy_hex;
        public SwitchData show_switch;
        public AppInfo app_info;
    }

    /**
     * 余额、优惠券功能开关, "1" 为开启
     */
    public static class SwitchData {
        public String is_balance;
        public String is_coupon;
    }

    public static class AppInfo {
        public String contact;
    }
}
