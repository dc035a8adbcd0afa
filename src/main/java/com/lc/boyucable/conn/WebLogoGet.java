/*
 * Parameterless request whose Info.message holds the logo address instead of a status text, beside
 * the usual code.
 */
package com.lc.boyucable.conn;

import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.http.note.HttpInlet;

/**
 * 分享用的 logo: message 为图片地址
 */
@HttpInlet(Conn.WEB_LOGO)
public class WebLogoGet extends BaseAsyPostForm<WebLogoGet.Info> {

    public WebLogoGet(AsyCallBack<Info> asyCallBack) {
        super(asyCallBack);
    }

    public static class Info {
        public int code;
        public String message;
    }
}
