/*
 * Stand-in for the chat service SDK: sends, stores, finds and recalls the messages of the user
 * logged in on this machine, through LocalChatServer.
 */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    private LocalChatServer server() {
        return LocalChatServer.getInstance();
    }

    private String user() {
        return EMClient.getInstance().getCurrentUser();
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    void notifyReceived(List<EMMessage> messages) {
        for (EMMessageListener listener : listeners) {
            listener.onMessageReceived(messages);
        }
    }

    /**
     * Sends a message from the logged-in user: it is stored in both users' conversations, the
     * message's status callback and the message listeners are told. Without a login it fails.
     */
    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        String from = user();
        if (from == null || message.getTo() == null || message.getTo().isEmpty()) {
            message.setStatus(EMMessage.Status.FAIL);
            if (callback != null) {
                callback.onError(from == null ? EMError.USER_NOT_LOGIN : EMError.MESSAGE_INVALID,
                        from == null ? "not logged in" : "no receiver");
            }
            return;
        }
        message.setFrom(from);
        message.setUnread(false);
        message.setStatus(EMMessage.Status.SUCCESS);
        server().route(message);
        if (callback != null) {
            callback.onSuccess();
        }
        List<EMMessage> sent = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageSent(sent);
        }
    }

    public EMConversation getConversation(String id) {
        return user() == null ? null : server().conversation(user(), id, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        return user() == null || id == null ? null : server().conversation(user(), id, createIfNotExists);
    }

    public Map<String, EMConversation> getAllConversations() {
        if (user() == null) {
            return new HashMap<>();
        }
        Map<String, EMConversation> store = server().conversationsOf(user());
        synchronized (store) {
            return new HashMap<>(store);
        }
    }

    /** Conversations are held in memory all along; nothing to load. */
    public void loadAllConversations() {
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public boolean deleteConversation(String username, boolean deleteMessages) {
        if (user() == null) {
            return false;
        }
        EMConversation removed = server().conversationsOf(user()).remove(username);
        if (removed != null && deleteMessages) {
            removed.clearAllMessages();
        }
        return removed != null;
    }

    public EMMessage getMessage(String messageId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(messageId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /**
     * Takes a message the logged-in user sent out of both sides' conversations; the message
     * listeners are told when the receiver is the logged-in user.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        if (user() == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        if (message == null || message.direct() != EMMessage.Direct.SEND || !user().equals(message.getFrom())) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a message you sent can be recalled");
        }
        server().withdraw(message);
        List<EMMessage> recalled = new ArrayList<>();
        recalled.add(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageRecalled(recalled);
        }
    }

    public void asyncRecallMessage(EMMessage message, EMCallBack callback) {
        try {
            recallMessage(message);
            callback.onSuccess();
        } catch (HyphenateException e) {
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }

    /** SDK-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void a(EMChatManager manager, Object... args) {
        throw new UnsupportedOperationException("SDK-internal step, not in the local chat stand-in");
    }

    /** SDK-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void c(EMChatManager manager, String name, String arg, EMCallBack callback) {
        throw new UnsupportedOperationException("SDK-internal step, not in the local chat stand-in");
    }

    /** SDK-internal step that the app's dispatch classes name; not part of this replacement. */
    public static void d(EMChatManager manager, Object callback, Object items, EMMessage.ChatType chatType, String targetId) {
        throw new UnsupportedOperationException("SDK-internal step, not in the local chat stand-in");
    }
}
