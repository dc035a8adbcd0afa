// Stand-in for the unserved iFlytek speech SDK (com.iflytek.cloud): the speech service is not available here.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
