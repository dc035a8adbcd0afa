/*
 * Shows a single trace row for the newest logistics entry; LogisticsMiddleView extends it and
 * overrides bind for older entries.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.LogisticsTopItem;
import com.lc.boyucable.utils.ChangeUtils;

/**
 * 最新一条物流轨迹(主题色)
 */
public class LogisticsTopView extends OneRowAdapter {

    protected final LogisticsTopItem item;

    public LogisticsTopView(Context context, LogisticsTopItem item) {
        super(context, R.layout.item_logistics_trace);
        this.item = item;
    }

    @Override
    protected void bind(View row) {
        // text() returns the TextView, so the color change reaches only the description line, not
        // the time.
        ChangeUtils.setTextColor(text(row, R.id.logistics_trace_text, item.context));
        text(row, R.id.logistics_trace_time, item.time);
    }
}
