/*
 * Adapts a chat SDK completion callback to a LiveData result callback: errors pass through,
 * progress is ignored, and success delivers LiveData holding TRUE.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class OwnedSuccessFlagCallback implements EMCallBack {
    public final ResultCallBack callback;
    public final GroupOwnerHolder holder;

    public OwnedSuccessFlagCallback(GroupOwnerHolder groupOwnerHolder, LiveDataCallBack callBack) {
        this.holder = groupOwnerHolder;
        this.callback = callBack;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
    }

    @Override
    public final void onSuccess() {
        // The SDK success carries no value, so TRUE is the only payload.
        this.callback.onSuccess(new MutableLiveData(Boolean.TRUE));
    }
}
