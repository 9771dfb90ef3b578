package unnamed;

import com.hyphenate.EMValueCallBack;

import androidx.lifecycle.LiveData;

/**
 * Both success and error are posted to the main thread through the dispatcher's thread manager.
 * Each carries the liveData given at construction.
 */
public final class LiveDataCallback implements EMValueCallBack {
    public final LiveData liveData;
    public final LiveDataTask dispatcher;

    public LiveDataCallback(LiveDataTask liveDataTask, LiveData liveData) {
        this.dispatcher = liveDataTask;
        this.liveData = liveData;
    }

    @Override
    public final void onError(int i, String str) {
        this.dispatcher.threadManager.runOnMainThread(new ErrorDispatchRunnable(this, i, this.liveData, str));
    }

    @Override
    public final void onSuccess(Object obj) {
        LiveData liveData = (LiveData) obj;
        this.dispatcher.threadManager.runOnMainThread(new DispatchRunnable3(this, liveData, 2, this.liveData));
    }
}
