/*
 * Runs one-time injection for an AddBlackActivity once its context is available: the listener
 * holds the activity, and on the first callback sets its injected flag and calls onUpdate on the
 * object returned by generatedComponent.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.mine.AddBlackActivity;
import com.rennovik.transport.mine.Hilt_AddBlackActivity;

public final class AddBlackActivityContextListener implements OnContextAvailableListener {
    public final Hilt_AddBlackActivity activity;

    public AddBlackActivityContextListener(Hilt_AddBlackActivity hilt_AddBlackActivity) {
        this.activity = hilt_AddBlackActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AddBlackActivity hilt_AddBlackActivity = this.activity;
        // The flag makes later callbacks return at once, so onUpdate runs at most once per
        // activity; it is set before the call, so a failing call is not retried.
        if (hilt_AddBlackActivity.injected) {
            return;
        }
        hilt_AddBlackActivity.injected = true;
        AddBlackActivity_GeneratedInjector injector = (AddBlackActivity_GeneratedInjector) hilt_AddBlackActivity.generatedComponent();
        AddBlackActivity addBlackActivity = (AddBlackActivity) hilt_AddBlackActivity;
        injector.onUpdate();
    }
}
