/*
 * Shows a single heading row for one index letter of the logistics company list, in the shared
 * item_logistics_letter layout.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.Letter;

/**
 * 物流公司列表的字母标题
 */
public class LogisticsLetterAdapter extends OneRowAdapter {

    private final Letter letter;

    public LogisticsLetterAdapter(Activity activity, Letter letter) {
        super(activity, R.layout.item_logistics_letter);
        this.letter = letter;
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.logistics_text, letter.letter);
    }
}
