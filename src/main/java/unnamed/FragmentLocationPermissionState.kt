/*
 * Tracks whether GPS is usable, meaning the GPS provider is enabled and fine location permission
 * is granted, and exposes that flag as a read-only state flow. The flag is computed at
 * construction and recomputed each time the fragment reaches RESUMED. It is also recomputed after
 * tryEnsurePermission returns Toggle.Off. tryEnsurePermission suspends until the activity is at
 * least resumed and only then requests the permission through ensurePermissions.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenResumed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 定位权限请求状态
 */
class FragmentLocationPermissionState(
    private val fragment: Fragment,
    private val activity: FragmentActivity,
) {
    private val gpsEnabledState = MutableStateFlow(
        (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
                && activity.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    )
    val gpsState = gpsEnabledState.asStateFlow()

    suspend fun tryEnsurePermission(): Toggle = activity
        .whenResumed { ensurePermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)) }
        .also { result ->
            // 授权成功后重新检查GPS状态
            if (result is Toggle.Off) {
                gpsEnabledState.value =
                    (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)
                            && activity.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

    init {
        fragment.lifecycleScope.launch {
            // repeatOnLifecycle reruns the block on every entry into RESUMED and keeps the
            // launched coroutine suspended until the fragment's lifecycle is destroyed.
            fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                gpsEnabledState.value =
                    (activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)
                            && activity.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }
}
