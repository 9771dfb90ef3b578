package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.chat.fragment.ChatFragment;
import com.hyphenate.easeui.model.EaseEvent;
import com.hyphenate.easeui.modules.chat.EaseChatFragment;

public final class ChatRefreshObserver implements Observer {
    // 0: observes EaseEvent values, anything else: ChatDialogData values
    public final int mode;
    public final ChatFragment fragment;

    public ChatRefreshObserver(ChatFragment chatFragment, int i) {
        this.mode = i;
        this.fragment = chatFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The cast depends on mode, so an observer must only be attached to data of matching type.
        int i = this.mode;
        EaseChatFragment chatFragment = this.fragment;
        switch (i) {
            case 0:
                EaseEvent event = (EaseEvent) obj;
                // Null events and events that are not message changes leave the list untouched.
                if (event != null && event.isMessageChange()) {
                    chatFragment.chatLayout.getChatMessageListLayout().refreshMessages();
                }
                return;
            default:
                ChatDialogData data = (ChatDialogData) obj;
                // Only type 1 refreshes the list; null and every other type are ignored.
                if (data != null && data.status == 1) {
                    chatFragment.chatLayout.getChatMessageListLayout().refreshMessages();
                }
                return;
        }
    }
}
