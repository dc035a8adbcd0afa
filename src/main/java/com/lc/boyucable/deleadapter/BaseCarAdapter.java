/*
 * Base adapter for an editable goods list inside a vlayout DelegateAdapter, laid out as one linear
 * section. It shares the caller's items list, tracks edit mode in isDeleteType and keeps selection
 * on each GoodItem's isDelete flag. Every method that changes items or selection ends in
 * accounting(), which redraws the list and reports through ShopCarCallBack whether all rows are
 * selected. Rows that are not GoodItem cannot be selected, so any such row keeps that flag false.
 */
package com.lc.boyucable.deleadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.boyucable.listener.ShopCarCallBack;
import com.zcx.helper.adapter.GoodItem;
import com.zcx.helper.adapter.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 可编辑的商品列表(收藏、浏览记录): 行数据在 items 里, 编辑模式下每行(GoodItem.isDelete)可选,
 * 选中变化后调 accounting() 刷新并通知全选状态。子类按行绑定 onBindViewHolder(RecyclerView.ViewHolder, int)。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class BaseCarAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter {

    // Held by reference: the constructor stores the caller's list, so setList, addList and
    // deleteGood change that same list.
    protected List<Item> items;
    protected Context context;
    protected VirtualLayoutManager layoutManager;
    protected boolean isDeleteType;
    // Optional; each use checks for null, so the adapter works without a listener.
    private ShopCarCallBack shopCarCallBack;

    public interface OnSelectedCallBack {
        /**
         * list 为选中的行, total 为全部行数
         */
        void onSelected(List<GoodItem> list, int total);
    }

    public BaseCarAdapter(List<Item> items, Context context, VirtualLayoutManager layoutManager) {
        this.items = items;
        this.context = context;
        this.layoutManager = layoutManager;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public List<Item> getList() {
        return items;
    }

    // Clears and then appends, so the screen refreshes once, through addList's accounting().
    public void setList(List<? extends Item> list) {
        items.clear();
        addList(list);
    }

    public void addList(List<? extends Item> list) {
        items.addAll(list);
        accounting();
    }

    // removeAll drops every element equal to one in list, duplicates included, and then refreshes.
    public void deleteGood(List<? extends Item> list) {
        items.removeAll(list);
        accounting();
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    /**
     * 进入或退出编辑模式, 选择清空
     */
    public void deleteType(boolean deleteType) {
        // Switching mode either way deselects all rows first, which also reports the all-selected
        // state. The listener hears of the mode change after that.
        isDeleteType = deleteType;
        selectAll(false);
        if (shopCarCallBack != null)
            shopCarCallBack.onDeleteTypeChange(deleteType);
    }

    // Sets the flag on GoodItem rows only and skips the others; accounting() then refreshes once.
    public void selectAll(boolean select) {
        for (Item item : items) {
            if (item instanceof GoodItem)
                ((GoodItem) item).isDelete = select;
        }
        accounting();
    }

    // Hands back a new list of the selected GoodItem rows. total counts every row, including
    // non-GoodItem rows, so the selected count equals total only when every row is a selected
    // GoodItem.
    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> selected = new ArrayList<>();
        for (Item item : items) {
            if (item instanceof GoodItem && ((GoodItem) item).isDelete)
                selected.add((GoodItem) item);
        }
        // The callback runs at once, on the calling thread, before getSelected returns.
        callBack.onSelected(selected, items.size());
    }

    /**
     * 选中变化后: 刷新列表, 通知是否已全选
     */
    public void accounting() {
        // An empty list never counts as all selected. With 3 goods rows, 2 selected gives false
        // and 3 selected gives true.
        boolean all = !items.isEmpty();
        for (Item item : items) {
            all &= item instanceof GoodItem && ((GoodItem) item).isDelete;
        }
        // Redraws the whole list, since any row's selection flag may have changed.
        notifyDataSetChanged();
        if (shopCarCallBack != null)
            shopCarCallBack.onSelectAllChange(all);
    }
}
