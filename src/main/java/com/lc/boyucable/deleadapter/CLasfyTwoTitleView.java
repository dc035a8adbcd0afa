/*
 * Builds a one-row title section for the classify right pane from the selected left item's title,
 * with no image and no grid.
 */
package com.lc.boyucable.deleadapter;

import android.app.Activity;

import com.lc.boyucable.R;
import com.lc.boyucable.entity.ClassfyFragmentInfo;

/**
 * 分类右侧的二级标题(选中的左侧项)
 */
public class CLasfyTwoTitleView extends ClassifySectionView {
    public CLasfyTwoTitleView(Activity activity, ClassfyFragmentInfo.ClassFyOneItem item) {
        super(R.layout.item_classify_title, null, item.title, null, false);
    }
}
