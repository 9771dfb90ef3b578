/*
 * Adapts an SDK completion callback for changing a group's description to a task callback. Errors
 * pass through, progress is ignored, and success reports the description held by the owning task.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class GroupCreateCallback implements EMCallBack {
    public final ChangeGroupDescriptionTask owner;
    public final BlockingObserverBase callback;

    public GroupCreateCallback(ChangeGroupDescriptionTask changeGroupDescriptionTask, TaskCallback taskCallback) {
        this.owner = changeGroupDescriptionTask;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
    }

    /**
     * The SDK passes no value on success, so the text reported is the description that was sent,
     * read from the owner.
     */
    @Override
    public final void onSuccess() {
        GroupMemberUtils presenter = this.owner.presenter;
        String result = this.owner.description;
        // Only a null check on the presenter.
        presenter.getClass();
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>(result);
        this.callback.onSuccess(mutableLiveData);
    }
}
