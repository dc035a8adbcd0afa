/*
 * Builds a ClassifySectionView on the item_classify layout from item.list, as ClssfyHotGlideView
 * does, but passing false last.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.ClssfyThreeItemItem;

/**
 * 三级分类宫格
 */
public class ClssfyThreeItemView extends ClassifySectionView {
    public ClssfyThreeItemView(Activity activity, ClssfyThreeItemItem item) {
        super(R.layout.item_classify, null, null, item.list, false);
    }
}
