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
 * 可编辑的商品列表(vlayout): 编辑模式下逐行勾选(GoodItem.isDelete)、全选, 取出已选的行
 */
public abstract class BaseCarAdapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public interface OnSelectedCallBack {
        void onSelected(List<GoodItem> list, int totle);
    }

    public List<Item> l;
    public Context context;
    public boolean isDeleteType;
    private ShopCarCallBack shopCarCallBack;

    public BaseCarAdapter(List<Item> l, Context context, VirtualLayoutManager layoutManager) {
        this.l = l;
        this.context = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return l.size();
    }

    public List<Item> getList() {
        return l;
    }

    public void setList(List<? extends Item> list) {
        l.clear();
        addList(list);
    }

    public void addList(List<? extends Item> list) {
        l.addAll(list);
        accounting();
    }

    public void setShopCarCallBack(ShopCarCallBack shopCarCallBack) {
        this.shopCarCallBack = shopCarCallBack;
    }

    public boolean isDeleteType() {
        return isDeleteType;
    }

    /**
     * 进入或退出编辑, 退出时清掉勾选
     */
    public void deleteType(boolean deleteType) {
        isDeleteType = deleteType;
        if (!deleteType) {
            selectAll(false);
        }
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onDeleteTypeChange(deleteType);
        }
    }

    public void selectAll(boolean select) {
        for (Item item : l) {
            if (item instanceof GoodItem) {
                ((GoodItem) item).isDelete = select;
            }
        }
        accounting();
    }

    /**
     * 勾选变化后刷新列表, 并告诉回调是否已全选
     */
    public void accounting() {
        List<GoodItem> selected = selected();
        notifyDataSetChanged();
        if (shopCarCallBack != null) {
            shopCarCallBack.onSelectAllChange(!l.isEmpty() && selected.size() == l.size());
        }
    }

    public void getSelected(OnSelectedCallBack callBack) {
        List<GoodItem> selected = selected();
        callBack.onSelected(selected, selected.size());
    }

    private List<GoodItem> selected() {
        List<GoodItem> list = new ArrayList<>();
        for (Item item : l) {
            if (item instanceof GoodItem && ((GoodItem) item).isDelete) {
                list.add((GoodItem) item);
            }
        }
        return list;
    }
}
