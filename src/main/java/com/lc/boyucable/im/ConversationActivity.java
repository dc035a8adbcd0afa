package com.lc.boyucable.im;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.lc.boyucable.R;
import com.lc.boyucable.activity.BaseActivity;
import com.lc.boyucable.utils.ConverUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

public class ConversationActivity extends BaseActivity {
    private String title;
    private String targetId;
    private View notifibarLayout;
    private View notifibarLayout1;

    public static void goConversation(Context context, String targetId, String title, Conversation.ConversationType type) {

        RongIM.getInstance().startConversation(context,type, targetId, title, null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        ButterKnife.bind(this);
        // Extras are read under the same keys IMController.startPrivateChat writes.
        targetId = getIntent().getStringExtra("targetId");
        title = getIntent().getStringExtra("title");
        setTitleName(title);
        onNotifibarHightNull();
        ConversationFragment fragment = new ConversationFragment();
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.PRIVATE.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId).build();
        fragment.setUri(uri);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.commit();
        // Lets this chat screen show RongIM's indicator for newly arriving messages.
        RongIM.getInstance().enableNewComingMessageIcon(true);
    }

    /**
     * Sets each spacer view that is present to zero height. Any exception is swallowed, so a
     * layout without these views still opens.
     */
    public void onNotifibarHightNull() {
        try {
            notifibarLayout = findViewById(R.id.title_bar_high);
            notifibarLayout1 = findViewById(R.id.title_bar_high1);
            if (notifibarLayout != null) {
                ConverUtils.setStatusBarHeight(notifibarLayout, 0);
            }
            if (notifibarLayout1 != null) {
                ConverUtils.setStatusBarHeight(notifibarLayout1, 0);
            }
        } catch (Exception e) {
        }
    }
}
