package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.detail.Hilt_PaymentDetailActivityOld;

/**
 * Runs member injection of the activity once its context first becomes available.
 */
public final class PaymentDetailActivityOldInjector implements OnContextAvailableListener {
    public final Hilt_PaymentDetailActivityOld activity;

    public PaymentDetailActivityOldInjector(Hilt_PaymentDetailActivityOld activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((PaymentDetailActivityOld_GeneratedInjector) activity.generatedComponent()).injectPaymentDetailActivityOld();
        }
    }
}
