/*
 * Bridges an SDK completion callback to a task callback. Errors pass through unchanged and
 * progress is ignored. On success it sends a localized message containing the task's username,
 * wrapped in a MutableLiveData.
 */
package unnamed;

import com.rennovik.core.chat.R;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class RemoveBlackCallback implements EMCallBack {
    public final RemoveBlackTask task;
    public final BlockingObserverBase callback;

    public RemoveBlackCallback(RemoveBlackTask removeBlackTask, TaskCallback taskCallback) {
        this.task = removeBlackTask;
        this.callback = taskCallback;
    }

    @Override // com.hyphenate.EMCallBack
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override // com.hyphenate.EMCallBack
    public final void onProgress(int i, String str) {
    }

    @Override // com.hyphenate.EMCallBack
    public final void onSuccess() {
        RemoveBlackTask removeBlackTask = this.task;
        // The getClass call only forces a null check, throwing NullPointerException if the
        // repository is null.
        removeBlackTask.repository.getClass();
        String string = Preconditions.getContext().getString(R.string.demo_group_member_remove_black, removeBlackTask.username);
        MutableLiveData mutableLiveData = new MutableLiveData(string);
        this.callback.onSuccess(mutableLiveData);
    }
}
