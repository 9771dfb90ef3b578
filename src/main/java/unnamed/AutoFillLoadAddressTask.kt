/*
 * Launches load-address location in the view model's scope, returning early if the fragment has no
 * context or fine location permission is not granted.
 */
package unnamed

import android.content.ContextWrapper
import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.fragment.JointOrderFragment
import kotlinx.coroutines.launch

/**
 * 功能：自动填充装货地址任务。
 */
fun JointOrderFragment.AutoFillLoadAddressTask() {
    // 1. 权限检查
    val ctx = context ?: return
    val isPermissionGranted =
        (ctx as ContextWrapper).hasPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
    if (!isPermissionGranted) {
        return
    }

    // 2. 异步任务
    val model = viewModel
    // Because it runs in viewModelScope, the lookup is cancelled when the view model is cleared
    // rather than when this call returns.
    model.viewModelScope.launch { model.locateLoadAddress() }
}
