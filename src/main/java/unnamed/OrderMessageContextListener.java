/*
 * Runs the order-message activity's member injection the first time a context becomes available to
 * it. The activity's injected flag is shared state that this listener both reads and sets, so
 * injection happens at most once per activity instance.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.message.Hilt_OrderMessageActivity;
import com.rennovik.transport.message.OrderMessageActivity;

public final class OrderMessageContextListener implements OnContextAvailableListener {
    public final Hilt_OrderMessageActivity activity;

    public OrderMessageContextListener(Hilt_OrderMessageActivity hilt_OrderMessageActivity) {
        this.activity = hilt_OrderMessageActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_OrderMessageActivity hilt_OrderMessageActivity = this.activity;
        // The flag is set before the component is fetched, so any later context callback on the
        // same activity skips injection, even if the injection below throws.
        if (!hilt_OrderMessageActivity.injected) {
            hilt_OrderMessageActivity.injected = true;
            OrderMessageActivityInjector injector = (OrderMessageActivityInjector) hilt_OrderMessageActivity.generatedComponent();
            // This cast throws ClassCastException if the activity is not a OrderMessageActivity.
            OrderMessageActivity orderMessageActivity = (OrderMessageActivity) hilt_OrderMessageActivity;
            injector.injectOrderMessageActivity();
        }
    }
}
