/*
 * Builds a ClassifySectionView on the item_classify layout from item.list, passing null for the
 * two arguments before it.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.ClssfyHotBrandItemItem;

/**
 * 热门品牌宫格, 点击按品牌名搜索
 */
public class ClssfyHotGlideView extends ClassifySectionView {
    public ClssfyHotGlideView(Activity activity, ClssfyHotBrandItemItem item) {
        // The final true is the only difference from ClssfyThreeItemView's otherwise identical
        // call.
        super(R.layout.item_classify, null, null, item.list, true);
    }
}
