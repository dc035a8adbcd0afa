// Stand-in for the unserved iFlytek speech SDK (com.iflytek.cloud): the speech service is not available here.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps its parameters like the real recognizer, but no dictation session can start:
 * startListening and writeAudio answer SpeechError.SERVICE_UNAVAILABLE.
 */
public class SpeechRecognizer {

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechRecognizer() {
    }

    /**
     * The local object is ready at once; its listener hears code 0 on the main thread.
     */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(0);
                }
            });
        }
        return recognizer;
    }

    /**
     * The key "params" with a null value clears every parameter; any other null value removes
     * that key.
     */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startListening(RecognizerListener listener) {
        return SpeechError.SERVICE_UNAVAILABLE;
    }

    public int writeAudio(byte[] buffer, int offset, int length) {
        return SpeechError.SERVICE_UNAVAILABLE;
    }

    /** No session is running, so there is nothing to stop. */
    public void stopListening() {
    }

    /** No session is running, so there is nothing to cancel. */
    public void cancel() {
    }

    /** Nothing is held, so there is nothing to release. */
    public boolean destroy() {
        return true;
    }
}
