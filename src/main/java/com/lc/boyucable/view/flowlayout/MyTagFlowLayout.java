/*
 * A MyFlowLayout whose children come from a MyTagAdapter. setAdapter links the adapter back to
 * this layout and fills it. fill removes all children and adds one view per item, each with a
 * click handler that reports its position to OnTagClickListener.
 */
package com.lc.boyucable.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 标签流式布局: 标签来自 MyTagAdapter, 点击标签回调 OnTagClickListener
 */
public class MyTagFlowLayout extends MyFlowLayout {

    private MyTagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public MyTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(MyTagAdapter adapter) {
        this.adapter = adapter;
        // The back link lets the adapter's notifyDataChanged call fill; adapter must not be null.
        adapter.layout = this;
        fill();
    }

    public MyTagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // getWidth is 0 before the first layout, so getView then receives an item width of 0.
            View tag = adapter.getView(this, i, adapter.getItem(i), getWidth());
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The boolean returned by onTagClick is not used.
                    if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, MyTagFlowLayout.this);
                }
            });
            addView(tag);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, MyFlowLayout parent);
    }
}
