/*
 * Stand-in for the chat service SDK: a chat room. No chat rooms exist on this machine's chat server.
 */
package com.hyphenate.chat;

public class EMChatRoom {
    private final String name;

    EMChatRoom(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
