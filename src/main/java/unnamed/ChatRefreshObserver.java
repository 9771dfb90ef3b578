/*
 * Refreshes a chat fragment's message list when an observed LiveData value signals a change. One
 * class serves two streams: the mode chosen at construction decides whether each value is read as
 * an EaseEvent that reports a message change, or as ChatDialogData with status 1. A value of the
 * other type throws ClassCastException, while a null value is ignored.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.chat.fragment.ChatFragment;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

public final class ChatRefreshObserver implements Observer {
    // 0: observes EaseEvent values, anything else: ChatDialogData values
    public final int mode;
    public final ChatFragment fragment;

    public ChatRefreshObserver(ChatFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        EaseChatFragment fragment = this.fragment;
        switch (this.mode) {

            case 0:
                EaseEvent event = (EaseEvent) value;
                if (event != null && event.isMessageChange()) {
                    fragment.chatLayout.getChatMessageListLayout().refreshMessages();
                }
                return;
            default:
                ChatDialogData data = (ChatDialogData) value;
                if (data != null && data.status == 1) {
                    fragment.chatLayout.getChatMessageListLayout().refreshMessages();
                }
                return;
        }
    }
}
