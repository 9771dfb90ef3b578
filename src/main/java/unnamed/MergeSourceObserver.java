/*
 * Watches the first LiveData source feeding a MediatorLiveData and reacts to its first value only.
 * A non-null value goes to an IO-thread task. A null value switches the mediator to the second
 * source through a MediatorValueObserver.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class MergeSourceObserver implements Observer {
    public final LiveDataCallback liveDataCallback;
    public final LiveData firstSource;
    public final LiveData secondSource;

    public MergeSourceObserver(LiveDataCallback liveDataCallback, LiveData firstSource, LiveData secondSource) {
        this.liveDataCallback = liveDataCallback;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
    }

    @Override
    public final void onChanged(Object value) {
        LiveDataCallback liveDataCallback = this.liveDataCallback;
        LiveDataTask liveDataTask = liveDataCallback.dispatcher;
        // Both sources are removed before branching, so this observer fires at most once per
        // registration.
        liveDataTask.result.removeSource(this.firstSource);
        MediatorLiveData mediatorLiveData = liveDataTask.result;
        LiveData secondSource = this.secondSource;
        mediatorLiveData.removeSource(secondSource);
        if (value != null) {
            DemoTaskRunnable task = new DemoTaskRunnable(2, liveDataCallback, value);
            liveDataTask.threadManager.runOnIOThread(task);
            return;
        }
        try {
            // An exception from addSource is printed and otherwise ignored, leaving the mediator
            // with no sources.
            mediatorLiveData.addSource(secondSource, new MediatorValueObserver(liveDataTask, -20, null));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
