/*
 * Runs member injection for a route manager activity the first time a context becomes available,
 * using the component the activity generates. The listener holds the activity and shares its
 * injected flag with it.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rennovik.transport.home.activity.Hilt_RouteManagerActivity;
import com.rennovik.transport.home.activity.RouteManagerActivity;

public final class RouteManagerContextListener implements OnContextAvailableListener {
    public final Hilt_RouteManagerActivity activity;
    public RouteManagerContextListener(Hilt_RouteManagerActivity hilt_RouteManagerActivity) {
        this.activity = hilt_RouteManagerActivity;
    }

    @Override // androidx.activity.contextaware.OnContextAvailableListener
    public final void onContextAvailable(Context context) {
        Hilt_RouteManagerActivity hilt_RouteManagerActivity = this.activity;
        // The injected flag turns later context callbacks into no-ops, so injection runs at most
        // once per activity instance.
        if (hilt_RouteManagerActivity.injected) {
            return;
        }
        hilt_RouteManagerActivity.injected = true;
        // The generated component must be a RouteActivitiesInjector, or this cast throws
        // ClassCastException.
        RouteActivitiesInjector component = (RouteActivitiesInjector) hilt_RouteManagerActivity.generatedComponent();
        RouteManagerActivity routeManagerActivity = (RouteManagerActivity) hilt_RouteManagerActivity;
        component.injectRouteManagerActivity();
    }
}
