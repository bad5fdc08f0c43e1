package com.hyphenate.easeui.widget;

import com.hyphenate.chat.EMMessage;

/**
 * Stand-in for the old EaseUI module's message list (the module's source is not in this
 * project): only its item click listener is used here, by EaseChatRow.setUpView; the app shows
 * its chat rows in its own list.
 */
public final class EaseChatMessageList {
    /**
     * The private constructor means this class cannot be created, unlike EaseUI's list, which is a
     * layout view.
     */
    private EaseChatMessageList() {
    }

    /** Clicks on a chat row's parts. */
    public interface MessageListItemClickListener {
        void onResendClick(EMMessage message);

        /** true when the click is handled here, so the row's own onBubbleClick does not run. */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);
    }
}
