/*
 * Stand-in for the chat service SDK's chat room manager. This machine's chat server keeps no chat
 * rooms, so none is found.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMChatRoomManager {
    EMChatRoomManager() {
    }

    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws HyphenateException {
        throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "no chat room " + roomId);
    }

    public EMCursorResult<String> fetchChatRoomMembers(String roomId, String cursor, int pageSize) throws HyphenateException {
        throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "no chat room " + roomId);
    }

    public List<String> fetchChatRoomBlackList(String roomId, int pageNum, int pageSize) throws HyphenateException {
        throw new HyphenateException(EMError.CHATROOM_INVALID_ID, "no chat room " + roomId);
    }
}
