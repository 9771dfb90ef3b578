package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The location permission of the fragment it is injected into: HomeFragment shows its modules only
 * while the state is granted.
 */
class ApplyFragmentLocationPermissionUseCase @Inject constructor(internal val fragment: Fragment) {
    val locationPermissionState by lazy { FragmentLocationPermissionState(fragment, fragment.requireActivity()) }

    /** Asks for the location permission (ClickDispatcher kind 7); the state is checked again after. */
    @Suppress("UNUSED_PARAMETER")
    fun execute(context: Context) {
        fragment.lifecycleScope.launch { locationPermissionState.tryEnsurePermission() }
    }
}
