/*
 * Lets a grid RecyclerView size itself to its content by measuring every item during onMeasure.
 * Items are grouped into rows of spanCount: in vertical orientation a row's widths are added and
 * its heights take the maximum, and horizontal orientation swaps the two. Finished rows are folded
 * into the total size, which is then clamped by the parent's measure specs.
 */
package com.lc.boyucable.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrappableGridLayoutManager extends GridLayoutManager {
    /**
     * Scratch buffer shared by every measureScrapChild call: index 0 holds width and index 1 holds
     * height, both including margins and decoration insets.
     */
    private int[] measuredSize = new int[2];

    public WrappableGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        final int widthSize = View.MeasureSpec.getSize(widthSpec);
        final int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        int rowWidth = 0;
        int rowHeight = 0;


        // Every adapter item is measured on each pass, so the cost grows with item count. With no
        // items the loop is skipped and the size stays 0x0 unless a spec is EXACTLY.
        for (int i = 0; i < getItemCount(); i++) {
            measureScrapChild(recycler, i,
                    View.MeasureSpec.makeMeasureSpec(i,
                            View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i,
                            View.MeasureSpec.UNSPECIFIED),
                    measuredSize);

            // An index divisible by spanCount starts a new row, so the previous row is folded in
            // first. At i == 0 the row is still 0x0, so that first fold adds nothing. Example,
            // vertical, span 2, items 100x50, 120x60, 90x40: the row becomes 100x50, then 220x60;
            // at i == 2 the totals become 220x60 and the row becomes 90x40; the last fold gives
            // 220x100.
            if (i % getSpanCount() == 0) {
                if (getOrientation() == RecyclerView.VERTICAL) {
                    width = Math.max(width, rowWidth);
                    height += rowHeight;
                } else {
                    width += rowWidth;
                    height = Math.max(height, rowHeight);
                }

                rowWidth = measuredSize[0];
                rowHeight = measuredSize[1];
            } else {
                if (getOrientation() == RecyclerView.VERTICAL) {
                    rowWidth += measuredSize[0];
                    rowHeight = Math.max(rowHeight, measuredSize[1]);
                } else {
                    // In horizontal orientation a "row" is a column of up to spanCount items
                    // stacked vertically, so height is summed and width takes the maximum.
                    rowWidth = Math.max(rowWidth, measuredSize[0]);
                    rowHeight += measuredSize[1];
                }
            }

            // The last row has no following row to fold it, so it is folded into the totals here.
            if (i == getItemCount() - 1) {
                if (getOrientation() == RecyclerView.VERTICAL) {
                    width = Math.max(width, rowWidth);
                    height += rowHeight;
                } else {
                    width += rowWidth;
                    height = Math.max(height, rowHeight);
                }
            }
        }


        // EXACTLY falls through to AT_MOST, where min(widthSize, widthSize) keeps widthSize.
        // AT_MOST alone caps the content width at widthSize, and UNSPECIFIED leaves the content
        // width unchanged.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
            case View.MeasureSpec.AT_MOST:
                width = Math.min(widthSize, width);
            case View.MeasureSpec.UNSPECIFIED:
        }

        // Same clamping as for width: EXACTLY gives heightSize, AT_MOST caps the content height at
        // heightSize, and UNSPECIFIED keeps the measured height.
        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
            case View.MeasureSpec.AT_MOST:
                height = Math.min(heightSize, height);
            case View.MeasureSpec.UNSPECIFIED:
        }

        setMeasuredDimension(width, height);
    }


    /**
     * Takes a view for the position from the recycler, measures it against the given specs minus
     * this manager's padding, and writes its full footprint into measuredDimension. The view is
     * handed back to the recycler afterwards.
     */
    private void measureScrapChild(RecyclerView.Recycler recycler, int position, int widthSpec, int heightSpec, int[] measuredDimension) {
        View view = recycler.getViewForPosition(position);
        if (view != null) {
            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

            int childWidthSpec = ViewGroup.getChildMeasureSpec(
                    widthSpec,
                    getPaddingLeft() + getPaddingRight(),
                    p.width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(
                    heightSpec,
                    getPaddingTop() + getPaddingBottom(),
                    p.height);
            view.measure(childWidthSpec, childHeightSpec);

            measuredDimension[0] = view.getMeasuredWidth() + p.leftMargin + p.rightMargin;
            measuredDimension[1] = view.getMeasuredHeight() + p.bottomMargin + p.topMargin;


            // Decoration insets, such as spacing from an ItemDecoration, count toward each item's
            // footprint, so spacers are included in the total.
            final Rect decorInsets = new Rect();
            calculateItemDecorationsForChild(view, decorInsets);

            measuredDimension[0] += decorInsets.left;
            measuredDimension[0] += decorInsets.right;


            measuredDimension[1] += decorInsets.top;
            measuredDimension[1] += decorInsets.bottom;


            // Returns the measured view to the recycler so it can be reused in the real layout
            // pass.
            recycler.recycleView(view);

        }
    }
}
