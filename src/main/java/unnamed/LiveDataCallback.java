/*
 * Moves the callback's error or success onto the main thread through the dispatcher's thread
 * manager, wrapping each in a runnable that also carries the stored LiveData.
 */
package unnamed;

import com.hyphenate.EMValueCallBack;

import androidx.lifecycle.LiveData;

public final class LiveDataCallback implements EMValueCallBack {
    public final LiveData liveData;
    public final LiveDataTask dispatcher;

    public LiveDataCallback(LiveDataTask dispatcher, LiveData liveData) {
        this.dispatcher = dispatcher;
        this.liveData = liveData;
    }

    @Override
    public final void onError(int error, String errorMsg) {
        this.dispatcher.threadManager.runOnMainThread(new ErrorDispatchRunnable(this, error, this.liveData, errorMsg));
    }

    @Override
    public final void onSuccess(Object value) {
        // A success value that is not a LiveData throws ClassCastException before anything is
        // posted.
        LiveData result = (LiveData) value;
        this.dispatcher.threadManager.runOnMainThread(new DispatchRunnable3(this, result, 2, this.liveData));
    }
}
