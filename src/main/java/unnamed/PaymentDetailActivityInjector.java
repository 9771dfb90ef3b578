/*
 * On the payment-detail activity's first context-available callback, marks the activity injected
 * and runs the single action of its generated component.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.detail.Hilt_PaymentDetailActivity;
import com.rennovik.transport.order.ui.detail.PaymentDetailActivity;

public final class PaymentDetailActivityInjector implements OnContextAvailableListener {
    public final Hilt_PaymentDetailActivity activity;

    public PaymentDetailActivityInjector(Hilt_PaymentDetailActivity hilt) {
        activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Once the flag is true, later callbacks return at once. It is set before the component is
        // cast, so a failing cast still leaves it set.
        if (!activity.injected) {
            activity.injected = true;
            ActionCallback2 callback = (ActionCallback2) activity.generatedComponent();
            PaymentDetailActivity paymentDetailActivity = (PaymentDetailActivity) activity;
            callback.onAction();
        }
    }
}
