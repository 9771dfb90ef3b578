/*
 * Runnable that passes its layout and message list to one of two static methods on the chat
 * message list layout: kind 0 calls e, and any other kind calls a.
 */
package unnamed;

import com.hyphenate.easeui.modules.chat.EaseChatMessageListLayout;

import java.util.List;

public final class ChatListTask implements Runnable {
    public final int kind;
    public final EaseChatMessageListLayout layout;
    public final List messages;

    public ChatListTask(EaseChatMessageListLayout layout, List messages, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.messages = messages;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                EaseChatMessageListLayout.e(layout, messages);
                return;
            default:
                EaseChatMessageListLayout.a(layout, messages);
                return;
        }
    }
}
