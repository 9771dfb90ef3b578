/*
 * Bridges a chat SDK completion callback to a TaskCallback. On success it deletes the holder's
 * conversation through ChatHelper, then reports a MutableLiveData holding Boolean.TRUE. Errors
 * pass straight through.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class TrueLiveDataCallback implements EMCallBack {
    public final BlockingObserverBase callback;
    public final TrueHolder owner;

    public TrueLiveDataCallback(TrueHolder trueHolder, TaskCallback taskCallback) {
        this.owner = trueHolder;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    /**
     * Progress updates are dropped.
     */
    @Override
    public final void onProgress(int i, String str) {
    }

    @Override
    public final void onSuccess() {
        // The delete call runs before success is reported to the callback.
        ChatHelper.getInstance().deleteConversation2(this.owner.conversationId);
        // getClass() only null-checks the holder's helper.
        this.owner.helper.getClass();
        MutableLiveData messageDataWrapper = new MutableLiveData(Boolean.TRUE);
        this.callback.onSuccess(messageDataWrapper);
    }
}
