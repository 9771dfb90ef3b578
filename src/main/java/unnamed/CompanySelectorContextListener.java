/*
 * Injects dependencies into the company selector activity when its context becomes available. It
 * uses the activity's own injected flag so the work happens once. It casts the activity's
 * generated component to the selector component type and calls its injection method.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.CompanySelectorActivity;
import com.rennovik.transport.home.activity.Hilt_CompanySelectorActivity;

public final class CompanySelectorContextListener implements OnContextAvailableListener {
    public final Hilt_CompanySelectorActivity activity;

    public CompanySelectorContextListener(Hilt_CompanySelectorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_CompanySelectorActivity activity = this.activity;
        // Inject only once per activity instance
        if (!activity.injected) {
            // The flag is set before the component call, so any later callback for this instance
            // skips injection entirely.
            activity.injected = true;
            CompanySelectorComponent component = (CompanySelectorComponent) activity.generatedComponent();
            CompanySelectorActivity selectorActivity = (CompanySelectorActivity) activity;
            component.injectCompanySelectorActivity();
        }
    }
}
