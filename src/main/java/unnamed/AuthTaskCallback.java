/*
 * Adapts an AuthTask to AuthController.Callback: start hands the stored task to AuthTask.a, and
 * dismiss does nothing.
 */
package unnamed;

import com.alipay.sdk.app.AuthTask;

public final class AuthTaskCallback implements AuthController.Callback {
    public final AuthTask task;

    public AuthTaskCallback(AuthTask authTask) {
        this.task = authTask;
    }

    @Override
    public final void start() {
        AuthTask.a(this.task);
    }

    @Override
    public final void dismiss() {
    }
}
