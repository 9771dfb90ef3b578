/*
 * Runs dependency injection for the co-delivery shipper info activity once, when the activity's
 * context becomes available. The activity's injected flag guards the work, so repeated context
 * callbacks do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.CoDeliveryShipperInfoActivity;
import com.rennovik.transport.home.activity.Hilt_CoDeliveryShipperInfoActivity;

public final class CoDeliveryShipperInfoInjector implements OnContextAvailableListener {
    public final Hilt_CoDeliveryShipperInfoActivity activity;

    public CoDeliveryShipperInfoInjector(Hilt_CoDeliveryShipperInfoActivity hilt_CoDeliveryShipperInfoActivity) {
        this.activity = hilt_CoDeliveryShipperInfoActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CoDeliveryShipperInfoActivity hilt_CoDeliveryShipperInfoActivity = this.activity;
        if (!hilt_CoDeliveryShipperInfoActivity.injected) {
            // The flag is set before inject runs, so a second callback, even one during injection,
            // skips the work.
            hilt_CoDeliveryShipperInfoActivity.injected = true;
            // The generated component must be of the screen-specific component type, or this cast
            // throws ClassCastException.
            CoDeliveryShipperInfoComponent component = (CoDeliveryShipperInfoComponent) hilt_CoDeliveryShipperInfoActivity.generatedComponent();
            CoDeliveryShipperInfoActivity shipperInfoActivity = (CoDeliveryShipperInfoActivity) hilt_CoDeliveryShipperInfoActivity;
            component.inject();
        }
    }
}
