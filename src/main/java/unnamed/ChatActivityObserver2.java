/*
 * Observer whose behaviour is fixed by the mode given at construction, so one class serves two
 * chat-activity streams. Mode 0 takes an EaseEvent and closes the activity on a group leave for
 * this conversation. Any other mode forwards a ChatDialogData to the activity's handleResource.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.chat.activity.ChatActivity;
import com.hyphenate.easeui.model.EaseEvent;

public final class ChatActivityObserver2 implements Observer {
    public final int mode;

    public final ChatActivity activity;

    public ChatActivityObserver2(ChatActivity chatActivity, int i) {
        this.mode = i;
        this.activity = chatActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        ChatActivity chatActivity = this.activity;
        switch (i) {
            case 0:
                EaseEvent easeEvent = (EaseEvent) obj;
                int i2 = ChatActivity.defaultIndex;
                // Null events are ignored, and the event's message must equal the current
                // conversation id, so leaving a different group keeps this screen open.
                if (easeEvent != null && easeEvent.isGroupLeave() && TextUtils.equals(chatActivity.conversationId, easeEvent.message)) {
                    chatActivity.finish();
                    return;
                }
                return;
            default:
                ChatDialogData chatDialogData = (ChatDialogData) obj;
                int i3 = ChatActivity.defaultIndex;
                chatActivity.handleResource(chatDialogData, new ChatActivity.ResourceCallback(chatActivity));
                return;
        }
    }
}
