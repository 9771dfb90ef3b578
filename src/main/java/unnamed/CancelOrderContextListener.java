/*
 * Runs the cancel-order activity's dependency injection once, when its context becomes available.
 * The listener keeps the activity it was built with and checks and sets that activity's flag. It
 * then fetches the activity's generated component and calls its inject method.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.CancelOrderActivity;
import com.rennovik.transport.order.ui.Hilt_CancelOrderActivity;

public final class CancelOrderContextListener implements OnContextAvailableListener {
    public final Hilt_CancelOrderActivity activity;

    public CancelOrderContextListener(Hilt_CancelOrderActivity hilt_CancelOrderActivity) {
        this.activity = hilt_CancelOrderActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CancelOrderActivity hilt_CancelOrderActivity = this.activity;
        // Context callbacks can fire more than once, so a set flag turns every later call into a
        // no-op.
        if (hilt_CancelOrderActivity.injectionDone) {
            return;
        }
        // The flag is raised before injection runs, so a repeat callback cannot inject twice.
        hilt_CancelOrderActivity.injectionDone = true;
        CancelOrderComponent component = (CancelOrderComponent) hilt_CancelOrderActivity.generatedComponent();
        CancelOrderActivity cancelOrderActivity = (CancelOrderActivity) hilt_CancelOrderActivity;
        component.injectCancelOrderActivity();
    }
}
