package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.Hilt_RefundDetailActivity;

/**
 * Runs member injection of the activity once its context first becomes available.
 */
public final class RefundDetailContextListener implements OnContextAvailableListener {
    public final Hilt_RefundDetailActivity activity;

    public RefundDetailContextListener(Hilt_RefundDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injectionDone) {
            activity.injectionDone = true;
            ((RefundDetailActivity_GeneratedInjector) activity.generatedComponent()).injectRefundDetailActivity();
        }
    }
}
