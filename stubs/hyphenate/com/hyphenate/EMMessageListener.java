/*
 * Stand-in for the chat service SDK: told of messages that arrive, are sent or are recalled.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    /** Called after the current user's own message is stored and sent (this replacement's send). */
    default void onMessageSent(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }
}
