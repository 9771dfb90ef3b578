/*
 * Counts unread messages for one conversation. It runs ConversationTask variant 0 on
 * EaseThreadManager's IO thread, and that task passes the map to the callback.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hyphenate.easeui.manager.EaseThreadManager;

import java.util.Map;

public final class UnreadCountLoader extends ResultLoader<Map<String, Long>> {
    public final ChatRoomModel chatRoomModel;
    public final String conversationId;

    public UnreadCountLoader(ChatRoomModel chatRoomModel, String str) {
        this.chatRoomModel = chatRoomModel;
        this.conversationId = str;
    }

    @Override
    public final void load(@NonNull ValueCallback2 callback) {
        // Returns at once; the count arrives later from the IO thread.
        EaseThreadManager.getInstance().runOnIOThread(new ConversationTask(this, this.conversationId, 0, callback));
    }
}
