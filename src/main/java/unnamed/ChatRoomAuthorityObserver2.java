/*
 * Routes observed values to a ChatRoomMemberAuthorityActivity, and the type code given to the
 * constructor picks the handling. Type 0 casts the value to ChatDialogData and passes it, with a
 * new member callback, to the activity's parseResource. Any other type casts the value to
 * EaseEvent and refreshes the activity only when the event is non-null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.group.activity.ChatRoomMemberAuthorityActivity;
import com.hyphenate.easeui.model.EaseEvent;

public final class ChatRoomAuthorityObserver2 implements Observer {
    public final int type;
    public final ChatRoomMemberAuthorityActivity activity;

    public ChatRoomAuthorityObserver2(ChatRoomMemberAuthorityActivity chatRoomMemberAuthorityActivity, int type) {
        this.type = type;
        this.activity = chatRoomMemberAuthorityActivity;
    }

    @Override
    public final void onChanged(Object o) {
        // Each instance serves one stream, so the type fixed at construction picks the branch for
        // every value.
        switch (type) {
            case 0: {
                ChatDialogData resource = (ChatDialogData) o;
                activity.parseResource(resource, new ChatRoomMemberAuthorityActivity.MemberResourceCallback(activity));
                return;
            }
            default: {
                EaseEvent event = (EaseEvent) o;
                if (event != null) {
                    activity.refresh();
                }
                return;
            }
        }
    }
}
