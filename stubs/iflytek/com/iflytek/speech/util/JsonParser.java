// Stand-in for the unserved iFlytek demo helpers (com.iflytek.speech.util): turns a dictation result into text.
package com.iflytek.speech.util;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonParser {

    /**
     * A dictation result lists words under "ws", each with its candidates under "cw"; the text is
     * the first candidate "w" of every word. Unreadable JSON gives "".
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            for (int i = 0; words != null && i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (Exception e) {
            // not a dictation result: no text
        }
        return text.toString();
    }
}
