/*
 * Runs the classify left menu as a plain adapter over the first-level list. A tap calls
 * selectItem. selectItem marks only that entry as selected and rebinds all rows, so the highlight
 * follows each row's selected state. It then reports the entry to the callback, along with whether
 * the entry has a non-empty adv_id.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.ClassfyFragmentInfo;

import java.util.Collections;
import java.util.List;

/**
 * 分类左侧菜单, 选中的一项高亮并回调
 */
public class ClassilyLeftAdapter extends RecyclerView.Adapter<ClassifyHolder> {
    private List<ClassfyFragmentInfo.ClassFyOneItem> list;
    private OnItemSeletcCallBack callBack;

    public ClassilyLeftAdapter(Activity activity, List<ClassfyFragmentInfo.ClassFyOneItem> list, OnItemSeletcCallBack callBack) {
        this.list = list;
        this.callBack = callBack;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // This adapter is not a vlayout section, so under a VirtualLayoutManager it installs one
        // linear helper itself to lay out as a vertical list.
        if (recyclerView.getLayoutManager() instanceof VirtualLayoutManager) {
            ((VirtualLayoutManager) recyclerView.getLayoutManager()).setLayoutHelpers(Collections.<LayoutHelper>singletonList(new LinearLayoutHelper()));
        }
    }

    public void selectItem(ClassfyFragmentInfo.ClassFyOneItem item, boolean bImage) {
        for (ClassfyFragmentInfo.ClassFyOneItem i : list) {
            // Matching is by reference, so an item not taken from this list leaves every row
            // unselected while the callback still fires.
            i.isSelect = i == item;
        }
        notifyDataSetChanged();
        callBack.onItemClick(item, bImage);
    }

    @Override
    public ClassifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassifyHolder(parent, R.layout.item_classify_left);
    }

    @Override
    public void onBindViewHolder(ClassifyHolder holder, int position) {
        final ClassfyFragmentInfo.ClassFyOneItem item = list.get(position);
        holder.title.setText(item.title);
        holder.itemView.setSelected(item.isSelect);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectItem(item, !TextUtils.isEmpty(item.adv_id));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnItemSeletcCallBack {
        void onItemClick(ClassfyFragmentInfo.ClassFyOneItem data, boolean bImage);
    }
}
