package unnamed

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LocationPermissionCoroutine(
    val activity: FragmentActivity,
    val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits one second, then runs the permission check in the activity's lifecycleScope, so it
        // ends with the activity.
        delay(1000)
        activity.lifecycleScope.launch(
            block = EnsureLocationPermissionCoroutine(activity, action)
        )
    }
}
