/*
 * Runs injection for the co-delivery cargo selector activity when its context becomes available.
 * The activity's injected flag limits this to once per activity instance, and the injector comes
 * from the activity's generated component.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.CoDeliveryCargoInfoSelectorActivity;
import com.rennovik.transport.home.activity.Hilt_CoDeliveryCargoInfoSelectorActivity;

public final class CoDeliveryCargoInjectListener implements OnContextAvailableListener {
    public final Hilt_CoDeliveryCargoInfoSelectorActivity activity;

    public CoDeliveryCargoInjectListener(Hilt_CoDeliveryCargoInfoSelectorActivity hilt_CoDeliveryCargoInfoSelectorActivity) {
        this.activity = hilt_CoDeliveryCargoInfoSelectorActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_CoDeliveryCargoInfoSelectorActivity hilt_CoDeliveryCargoInfoSelectorActivity = this.activity;
        // Repeat context-available callbacks find the flag already set and return without
        // injecting again.
        if (hilt_CoDeliveryCargoInfoSelectorActivity.injected) {
            return;
        }
        // The flag is set before inject runs, so a nested callback during injection also returns
        // early.
        hilt_CoDeliveryCargoInfoSelectorActivity.injected = true;
        // The generated component is cast to the injector type; a component of any other type
        // fails here with ClassCastException.
        CoDeliveryCargoInjector injector = (CoDeliveryCargoInjector) hilt_CoDeliveryCargoInfoSelectorActivity.generatedComponent();
        CoDeliveryCargoInfoSelectorActivity selectorActivity = (CoDeliveryCargoInfoSelectorActivity) hilt_CoDeliveryCargoInfoSelectorActivity;
        injector.inject();
    }
}
