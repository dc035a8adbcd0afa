// Stand-in for the unserved ShareSDK (cn.sharesdk): sharing and third-party sign-in are not available here.
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

/** The Sina Weibo platform. */
public class SinaWeibo extends Platform {

    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
