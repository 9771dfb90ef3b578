/*
 * Launches the pending order count observer in viewModelScope, so clearing the view model cancels
 * it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.rennovik.transport.home.fragment.CargoOrderFragment
import kotlinx.coroutines.launch

fun CargoOrderFragment.requestPermissionCoroutine() {
    viewModel.run { viewModelScope.launch { initializePendingOrderCountObserver() } }
}
