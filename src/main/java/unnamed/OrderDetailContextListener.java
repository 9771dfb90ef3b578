/*
 * Runs one-time setup for the order detail activity when its context becomes available. The
 * activity's injected flag is set first, so later callbacks do nothing. The generated component is
 * then cast to ActionCallback2 and its onAction is invoked.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.detail.Hilt_OrderDetailActivity;
import com.rennovik.transport.order.ui.detail.OrderDetailActivity;

public final class OrderDetailContextListener implements OnContextAvailableListener {
    public final Hilt_OrderDetailActivity activity;

    public OrderDetailContextListener(Hilt_OrderDetailActivity hilt) {
        activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ActionCallback2 callback = (ActionCallback2) activity.generatedComponent();
            OrderDetailActivity orderDetailActivity = (OrderDetailActivity) activity;
            callback.onAction();
        }
    }
}
