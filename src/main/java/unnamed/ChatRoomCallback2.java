/*
 * Adapts a chat SDK value callback for a chat room operation to a task callback. Errors pass
 * through unchanged and progress goes to ProgressCallbacks. On success the returned EMChatRoom is
 * wrapped in a MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

public final class ChatRoomCallback2 implements EMValueCallBack {
    public final BlockChatRoomMembersTask owner;
    public final BlockingObserverBase callback;

    public ChatRoomCallback2(BlockChatRoomMembersTask blockChatRoomMembersTask, TaskCallback taskCallback) {
        this.owner = blockChatRoomMembersTask;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        ProgressCallbacks.dispatchProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws if the SDK delivers anything other than an EMChatRoom.
        EMChatRoom realObj = (EMChatRoom) obj;
        // Only a null check on the owner's presenter; its result is unused.
        this.owner.presenter.getClass();
        MutableLiveData<EMChatRoom> result = new MutableLiveData<>(realObj);
        this.callback.onSuccess(result);
    }
}
