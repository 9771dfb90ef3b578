package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_CoDeliveryFleetSelectorActivity;

/**
 * Runs member injection of the CoDeliveryFleetSelectorActivity once its context is available, before onCreate.
 */
public final class CoDeliveryFleetSelectorContextListener implements OnContextAvailableListener {
    public final Hilt_CoDeliveryFleetSelectorActivity activity;

    public CoDeliveryFleetSelectorContextListener(Hilt_CoDeliveryFleetSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set first, so a repeated callback injects nothing more.
        if (!activity.injected) {
            activity.injected = true;
            ((CoDeliveryFleetSelectorComponent) activity.generatedComponent()).injectCoDeliveryFleetSelectorActivity();
        }
    }
}
