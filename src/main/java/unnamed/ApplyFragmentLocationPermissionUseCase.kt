package unnamed

import androidx.fragment.app.Fragment
import javax.inject.Inject

/**
 * The location permission of the fragment it is injected into: HomeFragment shows its modules only
 * while the state is granted.
 */
class ApplyFragmentLocationPermissionUseCase @Inject constructor(private val fragment: Fragment) {
    val locationPermissionState by lazy { FragmentLocationPermissionState(fragment, fragment.requireActivity()) }
}
