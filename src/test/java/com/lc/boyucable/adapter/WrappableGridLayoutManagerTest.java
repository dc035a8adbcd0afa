/*
 * Checks that WrappableGridLayoutManager, when measured with unspecified specs, sizes a 3-span
 * RecyclerView to fit its items. Each row's items get larger than the row before, so the expected
 * sizes can be worked out by hand. The measured height is the sum of row heights, and the measured
 * width is the widest row. In the horizontal orientation these two roles swap.
 */
package com.lc.boyucable.adapter;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WrappableGridLayoutManagerTest {

    /** Measures a 3-span grid, wrapping its content; each row's items are 10 larger than the row before. */
    private static int[] wrappedSize(int itemCount, int orientation) {
        // Builds the view, lays it out once, then measures it with the manager under test and
        // returns {measured width, measured height}.
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        // A first layout by a plain grid gives the RecyclerView its item count (support 28 sets it
        // only in layout), which recycler.getViewForPosition checks.
        recyclerView.setLayoutManager(new GridLayoutManager(RuntimeEnvironment.getApplication(), 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // The view type equals the row index (position / 3), so onCreateViewHolder
                // receives the row number; positions 0..2 get row 0, and so on.
                return position / 3;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int row) {
                View item = new View(parent.getContext());
                // An item in row r is 100 + 10r wide and 40 + 10r tall; for example, row 1 items
                // are 110 by 50.
                item.setLayoutParams(new RecyclerView.LayoutParams(100 + 10 * row, 40 + 10 * row));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        int exactly = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY);
        // The exact 1000x1000 measure and layout run the plain grid once before the manager is
        // swapped.
        recyclerView.measure(exactly, exactly);
        recyclerView.layout(0, 0, 1000, 1000);

        WrappableGridLayoutManager manager = new WrappableGridLayoutManager(RuntimeEnvironment.getApplication(), 3);
        manager.setOrientation(orientation);
        recyclerView.setLayoutManager(manager);
        int wrap = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // onMeasure is called directly with a fresh Recycler and State, and the result is read
        // from the RecyclerView's measured size.
        manager.onMeasure(recyclerView.new Recycler(), new RecyclerView.State(), wrap, wrap);
        return new int[]{recyclerView.getMeasuredWidth(), recyclerView.getMeasuredHeight()};
    }

    @Test
    public void verticalGridWrapsEveryRowOnce() {
        // Two items fill only row 0, so the height is 40.
        assertEquals(40, wrappedSize(2, RecyclerView.VERTICAL)[1]);
        int[] size = wrappedSize(7, RecyclerView.VERTICAL);
        // Seven items fill rows 0, 1 and 2 (position 6 is alone in row 2); the widest row is 3 x
        // 110 = 330, and the heights add to 40 + 50 + 60.
        assertEquals(330, size[0]);
        assertEquals(40 + 50 + 60, size[1]);
    }

    @Test
    public void horizontalGridSwapsRowsAndColumns() {
        int[] size = wrappedSize(7, RecyclerView.HORIZONTAL);
        // Horizontally, each group of three becomes a column: the widths add to 330, and the
        // tallest column is 3 x 50 = 150.
        assertEquals(100 + 110 + 120, size[0]);
        assertEquals(150, size[1]);
    }
}
