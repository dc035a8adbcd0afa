// Stand-in for the unserved com.zcx.helper library: the holder base of cart-style rows.
package com.zcx.helper.adapter;

import android.content.Context;
import android.view.View;

/**
 * A holder for AppCarAdapter rows: each bind calls load(context, adapter, item, deleteMode). The
 * adapter is null and deleteMode false under a plain AppRecyclerAdapter.
 */
public abstract class CarGoodViewHolder<T> extends AppRecyclerAdapter.ViewHolder<T> {

    public CarGoodViewHolder(AppRecyclerAdapter adapter, Context context, View view) {
        super(adapter, context, view);
    }

    public abstract void load(Context context, AppCarAdapter adapter, T item, boolean isDeleteType);

    @Override
    public void load(int position, T item) {
        AppCarAdapter carAdapter = adapter instanceof AppCarAdapter ? (AppCarAdapter) adapter : null;
        load(context, carAdapter, item, carAdapter != null && carAdapter.isDeleteType());
    }
}
