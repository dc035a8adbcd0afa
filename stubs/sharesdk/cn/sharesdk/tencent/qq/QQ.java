// Stand-in for the unserved ShareSDK (cn.sharesdk): sharing and third-party sign-in are not available here.
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

/** The QQ platform. */
public class QQ extends Platform {

    public static final String NAME = "QQ";

    public QQ() {
        super(NAME);
    }
}
