/*
 * Builds a single header row from LogisticsDetailInfo, reusing the letter row layout and its one
 * text view.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.LogisticsDetailInfo;

/**
 * 物流详情的头部: 物流公司、运单号、物流状态
 */
public class LogisticsDetailsAdapter extends OneRowAdapter {

    private final LogisticsDetailInfo info;

    public LogisticsDetailsAdapter(Context context, LogisticsDetailInfo info, RecyclerView.RecycledViewPool pool, String type) {
        super(context, R.layout.item_logistics_letter);
        this.info = info;
    }

    @Override
    protected void bind(View row) {
        // Company and number share the first line and the state takes the second: name A, number
        // 123 and state S give "A  123" then "S".
        text(row, R.id.logistics_text, info.express_name + "  " + info.express_number + "\n" + info.state);
    }
}
