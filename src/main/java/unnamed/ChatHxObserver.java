/*
 * Serves as a LiveData observer for a chat activity, with the constructor's int choosing what
 * onChanged does. Type 0 expects an EaseEvent and closes the activity when a group-leave event's
 * message matches its conversation id; any other type expects ChatDialogData and hands it to the
 * activity's handleResult with a new ResultCallback.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.ChatHxActivity;
import com.hyphenate.easeui.model.EaseEvent;

public final class ChatHxObserver implements Observer {
    public final /* synthetic */ int type;
    public final /* synthetic */ ChatHxActivity activity;

    public ChatHxObserver(ChatHxActivity chatHxActivity, int i) {
        this.type = i;
        this.activity = chatHxActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (type) {
            case 0:
                EaseEvent easeEvent = (EaseEvent) obj;
                int i = ChatHxActivity.DEFAULT_VALUE;
                ChatHxActivity chatHxActivity = this.activity;
                if (easeEvent != null && easeEvent.isGroupLeave()) {
                    // TextUtils.equals also counts two nulls as equal, so a null message with a
                    // null conversation id still closes the activity.
                    boolean equals = TextUtils.equals(chatHxActivity.conversationId, easeEvent.message);
                    if (equals) {
                        chatHxActivity.finish();
                    }
                }
                return;
            default:
                ChatDialogData chatDialogData = (ChatDialogData) obj;
                int i2 = ChatHxActivity.DEFAULT_VALUE;
                ChatHxActivity chatHxActivity2 = this.activity;
                chatHxActivity2.handleResult(chatDialogData, new ChatHxActivity.ResultCallback(chatHxActivity2));
                return;
        }
    }
}
