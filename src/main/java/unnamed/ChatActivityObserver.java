/*
 * Observes changed values and acts on its activity according to a mode fixed at construction. Mode
 * 0 reads each value as a Resource: status 1 calls onChatRoomLoaded on the activity, and status 2
 * reports the error message. Any other mode reads the value as an EaseEvent and finishes the
 * activity when a non-null event arrives while its chatViewModel is null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.chat.activity.ChatActivity;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.easeui.model.EaseEvent;

public final class ChatActivityObserver implements Observer {
    public final int mode;
    public final ChatActivity activity;

    public ChatActivityObserver(ChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(final Object t) {
        switch (this.mode) {
            case 0:
                final Resource resource = (Resource) t;
                final int k = ChatActivity.CLASS_INIT;
                this.activity.getClass();
                // A null resource, or any status other than 1 or 2, falls through and does
                // nothing.
                if (resource != null) {
                    final int status = resource.status;
                    if (status == 1) {
                        final EMChatRoom room = (EMChatRoom) resource.data;
                        this.activity.onChatRoomLoaded();
                        return;
                    }
                    if (status == 2) {
                        ErrorUtils.report(resource.getErrorMessage());
                        resource.getErrorMessage();
                        return;
                    }
                }
                break;
            default:
                final EaseEvent easeEvent = (EaseEvent) t;
                // A null event is ignored, so only a real event can close the activity.
                if (easeEvent == null) {
                    final int k2 = ChatActivity.CLASS_INIT;
                    this.activity.getClass();
                    break;
                }
                if (this.activity.chatViewModel == null) {
                    this.activity.finish();
                    return;
                }
                break;
        }
    }
}
