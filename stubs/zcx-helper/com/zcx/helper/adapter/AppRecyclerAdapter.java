// Stand-in for the unserved com.zcx.helper library: a RecyclerView adapter that maps item classes to holder classes.
package com.zcx.helper.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A RecyclerView adapter over a list of Items. Subclasses register addItemHolder(ItemClass,
 * HolderClass) pairs; each row's holder class is picked by the item's class (exact class first,
 * then the first registered superclass). Holders are built reflectively through their ctor
 * (AppRecyclerAdapter, Context, View).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.ViewHolder> {

    protected Context context;

    private final List<Item> list = new ArrayList<>();

    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();

    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    /**
     * Replaces the rows (null clears them) and redraws.
     */
    public void setList(List<? extends Item> items) {
        list.clear();
        if (items != null)
            list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Appends rows and redraws.
     */
    public void addList(List<? extends Item> items) {
        if (items != null)
            list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * The live row list.
     */
    public List<Item> getList() {
        return list;
    }

    public LinearLayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = list.get(position).getClass();
        int index = itemClasses.indexOf(cls);
        if (index < 0) {
            for (int i = 0; i < itemClasses.size() && index < 0; i++) {
                if (itemClasses.get(i).isAssignableFrom(cls))
                    index = i;
            }
        }
        if (index < 0)
            throw new IllegalStateException("no holder registered for " + cls.getName());
        return index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            Constructor<? extends ViewHolder> ctor = holderClasses.get(viewType)
                    .getDeclaredConstructor(AppRecyclerAdapter.class, Context.class, View.class);
            ctor.setAccessible(true);
            ViewHolder holder = ctor.newInstance(this, context, new HolderFrame(parent.getContext()));
            holder.setIsRecyclable(holder.reuse());
            return holder;
        } catch (Exception e) {
            throw new IllegalStateException("cannot create " + holderClasses.get(viewType).getName(), e);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    /**
     * The row view the adapter hands to a new holder; the holder's base ctor inflates its
     * resourceId() into it.
     */
    static class HolderFrame extends FrameLayout {
        HolderFrame(Context context) {
            super(context);
            setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Base of the holders. The ctor inflates resourceId() into the row view made by the adapter
     * (scaled by ScaleScreenHelper), then binds the subclass's ButterKnife fields and clicks, so
     * they are set before the first load.
     */
    public abstract static class ViewHolder<T> extends RecyclerView.ViewHolder {

        protected AppRecyclerAdapter adapter;

        protected Context context;

        public ViewHolder(AppRecyclerAdapter adapter, Context context, View view) {
            super(view);
            this.adapter = adapter;
            this.context = context;
            if (view instanceof HolderFrame) {
                HolderFrame frame = (HolderFrame) view;
                View content = LayoutInflater.from(frame.getContext()).inflate(resourceId(), frame, false);
                if (content instanceof ViewGroup)
                    ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) content);
                ViewGroup.LayoutParams lp = content.getLayoutParams();
                if (lp != null)
                    frame.setLayoutParams(new RecyclerView.LayoutParams(lp.width, ViewGroup.LayoutParams.WRAP_CONTENT));
                frame.addView(content);
            }
            ButterKnife.bind(this, view);
        }

        /**
         * The layout of the row. Called from the base ctor, so it must not read the subclass's fields.
         */
        public abstract int resourceId();

        /**
         * Shows item, the row at position; called on every bind.
         */
        public abstract void load(int position, T item);

        /**
         * false keeps this holder out of RecyclerView's recycling pool.
         */
        public boolean reuse() {
            return true;
        }
    }
}
