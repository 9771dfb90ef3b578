package com.rennovik.core.chat.section.group.activity;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.rennovik.core.chat.section.base.BaseChatActivity;
import unnamed.ChatResultCallback;

/**
 * The chat kit's admin settings of a chat room.
 * No job of this app opens it; it holds what the kit's dispatchers hand it.
 */
public class ChatRoomAdminAuthorityActivity extends BaseChatActivity {
    public String roomId;
    public EMChatRoom chatRoom;

    /** Reads the room again from the chat service. */
    public void refreshRoomInfo() {
        chatRoom = EMClient.getInstance().chatroomManager().getChatRoom(roomId);
    }

    /** Reads the room again after the change. */
    public static class ResourceCallback extends ChatResultCallback {
        private final ChatRoomAdminAuthorityActivity activity;

        public ResourceCallback(ChatRoomAdminAuthorityActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public void onSuccess(Object data) {
            activity.refreshRoomInfo();
        }
    }
}
