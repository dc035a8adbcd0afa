/*
 * Subclass of RongIM's ConversationListFragment that adds nothing; ConversationListActivity mounts
 * it.
 */
package com.lc.boyucable.im;

import io.rong.imkit.fragment.ConversationListFragment;

public class SubConversationListFragment extends ConversationListFragment {

}
