/*
 * Adds a single-row end marker to the logistics trace. It shows the logistics_top string and, on
 * tap, posts its item to the default EventBus.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.LogisticsBottomItem;

import org.greenrobot.eventbus.EventBus;

/**
 * 物流轨迹结尾, 点击回到顶部
 */
public class LogisticsBottomView extends OneRowAdapter {

    private final LogisticsBottomItem item;

    public LogisticsBottomView(Context context, LogisticsBottomItem item) {
        super(context, R.layout.item_logistics_letter);
        this.item = item;
    }

    @Override
    protected void bind(View row) {
        text(row, R.id.logistics_text, context.getString(R.string.logistics_top));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item itself is the event, so only subscribers for LogisticsBottomItem or a
                // supertype receive it.
                EventBus.getDefault().post(item);
            }
        });
    }
}
