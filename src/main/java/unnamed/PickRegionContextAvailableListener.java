package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.commonly.activity.Hilt_PickRegionActivity;

/**
 * Marks the pick-region activity injected once its context is available; the activity has no injected
 * members, so its component is not asked for an injector.
 */
public final class PickRegionContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_PickRegionActivity activity;

    public PickRegionContextAvailableListener(Hilt_PickRegionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injected = true;
    }
}
