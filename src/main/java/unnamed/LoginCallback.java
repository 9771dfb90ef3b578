/*
 * Handles the SDK result of a call made by BlockUserTask2. Errors are forwarded and progress is
 * ignored. On success, event 1 is sent for the owner's user id, then TRUE is reported.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class LoginCallback implements EMCallBack {
    public final BlockUserTask2 owner;
    public final BlockingObserverBase callback;

    public LoginCallback(BlockUserTask2 blockUserTask2, TaskCallback taskCallback) {
        this.owner = blockUserTask2;
        this.callback = taskCallback;
    }

    @Override // com.hyphenate.EMCallBack
    public final void onError(int resultCode, String msg) {
        this.callback.onError(resultCode, msg);
    }

    @Override // com.hyphenate.EMCallBack
    public final void onProgress(int progressResId, String progressDescription) {
    }

    @Override // com.hyphenate.EMCallBack
    public final void onSuccess() {
        this.owner.repository.getClass();
        // notifyEvent runs before onSuccess. The getClass checks on the repository throw if it is
        // null, before either step.
        AppUtils.getInstance().notifyEvent(1, this.owner.userId);
        Boolean result = Boolean.TRUE;
        this.owner.repository.getClass();
        this.callback.onSuccess(new MutableLiveData<>(result));
    }
}
