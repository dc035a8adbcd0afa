/*
 * Lists the barter offers the user launched, showing picture, title, category and a status text
 * whose colour depends on that text. A resubmit button appears only for unfinished offers whose
 * review_status is 0 or 1, and it is labelled "重新编辑" or "变更状态" respectively. changeState marks one
 * offer as closed in place without reloading the list.
 */
package com.lc.boyucable.adapter.basequick;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.boyucable.R;
import com.lc.boyucable.entity.MyLaunchBarterItem;
import com.zcx.helper.glide.GlideLoader;

import java.util.List;

public class MyLaunchBarterAdapter extends BaseQuickAdapter<MyLaunchBarterItem, BaseViewHolder> {
    private Context context;

    public MyLaunchBarterAdapter(Context context, @Nullable List<MyLaunchBarterItem> data) {
        super(R.layout.item_launch_barter_lobby, data);
        this.context = context;
    }

    /**
     * Setting is_finish to 2 hides the resubmit button on the next bind, and the status text
     * becomes "已成交", which the colour rule draws in gre52. The position must index into the
     * current data.
     */
    public void changeState(int position) {
        getData().get(position).is_finish = 2;
        getData().get(position).status = "已成交";
        notifyDataSetChanged();


    }

    @Override
    protected void convert(BaseViewHolder helper, MyLaunchBarterItem item) {

        GlideLoader.getInstance().get(context, item.file, helper.getView(R.id.image));
        helper.setText(R.id.title_tv, item.exchange_title);
        helper.setText(R.id.stutus_tv, item.status);
        // The colour is chosen from the status string itself, so a null status throws
        // NullPointerException here.
        helper.setTextColor(R.id.stutus_tv, ContextCompat.getColor(mContext, getTextColorByStats(item.status)));
        helper.setText(R.id.type_tv, item.classify_title);
        // setGone shows the button only when the condition holds; for example, is_finish 1 with
        // review_status 2 hides it.
        helper.setGone(R.id.resubmit_tv, item.is_finish == 1 && (item.review_status == 0 || item.review_status == 1));
        helper.setText(R.id.resubmit_tv, getBtnByStatus(item.is_finish, item.review_status));
        helper.addOnClickListener(R.id.resubmit_tv);


    }

    /**
     * Maps codes 1 to 4 to labels, sends every other code to "已成交", and logs each lookup.
     */
    private String getStringByStatus(int status) {
        String reStr = "";

        switch (status) {
            case 1:
                reStr = "审核中";
                break;
            case 2:
                reStr = "已驳回";
                break;
            case 3:
                reStr = "等待置换";
                break;
            case 4:
                reStr = "已成交";
                break;
            default:
                reStr = "已成交";
        }

        Log.i("i", "getStringByStatus: " + status + reStr);
        return reStr;
    }

    /**
     * Only "已驳回" and "等待置换" get the main colour; every other status text, including an empty one,
     * gets gre52.
     */
    private int getTextColorByStats(String status) {
        return status.equals("已驳回") || status.equals("等待置换") ? R.color.main_color : R.color.gre52;
    }


    /**
     * Gives an empty label unless is_finish is 1 and review_status is 0 or 1, which are the same
     * cases in which convert shows the button.
     */
    private String getBtnByStatus(int is_finish, int review_status) {
        String reStr = "";
        if (is_finish == 1) {
            switch (review_status) {
                case 0:
                    reStr = "重新编辑";
                    break;
                case 1:
                    reStr = "变更状态";
                    break;
            }
        }
        return reStr;

    }
}
