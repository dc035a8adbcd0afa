/*
 * Fills item_help_center rows with each help entry's title and content, using ListDelegateAdapter
 * for inflation and vertical layout.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.HelpCenterList;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: 每条一个问题和它的解答
 */
public class HelpCenterAdapter extends ListDelegateAdapter<HelpCenterList.Help> {

    private List<HelpCenterList.Help> list;

    public HelpCenterAdapter(Context context, List<HelpCenterList.Help> list, RecyclerView.RecycledViewPool pool) {
        super(context, R.layout.item_help_center, pool);
        // A null list is replaced by an empty one, so getItemCount returns 0 instead of throwing.
        this.list = list == null ? new ArrayList<HelpCenterList.Help>() : list;
    }

    @Override
    protected List<HelpCenterList.Help> list() {
        return list;
    }

    @Override
    protected void bind(View view, HelpCenterList.Help item) {
        ((TextView) view.findViewById(R.id.help_item_title)).setText(item.title);
        ((TextView) view.findViewById(R.id.help_item_content)).setText(item.content);
    }
}
