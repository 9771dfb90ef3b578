/*
 * Once the activity's context is available, marks the wrapped activity injected and calls
 * dismiss() on its generated component. The flag lives on the activity, so this happens at most
 * once per activity instance.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.AddressSearchActivity;
import com.rennovik.transport.home.activity.Hilt_AddressSearchActivity;

public final class AddressSearchContextListener implements OnContextAvailableListener {
    public final Hilt_AddressSearchActivity activity;

    public AddressSearchContextListener(Hilt_AddressSearchActivity hilt_AddressSearchActivity) {
        this.activity = hilt_AddressSearchActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_AddressSearchActivity hilt_AddressSearchActivity = this.activity;
        // Injection runs only once
        if (!hilt_AddressSearchActivity.injected) {
            // Set before the component call, so a repeated or re-entrant callback sees true and
            // skips.
            hilt_AddressSearchActivity.injected = true;
            Dismissable component = (Dismissable) hilt_AddressSearchActivity.generatedComponent();
            AddressSearchActivity addressSearchActivity = (AddressSearchActivity) hilt_AddressSearchActivity;
            component.dismiss();
        }
    }
}
