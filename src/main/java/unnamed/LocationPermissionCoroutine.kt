package unnamed

import android.Manifest
import com.rennovik.transport.commonly.activity.PickCityActivity

class LocationPermissionCoroutine(
    private val activity: PickCityActivity
) {
    fun run() {
        // The fine location result is handled by LocationPermissionHandler for this activity.
        PermissionFragmentProvider(activity.activity).requestPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).subscribe(LocationPermissionHandler(activity))
    }
}
