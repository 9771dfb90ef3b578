package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_CargoOrderPayActivity;

/**
 * Marks CargoOrderPayActivity injected once its context is available; the activity has no injected
 * members (its view model comes from the view-model component), so no injector is asked.
 */
public final class CargoOrderPayContextListener implements OnContextAvailableListener {
    public final Hilt_CargoOrderPayActivity activity;

    public CargoOrderPayContextListener(Hilt_CargoOrderPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.componentInjected = true;
    }
}
