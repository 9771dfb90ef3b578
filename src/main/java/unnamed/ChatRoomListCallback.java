/*
 * Forwards the outcome of a chat room list request to an optional FailableCallback, passing the
 * error or the success list through unchanged.
 */
package unnamed;

import com.hyphenate.EMValueCallBack;

import java.util.List;

public final class ChatRoomListCallback implements EMValueCallBack {
    public final FailableCallback callback;

    public ChatRoomListCallback(FailableCallback failableCallback) {
        this.callback = failableCallback;
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onError(int i, String str) {
        EMValueCallBack eMValueCallBack = this.callback;
        // With a null callback, errors and successes are both dropped without notice.
        if (eMValueCallBack != null) {
            eMValueCallBack.onError(i, str);
        }
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onProgress(int i, String str) {
        CP.onProgress(this, i, str);
    }

    @Override // com.hyphenate.EMValueCallBack
    public final void onSuccess(Object obj) {
        // The cast needs a List or null; the list is passed on as it is.
        List rooms = (List) obj;
        EMValueCallBack eMValueCallBack = this.callback;
        if (eMValueCallBack != null) {
            eMValueCallBack.onSuccess(rooms);
        }
    }
}
