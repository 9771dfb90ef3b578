/*
 * Handles confirmation of the chat room name dialog: a non-empty name becomes a RoomNameUpdate for
 * the activity's room, and the LiveData of that update becomes the source that the view model's
 * roomNameSource follows.
 */
package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.MediatorLiveData;

import com.rennovik.core.chat.section.dialog.EditTextDialogFragment;
import com.rennovik.core.chat.section.group.activity.ChatRoomDetailActivity;
import com.rennovik.core.chat.section.group.viewmodels.ChatRoomDetailViewModel;
import com.hyphenate.chat.EMChatRoom;

public final class RoomNameListener implements EditTextDialogFragment.OnConfirmListener {
    public final ChatRoomDetailActivity activity;

    public RoomNameListener(ChatRoomDetailActivity chatRoomDetailActivity) {
        this.activity = chatRoomDetailActivity;
    }

    @Override
    public final void onConfirm(String str) {
        // Null or empty input is ignored, so confirming a blank field sends no update and leaves
        // the current source in place.
        if (!TextUtils.isEmpty(str)) {
            ChatRoomDetailActivity chatRoomDetailActivity = this.activity;
            ChatRoomDetailViewModel chatRoomDetailViewModel = chatRoomDetailActivity.viewModel;
            // The room id and view model are read from the activity when the dialog is confirmed,
            // so both must already be set by then.
            String str2 = chatRoomDetailActivity.chatRoomId;
            ChatRoomModel chatRoomModel = chatRoomDetailViewModel.chatRoomModel;
            chatRoomModel.getClass();
            MediatorLiveData<ChatDialogData<EMChatRoom>> liveData = new RoomNameUpdate(chatRoomModel, str2, str).liveData;
            chatRoomDetailViewModel.roomNameSource.setSource(liveData);
        }
    }
}
