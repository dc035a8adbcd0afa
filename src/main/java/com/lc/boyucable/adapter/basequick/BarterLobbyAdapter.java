/*
 * Binds barter lobby entries to rows that show a title, a creation time, a category title and a
 * picture loaded from the item's file URL. The constructor's context is kept for the image loader.
 */
package com.lc.boyucable.adapter.basequick;

import android.content.Context;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.BarterLobbyItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class BarterLobbyAdapter extends BaseQuickAdapter<BarterLobbyItem,BaseViewHolder>{
    private Context context;
    public BarterLobbyAdapter(Context context, @Nullable List<BarterLobbyItem> data) {
        super(R.layout.item_barter_lobby, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BarterLobbyItem item) {
        helper.setText(R.id.title_tv,item.exchange_title);
        helper.setText(R.id.time_tv,item.create_time);
        helper.setText(R.id.type_tv,item.classify_title);
        // Loads the image with the stored context, so that context must still be usable whenever
        // rows are bound.
        GlideLoader.getInstance().get(context,item.file,helper.getView(R.id.image));


    }
}
