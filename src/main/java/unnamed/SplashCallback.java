/*
 * Result callback for the splash screen: success closes the activity, while an error only writes
 * the helper's message to the chat log.
 */
package unnamed;

import com.rennovik.core.chat.section.login.activity.SplashActivity;
import com.hyphenate.util.EMLog;

public final class SplashCallback extends ChatResultCallback {
    public final SplashActivity activity;
    public final ChatDialogData helper;
    public SplashCallback(SplashActivity activity, ChatDialogData resource) {
        super(0);
        this.activity = activity;
        this.helper = resource;
    }

    @Override
    public final void onSuccess(Object data) {
        // The success data is ignored; any success finishes the activity.
        this.activity.finish();
    }

    @Override
    public final void onError(String message) {
        // The logged text comes from helper, not from the message argument.
        EMLog.i("TAG", "error message = " + this.helper.getMessage());
    }
}
