package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_CoDeliveryOrderPayActivity;

/**
 * Runs member injection of the CoDeliveryOrderPayActivity once its context is available, before onCreate.
 */
public final class CoDeliveryOrderPayContextListener implements OnContextAvailableListener {
    public final Hilt_CoDeliveryOrderPayActivity activity;

    public CoDeliveryOrderPayContextListener(Hilt_CoDeliveryOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set first, so a repeated callback injects nothing more.
        if (!activity.injected) {
            activity.injected = true;
            ((CoDeliveryOrderPayComponent) activity.generatedComponent()).injectCoDeliveryOrderPayActivity();
        }
    }
}
