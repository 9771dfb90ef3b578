/*
 * Injects the activity's members when its context first becomes available: the generated component
 * is cast to CargoInfoSelectorActivityInjector and asked to inject, and the activity's
 * componentInjected flag turns any later callback into a no-op.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_CargoInfoSelectorActivity;

/**
 * Injects CargoInfoSelectorActivity once, as soon as it has a context.
 */
public final class CargoInfoSelectorContextListener implements OnContextAvailableListener {
    public final Hilt_CargoInfoSelectorActivity activity;

    public CargoInfoSelectorContextListener(Hilt_CargoInfoSelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (!activity.componentInjected) {
            // The flag is set before the injector runs, so a callback that arrives during
            // injection does not start a second one.
            activity.componentInjected = true;
            ((CargoInfoSelectorActivityInjector) activity.generatedComponent()).injectCargoInfoSelectorActivity();
        }
    }
}
