/*
 * Shows exchange categories as tags with at most one selected at a time. The selected index is
 * tracked so callers can read the selected category's id. A selected tag gets the main-colour
 * background and text; the others use the neutral style.
 */
package com.lc.boyucable.adapter.basequick;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.ExchangeClassifyItem;

import java.util.List;

public class BarterLobbyRightAdapter extends BaseQuickAdapter<ExchangeClassifyItem,BaseViewHolder> {
    private Context context;

    /**
     * -1 means nothing is selected. Otherwise it is an index into getData().
     */
    private int current_position=-1;

    public BarterLobbyRightAdapter(Context context, @Nullable List<ExchangeClassifyItem> data) {
        super(R.layout.item_brand_tag_view, data);
        this.context=context;
    }

    /**
     * Marks only the item at position as chosen and refreshes the whole list. The position should
     * be inside the data range: a larger value clears every mark but is still stored, and
     * getCurrentId then indexes past the end.
     */
    public void selectItemByPosition(int position){
        current_position=position;
        for (int i = 0; i <getData().size() ; i++) {
            getData().get(i).isChoose=position==i;
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every mark and resets the index to -1, so getCurrentId returns an empty string.
     */
    public void unSelectAllItem() {
        current_position=-1;
        for (int i = 0; i <getData().size() ; i++) {
            getData().get(i).isChoose=false;
        }
        notifyDataSetChanged();
    }

    public int getCurrent_position() {
        return current_position;
    }

    /**
     * Returns an empty string when nothing is selected; otherwise returns exchange_classify_id of
     * the selected item.
     */
    public String getCurrentId(){
        String classId="";
        if(current_position==-1){
            return classId;
        }
        classId=getData().get(current_position).exchange_classify_id;
        return classId;
    }


    @Override
    protected void convert(BaseViewHolder helper, ExchangeClassifyItem item) {
        helper.setText(R.id.item_hot_search_tv,item.title);
        helper.setBackgroundRes(R.id.item_hot_search_tv,item.isChoose?R.drawable.shape_main_solid_corners20:R.drawable.shape_f7_solid_corners20);
        helper.setTextColor(R.id.item_hot_search_tv,item.isChoose?context.getResources().getColor(R.color.main_color):context.getResources().getColor(R.color.s20));
        // Clicks on the tag go to the adapter's child-click listener, which the caller uses to
        // change the selection.
        helper.addOnClickListener(R.id.item_hot_search_tv);
    }
}
