// Stand-in for the unserved com.zcx.helper library: a ViewPager of guide pages.
package com.zcx.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per layout id added. After the last page comes an empty page: paging onto it, or
 * clicking the last page, fires the OnEndListener (once).
 */
public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    private final List<Integer> layoutIds = new ArrayList<>();

    private OnEndListener onEndListener;

    private boolean ended;

    public Guide(Context context) {
        this(context, null);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new GuideAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == layoutIds.size())
                    end();
            }
        });
    }

    /**
     * Adds pages, in order.
     */
    public void addLayoutId(int... ids) {
        for (int id : ids)
            layoutIds.add(id);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener listener) {
        onEndListener = listener;
    }

    /**
     * Fires the OnEndListener, only the first time.
     */
    protected void end() {
        if (ended)
            return;
        ended = true;
        if (onEndListener != null)
            onEndListener.onEnd();
    }

    private class GuideAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return layoutIds.isEmpty() ? 0 : layoutIds.size() + 1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page;
            if (position < layoutIds.size()) {
                page = LayoutInflater.from(container.getContext()).inflate(layoutIds.get(position), container, false);
                if (page instanceof ViewGroup)
                    ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) page);
                if (position == layoutIds.size() - 1) {
                    page.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            end();
                        }
                    });
                }
            } else {
                page = new View(container.getContext());
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
