/*
 * Builds a ClassifySectionView on the item_classify_image layout from item.img alone; the next two
 * arguments stay null.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.ClssfyImageItem;

/**
 * 分类右侧顶部的广告图
 */
public class ClssfyImageView extends ClassifySectionView {
    public ClssfyImageView(Activity activity, ClssfyImageItem item) {
        super(R.layout.item_classify_image, item.img, null, null, false);
    }
}
