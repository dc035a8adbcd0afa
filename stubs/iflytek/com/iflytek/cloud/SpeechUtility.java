// Stand-in for the unserved iFlytek speech SDK (com.iflytek.cloud): the speech service is not available here.
package com.iflytek.cloud;

import android.content.Context;

/**
 * Registration with the speech service ("appid=..."). No speech service is contacted here.
 */
public class SpeechUtility {

    private SpeechUtility() {
    }

    public static SpeechUtility createUtility(Context context, String params) {
        return new SpeechUtility();
    }
}
