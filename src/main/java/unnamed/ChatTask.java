/*
 * Runnable that forwards a stored call to one of two SDK managers on whichever thread runs it.
 * Both modes share the same fields but give them different meanings. In mode 0, items holds
 * message ids, extra the chat type and targetId a message id. In mode 1, targetId holds a group
 * id, items member ids and extra message ids.
 */
package unnamed;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public final class ChatTask implements Runnable {
    // 0 runs a chat manager task, 1 a group manager task
    public final int type;
    public final Object manager;
    public final EMValueCallBack callback;
    public final List items;
    public final Object extra;
    public final String targetId;

    public ChatTask(EMChatManager chatManager, EMValueCallBack callback, List messageIds, EMMessage.ChatType chatType, String messageId) {
        this.type = 0;
        this.manager = chatManager;
        this.callback = callback;
        this.items = messageIds;
        this.extra = chatType;
        this.targetId = messageId;
    }

    public ChatTask(EMGroupManager groupManager, EMValueCallBack callback, String groupId, List memberIds, List messageIds) {
        this.type = 1;
        this.manager = groupManager;
        this.callback = callback;
        this.targetId = groupId;
        this.items = memberIds;
        this.extra = messageIds;
    }

    @Override
    public final void run() {
        int i = this.type;
        List items = this.items;
        EMValueCallBack callback = this.callback;
        String targetId = this.targetId;
        Object extra = this.extra;
        Object manager = this.manager;
        // Any type other than 0 takes the group path. extra is cast back to whatever its
        // constructor stored, so each mode's constructor and its branch here must stay paired.
        switch (i) {
            case 0:
                EMChatManager.d((EMChatManager) manager, callback, items, (EMMessage.ChatType) extra, targetId);
                return;
            default:
                EMGroupManager.c((EMGroupManager) manager, callback, targetId, items, (List) extra);
                return;
        }
    }
}
