/*
 * Observer that dispatches on the mode chosen at construction. Mode 0 reads a ChatDialogData
 * status: 1 stores its data as the activity's chat room and refreshes the view, and 2 logs the
 * message. Any other status, or a null value, is ignored. Any other mode hands the value to the
 * activity's handleResource with a fresh ResourceCallback.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.rennovik.core.chat.section.group.activity.ChatRoomDetailActivity;
import com.hyphenate.chat.EMChatRoom;

public final class ChatRoomObserver implements Observer {
    public final int mode;

    public final ChatRoomDetailActivity activity;

    public ChatRoomObserver(ChatRoomDetailActivity chatRoomDetailActivity, int i) {
        this.mode = i;
        this.activity = chatRoomDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        ChatRoomDetailActivity chatRoomDetailActivity = this.activity;
        switch (i) {
            case 0:
                ChatDialogData chatDialogData = (ChatDialogData) obj;
                int i2 = ChatRoomDetailActivity.defaultIndex;
                if (chatDialogData != null) {
                    int i3 = chatDialogData.status;
                    if (i3 == 1) {
                        // The data is cast to EMChatRoom, so a success status carrying other data
                        // throws ClassCastException here.
                        chatRoomDetailActivity.chatRoom = (EMChatRoom) chatDialogData.data;
                        // The room is stored on the activity first, so later code sees the same
                        // room that was just shown.
                        chatRoomDetailActivity.updateChatRoom(chatRoomDetailActivity.chatRoom);
                        return;
                    } else if (i3 == 2) {
                        LogUtil2.e(chatDialogData.getMessage());
                        chatDialogData.getMessage();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                ChatDialogData chatDialogData2 = (ChatDialogData) obj;
                int i4 = ChatRoomDetailActivity.defaultIndex;
                chatRoomDetailActivity.handleResource(chatDialogData2, new ChatRoomDetailActivity.ResourceCallback(chatRoomDetailActivity));
                return;
        }
    }
}
