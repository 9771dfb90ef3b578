/*
 * Collector adapter that forwards only each UI model's offer amount, which may be null, to the
 * downstream collector. It suspends until that collector accepts the value.
 */
package unnamed

import com.rennovik.transport.home.model.CargoOrderPayUiModel
import kotlinx.coroutines.flow.FlowCollector

internal class OfferAmountFlowCollector(
    private val collector: FlowCollector<Double?>
) : FlowCollector<CargoOrderPayUiModel> {
    override suspend fun emit(value: CargoOrderPayUiModel) {
        collector.emit(value.myOfferAmount)
    }
}
