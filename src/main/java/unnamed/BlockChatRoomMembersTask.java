/*
 * Loader task that asks the chat room manager to block a list of members in one chat room. The
 * caller's TaskCallback is wrapped in a ChatRoomCallback2, which receives the SDK's result.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.chat.EMChatRoom;

import java.util.ArrayList;
import java.util.List;

public final class BlockChatRoomMembersTask extends ResultLoader<EMChatRoom> {
    public final ChatRoomModel presenter;
    public final String chatRoomId;
    public final List<String> memberIds;

    public BlockChatRoomMembersTask(ChatRoomModel presenter, String chatRoomId, ArrayList<String> memberIds) {
        this.presenter = presenter;
        this.chatRoomId = chatRoomId;
        this.memberIds = memberIds;
    }

    @Override
    public final void load(@NonNull TaskCallback callback) {
        // getClass() on a null presenter throws NullPointerException here, before any SDK call is
        // made.
        presenter.getClass();
        Preconditions.getChatRoomManager().asyncBlockChatroomMembers(chatRoomId, memberIds, new ChatRoomCallback2(this, callback));
    }
}
