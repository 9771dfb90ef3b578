/*
 * Reads a saved co-delivery order from the saved state handle and, only when one is present,
 * resubmits it through the view model.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle

import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import com.rennovik.transport.home.vm.CoDeliveryViewModel

suspend fun restoreCoDeliveryOrder(
    savedStateHandle: SavedStateHandle,
    viewModel: CoDeliveryViewModel
) {
    savedStateHandle.get<CoDeliveryOrderUiModel>("__KEY_SAVE_STATE_CODELIVERY_ORDER")
        ?.let {
            viewModel.submitOrder(it)
        }
}
