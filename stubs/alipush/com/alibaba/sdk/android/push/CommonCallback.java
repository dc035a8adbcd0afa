// Stand-in for the unserved Alibaba cloud push SDK (com.alibaba.sdk.android.push): the push service is not available here.
package com.alibaba.sdk.android.push;

/** The answer of a push service call; it may arrive off the main thread. */
public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
