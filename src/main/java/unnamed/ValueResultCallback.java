/*
 * Completion callback for a LogoutTask. On success it runs ChatSettings.clearDemoPhoneNumber and
 * the helper's onLogoutSuccess, then reports Boolean.TRUE as new live data.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;

/**
 * Clears the local session after logout and forwards the result to an optional callback.
 */
public final class ValueResultCallback implements EMCallBack {

    public final LogoutTask owner;
    public final BlockingObserverBase callback;

    public ValueResultCallback(LogoutTask owner,
                        TaskCallback continuation) {
        this.owner = owner;
        callback = continuation;
    }

    @Override
    public void onError(int code, String message) {
        // callback may be null; errors are then dropped.
        EMValueCallBack callback = this.callback;
        if (callback != null) {
            callback.onError(code, message);
        }
    }

    @Override
    public void onProgress(int progress, String status) {}

    @Override
    public void onSuccess() {
        // Cleanup runs before any callback is reached and whether or not one is set. getClass()
        // throws NullPointerException if the settings are null, which stops the rest.
        ChatHelper.getInstance().getSettings().getClass();
        ChatSettings.clearDemoPhoneNumber();
        ChatHelper.getInstance().onLogoutSuccess();
        EMValueCallBack callback = this.callback;
        if (callback != null) {
            AutoLoginOwner model = owner.model;
            Boolean value = Boolean.TRUE;
            // The owner's model is checked only when a callback exists.
            model.getClass();
            callback.onSuccess(new MutableLiveData<>(value));
        }
    }
}
