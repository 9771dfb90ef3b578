package unnamed

import androidx.lifecycle.SavedStateHandle
import com.rennovik.transport.home.vm.CoDeliveryViewModel

class OrderStateCollector(
    private val handle: SavedStateHandle,
    private val viewModel: CoDeliveryViewModel
) {

    // Keeps the saved state in sync with every order the view model emits.
    suspend fun collectOrders() {
        // Suspends while orderFlow keeps emitting, and each order overwrites the saved one.
        viewModel.orderFlow
            .collect(OrderSaveCollector(handle))
    }
}
