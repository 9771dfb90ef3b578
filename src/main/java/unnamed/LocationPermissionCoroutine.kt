/*
 * Offers two ways to ask for location permission for an activity. run requests fine location at
 * once. Invoking the object as a suspend function waits one second and then launches
 * ensureLocationPermission with action in the activity's lifecycle scope.
 */
package unnamed

import android.Manifest
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.rennovik.transport.commonly.activity.PickCityActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationPermissionCoroutine(
    val activity: FragmentActivity,
    val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /** The pick-city screen's form, which asks through [run]. */
    constructor(activity: PickCityActivity) : this(activity, {})

    /**
     * Requires activity to be a PickCityActivity, because the cast fails for any other activity.
     */
    fun run() {
        // The fine location result is handled by LocationPermissionCallback for this activity.
        PermissionFragmentProvider(activity).requestPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(LocationPermissionCallback(activity as PickCityActivity))
    }

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        activity.lifecycleScope.launch { ensureLocationPermission(activity, action) }
    }
}
