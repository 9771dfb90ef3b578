package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.hyphenate.easeui.manager.EaseThreadManager;

/**
 * A chat result read first from what is stored (loadFromDb); when shouldFetch says so, it is
 * fetched from the chat service (createCall) and stored (saveCallResult). result carries loading
 * (3) first, then the stored or fetched value. The work starts on the main thread once the
 * subclass is built.
 */
public abstract class LiveDataTask {
    public final EaseThreadManager threadManager = EaseThreadManager.getInstance();
    public final MediatorLiveData<ChatDialogData<Object>> result = new MediatorLiveData<>();

    public LiveDataTask() {
        threadManager.runOnMainThread(new DeferredAction(this, 3));
    }

    public abstract void createCall(LiveDataCallback callback);

    public abstract LiveData<?> loadFromDb();

    public abstract void saveCallResult(Object item);

    public abstract boolean shouldFetch(Object data);
}
