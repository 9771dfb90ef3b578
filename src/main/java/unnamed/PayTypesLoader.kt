package unnamed

import com.rennovik.transport.home.model.CoDeliveryOrderPayUiModel
import com.rennovik.transport.home.model.OrderPayType
import com.rennovik.transport.home.vm.CoDeliveryOrderPayViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PayTypesLoader(private val viewModel: CoDeliveryOrderPayViewModel) {
    suspend fun load() = viewModel.listFlow.collect(PayTypeUpdater(viewModel))

    private class PayTypeUpdater(private val viewModel: CoDeliveryOrderPayViewModel) :
        FlowCollector<List<OrderPayType>> {
        // The first pay type becomes the selection; an empty list keeps the pay type, and a null
        // order state stays null.
        override suspend fun emit(value: List<OrderPayType>) =
            viewModel.orderState.update { it?.copy(payType = value.firstOrNull() ?: it.payType) }
    }
}
