// Stand-in for the unserved iFlytek speech SDK (com.iflytek.cloud): the speech service is not available here.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /** The code every session answers with here: the speech service is not available. */
    public static final int SERVICE_UNAVAILABLE = 21001;

    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? description + "（错误码：" + errorCode + "）" : description;
    }
}
