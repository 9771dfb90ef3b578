/*
 * Stand-in for the chat service's servers (they can't be had here): one in-memory server on this
 * machine that keeps the accounts and, for each user, the conversations and messages that user
 * has exchanged. EMClient and EMChatManager act for the user logged in on this machine;
 * deliver() lets a test or the start command speak as "the other side".
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LocalChatServer {
    private static final LocalChatServer INSTANCE = new LocalChatServer();

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Map<String, EMConversation>> stores = new HashMap<>();

    private LocalChatServer() {
    }

    public static LocalChatServer getInstance() {
        return INSTANCE;
    }

    /** The first login of a user name makes its account; later logins must give the same password. */
    synchronized void checkLogin(String username, String password) throws HyphenateException {
        if (username == null || username.isEmpty() || password == null || password.isEmpty()) {
            throw new HyphenateException(EMError.INVALID_PARAM, "username or password is empty");
        }
        String known = passwords.get(username);
        if (known == null) {
            passwords.put(username, password);
        } else if (!known.equals(password)) {
            throw new HyphenateException(EMError.USER_AUTHENTICATION_FAILED, "invalid password");
        }
    }

    /** The conversations of owner, keyed by the other user's name, oldest first. */
    synchronized Map<String, EMConversation> conversationsOf(String owner) {
        Map<String, EMConversation> store = stores.get(owner);
        if (store == null) {
            store = Collections.synchronizedMap(new LinkedHashMap<>());
            stores.put(owner, store);
        }
        return store;
    }

    synchronized EMConversation conversation(String owner, String peer, boolean create) {
        Map<String, EMConversation> store = conversationsOf(owner);
        EMConversation conversation = store.get(peer);
        if (conversation == null && create) {
            conversation = new EMConversation(peer, EMConversation.EMConversationType.Chat);
            store.put(peer, conversation);
        }
        return conversation;
    }

    /** Stores a sent message on both sides; returns the copy the receiver keeps. */
    EMMessage route(EMMessage sent) {
        conversation(sent.getFrom(), sent.getTo(), true).append(sent);
        EMMessage received = sent.receivedCopy();
        if (!sent.getTo().equals(sent.getFrom())) {
            conversation(sent.getTo(), sent.getFrom(), true).append(received);
        }
        return received;
    }

    /** Takes a message out of both sides' conversations. */
    void withdraw(EMMessage message) {
        EMConversation senderSide = conversation(message.getFrom(), message.getTo(), false);
        if (senderSide != null) {
            senderSide.removeMessage(message.getMsgId());
        }
        EMConversation receiverSide = conversation(message.getTo(), message.getFrom(), false);
        if (receiverSide != null) {
            receiverSide.removeMessage(message.getMsgId());
        }
    }

    /**
     * "The other side" sends a text: user from writes text to user to. The message is stored on
     * both sides, and when to is the user logged in on this machine, the chat manager's message
     * listeners are told. Returns the message as the receiver keeps it.
     */
    public EMMessage deliver(String from, String to, String text) {
        EMMessage sent = EMMessage.createTxtSendMessage(text, to);
        sent.setFrom(from);
        sent.setStatus(EMMessage.Status.SUCCESS);
        EMMessage received = route(sent);
        if (to.equals(EMClient.getInstance().getCurrentUser())) {
            List<EMMessage> messages = new ArrayList<>();
            messages.add(received);
            EMClient.getInstance().chatManager().notifyReceived(messages);
        }
        return received;
    }

    /** Forgets every account and message (for a fresh start). */
    public synchronized void clear() {
        passwords.clear();
        stores.clear();
    }
}
