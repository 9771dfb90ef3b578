package unnamed

import android.Manifest
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Asks for the fine location permission for the fragment's screen, and runs onGranted once it is granted. */
fun requestLocationPermission(fragment: Fragment, onGranted: () -> Unit) {
    fragment.lifecycleScope.launch {
        if (ensurePermissions(fragment.requireActivity(), arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) is Toggle.Off) {
            onGranted()
        }
    }
}
