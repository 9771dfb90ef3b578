/*
 * Runnable that turns off offline push for the start and end hours given at construction, then
 * reports the result to a TaskCallback.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;

public final class DisableOfflinePushTask implements Runnable {
    public final BlockingObserverBase callback;
    public final IoThreadTask owner;
    public final int endHour;
    public final int startHour;

    public DisableOfflinePushTask(IoThreadTask ioThreadTask, int startHour, int endHour, TaskCallback taskCallback) {
        this.owner = ioThreadTask;
        this.startHour = startHour;
        this.endHour = endHour;
        this.callback = taskCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.startHour;
        int endHour = this.endHour;
        EMValueCallBack callback = this.callback;
        IoThreadTask ioThreadTask = this.owner;
        try {
            // Success is reported as a MutableLiveData holding TRUE, and only after this call
            // returns without throwing. A HyphenateException is printed, and its code and
            // description go to onError. Other exceptions are not caught here, so the callback
            // does not learn of them.
            EMClient.getInstance().pushManager().disableOfflinePush(i, endHour);
            ioThreadTask.presenter.getClass();
            callback.onSuccess(new MutableLiveData<>(Boolean.TRUE));
        } catch (HyphenateException e) {
            e.printStackTrace();
            callback.onError(e.getErrorCode(), e.getDescription());
        }
    }
}
