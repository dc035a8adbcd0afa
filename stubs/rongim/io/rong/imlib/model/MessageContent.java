// Stand-in for the unserved RongIM SDK (io.rong): the chat (IM) service is not available here.
package io.rong.imlib.model;

/** The body of a message. */
public abstract class MessageContent {
}
