package unnamed;

import com.hyphenate.EMValueCallBack;

import androidx.lifecycle.LiveData;

/**
 * Hands the chat service's answer of a ResultLoader's load to its result: a success's live data
 * is followed until its first value, an error is posted at once.
 */
public final class TaskCallback implements EMValueCallBack<LiveData> {
    public final ResultLoader loader;

    public TaskCallback(ResultLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(LiveData liveData) {
        loader.threadManager.runOnMainThread(() -> loader.liveData.addSource(liveData, new MediatorSourceObserver(this, liveData)));
    }

    @Override
    public void onError(int code, String message) {
        loader.liveData.postValue(ChatDialogData.error(code, message));
    }
}
