package unnamed;

import androidx.lifecycle.MediatorLiveData;

import com.hyphenate.EMError;
import com.hyphenate.chat.EMChatRoom;

/**
 * Loads one chat room into result: the room, or an error when the chat service has no such room.
 */
public final class ChatRoomInfoTask {
    public final MediatorLiveData<ChatDialogData<EMChatRoom>> result = new MediatorLiveData<>();

    public ChatRoomInfoTask(ChatRoomRepository repository, String roomId) {
        EMChatRoom room = repository.getChatRoom(roomId);
        result.setValue(room != null ? ChatDialogData.success(room)
                : ChatDialogData.error(EMError.INVALID_PARAM, "no chat room " + roomId));
    }
}
