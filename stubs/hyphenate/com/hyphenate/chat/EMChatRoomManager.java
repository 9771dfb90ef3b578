/*
 * Stand-in for the chat service SDK's chat room manager. This machine's chat server keeps no chat
 * rooms, so none is found.
 */
package com.hyphenate.chat;

public class EMChatRoomManager {
    EMChatRoomManager() {
    }

    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
