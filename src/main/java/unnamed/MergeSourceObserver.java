package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MergeSourceObserver implements Observer {
    public final LiveDataCallback liveDataCallback;
    public final LiveData firstSource;
    public final LiveData secondSource;

    public MergeSourceObserver(LiveDataCallback liveDataCallback, LiveData liveData, LiveData liveData2) {
        this.liveDataCallback = liveDataCallback;
        this.firstSource = liveData;
        this.secondSource = liveData2;
    }

    @Override
    public final void onChanged(Object obj) {
        LiveDataCallback liveDataCallback = this.liveDataCallback;
        LiveDataTask liveDataTask = liveDataCallback.dispatcher;
        // Both sources are removed before handling the value, so this observer acts on at most one
        // emission.
        liveDataTask.result.removeSource(this.firstSource);
        MediatorLiveData mediatorLiveData = liveDataTask.result;
        LiveData liveData = this.secondSource;
        mediatorLiveData.removeSource(liveData);
        if (obj != null) {
            if (obj instanceof ChatDialogData) {
                ChatDialogData errorResult = (ChatDialogData) obj;
            }
            // A non-null value is handed to the IO thread for processing.
            DemoTaskRunnable demoTaskRunnable = new DemoTaskRunnable(2, liveDataCallback, obj);
            liveDataTask.threadManager.runOnIOThread(demoTaskRunnable);
            return;
        }
        // On null, the second source is observed again with a new observer; any exception from
        // addSource is printed and swallowed.
        try {
            mediatorLiveData.addSource(liveData, new MediatorValueObserver(liveDataTask, -20, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
