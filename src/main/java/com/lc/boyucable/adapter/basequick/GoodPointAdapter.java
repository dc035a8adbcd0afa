/*
 * Binds points-mall goods to grid cells that show only the goods picture, loaded from the item's
 * file URL. No text is bound for each item.
 */
package com.lc.boyucable.adapter.basequick;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.PointGoodListModel;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class GoodPointAdapter extends BaseQuickAdapter<PointGoodListModel.ResultBean.DataBean,BaseViewHolder> {

    public GoodPointAdapter(@Nullable List<PointGoodListModel.ResultBean.DataBean> data) {
        super(R.layout.item_point_good_list_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointGoodListModel.ResultBean.DataBean item) {
        GlideLoader.getInstance().get(item.getFile(), helper.getView(R.id.iv));

    }
}
