/*
 * Runs the activity's member injection through its generated component the first time a context
 * becomes available. The componentInjected flag makes any later callback do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_FleetSelectorActivity;

/**
 * Injects FleetSelectorActivity once, as soon as it has a context.
 */
public final class FleetSelectorContextListener implements OnContextAvailableListener {
    public final Hilt_FleetSelectorActivity activity;

    public FleetSelectorContextListener(Hilt_FleetSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a callback that arrives again, even during
        // injection, skips it.
        if (!activity.componentInjected) {
            activity.componentInjected = true;
            ((FleetSelectorActivityInjector) activity.generatedComponent()).injectFleetSelectorActivity();
        }
    }
}
