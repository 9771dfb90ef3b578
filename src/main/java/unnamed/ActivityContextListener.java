package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.core.ui.commonly.Hilt_ChuckActivity;

/**
 * Marks the Chuck activity injected once its context is available; ChuckActivity has no injected
 * members, so its component is not asked for an injector.
 */
public final class ActivityContextListener implements OnContextAvailableListener {
    public final Hilt_ChuckActivity activity;

    public ActivityContextListener(Hilt_ChuckActivity hilt_ChuckActivity) {
        this.activity = hilt_ChuckActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injected = true;
    }
}
