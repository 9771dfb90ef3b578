/*
 * Router callback that closes the paying activity when the route result says its target was
 * consumed.
 */
package unnamed;

import com.rennovik.core.pay.ui.PayingActivity;

public final class PayingResultListener implements com.didi.drouter.router.RouterCallback {
    public final PayingActivity activity;

    public PayingResultListener(PayingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(RouteTarget target) {
        int i = PayingActivity.initialStatus;
        PayingActivity this$0 = activity;
        // Fails fast if the held activity reference is null.
        NullChecks.checkNotNullParameter(this$0, "this$0");
        if (target.consumed) {
            this$0.finish();
        }
    }
}
