/*
 * Reacts to LiveData updates for the chat room member authority screen, with the index fixed at
 * construction choosing how each value is read. Index 0 passes a Resource to the activity's
 * handleResource with a MemberResultCallback. Any other index reads the value as an EaseEvent. It
 * closes the screen when the event reports leaving this room, and on a chat_room_change event it
 * re-fetches the room by pointing the view model's chatRoomSource at a new ChatRoomFetchResource
 * result.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.group.activity.ChatRoomMemberAuthorityActivity;
import com.rennovik.core.chat.section.group.viewmodels.ChatRoomMemberViewModel;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.easeui.model.EaseEvent;

public final class ChatRoomAuthorityObserver implements Observer {
    public final int index;
    public final ChatRoomMemberAuthorityActivity activity;

    public ChatRoomAuthorityObserver(ChatRoomMemberAuthorityActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (index) {
            case 0:
                Resource uiState = (Resource) o;
                activity.handleResource(uiState, new ChatRoomMemberAuthorityActivity.MemberResultCallback(activity));
                break;
            default:
                EaseEvent event = (EaseEvent) o;
                if (event != null) {
                    // The room id is compared with event.message, so a leave event for a different
                    // room does not close this screen.
                    if (event.isChatRoomLeave() && TextUtils.equals(activity.chatRoomId, event.message)) {
                        activity.finish();
                    } else if (TextUtils.equals(event.event, "chat_room_change")) {
                        ChatRoomMemberViewModel viewModel = activity.viewModel;
                        String chatRoomId = activity.chatRoomId;
                        MediatorLiveData<Resource<EMChatRoom>> source = new ChatRoomFetchResource(viewModel.repository, chatRoomId).result;
                        viewModel.chatRoomSource.setSource(source);
                    }
                }
                break;
        }
    }
}
