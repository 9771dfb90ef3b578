package unnamed;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;

/**
 * The chat rooms of the chat service, as the kit's chat-room tasks reach them.
 */
public final class ChatRoomRepository {
    public EMChatRoom getChatRoom(String roomId) {
        return EMClient.getInstance().chatroomManager().getChatRoom(roomId);
    }
}
