// Stand-in for the unserved RongIM SDK (io.rong): the chat (IM) service is not available here.
package io.rong.imkit.fragment;

/**
 * Takes the conversation-list URI it would show and, like ConversationFragment, says that chat is
 * not available here.
 */
public class ConversationListFragment extends ConversationFragment {
}
