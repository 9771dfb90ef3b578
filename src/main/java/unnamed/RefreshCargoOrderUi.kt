/*
 * Resets the cargo order screen: rebuilds the car type tabs, scrolls to the top, restores the
 * default order state, then requests permissions in a coroutine tied to the view lifecycle.
 */
package unnamed

import androidx.lifecycle.lifecycleScope

import com.rennovik.transport.home.fragment.CargoOrderFragment
import com.rennovik.transport.home.model.CargoOrderUiModel

import kotlinx.coroutines.launch

internal inline fun CargoOrderFragment.refreshCargoOrderUi() {
    CargoOrderFragment.populateCarTypeTabs(this, viewModel.carTypesLiveData.value)
    binding?.scrollView?.scrollY = 0 // 滚回顶部
    viewModel.orderState.value = CargoOrderUiModel.DEFAULT
    viewLifecycleOwner.lifecycleScope.launch {
        requestPermissionCoroutine()
    }
}
