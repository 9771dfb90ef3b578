package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_NearDriverMapActivity;

/**
 * Marks the near-driver-map activity injected once its context is available; the activity has no injected
 * members, so its component is not asked for an injector.
 */
public final class NearDriverMapContextListener implements OnContextAvailableListener {
    public final Hilt_NearDriverMapActivity activity;

    public NearDriverMapContextListener(Hilt_NearDriverMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injected = true;
    }
}
