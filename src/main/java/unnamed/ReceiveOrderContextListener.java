/*
 * Injects dependencies into the receive-order detail activity when its context becomes available.
 * It uses the activity's injected flag so injection happens only once. It casts the generated
 * component to the detail component type and calls its injection method.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.order.ui.detail.Hilt_ReceiveOrderDetailActivity;
import com.rennovik.transport.order.ui.detail.ReceiveOrderDetailActivity;

public final class ReceiveOrderContextListener implements OnContextAvailableListener {
    public final Hilt_ReceiveOrderDetailActivity activity;

    public ReceiveOrderContextListener(Hilt_ReceiveOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_ReceiveOrderDetailActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // Setting the flag before calling the component makes later callbacks on the same
            // instance skip injection.
            activity.injected = true;
            ReceiveOrderDetailComponent component = (ReceiveOrderDetailComponent) activity.generatedComponent();
            ReceiveOrderDetailActivity detailActivity = (ReceiveOrderDetailActivity) activity;
            component.injectReceiveOrderDetailActivity();
        }
    }
}
