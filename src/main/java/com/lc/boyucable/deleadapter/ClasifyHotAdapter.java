/*
 * Shows first-level categories as a plain RecyclerView adapter, with one item_classify cell per
 * list entry. Each cell is bound through ClassifyHolder, so a tap opens the search results for
 * that category id.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.ClassfyFragmentInfo;

import java.util.List;

/**
 * 只有一级分类时的宫格
 */
public class ClasifyHotAdapter extends RecyclerView.Adapter<ClassifyHolder> {
    private List<ClassfyFragmentInfo.ClassFyOneItem> list;

    public ClasifyHotAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list) {
        this.list = list;
    }

    @Override
    public ClassifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassifyHolder(parent, R.layout.item_classify);
    }

    @Override
    public void onBindViewHolder(ClassifyHolder holder, int position) {
        ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        // An empty keyword means the search goes by category id alone.
        holder.bind(item.thumb, item.title, item.goods_classify_id, "");
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
