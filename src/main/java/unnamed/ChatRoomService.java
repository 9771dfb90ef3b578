/*
 * Final subclass of Preconditions that adds no members of its own.
 */
package unnamed;

public final class ChatRoomService extends Preconditions {
}
