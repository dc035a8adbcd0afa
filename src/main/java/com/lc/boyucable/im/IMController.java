/*
 * Static entry points around RongIM. init sets up the SDK with an app key and a receive listener,
 * connect logs in with a token, and disconnect logs out. startPrivateChat opens
 * ConversationActivity. init has to run before connect and before any conversation screen.
 */
package com.lc.boyucable.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.lc.boyucable.utils.Utils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class IMController {
    public static void connect(Context context, String token, final boolean restartApp) {
        // Only a mask is logged, never the token itself.
        Log.e("链接融云TOKEN=", "******");
        // Results arrive later through this callback. On success it logs the user id RongIM
        // connected as.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                Log.e("融云链接成功",userId);
                if (restartApp) {

                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                Log.e("融云链接错误",errorCode.toString() + "-------");
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {

                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

            }
        });
    }

    public static void init(Context context, Activity activity) {
        RongIM.init(context, "YOUR_RONG_APP_KEY");
        initMessage(context);
        // Returning false leaves each received message to RongIM's normal handling. left is the
        // count of messages still to be delivered in the current batch.
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageListener() {
            @Override
            public boolean onReceived(Message message, int left) {
                message.getContent();
                Log.e("融云的 tagetId==", message.getTargetId());
                return false;
            }
        });
    }

    public static void disconnect() {
        Log.e("融云的 disconnect==", "断开链接" );
        RongIM.getInstance().disconnect();
    }


    /**
     * 发起单聊。
     *
     * @param context  应用上下文。
     * @param targetId 会话 Id。
     * @param title    会话标题。
     */
    public static void startPrivateChat(Context context, String targetId, String title) {
        // Opens the chat only when Utils.notFastClick() returns true. The extra keys must match
        // those ConversationActivity reads.
        if (Utils.notFastClick()) {
            Intent intent = new Intent(context, ConversationActivity.class);
            intent.putExtra("targetId", targetId);
            intent.putExtra("title", title);
            context.startActivity(intent);
        }
    }

    public static void initMessage(Context context) {

    }


}
