package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.core.web.Hilt_WebActivity;

/**
 * Marks the web activity injected once its context is available; the activity has no injected
 * members, so its component is not asked for an injector.
 */
public final class ComponentContextListener implements OnContextAvailableListener {
    public final Hilt_WebActivity activity;

    public ComponentContextListener(Hilt_WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injected = true;
    }
}
