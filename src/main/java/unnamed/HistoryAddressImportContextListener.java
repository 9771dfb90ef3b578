package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_HistoryAddressImportActivity;

/**
 * Marks the history-address-import activity injected once its context is available; the activity has no injected
 * members, so its component is not asked for an injector.
 */
public final class HistoryAddressImportContextListener implements OnContextAvailableListener {
    public final Hilt_HistoryAddressImportActivity activity;

    public HistoryAddressImportContextListener(Hilt_HistoryAddressImportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.componentInjected = true;
    }
}
