// Stand-in for the unserved RongIM SDK (io.rong): the chat (IM) service is not available here.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

/** One row of the conversation list. */
public class UIConversation {

    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String senderId;
    private final String title;

    public UIConversation(Conversation.ConversationType conversationType, String targetId, String senderId, String title) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.senderId = senderId;
        this.title = title;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getConversationSenderId() {
        return senderId;
    }

    public String getUIConversationTitle() {
        return title;
    }
}
