// Stand-in for the unserved com.zcx.helper library: the callbacks of a request.
package com.zcx.helper.http;

/**
 * Http calls, on the main thread, the 4-arg onSuccess or onFail, then onEnd, once per request.
 * type is the int given to execute (0 when none), o the Object given to execute.
 */
public class AsyCallBack<T> {

    public void onSuccess(String toast, int type, T t) throws Exception {
    }

    public void onSuccess(String toast, int type, Object o, T t) throws Exception {
        onSuccess(toast, type, t);
    }

    public void onFail(String toast, int type) throws Exception {
    }

    public void onEnd(String toast, int type) throws Exception {
    }
}
