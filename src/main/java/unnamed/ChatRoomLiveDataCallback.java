/*
 * Bridges a value-returning chat SDK callback to a TaskCallback. On success the returned chat room
 * is wrapped in a new MutableLiveData. Errors are forwarded with their code and message unchanged.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

public final class ChatRoomLiveDataCallback implements EMValueCallBack {
    public final ChatRoomHolder owner;
    public final BlockingObserverBase callback;

    public ChatRoomLiveDataCallback(ChatRoomHolder chatRoomHolder, TaskCallback taskCallback) {
        this.owner = chatRoomHolder;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        ValueCallBackDefaults.onProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any result that is not an EMChatRoom fails this cast with ClassCastException; a null
        // result gets through and becomes LiveData holding null.
        EMChatRoom newData = (EMChatRoom) obj;
        // getClass() here only null-checks the holder's room cache; the new room is not stored in
        // it.
        this.owner.roomCache.getClass();
        MutableLiveData chatRoomDataWrapper = new MutableLiveData(newData);
        this.callback.onSuccess(chatRoomDataWrapper);
    }
}
