/*
 * Adapts a chat SDK completion callback to a TaskCallback. Errors pass through with their code and
 * message unchanged. Success is reported as a new MutableLiveData already holding Boolean.TRUE,
 * because the SDK call itself returns no value.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class BooleanLiveDataCallback implements EMCallBack {
    public final BooleanHolder owner;
    public final BlockingObserverBase callback;

    public BooleanLiveDataCallback(BooleanHolder booleanHolder, TaskCallback taskCallback) {
        this.owner = booleanHolder;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        // Progress goes to the shared default handler and is not forwarded to the TaskCallback.
        CallBackDefaults.onProgress(this, i, str);
    }

    @Override
    public final void onSuccess() {
        MutableLiveData booleanDataWrapper = new MutableLiveData(Boolean.TRUE);
        this.callback.onSuccess(booleanDataWrapper);
    }
}
