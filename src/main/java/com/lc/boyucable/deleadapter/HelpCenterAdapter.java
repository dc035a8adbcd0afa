package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.HelpCenterList;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心: 每条一个问题和它的解答
 */
public class HelpCenterAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HelpCenterList.Help> list;

    public HelpCenterAdapter(Context context, List<HelpCenterList.Help> list, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.list = list == null ? new ArrayList<HelpCenterList.Help>() : list;
        pool.setMaxRecycledViews(0, 10);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_help_center, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.help_item_title)).setText(list.get(position).title);
        ((TextView) holder.itemView.findViewById(R.id.help_item_content)).setText(list.get(position).content);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
