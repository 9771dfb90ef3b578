/*
 * Stand-in for the chat UI kit's message-list presenter: here because the app's dispatch classes
 * name its internal steps, which are not part of this replacement (the list itself is
 * EaseChatMessageListLayout).
 */
package com.hyphenate.easeui.modules.chat.presenter;

import com.hyphenate.chat.EMConversation;

import java.util.List;

public class EaseChatMessagePresenterImpl {
    public static void a(EaseChatMessagePresenterImpl presenter, List messages, EMConversation.EMSearchDirection direction) {
        throw new UnsupportedOperationException("kit-internal step, not in the local chat stand-in");
    }
}
