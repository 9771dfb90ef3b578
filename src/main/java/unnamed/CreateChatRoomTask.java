/*
 * Asks the chat SDK's room manager to create a chat room from a name and description. It passes a
 * fixed welcome message, a 500-user limit and a null member list, and reports the outcome through
 * a CreateChatRoomCallback that wraps this task and the caller's listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMChatRoom;

import java.util.List;

public final class CreateChatRoomTask extends ResultLoader<EMChatRoom> {
  public final ChatRoomModel owner;
  public final String roomName;
  public final String description;
  public final String welcomeMessage;
  public final int maxUsers;
  public final List members;

  public CreateChatRoomTask(
      @NonNull ChatRoomModel owner,
      @NonNull String roomName,
      @NonNull String description) {
    this.owner = owner;
    this.roomName = roomName;
    this.description = description;
    this.welcomeMessage = "welcome join chat";
    this.maxUsers = 500;
    this.members = null;
  }

  @Override
  public final void load(@NonNull TaskCallback listener) {
    ChatManagers.chatRoomManager().asyncCreateChatRoom(roomName, description, welcomeMessage, maxUsers, members,
        new CreateChatRoomCallback(this, listener));
  }

}
