// Stand-in for the unserved Banner library (com.youth.banner): a ViewPager of images, one page per path given to
// setImages, each loaded by the ImageLoader; optional auto play and a "current/total" indicator.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    /** Style 0 shows no indicator; any other style shows "current/total". */
    private static final int NOT_INDICATOR = 0;
    private static final int DELAY_TIME = 2000;

    private final ViewPager mPager;
    private final TextView mIndicator;
    private final List<Object> mImages = new ArrayList<>();
    private ImageLoader mImageLoader;
    private OnBannerListener mListener;
    private boolean mAutoPlay = true;
    private int mBannerStyle = 1;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mImages.size() > 1) {
                // Jumps straight from the last page back to the first by index, whereas the
                // library pads the pager with extra pages so the loop continues without that jump.
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mImages.size());
                postDelayed(this, DELAY_TIME);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new TextView(context);
        mIndicator.setTextColor(Color.WHITE);
        mIndicator.setBackgroundColor(0x66000000);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        mIndicator.setPadding(pad, pad / 3, pad, pad / 3);
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END);
        indicatorParams.setMargins(pad, pad, pad, pad);
        addView(mIndicator, indicatorParams);
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    /** (Re)builds the pages from the current images and starts auto play if it is on. */
    public Banner start() {
        removeCallbacks(mAutoPlayTask);
        mPager.setAdapter(new BannerAdapter());
        updateIndicator();
        if (mAutoPlay) {
            postDelayed(mAutoPlayTask, DELAY_TIME);
        }
        return this;
    }

    private void updateIndicator() {
        // Any style other than 0 shows a "current/total" text here, whereas the library draws dots
        // for its circle styles and shows numbers only for its number styles.
        boolean shown = mBannerStyle != NOT_INDICATOR && !mImages.isEmpty();
        mIndicator.setVisibility(shown ? View.VISIBLE : View.GONE);
        mIndicator.setText((mPager.getCurrentItem() + 1) + "/" + mImages.size());
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Context context = container.getContext();
            ImageView imageView = mImageLoader != null ? mImageLoader.createImageView(context) : new ImageView(context);
            if (mImageLoader != null) {
                mImageLoader.displayImage(context, mImages.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
