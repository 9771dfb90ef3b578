/*
 * Adapts a PushService.Callback to Runnable: each run calls the callback's handle once.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final PushService.Callback callback;

    public CallbackRunnable(PushService.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.handle();
    }
}
