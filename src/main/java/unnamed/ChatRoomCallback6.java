/*
 * Adapts a ValueCallback2 to EMValueCallBack for a chat room result. Errors pass through
 * unchanged, and a success value is cast to EMChatRoom and delivered wrapped in a new
 * MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

public final class ChatRoomCallback6 implements EMValueCallBack {
    public final FailableCallback callback;
    public final ChatRoomRepo repo;

    public ChatRoomCallback6(ChatRoomRepo chatRoomRepo, ValueCallback2 valueCallback2) {
        this.repo = chatRoomRepo;
        this.callback = valueCallback2;
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onProgress(int i, String str) {
        CP.onProgress(this, i, str);
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onSuccess(Object obj) {
        EMChatRoom value = (EMChatRoom) obj;
        // getClass() here only makes a null field throw NullPointerException; its result is not
        // used.
        this.repo.contactRepo.getClass();
        this.callback.onSuccess(new MutableLiveData(value));
    }
}
