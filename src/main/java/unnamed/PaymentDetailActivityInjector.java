package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.detail.Hilt_PaymentDetailActivity;

/**
 * Runs member injection of the activity once its context first becomes available.
 */
public final class PaymentDetailActivityInjector implements OnContextAvailableListener {
    public final Hilt_PaymentDetailActivity activity;

    public PaymentDetailActivityInjector(Hilt_PaymentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((PaymentDetailActivity_GeneratedInjector) activity.generatedComponent()).injectPaymentDetailActivity();
        }
    }
}
