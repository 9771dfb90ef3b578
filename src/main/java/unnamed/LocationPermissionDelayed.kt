/*
 * Waits one second, then requests location permission and passes onGranted along.
 */
package unnamed

import androidx.fragment.app.Fragment
import kotlinx.coroutines.delay

class LocationPermissionDelayed(
    private val fragment: Fragment,
    private val onGranted: () -> Unit
) : suspend () -> Unit {

    override suspend fun invoke() {
        delay(1000L)
        requestLocationPermission(fragment, onGranted)
    }
}
