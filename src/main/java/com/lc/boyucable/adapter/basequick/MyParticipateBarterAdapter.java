/*
 * Lists the barter deals the user joined, showing picture, title, category and a status label.
 * Both the label and its colour are derived from the integer status code.
 */
package com.lc.boyucable.adapter.basequick;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.MyParticipateBarterItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyParticipateBarterAdapter extends BaseQuickAdapter<MyParticipateBarterItem, BaseViewHolder> {
    private Context context;

    public MyParticipateBarterAdapter(Context context, @Nullable List<MyParticipateBarterItem> data) {
        super(R.layout.item_participate_barter_lobby, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyParticipateBarterItem item) {
        GlideLoader.getInstance().get(context, item.file, helper.getView(R.id.image));
        helper.setText(R.id.title_tv, item.exchange_title);
        // Codes outside 1 to 4 give an empty label but are still coloured by getTextColorByStats.
        helper.setText(R.id.stutus_tv, getStringByStatus(item.status));
        helper.setTextColor(R.id.stutus_tv, ContextCompat.getColor(mContext, getTextColorByStats(item.status)));
        helper.setText(R.id.type_tv, item.title);
    }

    /**
     * Maps 1 to 4 to their labels; any other code gives an empty string.
     */
    private String getStringByStatus(int status) {
        String reStr = "";
        switch (status) {
            case 1:
                reStr = "洽谈中";
                break;
            case 2:
                reStr = "已成交";
                break;
            case 3:
                reStr = "交易终止";
                break;
            case 4:
                reStr = "等待联系";
                break;
        }
        return reStr;
    }

    /**
     * Codes 2 and 3 use the main colour and all others use gre52; for example, status 4 shows
     * "等待联系" in gre52.
     */
    private int getTextColorByStats(int status) {
        return status == 2 || status == 3 ? R.color.main_color : R.color.gre52;
    }
}
