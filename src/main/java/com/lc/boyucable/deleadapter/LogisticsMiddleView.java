/*
 * Reuses LogisticsTopView's trace layout and item field but binds without setTextColor, so older
 * trace text keeps the layout's own color.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.LogisticsMiddleItem;

/**
 * 较早的物流轨迹
 */
public class LogisticsMiddleView extends LogisticsTopView {

    public LogisticsMiddleView(Context context, LogisticsMiddleItem item) {
        super(context, item);
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.logistics_trace_text, item.context);
        text(row, R.id.logistics_trace_time, item.time);
    }
}
