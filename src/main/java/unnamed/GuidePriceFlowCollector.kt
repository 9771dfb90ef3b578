/*
 * A cold flow of guide-price requests. Each collection subscribes to the order model flow and
 * passes every order through GuidePriceRequestMapper, which emits either a request or null to the
 * downstream collector.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderUiModel
import com.rennovik.transport.home.model.HomeBusinessModule
import com.rennovik.transport.home.model.PlatformGuidePriceRequestBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuidePriceFlowCollector(
    private val orderLiveData: Flow<CargoOrderUiModel>,
    private val module: HomeBusinessModule?,
) : Flow<PlatformGuidePriceRequestBean?> {
    override suspend fun collect(collector: FlowCollector<PlatformGuidePriceRequestBean?>) {
        orderLiveData.collect(GuidePriceRequestMapper(collector, module))
    }
}
