/*
 * Injects the route editing screen's members when the activity's context becomes available. The
 * activity's injected flag lets this happen once. The activity's generated component, cast to
 * RouteActivitiesInjector, runs injectRouteModifyActivity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_RouteModifyActivity;
import com.rennovik.transport.home.activity.RouteModifyActivity;

public final class RouteModifyContextListener implements OnContextAvailableListener {
    public final Hilt_RouteModifyActivity activity;
    public RouteModifyContextListener(Hilt_RouteModifyActivity hilt_RouteModifyActivity) {
        this.activity = hilt_RouteModifyActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_RouteModifyActivity hilt_RouteModifyActivity = this.activity;
        // A later context callback on the same activity finds the flag set and returns here.
        if (hilt_RouteModifyActivity.injected) {
            return;
        }
        hilt_RouteModifyActivity.injected = true;
        // If the generated component does not implement RouteActivitiesInjector, this cast throws
        // a ClassCastException.
        RouteActivitiesInjector component = (RouteActivitiesInjector) hilt_RouteModifyActivity.generatedComponent();
        RouteModifyActivity routeModifyActivity = (RouteModifyActivity) hilt_RouteModifyActivity;
        component.injectRouteModifyActivity();
    }
}
