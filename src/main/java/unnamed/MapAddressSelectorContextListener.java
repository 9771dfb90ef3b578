/*
 * Performs member injection for the map address selector activity the first time its context
 * becomes available. The activity's flag guards the call, and its generated component, cast to the
 * injector interface, runs injectMapAddressSelectorActivity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_MapAddressSelectorActivity;
import com.rennovik.transport.home.activity.MapAddressSelectorActivity;

public final class MapAddressSelectorContextListener implements OnContextAvailableListener {
    public final Hilt_MapAddressSelectorActivity activity;

    public MapAddressSelectorContextListener(Hilt_MapAddressSelectorActivity hilt_MapAddressSelectorActivity) {
        this.activity = hilt_MapAddressSelectorActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MapAddressSelectorActivity hilt_MapAddressSelectorActivity = this.activity;
        // Injection runs only once
        if (!hilt_MapAddressSelectorActivity.injected) {
            // Set before injecting, so a repeated or re-entrant callback finds it true and
            // skips.
            hilt_MapAddressSelectorActivity.injected = true;
            // The component must implement MapAddressSelectorActivityInjector; otherwise this cast
            // throws after the flag is already set.
            MapAddressSelectorActivityInjector component = (MapAddressSelectorActivityInjector) hilt_MapAddressSelectorActivity.generatedComponent();
            MapAddressSelectorActivity mapAddressSelectorActivity = (MapAddressSelectorActivity) hilt_MapAddressSelectorActivity;
            component.injectMapAddressSelectorActivity();
        }
    }
}
