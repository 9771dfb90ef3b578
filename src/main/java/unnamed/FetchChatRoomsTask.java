/*
 * Loads one page of public chat rooms. load asks the chat room manager for page number page with a
 * fixed size of 50, and a ChatRoomsCallback wrapping this task and the caller's callback routes
 * the result back.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMChatRoomManager;

import java.util.List;

public final class FetchChatRoomsTask extends ResultLoader<List<EMChatRoom>> {
  public final ChatRoomModel owner;
  public final int page;
  public final int pageSize;

  public FetchChatRoomsTask(ChatRoomModel chatRoomModel, int page) {
    owner = chatRoomModel;
    this.page = page;
    pageSize = 50;
  }

  @Override
  public final void load(@NonNull TaskCallback callback) {
    owner.getClass();
    EMChatRoomManager chatRoomManager = Preconditions.getChatRoomManager();
    ChatRoomsCallback chatRoomsCallback = new ChatRoomsCallback(this, callback);
    chatRoomManager.asyncFetchPublicChatRoomsFromServer(page, pageSize, chatRoomsCallback);
  }
}
