/*
 * Stand-in for the chat UI kit's conversation-list presenter: here because the app's dispatch
 * classes name its internal steps, which are not part of this replacement (the list itself is
 * EaseConversationListLayout).
 */
package com.hyphenate.easeui.modules.conversation.presenter;

import java.util.List;

public class EaseConversationPresenterImpl {
    public static void b(EaseConversationPresenterImpl presenter, List list) {
        throw new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }

    public static void d(EaseConversationPresenterImpl presenter, List list) {
        throw new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }
}
