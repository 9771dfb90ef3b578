/*
 * Adapts the chat SDK's EMCallBack to a task callback. Errors pass through with their code and
 * message, and progress is ignored. Success is reported as a MutableLiveData already holding
 * Boolean.TRUE.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class EmCallbackAdapter implements EMCallBack {

    public final ResponseCallback callback;
    public final GroupTask viewModel;

    public EmCallbackAdapter(GroupTask task, TaskCallback taskCallback) {
        this.viewModel = task;
        this.callback = taskCallback;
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
        // Only dereferences repository, so a null one fails with NullPointerException before
        // success is reported.
        this.viewModel.repository.getClass();
        MutableLiveData mutableLiveData = new MutableLiveData(Boolean.TRUE);
        this.callback.onSuccess(mutableLiveData);
    }
}
