// Stand-in for the unserved ShareSDK (cn.sharesdk): sharing and third-party sign-in are not available here.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

/** The WeChat platform. */
public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
