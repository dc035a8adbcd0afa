/*
 * Lists photo cells, each holding either an uploaded url or a newly picked local path; an item
 * with neither stands for the add cell. Both filling methods append to the current data and end by
 * adding one add cell. convert shows the picture or the add icon, and hides the close button on
 * the add cell.
 */
package com.lc.boyucable.adapter.basequick;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.SelectPhotoItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.Collections;
import java.util.List;

/**
 * 换物图片: 已上传的(url)、新选的(path), 最后一格为"添加"; 子控件点击 select_img、close_btn
 */
public class SelectPhotoListAdapter extends BaseQuickAdapter<SelectPhotoItem, BaseViewHolder> {

    public SelectPhotoListAdapter(List<SelectPhotoItem> data) {
        super(R.layout.item_select_photo, data);
    }

    /**
     * 逗号隔开的图片地址, 接在已有的后面, 再加"添加"格
     */
    public void setNewDataByString(String urls) {
        // urls must not be null; empty pieces, as in "" or "a,,b", are skipped, so no blank item
        // is taken for an add cell.
        for (String url : urls.split(",")) {
            if (!TextUtils.isEmpty(url)) {
                SelectPhotoItem item = new SelectPhotoItem();
                item.url = url;
                getData().add(item);
            }
        }
        addData(Collections.singletonList(new SelectPhotoItem()));
    }

    /**
     * 新选的本地图片, 接在已有的后面, 再加"添加"格
     */
    public void setNewDataByStringList(List<String> paths) {
        for (String path : paths) {
            SelectPhotoItem item = new SelectPhotoItem();
            item.path = path;
            getData().add(item);
        }
        addData(Collections.singletonList(new SelectPhotoItem()));
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectPhotoItem item) {
        boolean add = TextUtils.isEmpty(item.path) && TextUtils.isEmpty(item.url);
        ImageView image = helper.getView(R.id.select_img);
        if (add) {
            image.setImageResource(R.mipmap.add_photo);
        } else {
            // A local path wins over the url when both are set.
            GlideLoader.getInstance().get(mContext, TextUtils.isEmpty(item.path) ? item.url : item.path, image);
        }
        helper.setGone(R.id.close_btn, !add);
        helper.addOnClickListener(R.id.select_img);
        // Both children report through the child-click listener; callers tell them apart by view
        // id.
        helper.addOnClickListener(R.id.close_btn);
    }
}
