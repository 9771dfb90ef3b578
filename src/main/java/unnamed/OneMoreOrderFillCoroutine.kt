/*
 * Fills in a repeat order. It first asks the view model to recompose it from the order's city info
 * and the bundle. Only when that returns false does it fetch fleet detail and submit the order
 * with that detail.
 */
package unnamed

import android.os.Bundle
import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import com.rennovik.transport.home.vm.CoDeliveryViewModel

class OneMoreOrderFillCoroutine(
    private val viewModel: CoDeliveryViewModel,
    private val orderUiModel: CoDeliveryOrderUiModel,
    private val bundle: Bundle?
) {

    suspend fun fillWithOneMoreOrder() {
        val recomposed = viewModel.recomposeOneMoreOrder(
            orderUiModel.cityInfo, bundle
        )
        if (recomposed) return
        val fleetDetail = viewModel.fetchFleetDetail(orderUiModel.fleet)
        // copy changes only the fleet field; every other field of the UI model stays as it was.
        val fleetExtra = orderUiModel.copy(fleet = fleetDetail)
        viewModel.submitOrder(fleetExtra)
    }

}
