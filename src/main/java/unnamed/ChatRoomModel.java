package unnamed;

/**
 * The chat repository of chat rooms.
 */
public final class ChatRoomModel extends Preconditions {
}
