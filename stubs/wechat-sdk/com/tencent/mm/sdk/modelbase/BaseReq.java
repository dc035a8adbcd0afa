// Stand-in for the unserved old WeChat SDK (com.tencent.mm.sdk): WeChat is not available here.
package com.tencent.mm.sdk.modelbase;

/** A request sent to WeChat. */
public abstract class BaseReq {

    public String transaction;
}
