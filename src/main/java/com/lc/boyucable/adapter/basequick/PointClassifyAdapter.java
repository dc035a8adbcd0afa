/*
 * Binds points-mall categories to tab cells. A selected category gets main-colour text and a
 * visible indicator; the others get s20 text and a hidden indicator.
 */
package com.lc.boyucable.adapter.basequick;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.PointClassfyModel;

import java.util.List;

public class PointClassifyAdapter extends BaseQuickAdapter<PointClassfyModel.ResultBean,BaseViewHolder> {

    /**
     * The layout passed in is not used; every cell uses item_classify_tab_layout.
     */
    public PointClassifyAdapter(int layoutResId, @Nullable List<PointClassfyModel.ResultBean> data) {
        super(R.layout.item_classify_tab_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointClassfyModel.ResultBean item) {
        TextView tv = helper.getView(R.id.tv);
        tv.setTextColor(item.isSelect()?mContext.getResources().getColor(R.color.main_color):mContext.getResources().getColor(R.color.s20));
        // setVisible hides the indicator as INVISIBLE rather than GONE, so unselected tabs keep
        // the same height as the selected one.
        helper.setVisible(R.id.view,item.isSelect());
        tv.setText(item.getTitle());
    }
}
