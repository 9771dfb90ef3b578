package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * A failed fetch of a LiveDataTask (LiveDataCallback.onError), run on the main thread: the stored
 * source is followed again, each of its values published as an error with the call's code and
 * message.
 */
public final class ErrorDispatchRunnable implements Runnable {
    public final LiveDataCallback callback;
    public final int code;
    public final LiveData source;
    public final String message;

    public ErrorDispatchRunnable(LiveDataCallback callback, int code, LiveData source, String message) {
        this.callback = callback;
        this.code = code;
        this.source = source;
        this.message = message;
    }

    @Override
    public final void run() {
        MediatorLiveData<ChatDialogData<Object>> result = callback.dispatcher.result;
        result.removeSource(source);
        result.addSource(source, value -> result.setValue(ChatDialogData.error(code, message, value)));
    }
}
