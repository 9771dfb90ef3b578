/*
 * Performs the pick-city activity's dependency injection once, on the first context-available
 * callback, with the activity's injected flag as the guard.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.commonly.activity.Hilt_PickCityActivity;
import com.rennovik.transport.commonly.activity.PickCityActivity;

public final class PickCityInjector implements OnContextAvailableListener {
    public final Hilt_PickCityActivity activity;

    public PickCityInjector(Hilt_PickCityActivity hilt_PickCityActivity) {
        this.activity = hilt_PickCityActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_PickCityActivity hilt_PickCityActivity = this.activity;
        if (!hilt_PickCityActivity.injected) {
            // The flag is set before inject runs, so any later callback skips the work.
            hilt_PickCityActivity.injected = true;
            // The generated component must be a PickCityComponent, or this cast throws.
            PickCityComponent component = (PickCityComponent) hilt_PickCityActivity.generatedComponent();
            PickCityActivity pickCityActivity = (PickCityActivity) hilt_PickCityActivity;
            component.inject();
        }
    }
}
