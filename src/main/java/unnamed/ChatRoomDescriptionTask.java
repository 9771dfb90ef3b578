/*
 * Loader that changes a chat room's description: load passes roomId and description to the
 * EMChatRoomManager returned by Preconditions.t(), and a ChatRoomDescriptionCallback wrapping this
 * task and the caller's TaskCallback receives the asynchronous outcome.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMChatRoomManager;

public final class ChatRoomDescriptionTask extends ResultLoader<EMChatRoom> {
    public final ChatRoomRepository repository;
    public final String roomId;
    public final String description;

    public ChatRoomDescriptionTask(ChatRoomRepository chatRoomRepository, String roomId, String description) {
        repository = chatRoomRepository;
        this.roomId = roomId;
        this.description = description;
    }

    @Override
    public final void load(@NonNull TaskCallback taskCallback) {
        // getClass() throws NullPointerException here if repository is null, before any request is
        // sent.
        repository.getClass();
        EMChatRoomManager roomManager = Preconditions.t();
        ChatRoomDescriptionCallback callback = new ChatRoomDescriptionCallback(this, taskCallback);
        roomManager.asyncChangeChatroomDescription(roomId, description, callback);
    }
}
