/*
 * Holds the tag data list and builds one view per item through getView. The owning MyTagFlowLayout
 * links itself in setAdapter, so notifyDataChanged can rebuild its tags.
 */
package com.lc.boyucable.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * 标签数据: 每条数据由 getView 生成一个标签
 */
public abstract class MyTagAdapter<T> {

    private final List<T> datas;
    MyTagFlowLayout layout;

    public MyTagAdapter(List<T> datas) {
        this.datas = datas;
    }

    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(MyFlowLayout parent, int position, T t, int itemWidth);

    /**
     * 数据变了, 重新生成标签
     */
    public void notifyDataChanged() {
        // Before setAdapter links a layout, this does nothing.
        if (layout != null) layout.fill();
    }
}
