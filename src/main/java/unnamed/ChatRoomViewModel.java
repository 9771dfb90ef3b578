package unnamed;

/**
 * View model of a chat room's members: reaches the rooms through its repository.
 */
public final class ChatRoomViewModel {
    public final ChatRoomModel model = new ChatRoomModel();
}
