/*
 * Adapts a Hyphenate group callback to a task callback. Errors are forwarded, and progress goes to
 * the empty dispatchProgress. Success reports Boolean.TRUE wrapped in MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

public final class GroupSettingCallback implements EMValueCallBack {
    public final BlockingObserverBase callback;
    public final GroupSettingSource owner;

    public GroupSettingCallback(GroupSettingSource groupSettingSource, TaskCallback taskCallback) {
        this.owner = groupSettingSource;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        ProgressCallbacks.dispatchProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        EMGroup eMGroup = (EMGroup) obj;
        GroupMemberUtils utils = this.owner.utils;
        // The result is fixed at true, so any group delivered to onSuccess counts as success.
        Boolean result = Boolean.TRUE;
        utils.getClass();
        this.callback.onSuccess(new MutableLiveData<>(result));
    }
}
