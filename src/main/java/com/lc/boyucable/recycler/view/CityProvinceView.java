/*
 * vlayout adapter for one level of an area picker, laid out as a single column. It does not call
 * back to its caller: a tap stamps the item with this adapter's level and posts the item itself on
 * EventBus. Subscribers read item.type to tell province (1), city and district picks apart. The
 * public constructor fixes the level at 1, and subclasses pass their own level through the
 * protected one.
 */
package com.lc.boyucable.recycler.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.ExpressAddressItem;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 省列表: 点一项时标上级别后通过 EventBus 发出 (CityView 为市, ProvinceView 为区)
 */
public class CityProvinceView extends DelegateAdapter.Adapter<CityProvinceView.ViewHolder> {

    public List<ExpressAddressItem> list;
    private final Context context;
    private final int type;

    public CityProvinceView(Context context, List<ExpressAddressItem> list) {
        this(context, list, 1);
    }

    protected CityProvinceView(Context context, List<ExpressAddressItem> list, int type) {
        this.context = context;
        this.list = list;
        this.type = type;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_area, parent, false);
        return new ViewHolder(ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) view));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ExpressAddressItem item = list.get(position);
        holder.name.setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mutates the shared list element, so the item keeps the level of the last
                // adapter that posted it.
                item.type = type;
                EventBus.getDefault().post(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // The name view is looked up once per holder and reused on every rebind.
            name = itemView.findViewById(R.id.item_area_name);
        }
    }
}
