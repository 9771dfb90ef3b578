/*
 * Holds the activity it was made for; on the callback, it casts that activity's generated
 * component to BlackListActivityInjector and calls its injector method.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.mine.Hilt_BlackListActivity;

/**
 * Runs member injection of BlackListActivity once its context first becomes available.
 */
public final class BlackListActivityContextListener implements OnContextAvailableListener {
    public final Hilt_BlackListActivity activity;

    public BlackListActivityContextListener(Hilt_BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The activity's injected flag is set before injecting, so a later callback on the same
        // activity skips injection.
        if (!activity.injected) {
            activity.injected = true;
            ((BlackListActivityInjector) activity.generatedComponent()).injectBlackListActivity();
        }
    }
}
