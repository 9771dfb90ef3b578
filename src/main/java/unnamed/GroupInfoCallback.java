/*
 * Bridges the chat SDK's group-fetch callback to a task callback. Progress goes to the shared
 * dispatcher, errors pass through with their code and message, and a successful result is
 * delivered as an EMGroup wrapped in a MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

public final class GroupInfoCallback implements EMValueCallBack {
    public final GroupInfoViewModel viewModel;
    public final BlockingObserverBase callback;

    public GroupInfoCallback(GroupInfoViewModel groupInfoViewModel, TaskCallback taskCallback) {
        this.viewModel = groupInfoViewModel;
        this.callback = taskCallback;
    }

    @Override
    public final void onProgress(int i, String str) {
        ProgressCallbacks.dispatchProgress(this, i, str);
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the SDK delivers anything other than a group.
        EMGroup eMGroup = (EMGroup) obj;
        this.viewModel.groupRepository.getClass();
        MutableLiveData mutableLiveData = new MutableLiveData(eMGroup);
        this.callback.onSuccess(mutableLiveData);
    }
}
