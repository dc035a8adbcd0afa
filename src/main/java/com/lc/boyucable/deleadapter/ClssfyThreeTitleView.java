/*
 * Builds a ClassifySectionView on the item_classify_title layout from item.title alone, with null
 * before and after it.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.ClssfyThreeTitleItem;

/**
 * 三级分类的标题
 */
public class ClssfyThreeTitleView extends ClassifySectionView {
    public ClssfyThreeTitleView(Activity activity, ClssfyThreeTitleItem item) {
        super(R.layout.item_classify_title, null, item.title, null, false);
    }
}
