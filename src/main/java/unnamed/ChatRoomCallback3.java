/*
 * Passes a chat room request's result on to a TaskCallback. Errors go through unchanged, progress
 * goes to ProgressCallbacks, and a success wraps the returned EMChatRoom in a MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

public final class ChatRoomCallback3 implements EMValueCallBack {
    public final ChatRoomOwner owner;
    public final BlockingObserverBase callback;

    public ChatRoomCallback3(ChatRoomOwner owner, TaskCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onError(int resultCode, String msg) {
        this.callback.onError(resultCode, msg);
    }

    @Override
    public final void onProgress(int progressResId, String progressDescription) {
        ProgressCallbacks.dispatchProgress(this, progressResId, progressDescription);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast is unchecked, so the result must be an EMChatRoom. getClass on the repository
        // throws if it is null, before the callback runs.
        EMChatRoom eMChatRoom = (EMChatRoom) obj;
        this.owner.repository.getClass();
        this.callback.onSuccess(new MutableLiveData<>(eMChatRoom));
    }
}
