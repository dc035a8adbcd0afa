/*
 * Invitation list with two row kinds. A header shows the invited count and total reward and
 * carries the share button. Each invitee row shows avatar, nickname, creation time and reward. The
 * header's button posts its own item on the default EventBus instead of sharing inside the
 * adapter.
 */
package com.lc.boyucable.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lc.boyucable.R;
import com.lc.boyucable.recycler.item.InvitationItem;
import com.lc.boyucable.recycler.item.InvitationTitleItem;
import com.zcx.helper.adapter.AppRecyclerAdapter;
import com.zcx.helper.glide.GlideLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请新人: 头部(邀请人数、红包总额、去邀请)和邀请到的人
 */
public class InvitationAdapter extends AppRecyclerAdapter {

    public InvitationAdapter(Context context) {
        super(context);
        // Each row is drawn by the holder registered for its item class; TitleHolder serves the
        // header and InvitationHolder the invitees.
        addItemHolder(InvitationTitleItem.class, TitleHolder.class);
        addItemHolder(InvitationItem.class, InvitationHolder.class);
    }

    /**
     * Header holder; item is final because the click listener posts that same object.
     */
    static class TitleHolder extends ViewHolder<InvitationTitleItem> {

        TitleHolder(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_invitation_title;
        }

        @Override
        public void load(int position, final InvitationTitleItem item) {
            ((TextView) itemView.findViewById(R.id.invitation_title_count)).setText("已邀请" + item.count + "人, 获得红包 ¥" + item.money);
            // 分享在页面里做: 把这一项发给 InvitationActivity
            itemView.findViewById(R.id.invitation_title_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the header item itself, so the receiver gets the count and money
                    // shown.
                    EventBus.getDefault().post(item);
                }
            });
        }
    }

    /**
     * Invitee holder; every field is rebound on each load, so recycled rows show no stale data.
     */
    static class InvitationHolder extends ViewHolder<InvitationItem> {

        InvitationHolder(AppRecyclerAdapter adapter, Context context, View view) {
            super(adapter, context, view);
        }

        @Override
        public int resourceId() {
            return R.layout.item_invitation;
        }

        @Override
        public void load(int position, InvitationItem item) {
            GlideLoader.getInstance().get(context, item.avatar, itemView.findViewById(R.id.invitation_avatar));
            ((TextView) itemView.findViewById(R.id.invitation_name)).setText(item.nickname);
            ((TextView) itemView.findViewById(R.id.invitation_time)).setText(item.create_time);
            ((TextView) itemView.findViewById(R.id.invitation_money)).setText("+¥" + item.money);
        }
    }
}
