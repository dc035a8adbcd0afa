/*
 * Feeds a ViewPager with pages built from a list of picture items, one page per item. Page 0
 * becomes a video player when the first item has a video URL; every other page is a zoomable
 * photo, and tapping a photo finishes the hosting activity. The player built for page 0 is kept in
 * a field so callers can reach it through getPlayer. Pages are keyed by their own root view, so
 * instantiateItem, isViewFromObject and destroyItem work on the same view object.
 */
package com.lc.boyucable.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.BaseActivity;
import com.lc.boyucable.recycler.item.AdvertItem;
import com.lc.boyucable.utils.TextUtil;
import com.zcx.helper.glide.GlideLoader;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class VideoPhotoPagerAdapter extends PagerAdapter {

    private Context mContext;
    private List<AdvertItem.PicItem> mlist;

    /**
     * The player of the video page, set when page 0 is built with a video.
     */
    private JzvdStd jzvdStd;

    public JzvdStd getPlayer() {
        return jzvdStd;
    }

    /**
     * The list is used as given, and getCount reads its size on each call.
     */
    public VideoPhotoPagerAdapter(List<AdvertItem.PicItem> mlist, Context mContext) {
        this.mlist = mlist;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the inflated root view itself as the page key.
        return view == object;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public Object instantiateItem(ViewGroup container, int position) {
        View inflate = View.inflate(mContext, R.layout.vider_item_photo, null);
        // Applies the library's screen scaling to the freshly inflated page before its children
        // are set up.
        ScaleScreenHelperFactory.getInstance().loadViewGroup((ViewGroup) inflate);
        JzvdStd jzvdStd = inflate.findViewById(R.id.jz_video);
        PhotoView pvPhoto = inflate.findViewById(R.id.img_photo);
        // the first page shows the video when one is set
        if (position == 0 && !TextUtil.isNull(mlist.get(0).videoUrl)) {
            // Stores the player so getPlayer can return it; a later rebuild of page 0 replaces the
            // stored player with the new view.
            this.jzvdStd = jzvdStd;
            pvPhoto.setVisibility(View.GONE);
            jzvdStd.setVisibility(View.VISIBLE);
            jzvdStd.setUp(mlist.get(0).videoUrl, "", 0);
            GlideLoader.getInstance().get(mlist.get(0).video_snapshot, jzvdStd.thumbImageView);
            // Assigning this listener replaces any listener already on the player's progress bar,
            // and all three callbacks are empty.
            jzvdStd.progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        } else {
            jzvdStd.setVisibility(View.GONE);
            pvPhoto.setVisibility(View.VISIBLE);
            GlideLoader.getInstance().get(mContext, mlist.get(position).picUrl, pvPhoto);
            pvPhoto.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float x, float y) {
                    ((BaseActivity) mContext).finish();
                }
            });
        }
        container.addView(inflate);
        return inflate;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
