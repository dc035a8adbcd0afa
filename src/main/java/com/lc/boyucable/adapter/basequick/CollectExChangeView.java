/*
 * Binds collected exchange goods into the barter lobby row layout, putting the goods name in the
 * title slot, the price in the category slot, and loading the picture from the item's file URL.
 */
package com.lc.boyucable.adapter.basequick;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.CollectExChangeItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class CollectExChangeView extends BaseQuickAdapter<CollectExChangeItem,BaseViewHolder>{
    private Context context;
    public CollectExChangeView(Context context, @Nullable List<CollectExChangeItem> data) {
        super(R.layout.item_barter_lobby, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectExChangeItem item) {
        helper.setText(R.id.title_tv,item.goods_name);
        // The price string is shown as it arrives, with no currency formatting added here.
        helper.setText(R.id.type_tv,item.shop_price);
        GlideLoader.getInstance().get(context,item.file,helper.getView(R.id.image));
    }
}
