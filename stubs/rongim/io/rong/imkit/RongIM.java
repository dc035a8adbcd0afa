// Stand-in for the unserved RongIM SDK (io.rong): the chat (IM) service is not available here.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

/**
 * The IM entry point. connect() answers ConnectionErrorCode.RC_CONN_SERVICE_UNAVAILABLE on the main
 * thread, since the IM service is not available here. The start methods open the app's own
 * screen for the rong:// URI when one is declared for it (an ACTION_VIEW intent filter in the
 * app's package), and otherwise do nothing.
 */
public class RongIM {

    private static final String TAG = "RongIM";
    private static final RongIM INSTANCE = new RongIM();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up: no IM service is contacted here. */
    public static void init(Context context, String appKey) {
    }

    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_SERVICE_UNAVAILABLE);
            }
        });
    }

    /** No connection is ever made here, so the listener is never called. */
    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
    }

    /** No connection is ever made here, so the listener is never called. */
    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
    }

    /** No connection is ever made here, so the listener is never called. */
    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
    }

    /** No conversation is ever shown here, so the provider is never asked. */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
    }

    /** Never connected, so there is nothing to close. */
    public void disconnect() {
    }

    /** No message ever comes in here. */
    public void enableNewComingMessageIcon(boolean enable) {
    }

    /**
     * May be called from any thread, e.g. from an HTTP callback after the provider returned null.
     * No conversation is ever shown here, so nothing reads the user info.
     */
    public void refreshUserInfoCache(UserInfo userInfo) {
    }

    /**
     * Opens rong://<package>/conversation/<type>?targetId=…&title=… (also given as the extras
     * "targetId" and "title").
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle extras) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (extras != null) {
            intent.putExtras(extras);
        }
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", title);
        start(context, intent);
    }

    /**
     * Opens rong://<package>/conversationlist?<type>=<aggregated>&… .
     */
    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist");
        if (supportedConversation != null) {
            for (Map.Entry<String, Boolean> entry : supportedConversation.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        start(context, new Intent(Intent.ACTION_VIEW, builder.build()));
    }

    private static void start(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Log.w(TAG, "no screen declared for " + intent.getData() + "; chat is not available here");
            return;
        }
        context.startActivity(intent);
    }

    public interface UserInfoProvider {

        UserInfo getUserInfo(String userId);
    }

    public interface ConversationListBehaviorListener {

        boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String targetId);

        boolean onConversationClick(Context context, View view, UIConversation conversation);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);
    }
}
