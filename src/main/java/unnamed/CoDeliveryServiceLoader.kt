package unnamed

import com.rennovik.transport.home.vm.CoDeliveryViewModel
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Loads the extra service list for the sender location of the current order.
 */
internal class CoDeliveryServiceLoader(private val model: CoDeliveryViewModel) {
    /**
     * Suspends until the order flow completes or the calling coroutine is cancelled.
     */
    suspend fun load() {
        // Each distinct sender location (lat, lon) of the order triggers a new request.
        OrderLocationFlow(model.orderFlow).distinctUntilChanged().collect(ServiceListCollector(model))
    }
}
