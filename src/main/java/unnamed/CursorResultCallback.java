/*
 * Adapts a Hyphenate value callback that carries an EMCursorResult to a task callback. Errors are
 * forwarded with their code and message, and on success the cursor result is wrapped in
 * MutableLiveData.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMCursorResult;

public final class CursorResultCallback implements EMValueCallBack {
    public final BlockingObserverBase callback;
    public final CursorResultSource owner;

    public CursorResultCallback(CursorResultSource cursorResultSource, TaskCallback taskCallback) {
        this.owner = cursorResultSource;
        this.callback = taskCallback;
    }

    @Override
    public final void onError(int i, String str) {
        this.callback.onError(i, str);
    }

    @Override
    public final void onProgress(int i, String str) {
        // Progress goes to ProgressCallbacks.dispatchProgress, whose body is empty, so it has no
        // effect.
        ProgressCallbacks.dispatchProgress(this, i, str);
    }

    @Override
    public final void onSuccess(Object obj) {
        EMCursorResult eMCursorResult = (EMCursorResult) obj;
        BlockingObserverBase taskCallback = this.callback;
        this.owner.service.getClass();
        taskCallback.onSuccess(new MutableLiveData<>(eMCursorResult));
    }
}
