/*
 * Adapts the chat SDK's completion callback to the task callback held in callback, for an owning
 * GroupTask. Errors are passed on with their code and message, progress is dropped, and success
 * wraps Boolean.TRUE in new MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

/**
 * Forwards the SDK result to a {@link TaskCallback}, reporting success as live data holding true.
 */
public final class GroupOperationCallback implements EMCallBack {
    public final GroupTask owner;
    public final BlockingObserverBase callback;

    public GroupOperationCallback(GroupTask owner, TaskCallback continuation) {
        this.owner = owner;
        callback = continuation;
    }

    @Override
    public void onError(int code, String message) {
        callback.onError(code, message);
    }

    @Override
    public void onProgress(int progress, String status) { }

    @Override
    public void onSuccess() {
        GroupMemberUtils model = owner.model;
        Boolean value = Boolean.TRUE;
        // getClass() throws NullPointerException when the owner's model is null, and success then
        // never reaches the callback.
        model.getClass();
        MutableLiveData<Boolean> liveData = new MutableLiveData<>(value);
        callback.onSuccess(liveData);
    }
}
