/*
 * Writes every emitted co-delivery order into a SavedStateHandle under one fixed key.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

class OrderSaveCollector(
    private val handle: SavedStateHandle
) : FlowCollector<CoDeliveryOrderUiModel> {
    override suspend fun emit(orderUiModel: CoDeliveryOrderUiModel) {
        // Each emit overwrites the previous order under this key.
        handle.set("__KEY_SAVE_STATE_CODELIVERY_ORDER", orderUiModel)
    }
}
