/*
 * Performs one-time injection for the standard fee activity when its context becomes available.
 * The activity's componentInjected flag is set before any work, so repeated context callbacks skip
 * injection. The activity's generated component is cast to the injector, and its inject method is
 * run.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.CarryServiceStandardFeeActivity;
import com.rennovik.transport.home.activity.Hilt_CarryServiceStandardFeeActivity;

public final class HiltContextListener implements OnContextAvailableListener {
    public final Hilt_CarryServiceStandardFeeActivity activity;

    public HiltContextListener(Hilt_CarryServiceStandardFeeActivity hilt) {
        activity = hilt;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.componentInjected) {
            activity.componentInjected = true;
            CarryServiceStandardFeeInjector injector = (CarryServiceStandardFeeInjector) activity.generatedComponent();
            CarryServiceStandardFeeActivity feeActivity = (CarryServiceStandardFeeActivity) activity;
            injector.inject();
        }
    }
}
