/*
 * Hyphenate callback that, on success, passes the request's stored value to the task callback
 * wrapped in a MutableLiveData. Errors pass through unchanged and progress is ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class GroupCreateCallback2 implements EMCallBack {
    public final GroupCreateRequest request;
    public final BlockingObserverBase callback;

    public GroupCreateCallback2(GroupCreateRequest request, TaskCallback callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onSuccess() {
        GroupCreateRequest p = this.request;
        GroupMemberUtils utils = p.memberUtils;
        String bal = p.value;
        utils.getClass();
        // The string comes from the request captured at construction, because the Hyphenate
        // onSuccess call carries no result.
        MutableLiveData liveData = new MutableLiveData<>(bal);
        callback.onSuccess(liveData);
    }

    @Override
    public final void onError(int code, String e) {
        callback.onError(code, e);
    }

    @Override
    public final void onProgress(int progress, String status) {
    }
}
