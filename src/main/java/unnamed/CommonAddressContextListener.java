package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_CommonAddressActivity;

/**
 * Marks the common-address activity injected once its context is available; the activity has no injected
 * members, so its component is not asked for an injector.
 */
public final class CommonAddressContextListener implements OnContextAvailableListener {
    public final Hilt_CommonAddressActivity activity;

    public CommonAddressContextListener(Hilt_CommonAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.componentInjected = true;
    }
}
