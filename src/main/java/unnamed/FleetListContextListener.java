/*
 * Runs member injection for the fleet list activity when a context first becomes available to it.
 * The activity's injected flag makes repeated context callbacks inject only once. The activity's
 * generated component is cast to FleetListActivityInjector to perform the injection.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.mine.FleetListActivity;
import com.rennovik.transport.mine.Hilt_FleetListActivity;

public final class FleetListContextListener implements OnContextAvailableListener {
    public final Hilt_FleetListActivity activity;

    public FleetListContextListener(Hilt_FleetListActivity hilt_FleetListActivity) {
        this.activity = hilt_FleetListActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_FleetListActivity hilt_FleetListActivity = this.activity;
        // The flag is set before the injector runs, so a failing injection is not attempted again
        // on a later callback.
        if (!hilt_FleetListActivity.injected) {
            hilt_FleetListActivity.injected = true;
            FleetListActivityInjector injector = (FleetListActivityInjector) hilt_FleetListActivity.generatedComponent();
            FleetListActivity fleetListActivity = (FleetListActivity) hilt_FleetListActivity;
            injector.injectFleetListActivity();
        }
    }
}
