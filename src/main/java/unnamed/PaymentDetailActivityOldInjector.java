/*
 * On the first context-available callback of the old payment-detail activity, marks the activity
 * injected and runs its generated component's single action.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.detail.Hilt_PaymentDetailActivityOld;
import com.rennovik.transport.order.ui.detail.PaymentDetailActivityOld;

public final class PaymentDetailActivityOldInjector implements OnContextAvailableListener {
    public final Hilt_PaymentDetailActivityOld activity;

    public PaymentDetailActivityOldInjector(Hilt_PaymentDetailActivityOld hilt) {
        activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            // The generated component is cast to ActionCallback2. A component that does not
            // implement it throws ClassCastException here, after the injected flag is already set.
            ActionCallback2 callback = (ActionCallback2) activity.generatedComponent();
            PaymentDetailActivityOld paymentDetailActivityOld = (PaymentDetailActivityOld) activity;
            callback.onAction();
        }
    }
}
