/*
 * Adapts a chat SDK value callback for a chat-room fetch to a LiveData result callback: errors
 * pass through unchanged and a successful room is wrapped in a new MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

public final class ChatRoomCallback4 implements EMValueCallBack {
    public final ResultCallBack callback;
    public final ChatRoomViewModel2 viewModel;

    public ChatRoomCallback4(ChatRoomViewModel2 chatRoomViewModel2, LiveDataCallBack callBack) {
        this.viewModel = chatRoomViewModel2;
        this.callback = callBack;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        CallbackUtils.dispatchProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast expects an EMChatRoom; a null result is wrapped as is, giving LiveData that
        // holds null.
        EMChatRoom eMChatRoom = (EMChatRoom) obj;
        ResultCallBack resultCallBack = this.callback;
        resultCallBack.onSuccess(new MutableLiveData(eMChatRoom));
    }
}
