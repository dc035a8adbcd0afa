/*
 * Serves as the base for vlayout sections that hold exactly one row. It inflates the given layout
 * through the scale helper into a bare holder and calls bind with that row. Subclasses fill the
 * row with text(), which sets the text, makes the view visible and returns it for further setup
 * such as a color or a click listener.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * 只有一行的 vlayout 段: 加载 layout, 由 bind 填内容
 */
public abstract class OneRowAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    protected final Context context;
    private final int layout;

    public OneRowAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    protected abstract void bind(View row);

    /**
     * 设置 row 里 id 的文字并显示它
     */
    protected static TextView text(View row, int id, CharSequence text) {
        TextView view = row.findViewById(id);
        view.setText(text);
        // Visibility is set on each call, so a view hidden before always ends up shown.
        view.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) LayoutInflater.from(context).inflate(layout, parent, false));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView);
    }

    @Override
    public int getItemCount() {
        // Always one row; the subclass's fields, not a list, decide its content.
        return 1;
    }
}
