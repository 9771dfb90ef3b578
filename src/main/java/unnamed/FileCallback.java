/*
 * Turns the SDK's completion callbacks for a group file download into TaskCallback results;
 * progress updates are ignored.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;

public final class FileCallback implements EMCallBack {
    public final GroupFileDownloadTask owner;
    public final BlockingObserverBase callback;

    public FileCallback(GroupFileDownloadTask groupFileDownloadTask, TaskCallback taskCallback) {
        this.owner = groupFileDownloadTask;
        this.callback = taskCallback;
    }

    @Override // com.hyphenate.EMCallBack
    public final void onError(int errorCode, String errorMsg) {
        this.callback.onError(errorCode, errorMsg);
    }

    @Override // com.hyphenate.EMCallBack
    public final void onProgress(int progressResId, String progressDescription) {
    }

    @Override // com.hyphenate.EMCallBack
    public final void onSuccess() {
        // On success, the owner's target is passed on in a MutableLiveData, not any data from the
        // SDK. getClass on the repository throws first if it is null.
        this.owner.repository.getClass();
        this.callback.onSuccess(new MutableLiveData<>(this.owner.target));
    }
}
