/*
 * Turns a paged chat-room result from the chat SDK into a LiveData-wrapped list for the result
 * callback. Errors pass straight through, and a missing page or missing page data is reported as
 * error code -20 with no message instead of success.
 */
package unnamed;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMPageResult;

import java.util.List;

public final class ChatRoomsCallback implements EMValueCallBack {
    public final ResultCallBack callback;
    public final FetchChatRoomsTask owner;

    public ChatRoomsCallback(FetchChatRoomsTask fetchChatRoomsTask, LiveDataCallBack callBack) {
        this.owner = fetchChatRoomsTask;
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
        EMPageResult eMPageResult = (EMPageResult) obj;
        EMValueCallBack emValueCallBack = this.callback;
        // These checks guard the casts below; an empty but non-null list still counts as success.
        if (eMPageResult == null || eMPageResult.getData() == null) {
            emValueCallBack.onError(-20, null);
            return;
        }
        Log.e("TAG", "chatRooms = " + ((List) eMPageResult.getData()).toString());
        emValueCallBack.onSuccess(new MutableLiveData((List) eMPageResult.getData()));
    }
}
