// Stand-in for the unserved RongIM SDK (io.rong): the chat (IM) service is not available here.
package io.rong.imlib.model;

/** A received message. None arrive here, since no connection can be made. */
public class Message {

    private final String targetId;
    private final MessageContent content;

    public Message(String targetId, MessageContent content) {
        this.targetId = targetId;
        this.content = content;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getTargetId() {
        return targetId;
    }
}
