package com.lc.boyucable.im;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.boyucable.BaseApplication;
import com.lc.boyucable.R;
import com.lc.boyucable.activity.BaseActivity;
import com.lc.boyucable.conn.RongYunUserInfoPost;
import com.lc.boyucable.httpresult.RongYunUserResult;
import com.lc.boyucable.utils.Utils;
import com.zcx.helper.http.AsyCallBack;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class ConversationListActivity extends BaseActivity {

    private TextView tv_jy_num;
    private TextView tv_tz_num;
    private TextView tv_yh_num;


    public static void goConversationList(Context context) {
        Map<String, Boolean> map = new HashMap<>();
        map.put(Conversation.ConversationType.PRIVATE.getName(), false); //设置私聊会话非聚合显示
        RongIM.getInstance().startConversationList(context, map);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_list);
        // Must follow setContentView, since the binding looks up rl_jy, rl_tz and rl_yh and throws
        // if any is absent.
        ButterKnife.bind(this);
        setTitleName("消息");
        SubConversationListFragment fragment = new SubConversationListFragment();
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组非聚合
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")
                //公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//订阅号
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "false")//系统
                .build();
        fragment.setUri(uri);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, fragment);
        transaction.commit();
        // Set through a static RongIM method, so the listener is not tied to this activity's
        // lifetime.
        RongIM.setConversationListBehaviorListener(new ConversationClickListener());
        // The second argument, true, has RongIM cache returned user info, so a given id is not
        // asked for again until the cache is refreshed.
        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
            @Override
            public UserInfo getUserInfo(final String userId) {
                Log.e("融云user", userId + "-------" + BaseApplication.basePreferences.readMemberId() + "&&" + BaseApplication.basePreferences.readRongId());
                // The signed-in member is answered at once from preferences. Every other id gets
                // null now and is filled in later through refreshUserInfoCache, once the server
                // replies.
                if (userId.equals(BaseApplication.basePreferences.readMemberId())) {//自己
                    return new UserInfo(userId, BaseApplication.basePreferences.readNickname(), Uri.parse(BaseApplication.basePreferences.readAvatar()));
                } else {
                    // Only a reply with code 0 and a non-null result updates the cache; any other
                    // reply changes nothing.
                    RongYunUserInfoPost userInfoPost = new RongYunUserInfoPost(new AsyCallBack<RongYunUserResult>() {
                        @Override
                        public void onSuccess(final String toast, final int type, Object info, RongYunUserResult result) throws Exception {
                            if (result.code == 0 && result.result != null) {
                                // The store name and logo serve as that user's display name and
                                // avatar.
                                RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, result.result.store_name, Uri.parse(result.result.logo)));
                                Log.e("融云用户==", result.result.store_name);
                            }
                        }
                    });
                    // rong_id carries the chat id the server resolves.
                    userInfoPost.rong_id = userId;
                    userInfoPost.execute(false);
                    return null;
                }
            }
        }, true);

        // These labels are looked up directly rather than through the binding.
        tv_jy_num = findViewById(R.id.tv_jy_num);
        tv_tz_num = findViewById(R.id.tv_tz_num);
        tv_yh_num = findViewById(R.id.tv_yh_num);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getNum();
    }

    /**
     * Reached through the binding's debounced listeners for the three rows. Each case also checks
     * Utils.notFastClick.
     */
    @OnClick({R.id.rl_jy, R.id.rl_tz, R.id.rl_yh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_jy:
                if (Utils.notFastClick()) {
                }
                break;
            case R.id.rl_tz:
                if (Utils.notFastClick()) {
                }
                break;
            case R.id.rl_yh:
                if (Utils.notFastClick()) {
                }
                break;
        }
    }


    private void getNum() {

    }

    //会话列表点击事件
    protected class ConversationClickListener implements RongIM.ConversationListBehaviorListener {

        /**
         * Returning false leaves a long press on a portrait to RongIM's default handling.
         */
        @Override
        public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId) {
            return false;
        }

        /**
         * Returns true for every click, which marks it handled here. Only the private type opens a
         * chat, via IMController with the conversation's target id and title; a click on any other
         * type does nothing.
         */
        @Override
        public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
            Log.e("onConversationClick", "TargetId  = " + uiConversation.getConversationTargetId());
            Log.e("onConversationClick", "send  = " + uiConversation.getConversationSenderId());
            String type = uiConversation.getConversationType().getName();
            switch (type) {
                case "private":
                    IMController.startPrivateChat(context, uiConversation.getConversationTargetId(), uiConversation.getUIConversationTitle());
                    break;
            }
            return true;
        }

        /**
         * Portrait taps are consumed and ignored.
         */
        @Override
        public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId) {
            return true;
        }

        /**
         * Long presses on a conversation go to RongIM's default handling.
         */
        @Override
        public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
            return false;
        }
    }


}
