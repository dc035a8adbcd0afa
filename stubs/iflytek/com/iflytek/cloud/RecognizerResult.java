// Stand-in for the unserved iFlytek speech SDK (com.iflytek.cloud): the speech service is not available here.
package com.iflytek.cloud;

/**
 * One recognition result as a JSON string (with an "sn" field).
 */
public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
