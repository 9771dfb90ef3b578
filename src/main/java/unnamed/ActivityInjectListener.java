/*
 * Runs the activity's injection once, when its context becomes available: the listener checks the
 * activity's injected flag, sets it, then executes the injector taken from the generated
 * component.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.mine.Hilt_InformationActivity;

public final class ActivityInjectListener implements OnContextAvailableListener {
    public final Hilt_InformationActivity activity;

    public ActivityInjectListener(Hilt_InformationActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_InformationActivity activity = this.activity;
        // The flag guard stops a repeated context callback from injecting twice.
        if (!activity.injected) {
            activity.injected = true;
            ((InformationActivityInjector) activity.generatedComponent()).execute();
        }
    }
}
