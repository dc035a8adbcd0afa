/*
 * Provides one vlayout section of the classify right pane, configured only by its subclasses'
 * constructor arguments. With no grid it is a single linear row showing img and/or text; with a
 * grid it is a three-column grid of ClassifyHolder cells that open a search on tap.
 */
package com.lc.boyucable.deleadapter;

import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.recycler.item.ClassilyItem;

import java.util.List;

/**
 * 分类右侧的一段: 一行(图片或标题), 或三列宫格
 */
public class ClassifySectionView extends DelegateAdapter.Adapter<ClassifyHolder> {
    private final int layout;
    private final String img, text;
    private final List<ClassilyItem> grid;
    /**
     * When brand is true, grid cells search by the cell title as a keyword instead of by category
     * id.
     */
    private final boolean brand;

    ClassifySectionView(int layout, String img, String text, List<ClassilyItem> grid, boolean brand) {
        this.layout = layout;
        this.img = img;
        this.text = text;
        this.grid = grid;
        this.brand = brand;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A null grid is the single-row case; otherwise seven cells, for example, fill rows of 3,
        // 3 and 1.
        return grid == null ? new LinearLayoutHelper() : new GridLayoutHelper(3);
    }

    @Override
    public ClassifyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassifyHolder(parent, layout);
    }

    @Override
    public void onBindViewHolder(ClassifyHolder holder, int position) {
        if (grid == null) {
            // Image and title are each filled only if the layout has that view, so one row type
            // serves both banners and text titles.
            if (holder.image != null) {
                com.zcx.helper.glide.GlideLoader.getInstance().get(holder.itemView.getContext(), img, holder.image);
            }
            if (holder.title != null) {
                holder.title.setText(text);
            }
            return;
        }
        ClassilyItem item = grid.get(position);
        holder.bind(item.thumb, item.title, brand ? "" : item.id, brand ? item.title : "");
    }

    @Override
    public int getItemCount() {
        return grid == null ? 1 : grid.size();
    }
}
