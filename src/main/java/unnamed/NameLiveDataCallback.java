/*
 * Reports a chat SDK name-change call to a LiveData result callback: errors pass through, progress
 * is ignored, and success delivers the holder's name.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class NameLiveDataCallback implements EMCallBack {
    public final ResultCallBack callback;
    public final GroupInfoHolder holder;

    public NameLiveDataCallback(GroupInfoHolder groupInfoHolder, LiveDataCallBack callBack) {
        this.holder = groupInfoHolder;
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
        GroupInfoHolder groupInfoHolder = this.holder;
        // name is read when success arrives, so it reflects the holder's value then, not at
        // construction.
        this.callback.onSuccess(new MutableLiveData(groupInfoHolder.name));
    }
}
