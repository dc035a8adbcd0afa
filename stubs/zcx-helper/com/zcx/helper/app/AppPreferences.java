// Stand-in for the unserved com.zcx.helper library: a named SharedPreferences file with a search history.
package com.zcx.helper.app;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Values live in the SharedPreferences file given to the ctor, opened through
 * AppApplication.INSTANCE when first used. The history lists are kept newest first.
 */
public class AppPreferences {

    private static final String HISTORY = "zcx_history";

    private final String fileName;

    public AppPreferences(String fileName) {
        this.fileName = fileName;
    }

    private SharedPreferences preferences() {
        return AppApplication.INSTANCE.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public String getString(String key, String def) {
        return preferences().getString(key, def);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return preferences().getBoolean(key, def);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public int getInt(String key, int def) {
        return preferences().getInt(key, def);
    }

    /**
     * A null set removes the key, whatever type it held.
     */
    public void putStringSet(String key, Set<String> value) {
        if (value == null)
            preferences().edit().remove(key).apply();
        else
            preferences().edit().putStringSet(key, value).apply();
    }

    public List<String> getHistory() {
        return readHistory(HISTORY);
    }

    public void putHistory(String text, int maxCount) {
        writeHistory(HISTORY, text, maxCount);
    }

    public void clearHistory() {
        preferences().edit().remove(HISTORY).apply();
    }

    public List<String> getHistory(String key) {
        return readHistory(HISTORY + "_" + key);
    }

    public void putHistory(String text, String key, int maxCount) {
        writeHistory(HISTORY + "_" + key, text, maxCount);
    }

    public void clearHistory(String key) {
        preferences().edit().remove(HISTORY + "_" + key).apply();
    }

    /**
     * A fresh list the caller may change; empty when nothing is stored.
     */
    private List<String> readHistory(String name) {
        List<String> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(preferences().getString(name, "[]"));
            for (int i = 0; i < array.length(); i++)
                list.add(array.getString(i));
        } catch (Exception e) {
            // A damaged value reads as an empty history.
        }
        return list;
    }

    /**
     * Trims the text, ignores blanks, moves an existing entry to the front and keeps at most
     * maxCount entries.
     */
    private void writeHistory(String name, String text, int maxCount) {
        if (text == null || text.trim().isEmpty())
            return;
        text = text.trim();
        List<String> list = readHistory(name);
        list.remove(text);
        list.add(0, text);
        while (list.size() > Math.max(maxCount, 1))
            list.remove(list.size() - 1);
        preferences().edit().putString(name, new JSONArray(list).toString()).apply();
    }
}
