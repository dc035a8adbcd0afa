/*
 * Shows each TagEntity's title and content; the layout passed in must contain tv_title and
 * tv_content, and the given list becomes the adapter's data.
 */
package com.lc.boyucable.adapter.basequick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.TagEntity;

import java.util.List;

/**
 * 服务标签: 标题和说明
 */
public class ServiceTagAdapter extends BaseQuickAdapter<TagEntity, BaseViewHolder> {

    public ServiceTagAdapter(int layoutResId, List<TagEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagEntity item) {
        helper.setText(R.id.tv_title, item.title).setText(R.id.tv_content, item.content);
    }
}
