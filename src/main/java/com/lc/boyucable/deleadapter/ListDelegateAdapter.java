/*
 * Serves as the base vlayout section for simple vertical lists: subclasses supply the row layout,
 * the data through list() and the per-row filling through bind(). Rows are inflated through the
 * scale helper into bare holders, so bind has to find its own views on each call.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

/**
 * vlayout 的简单竖直列表: 每行一个布局, bind 填内容
 */
public abstract class ListDelegateAdapter<T> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    private final int layoutId;

    ListDelegateAdapter(Context context, int layoutId, RecyclerView.RecycledViewPool pool) {
        this.context = context;
        this.layoutId = layoutId;
        // Caps view type 0 in the shared pool at 10 recycled views; pool must not be null.
        pool.setMaxRecycledViews(0, 10);
    }

    protected abstract List<T> list();

    protected abstract void bind(View view, T item);

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(layoutId, parent, false))) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // list() is called on every bind and count, so a subclass may change which list it
        // returns.
        bind(holder.itemView, list().get(position));
    }

    @Override
    public int getItemCount() {
        return list().size();
    }
}
