/*
 * Adapts a chat SDK completion callback to a LiveData result callback: errors pass through,
 * progress is dropped, and success delivers LiveData holding TRUE.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class SuccessFlagCallback implements EMCallBack {
    public final ResultCallBack callback;

    public SuccessFlagCallback(LiveDataCallBack callBack) {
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
        this.callback.onSuccess(new MutableLiveData(Boolean.TRUE));
    }
}
