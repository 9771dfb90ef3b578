/*
 * Maps each order model's additionalServices to text through formatAdditionalServices, with a null
 * first argument, and emits that text downstream.
 */
package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderUiModel
import kotlinx.coroutines.flow.FlowCollector

class AdditionalServicesFlow(
    private val downstream: FlowCollector<CharSequence>,
) : FlowCollector<CoDeliveryOrderUiModel> {
    override suspend fun emit(value: CoDeliveryOrderUiModel) {
        downstream.emit(formatAdditionalServices(null, value.additionalServices))
    }
}
