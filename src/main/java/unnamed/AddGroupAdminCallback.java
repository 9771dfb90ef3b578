/*
 * Adapts the chat SDK's value callback for an add-admin request to the task callback held
 * alongside the view model. Progress goes to the shared progress dispatcher, and errors pass
 * through with their code and message. On success, a localized confirmation is wrapped in a
 * MutableLiveData and passed on.
 */
package unnamed;

import com.rennovik.core.chat.R;
import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMGroup;

public final class AddGroupAdminCallback implements EMValueCallBack {
    public final AddGroupAdminViewModel viewModel;
    public final BlockingObserverBase callback;

    public AddGroupAdminCallback(AddGroupAdminViewModel addGroupAdminViewModel, TaskCallback taskCallback) {
        this.viewModel = addGroupAdminViewModel;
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
        EMGroup eMGroup = (EMGroup) obj;
        this.viewModel.repository.getClass();
        // The text is the add-admin string resource filled with the view model's groupName; the
        // returned group object plays no part in it.
        String string = ChatClientHelper.getAppContext().getString(R.string.demo_group_member_add_admin, this.viewModel.groupName);
        MutableLiveData liveData = new MutableLiveData(string);
        this.callback.onSuccess(liveData);
    }
}
