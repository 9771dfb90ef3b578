/*
 * Runs the pay activity's member injection when its context becomes available. It checks and sets
 * the activity's injected flag, then fetches the generated component and calls its inject.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_JointOrderPayActivity;
import com.rennovik.transport.home.activity.JointOrderPayActivity;

/**
 * This listener is registered for the activity's context-available event and holds the activity it
 * injects.
 */
public final class JointOrderPayInjectListener implements OnContextAvailableListener {
    public final Hilt_JointOrderPayActivity activity;

    public JointOrderPayInjectListener(Hilt_JointOrderPayActivity hilt_JointOrderPayActivity) {
        this.activity = hilt_JointOrderPayActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_JointOrderPayActivity hilt_JointOrderPayActivity = this.activity;
        // The flag makes injection run once even if the context becomes available again.
        if (hilt_JointOrderPayActivity.injected) {
            return;
        }
        // Set before injecting, so a re-entrant callback returns early.
        hilt_JointOrderPayActivity.injected = true;

        // The component must implement JointOrderPayInjector, or this cast throws
        // ClassCastException.
        JointOrderPayInjector injector = (JointOrderPayInjector) hilt_JointOrderPayActivity.generatedComponent();
        JointOrderPayActivity jointOrderPayActivity = (JointOrderPayActivity) hilt_JointOrderPayActivity;
        // inject takes no argument, since the component already holds the activity it injects.
        injector.inject();
    }
}
