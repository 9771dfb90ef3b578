/*
 * Adapts the SDK's value callback for a chat-room fetch onto the loader's callback. Errors pass
 * straight through, progress goes to CallbackUtils, and a successful room arrives wrapped in a new
 * MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

/**
 * 聊天室
 */
public final class ChatRoomCallback implements EMValueCallBack {
    public final ChatRoomLoader loader;
    public final FailableCallback callback;

    public ChatRoomCallback(ChatRoomLoader loader, ValueCallback2 valueCallback2) {
        this.loader = loader;
        this.callback = valueCallback2;
    }

    @Override
    public final void onError(int i, String str) {
        callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        CallbackUtils.dispatchProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        EMChatRoom eMChatRoom = (EMChatRoom) obj;
        loader.repository.getClass();
        // The LiveData is created already holding the room, so anyone who observes it sees the
        // room at once.
        MutableLiveData mutableLiveData = new MutableLiveData<>(eMChatRoom);
        callback.onSuccess(mutableLiveData);
    }
}
